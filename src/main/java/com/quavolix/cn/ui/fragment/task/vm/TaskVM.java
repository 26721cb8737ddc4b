/*
 * Drives the sign-in and task screen. It holds the user's sign-in status and a list whose first
 * row is the title header put in by resetTitleItem, followed by one row per task, along with the
 * commands and requests that change them. Each request goes through model.get with the schedulers
 * transformer and acts only when isSucceed is true, and exceptions inside the handlers are logged.
 * Signing in needs loadSignInStatus to have succeeded first. Both signing in and claiming a reward
 * reload state from the server instead of editing it in place.
 */
package com.quavolix.cn.ui.fragment.task.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AuthorInfo;
import com.quavolix.cn.data.entity.task.SignInStatusInfo;
import com.quavolix.cn.data.entity.task.TaskInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.task.AddReceiptRq;
import com.quavolix.cn.request.task.AddSignInRq;
import com.quavolix.cn.request.task.FindSignInRq;
import com.quavolix.cn.request.task.MissionCompletionRq;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskVM extends ListViewModel<Repository> {

    /**
     * Type tags that bindItem matches. Each row gets one of them when it is created, and a row
     * with any other tag gets no layout from bindItem.
     */
    public final String titleTopType = "TITLE_TOP";
    public final String itemType = "ITEM";
    public ObservableField<AuthorInfo.DataBean> authorInfo = new ObservableField<>();
    /**
     * Null until loadSignInStatus succeeds. signIn reads its id and refuses to run while it is
     * empty.
     */
    public ObservableField<SignInStatusInfo> signInStatus = new ObservableField<>();
    public ObservableField<Integer> statusBarHeight = new ObservableField<>();
    /**
     * Fired on each successful sign-in, just before the status reload starts. SignInTaskFragment
     * observes it.
     */
    public SingleLiveEvent signInSucceedEvent = new SingleLiveEvent();

    public BindingCommand signInCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            signIn();
        }
    });

    public TaskVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setTitle("任务列表");
        int sBarhight = StatusBarUtils.getStatusBarHeight(application);
        statusBarHeight.set(sBarhight);
        // Puts the title row in place at construction, so the header shows before the first task
        // load returns.
        resetTitleItem();
    }

    private void resetTitleItem() {
        // Clearing first keeps the title as the only header. loadTasks calls this before adding
        // task rows, so repeated loads replace the rows instead of appending to them.
        items.clear();
        MultiItemViewModel titleItem = new ItemTaskTitleVM(this, null);
        titleItem.multiItemType(titleTopType);
        items.add(titleItem);
    }

    private void signIn() {
        // Stops a sign-in before the status request has returned. The user sees a "请稍后再试..."
        // (please try again later) warning instead.
        if (ObjectUtils.isEmpty(signInStatus.get())) {
            XToastUtils.warning("请稍后再试...");
            return;
        }
        // The request carries the id from the loaded status. Unlike receiveReward, it shows no
        // progress dialog.
        model.get(new AddSignInRq(signInStatus.get().id))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse setupResponse) {
                        try {
                            if (setupResponse.isSucceed()) {
                                // The event fires before the reload is started, so observers still
                                // see the old status value at that moment.
                                signInSucceedEvent.call();
                                loadSignInStatus();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void receiveReward(String missionId) {
        model.get(new AddReceiptRq(missionId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    // The dialog opens when the request is subscribed and closes in doFinally,
                    // which runs after success, error or disposal alike.
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse setupResponse) {
                        try {
                            if (setupResponse.isSucceed()) {
                                XToastUtils.success("领取成功");
                                // Both the status and the task list are reloaded, so the claimed
                                // task's prompt state and button are rebuilt from server data.
                                loadSignInStatus();
                                loadTasks();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadSignInStatus() {
        model.get(new FindSignInRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse setupResponse) {
                        try {
                            if (setupResponse.isSucceed()) {
                                SignInStatusInfo bean = setupResponse.getBean(SignInStatusInfo.class, false);
                                // Replaces the whole status object. If the parsed bean is empty,
                                // signIn keeps showing its warning.
                                signInStatus.set(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadTasks() {
        model.get(new MissionCompletionRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse setupResponse) {
                        try {
                            if (setupResponse.isSucceed()) {
                                TaskInfo bean = setupResponse.getBean(TaskInfo.class, true);
                                // Rebuilding starts from a fresh title row, so old task rows are
                                // dropped even when the new data has no tasks. An exception
                                // partway through leaves only the rows added so far.
                                resetTitleItem();
                                for (TaskInfo.DataBean allTasksBean : Utils.transform(bean.data)) {
                                    MultiItemViewModel taskItem = new ItemTaskVM(TaskVM.this, allTasksBean);
                                    taskItem.multiItemType(itemType);
                                    items.add(taskItem);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel t) {
        // The local itemType shadows the field, which is why the field is reached as
        // this.itemType. The cast requires every row to be tagged with a String.
        String itemType = (String) t.getItemType();
        if (this.titleTopType.equals(itemType)) {
            itemBinding.set(9, R.layout.adapter_taks_title_01);
        } else if (this.itemType.equals(itemType)) {
            itemBinding.set(9, R.layout.adapter_taks_item);
        }
    }

    @Override
    public int getItemLayoutId() {
        // Layout choice for this list is made in bindItem, which sets both the variable id and the
        // layout per row type.
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }
}
