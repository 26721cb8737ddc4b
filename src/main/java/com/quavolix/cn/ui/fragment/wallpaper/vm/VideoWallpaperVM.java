/*
 * Drives the wallpaper tab screen: it fetches the category list, publishes the parsed result in
 * categoryInfo for the fragment to turn into tabs, and reports progress through pageState. Before
 * any data arrives, it fills items with skeleton placeholders: one tab row, then enough wallpaper
 * rows for the screen height, bound by type through itemBinding. loading starts true and is
 * cleared by the fragment once the tabs exist.
 */
package com.quavolix.cn.ui.fragment.wallpaper.vm;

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
import com.quavolix.cn.request.video.FindCategoryByVideoRq;
import com.quavolix.cn.ui.fragment.common.CategoryListFragment;
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VideoWallpaperVM extends ToolbarViewModel<Repository> {

    public static final String TYPE_TAB = "tab";
    public static final String TYPE_ITEM = "item";

    /**
     * Starts true. Only the fragment sets it to false, after building the tabs, and that ends its
     * polling animation.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * Starts in state 1, the same state each category request sets when subscribed.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(1));

    /**
     * Set only after a successful parse. ObservableField.set compares references, so each newly
     * parsed object notifies the fragment even if its data is unchanged.
     */
    public ObservableField<CategoryInfo> categoryInfo = new ObservableField<>();

    public BindingCommand openCategoryListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CategoryListFragment.class.getCanonicalName());
        }
    });

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Chooses the layout for each item from its type string and binds it under variable 9.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Items whose type is neither tab nor item get no layout set here.
            String type = (String) item.getItemType();
            if (TYPE_TAB.equals(type)) {
                itemBinding.set(9, R.layout.adapter_skeleton_tabs_item);
            } else if (TYPE_ITEM.equals(type)) {
                itemBinding.set(9, R.layout.adapter_skeleton_wallpaper_item);
            }
        }
    });

    /**
     * Called from the constructor, so the placeholders exist before loadCategories runs.
     */
    private void initSkeletonItems() {
        ItemSkeletonVM tabItem = new ItemSkeletonVM(this);
        tabItem.multiItemType(TYPE_TAB);
        items.add(tabItem);
        // Integer division: 2400 px from ScreenUtils.getAppScreenHeight() over 200 dp at 3 px per dp (600 px) gives
        // 4 item placeholders after the single tab placeholder.
        int count = ScreenUtils.getAppScreenHeight() / AutoSizeUtils.dp2px(XUI.getContext(), 200);
        for (int i = 0; i < count; i++) {
            ItemSkeletonVM itemSkeletonVM = new ItemSkeletonVM(this);
            itemSkeletonVM.multiItemType(TYPE_ITEM);
            items.add(itemSkeletonVM);
        }
    }

    /**
     * Retries the same request as the fragment's delayed first load, but with no delay.
     */
    public BindingCommand reloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadCategories();
        }
    });

    public VideoWallpaperVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("发现");
        setLeftVisibility(View.GONE);
        initSkeletonItems();
    }

    public void loadCategories() {
        FindCategoryByVideoRq params = new FindCategoryByVideoRq();
        // Passing this to doOnSubscribe gives the view model the subscription. The next
        // doOnSubscribe resets the page to state 1, which also covers retries.
        model.get(params)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> setPageState(1))
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Network errors and server-defined error codes both end in state 4.
                        setPageState(4);
                        Logger.d("onError:" + throwable.getMessage());
                    }

                    @Override
                    public void onDefinedError(int requestCode) {
                        super.onDefinedError(requestCode);
                        Logger.d("onDefinedError:" + requestCode);
                        setPageState(4);
                    }

                    @Override
                    public void onSucceed(JsonResponse jsResult) {
                        try {
                            // An unsuccessful result goes on to onDefinedError; a parse exception
                            // shows the error state too, and categoryInfo stays unchanged.
                            if (jsResult.isSucceed()) {
                                final CategoryInfo categoryInfo = jsResult.getBean(CategoryInfo.class, true);
                                // The fragment's callback fires from this set and builds the tabs.
                                VideoWallpaperVM.this.categoryInfo.set(categoryInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            setPageState(4);
                        }
                    }
                });
    }

    /**
     * Mutates the existing StatefulEntity in place, so notifyChange is needed; setting the same
     * object again would notify nothing.
     */
    public void setPageState(int state) {
        this.pageState.get().setCurrentState(state);
        this.pageState.notifyChange();
    }


    /**
     * Posts a promotion report with both message flags off. On success it records Install-Param as
     * true in shared preferences; failures are only printed.
     */
    private void reportInstallPromotion(String param) {
        PromotionRq rq = new PromotionRq(param) {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{false, false};
            }
        };
        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsResult) {
                        try {
                            if (jsResult.isSucceed()) {
                                // The flag is written only when the response reports success.
                                SPUtils.getInstance().put("Install-Param", true);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
