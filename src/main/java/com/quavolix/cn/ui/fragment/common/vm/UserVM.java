/*
 * Backs a user's profile page, where setUserId supplies the id used by every request.
 * loadUserDetails fills the title, the follow and fan count texts, a sex icon and the follow
 * button's visibility from the user's details. Posts are paged through createRequest and
 * parseItems, which map each post to a video, single-picture or multi-picture row whose type tag
 * bindItem turns into a layout. The follow command sends a follow request and reloads the details
 * when it succeeds. A forum refresh event starts loading again, but only while the page is
 * visible.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavolix.cn.R;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.ForumPageInfo;
import com.quavolix.cn.data.entity.UserInfo;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshForumListEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.request.post.UserFollowRq;
import com.quavolix.cn.request.user.FindUserDetailsRq;
import com.quavolix.cn.request.user.FindUserPostRq;
import com.quavolix.cn.ui.fragment.forum.vm.BaseForumVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemMultiPicVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemSinglePicVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemVideoVM;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.utils.StatusBarUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 用户主页的ViewModel
 */
public class UserVM extends BaseForumVM<PageRequest> {

    private String userId;

    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    public ObservableField<String> attentionText = new ObservableField<>();
    public ObservableField<String> fansText = new ObservableField<>();
    public ObservableField<Integer> statusBarHeight = new ObservableField<>();
    public ObservableInt sexIcon = new ObservableInt();

    public ObservableInt followVisibility = new ObservableInt(View.GONE);

    public Disposable refreshDisposable;

    public UserVM(@NonNull Application application, Repository model) {
        super(application, model);
        // The status bar height is read once, at construction.
        statusBarHeight.set(StatusBarUtils.getStatusBarHeight(application));
        setCurrentState(1);
    }

    public void loadUserDetails() {
        model.get(new FindUserDetailsRq(getUserId()))
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .doOnSubscribe(disposable ->
                {
                })
                .doFinally(() ->
                {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // The follow button is hidden when the profile belongs to the
                                // signed-in user. This runs before the bean is parsed, so it is
                                // set even if parsing then throws.
                                followVisibility.set(TextUtils.equals(userId, MyStringUtils.checkNull(
                                        ZLUser.getUserNoNull().id))
                                        ? View.GONE : View.VISIBLE);
                                UserInfo bean = response.getBean(UserInfo.class, false);
                                setTitle(bean.nickname);
                                userInfo.set(bean);
                                // Each count is joined with its label text for display.
                                attentionText.set(MyStringUtils.concat(bean.attention, " 关注"));
                                fansText.set(MyStringUtils.concat(bean.fans, " 粉丝"));
                                // An empty sex or "3" gives 0, meaning no icon; "1" gives the man
                                // icon, and any other value gives the woman icon.
                                sexIcon.set(
                                        TextUtils.isEmpty(bean.sex) || "3".equals(bean.sex) ? 0 :
                                                "1".equals(bean.sex) ? R.mipmap.ic_man_n :
                                                        R.mipmap.ic_woman_n);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public BindingCommand followCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            followUser();
        }
    });

    /**
     * Sends the follow request with a dialog that doFinally closes on any outcome; on success the
     * details are reloaded so the counts and title refresh.
     */
    public void followUser() {
        model.get(new UserFollowRq(getUserId()))
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .doOnSubscribe(disposable ->
                {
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
                                loadUserDetails();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        refreshDisposable = RxBus.getDefault().toObservable(RefreshForumListEvent.class)
                .subscribe(new Consumer<RefreshForumListEvent>() {
                    @Override
                    public void accept(RefreshForumListEvent refreshForumListEvent) throws Exception {
                        if (refreshForumListEvent == null) return;
                        // Hidden pages ignore the event, so only the visible page reloads.
                        if (isVisibleToUser()) {
                            uiEvents.loadingEvent.call();
                        }
                    }
                });
        RxSubscriptions.add(refreshDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(refreshDisposable);
    }


    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int loadPage) {
        List<MultiItemViewModel> itemViewModelList = new ArrayList<>();
        try {
            ForumPageInfo bean = response.getBean(ForumPageInfo.class, true);
            List<ForumPageInfo.DataBean> data = Utils.transform(bean.data);
            for (ForumPageInfo.DataBean datum : data) {
                MultiItemViewModel itemViewModel = null;
                // "video" maps to a video row tagged "14". "pic" and "content" posts with zero or
                // one picture url become single-picture rows tagged "12", and those with more
                // become multi-picture rows tagged "13". Any other type leaves the row null, and
                // it is skipped.
                switch (datum.type()) {
                    case "video":
                        itemViewModel = new ItemVideoVM(this, datum);
                        itemViewModel.multiItemType("14");
                        break;
                    case "pic":
                    case "content":
                        if (datum.picUrls().size() <= 1) {
                            itemViewModel = new ItemSinglePicVM(this, datum);
                            itemViewModel.multiItemType("12");
                        } else if (datum.picUrls().size() > 1) {
                            itemViewModel = new ItemMultiPicVM(this, datum);
                            itemViewModel.multiItemType("13");
                        }
                        break;
                }
                if (itemViewModel != null)
                    itemViewModelList.add(itemViewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemViewModelList;
    }

    @Override
    public FindUserPostRq createRequest(int pageIndex) {
        FindUserPostRq findUserPostRq = new FindUserPostRq(getUserId());
        // The page index is passed to the request through setPagesize.
        findUserPostRq.setPagesize(pageIndex);
        return findUserPostRq;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        // The base binding runs first; the types below then replace its layout, and any other type
        // keeps whatever the base set.
        super.bindItem(itemBinding, position, item);
        switch ((String) item.getItemType()) {
            case "11":
                //项目的多类型,普通帖子
                itemBinding.set(9, R.layout.item_forum_thread_common);
                break;
            case "12":
                //项目的多类型,单图片帖子
                itemBinding.set(9, R.layout.item_forum_thread_single_pic);
                break;
            case "13":
                //项目的多类型,多图片帖子
                itemBinding.set(9, R.layout.item_forum_thread_multi_pic);
                break;
            case "14":
                //项目的多类型,视频帖子
                itemBinding.set(9, R.layout.item_forum_thread_video);
                break;
        }
    }
}
