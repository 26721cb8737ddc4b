/*
 * Shows level progress and level tasks. loadLevelInfo fetches FindLevelInfoRq through the
 * repository on the schedulers from RxUtils and shows a dialog while the call runs. On success it
 * copies the user-level values into observable fields, then rebuilds the list, starting with one
 * title item that carries the day experience and followed by one task item per level task.
 * bindItem chooses each row's layout from the item's type tag, so one adapter can show both row
 * kinds.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.LevelInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.FindLevelInfoRq;
import com.quavolix.cn.ui.fragment.task.vm.ItemLevelTaskVM;
import com.quavolix.cn.ui.fragment.task.vm.ItemTaskTitleVM;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineLevelVM extends ListViewModel<Repository> {

    /**
     * bindItem compares these type tags with equals, and every item added to the list gets one of
     * them.
     */
    public final String titleTopType = "TITLE_TOP";
    public final String itemType = "ITEM";

    public ObservableField<String> levelIcon = new ObservableField<>();

    public ObservableField<String> level = new ObservableField<>();

    public ObservableField<String> currentExperience = new ObservableField<>();

    public ObservableField<String> difference = new ObservableField<>();

    public ObservableField<String> nextLevel = new ObservableField<>();

    /**
     * Holds the whole bean as well as the separate string fields copied from it below.
     */
    public ObservableField<LevelInfo.DataBean.UserLevelInfoBean> userLevelInfo = new ObservableField<>();

    public MineLevelVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的等级");


    }


    /**
     * Static entry point that forwards to addTitleItem, so calling it also empties the list.
     */
    public static void showDayExperience(MineLevelVM viewModel, String dayExperience) {

        viewModel.addTitleItem(dayExperience);
    }

    // Resets the list so that it starts with the title item.
    private void addTitleItem(String dayExperience) {
        // Clearing first means a repeated loadLevelInfo replaces the rows instead of appending a
        // second title and a second set of tasks.
        items.clear();
        MultiItemViewModel itemViewModel = new ItemTaskTitleVM(this, dayExperience);
        // Without this tag bindItem would match neither type and would set no layout for the row.
        itemViewModel.multiItemType(titleTopType);
        items.add(itemViewModel);
    }


    public void loadLevelInfo() {
        FindLevelInfoRq request = new FindLevelInfoRq();
        // doOnSubscribe(this) hands the Disposable to this view model as its consumer. doFinally
        // dismisses the dialog whether the call succeeds, fails or is disposed.
        model.get(request)
                .compose(RxUtils.schedulersTransformer())

                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // When isSucceed is false nothing changes, and the fields and list
                            // keep their previous content.
                            if (response.isSucceed()) {
                                LevelInfo levelInfo = response.getBean(LevelInfo.class, true);
                                // A missing data or userLevelInfo throws inside this block. The
                                // exception is caught and printed below, and any fields set before
                                // it keep their new values.
                                LevelInfo.DataBean.UserLevelInfoBean levelInfoBean = levelInfo.data.userLevelInfo;
                                {
                                    userLevelInfo.set(levelInfoBean);
                                    levelIcon.set(levelInfoBean.levelIcons);
                                    level.set(levelInfoBean.level);
                                    currentExperience.set(levelInfoBean.currentExperience);
                                    difference.set(levelInfoBean.difference);
                                    nextLevel.set(levelInfoBean.nextLevel);
                                    // This must run before the task loop, because it clears items
                                    // and would otherwise wipe the task rows.
                                    showDayExperience(MineLevelVM.this, levelInfoBean.dayExperience);

                                }

                                // For example, two tasks give three rows: the title row, then the
                                // two task rows in response order.
                                for (LevelInfo.DataBean.LevelTaskListBean levelTaskListBean : Utils.transform(levelInfo.data.levelTaskList)) {
                                    MultiItemViewModel itemViewModel = new ItemLevelTaskVM(MineLevelVM.this, levelTaskListBean);
                                    itemViewModel.multiItemType(itemType);
                                    items.add(itemViewModel);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {

        // The cast relies on the tag being a String, which holds for both tags set in this class.
        String itemType = (String) itemViewModel.getItemType();

        if (titleTopType.equals(itemType)) {
            // Both row kinds bind variable id 9 and differ only in layout, and an item with any
            // other tag gets no layout here.
            itemBinding.set(9, R.layout.adapter_taks_title_02);
        } else if (this.itemType.equals(itemType)) {
            itemBinding.set(9, R.layout.adapter_taks_exp_item);
        }
    }

    @Override
    public int getItemLayoutId() {
        // This returns 0 because each row's layout is chosen in bindItem from its type tag.
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }
}
