/*
 * Drives the home screen: the constructor sets up the toolbar and seeds the list with skeleton
 * placeholders sized to the screen, and loadCategories fetches category data into category while
 * reporting progress through state. The items list and itemBinding pick a skeleton layout per item
 * type, and commands open the category list or, through the right toolbar button, album search.
 * Every state change goes through setState, which mutates the entity in place and then notifies.
 */
package com.quavolix.cn.ui.fragment.home.vm;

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
import com.quavolix.cn.request.FindCategoryListRq;
import com.quavolix.cn.request.PromotionRq;
import com.quavolix.cn.ui.fragment.common.CategoryListFragment;
import com.quavolix.cn.ui.fragment.home.page.SearchAlbumListFragment;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeVM extends ToolbarViewModel<Repository> {
    /**
     * Item-type tags for skeleton rows; onItemBind compares against the same literals, so the
     * constants and those strings must stay equal.
     */
    public static final String TYPE_TAB = "tab";
    public static final String TYPE_ITEM = "item";

    public ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * Starts with an entity already present, which setState relies on because it changes
     * state.get() instead of replacing it.
     */
    public ObservableField<StatefulEntity> state = new ObservableField<>(new StatefulEntity(1));
    public ObservableField<CategoryInfo> category = new ObservableField<>();

    public BindingCommand openCategoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CategoryListFragment.class.getCanonicalName());
        }
    });

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast expects a String tag; items tagged with neither value get no layout set
            // here, so only rows tagged by addSkeletons belong in this list.
            String itemType = (String) item.getItemType();
            if ("tab".equals(itemType)) {
                itemBinding.set(9, R.layout.adapter_skeleton_tabs_item);
            } else if ("item".equals(itemType)) {
                itemBinding.set(9, R.layout.adapter_skeleton_album_item);
            }
        }
    });

    public HomeVM(@NonNull Application application, Repository repository) {
        super(application, repository);

        // 进行标题栏设置
        setTitle("图集");
        setLeftVisibility(View.GONE);
        setRightVisibility(View.VISIBLE);

        // Placeholders are added at construction, before any data is requested.
        addSkeletons();
    }

    /**
     * One tab skeleton, then as many album skeletons as whole 200dp blocks fit in the app screen
     * height: at 2400px high and density 3, 200dp is 600px and 2400 / 600 gives 4 album rows.
     * Integer division drops the remainder, and a screen shorter than one block gets only the tab
     * row.
     */
    private void addSkeletons() {
        ItemSkeletonVM item = new ItemSkeletonVM(this);
        item.multiItemType(TYPE_TAB);
        items.add(item);

        int screenSize = ScreenUtils.getAppScreenHeight();
        int itemWidth = AutoSizeUtils.dp2px(XUI.getContext(), 200);
        int cnt = screenSize / itemWidth;
        for (int i = 0; i < cnt; i++) {
            ItemSkeletonVM item1 = new ItemSkeletonVM(this);
            item1.multiItemType(TYPE_ITEM);
            items.add(item1);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // The right toolbar button, made visible in the constructor, opens album search in a
        // container activity.
        startContainerActivity(SearchAlbumListFragment.class.getCanonicalName());
    }

    public BindingCommand loadCategoriesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadCategories();
        }
    });

    /**
     * Each call builds a new request and subscription, and the view model itself is passed to
     * doOnSubscribe so it receives the Disposable.
     */
    public void loadCategories() {
        FindCategoryListRq rq = new FindCategoryListRq();
        model.get(rq).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(HomeVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The state is set at subscription time, before any result arrives.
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
                    public void onDefinedError(int error) {
                        super.onDefinedError(error);
                        Logger.d("onDefinedError:" + error);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Only this error path changes the state after subscribe; onSucceed stores
                        // data without touching state, and onDefinedError adds only logging to the
                        // base handling.
                        setState(4);
                        Logger.d("onError:" + e.getMessage());
                    }

                    @Override
                    public void onSucceed(JsonResponse jr) {
                        try {
                            // A response not marked as succeeded leaves category unchanged.
                            if (jr.isSucceed()) {
                                CategoryInfo info = jr.getBean(CategoryInfo.class, true);
                                category.set(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The entity is changed in place, so notifyChange is needed: ObservableField.set does not
     * notify when given the instance it already holds.
     */
    public void setState(int state) {
        this.state.get().setCurrentState(state);
        this.state.notifyChange();
    }

    /**
     * Posts a PromotionRq whose isShowMsg override returns two false flags; on a succeeded
     * response it stores true under Install-Param in the default SPUtils store, and otherwise
     * nothing is written.
     */
    private void reportInstall(String anid) {
        PromotionRq rq = new PromotionRq(anid) {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{false, false};
            }
        };
        model.post(rq).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(HomeVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jr) {
                        try {
                            if (jr.isSucceed()) {
                                SPUtils.getInstance().put("Install-Param", true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
