/*
 * Drives the forum landing screen: the constructor fills `items` with placeholder skeletons, and
 * `loadCategory` fetches the post category into `category` while tracking load progress in
 * `state`. `loadCategory` runs when `refreshCommand` fires; it sets state 1 on subscribe and 4 on
 * either error callback, and publishes the parsed `CategoryInfo` on success. `state` holds one
 * `StatefulEntity` that is changed in place by `setState` and then re-notified. `itemBinding`
 * reads each skeleton's type tag to pick its layout. `reportInstall` posts a `PromotionRq` and, on
 * success, records a boolean under "Install-Param" in the default `SPUtils` store.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.data.entity.StatefulEntity;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.PromotionRq;
import com.quavolix.cn.request.post.FindPostCategoryRq;
import com.quavolix.cn.ui.fragment.common.CategoryListFragment;
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ForumMainVM extends ToolbarViewModel<Repository> {

    /**
     * Type tags stored on skeleton items by `addSkeletons` and compared in `itemBinding` to choose
     * between the tab and item skeleton layouts.
     */
    public static final String TAB_TYPE = "tab";
    public static final String ITEM_TYPE = "item";

    public ObservableBoolean visible = new ObservableBoolean(true);
    //界面状态
    public ObservableField<StatefulEntity> state = new ObservableField<>(new StatefulEntity(1));

    //分类
    public ObservableField<CategoryInfo> category = new ObservableField<>();

    //更多分类
    public BindingCommand categoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CategoryListFragment.class.getCanonicalName());
        }
    });

    /**
     * Holds only the placeholders built in the constructor; `loadCategory` writes to `category`
     * and leaves this list unchanged.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList();
    /**
     * Both branches bind under variable id 9; an item whose type matches neither tag gets no
     * layout from this callback.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
            // The cast relies on every item's type being a String, which holds for the tags
            // `addSkeletons` assigns.
            String type = (String) itemViewModel.getItemType();
            if (TAB_TYPE.equals(type)) {
                itemBinding.set(9, R.layout.adapter_skeleton_tabs_item);
            } else if (ITEM_TYPE.equals(type)) {
                itemBinding.set(9, R.layout.adapter_skeleton_forum_item);
            }
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadCategory();
        }
    });

    public ForumMainVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("发现");
        setLeftVisibility(View.GONE);
        // Skeletons are added during construction, so the list already has placeholders before the
        // view first binds it.
        addSkeletons();
    }

    /**
     * 设置占位图
     */
    private void addSkeletons() {
        // The tab skeleton is added first, so it sits at position 0 above all item skeletons.
        MultiItemViewModel<BaseViewModel> tabsItemViewModel = new ItemSkeletonVM(this);
        tabsItemViewModel.multiItemType(TAB_TYPE);
        items.add(tabsItemViewModel);

        // Item skeleton count is ScreenUtils.getAppScreenHeight() integer-divided by 200dp in pixels, e.g. 1920 /
        // 600 gives 3. A result below one adds no item skeletons, leaving only the tab skeleton.
        int size = ScreenUtils.getAppScreenHeight() / AutoSizeUtils.dp2px(XUI.getContext(),200f);
        for (int i = 0; i < size; i++) {
            MultiItemViewModel<BaseViewModel> viewModel = new ItemSkeletonVM(this);
            viewModel.multiItemType(ITEM_TYPE);
            items.add(viewModel);
        }
    }

    /**
     * Builds a fresh `FindPostCategoryRq` per call and runs it through `model.get` with the
     * schedulers from `RxUtils`; state moves to 1 when subscribed and to 4 on failure, while a
     * success only updates `category`.
     */
    public void loadCategory() {
        FindPostCategoryRq rq = new FindPostCategoryRq();
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setState(1);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onDefinedError(int code) {
                        // The superclass handler runs first; then the code is logged and the
                        // screen state set to 4.
                        super.onDefinedError(code);
                        Logger.d("onDefinedError:" + code);
                        setState(4);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        setState(4);
                        Logger.d("onError:" + t.getMessage());
                    }

                    @Override
                    public void onSucceed(JsonResponse result) {
                        try {
                            // A response that is not a success leaves both `category` and `state`
                            // unchanged, and a parsing exception is printed and swallowed.
                            if (result.isSucceed()) {
                                CategoryInfo category = result.getBean(CategoryInfo.class,true);
                                // Qualified with `ForumMainVM.this` because the local `category`
                                // shadows the field of the same name.
                                ForumMainVM.this.category.set(category);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * `ObservableField.set` does not notify when given the same instance, so after mutating the
     * entity the change is signalled explicitly with `notifyChange`.
     */
    public void setState(int state) {
        this.state.get().setCurrentState(state);
        this.state.notifyChange();
    }

    private void reportInstall(String referralCode) {
        model.post(new PromotionRq(referralCode) {
            @Override
            public boolean[] isShowMsg() {
                // Both entries returned by `isShowMsg` are false for this promotion request.
                return new boolean[]{false, false};
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onSucceed(JsonResponse result) {
                        try {
                            if (result.isSucceed()) {
                                // Only a successful response stores `true` under "Install-Param";
                                // errors fall back to `JsonHandleSubscriber`'s default handling
                                // and write nothing.
                                SPUtils.getInstance().put("Install-Param", true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
