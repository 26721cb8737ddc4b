/*
 * Loads one author's profile and toggles following that author, exposing the results through
 * observable fields for data binding. loadAuthorInfo fetches the profile by id, stores the first
 * data entry in authorBean and calls bindAuthorInfo to build the styled summary in authorInfoText.
 * followCommand posts a follow request for authorId, so setAuthorId must be called first. On
 * success it writes the returned status back into authorBean, which must already hold a loaded
 * profile. The constructor sets the toolbar title and records the status bar height.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SpanUtils;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AuthorInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindBeautyInfoRq;
import com.quavolix.cn.request.FollowAuthorRq;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AuthorVM extends ToolbarViewModel<Repository> {


    /**
     * Set through setAuthorId and read only by followAuthor; it is separate from the id passed to
     * loadAuthorInfo.
     */
    public String authorId;

    public ObservableField<AuthorInfo.DataBean> authorBean = new ObservableField<>();
    /**
     * Filled once in the constructor from StatusBarUtils.
     */
    public ObservableField<Integer> statusBarHeight = new ObservableField<>();

    public ObservableField<CharSequence> authorInfoText = new ObservableField<>();

    /**
     * Bound to the follow button; each tap sends one follow request.
     */
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            followAuthor();
        }
    });

    public AuthorVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("个人详情");
        int height = StatusBarUtils.getStatusBarHeight(application);
        statusBarHeight.set(height);
    }

    private void followAuthor() {
        // If setAuthorId was never called, the request is built with a null id.
        FollowAuthorRq rq = new FollowAuthorRq(getAuthorId());
        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // The server returns the new follow state as data. Only the string
                                // "1" counts as followed; any other value, including null, sets
                                // status to false.
                                boolean status = "1".equals(response.getData());
                                // If no profile has been loaded yet, this throws
                                // NullPointerException, and the catch below only logs it.
                                authorBean.get().status = status;
                                // status is a plain field, so bindings see the change only after
                                // this manual notify.
                                authorBean.notifyChange();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 绑定作者信息
     */
    private void bindAuthorInfo() {
        // Called only after loadAuthorInfo has set authorBean, so bean is non-null here.
        AuthorInfo.DataBean bean = authorBean.get();
        SpanUtils authorInfoUtils = new SpanUtils();
        // Null or empty fields are skipped, so the summary holds only the lines that have values.
        // The tag line comes last and gets no trailing appendLine() call.
        if (!TextUtils.isEmpty(bean.name)) {
            // For example, with only name and city set, the text holds the name line and the city
            // line, each followed by a line break, so a trailing break remains.
            authorInfoUtils.append((CharSequence) String.format("昵称:%s", bean.name));
            authorInfoUtils.appendLine();
        }
        if (!TextUtils.isEmpty(bean.age)) {
            authorInfoUtils.append((CharSequence) String.format("年龄/生日:%s", bean.age));
            authorInfoUtils.appendLine();
        }
        if (!TextUtils.isEmpty(bean.city)) {
            authorInfoUtils.append((CharSequence) String.format("城市:%s", bean.city));
            authorInfoUtils.appendLine();
        }
        if (!TextUtils.isEmpty(bean.synopsis)) {
            authorInfoUtils.append((CharSequence) String.format("标签:%s", bean.synopsis));
        }
        authorInfoText.set(authorInfoUtils.create());

    }


    public void loadAuthorInfo(String id) {
        // A null or empty id sends no request and leaves every field unchanged.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        FindBeautyInfoRq rq = new FindBeautyInfoRq(id);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AuthorInfo bean = response.getBean(AuthorInfo.class, true);
                                // An empty result returns before authorBean is touched, so the
                                // previous profile and summary stay in place.
                                if (Utils.transform(bean.data).isEmpty()) {
                                    return;
                                }
                                // Only the first entry is used; any later entries are ignored.
                                authorBean.set(Utils.transform(bean.data).get(0));
                                bindAuthorInfo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置 作者ID
     */
    public void setAuthorId(String id) {
        this.authorId = id;
    }

    /**
     * 获取作者ID
     */
    public String getAuthorId() {
        return authorId;
    }


}
