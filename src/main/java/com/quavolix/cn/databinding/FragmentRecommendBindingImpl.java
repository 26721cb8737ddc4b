/*
 * Binds the recommend fragment layout to a RecommendVM and an optional layout manager factory. The
 * view model's load state and its image, menu and recommendation lists are observed under local
 * ids 0 to 3. Each change, and each setter, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, reads only the view model members those bits
 * need, and then updates the stateful layout, the adapters and layout managers of three recycler
 * views, the refresh commands, and whether the list or the empty view is shown. Bit 0x40 stands
 * for a full refresh and is the only bit invalidateAll sets.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.binding.ViewAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lll_head is found by id rather than by binding tag and lands in slot 10, which the
        // constructor passes on as linkageLinearLayout.
        sViewsWithIds.put(R.id.lll_head, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter mboundView9;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover the ten bound views plus lll_head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots match the four cases in onFieldChange. The slots are passed
        // in the order the parent constructor expects, which differs from their index order (4,
        // 10, 5, 7, 3, 8, 2, 1, 6).
        super(bindingComponent, root, 4
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[4]
            , (com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout) bindings[10]
            , (com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView) bindings[8]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.statefulLayout.setTag(null);
        this.linkageScrollLayout.setTag(null);
        // The root RelativeLayout (slot 0) and the footer (slot 9) are kept here because the
        // parent class has no field for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.nestedScrollView.setTag(null);
        this.linkageRecyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.listRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 hits every mask in executeBindings (0x6f, 0x60, 0x61, 0x62, 0x64, 0x68,
                // 0x50 and 0x40), so a full pass follows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.home.vm.RecommendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.mLayoutManagerFactory = LayoutManagerFactory;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.home.vm.RecommendVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateEntity((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutMenuList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateEntity(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> ViewModelStateEntity, int fieldId) {
        // 0x1 only matches 0x61, so a load state change just rebinds the stateful layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelLayoutList, int fieldId) {
        // 0x2 only matches 0x62, so only the image list adapter is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMenuList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelLayoutMenuList, int fieldId) {
        // 0x4 only matches 0x64, so only the menu list adapter is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelRecommendList, int fieldId) {
        // 0x8 only matches 0x68, which redoes the list or empty-view visibility and the
        // recommendation adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes during the pass set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = mLayoutManagerFactory;
        int viewModelRecommendListSizeI0 = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelLayoutList = null;
        int recommendListVisibility = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelRecommendList = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> viewModelStateEntity = null;
        boolean viewModelRecommendListSizeI08 = false;
        com.quavolix.cn.data.entity.StatefulEntity viewModelStateEntityGet = null;
        int recommendListEmptyVisibility = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelLayoutListItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelRecommendListItemBinding = null;
        com.quavolix.cn.ui.fragment.home.vm.RecommendVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelLayoutMenuListItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelLayoutMenuList = null;
        LayoutManagers.LayoutManagerFactory listLayoutManager = null;
        LayoutManagers.LayoutManagerFactory linkageLayoutManager = null;
        LayoutManagers.LayoutManagerFactory menuLayoutManager = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;

        // 0x6f is every bit except the factory's 0x10, so this block gathers only values derived
        // from the view model.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateEntity
                        viewModelStateEntity = viewModel.loadState;
                    }
                    // Slot 0 is re-registered even when the observable is null, which leaves
                    // nothing observed for a missing view model.
                    updateRegistration(0, viewModelStateEntity);


                    if (viewModelStateEntity != null) {
                        // read viewModel.stateEntity.get()
                        viewModelStateEntityGet = viewModelStateEntity.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llLayoutList
                        viewModelLayoutList = viewModel.images;
                        // read viewModel.layoutItemBinding
                        viewModelLayoutListItemBinding = viewModel.imageItemBinding;
                    }
                    // Each list is registered under its own slot so its changes reach the matching
                    // handler in onFieldChange.
                    updateRegistration(1, viewModelLayoutList);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llLayoutMenuList
                        viewModelLayoutMenuList = viewModel.menus;
                        // read viewModel.layoutMenuItemBinding
                        viewModelLayoutMenuListItemBinding = viewModel.menuItemBinding;
                    }
                    updateRegistration(2, viewModelLayoutMenuList);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendItemBinding
                        viewModelRecommendListItemBinding = viewModel.itemBinding;
                        // read viewModel.recommendList
                        viewModelRecommendList = viewModel.items;
                    }
                    updateRegistration(3, viewModelRecommendList);


                    // A null list leaves the size at 0, so it counts as empty.
                    if (viewModelRecommendList != null) {
                        // read viewModel.recommendList.size()
                        viewModelRecommendListSizeI0 = viewModelRecommendList.size();
                    }


                    // read viewModel.recommendList.size() > 0
                    viewModelRecommendListSizeI08 = (viewModelRecommendListSizeI0) > (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelRecommendListSizeI08) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.recommendList.size() > 0 ? View.VISIBLE : View.GONE
                    recommendListVisibility = ((viewModelRecommendListSizeI08) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.recommendList.size() > 0 ? View.GONE : View.VISIBLE
                    recommendListEmptyVisibility = ((viewModelRecommendListSizeI08) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // True only when the factory or full-refresh bit is set and a factory exists; the block
        // below is skipped when neither bit is set.
        boolean layoutManagerFactoryIsNotNull = (dirtyFlags & 0x50L) != 0 && layoutManagerFactory != null;


        // Without a factory the menu, recommendation and image lists get LayoutManagers.grid with
        // 4, 3 and 2; with a factory, all three get that same factory.
        if ((dirtyFlags & 0x50L) != 0) {

            if((dirtyFlags & 0x50L) != 0) {
                if(layoutManagerFactoryIsNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (layoutManagerFactory) != (null) ? layoutManagerFactory : LayoutManagers.grid(2)
                listLayoutManager = ((layoutManagerFactoryIsNotNull) ? (layoutManagerFactory) : (LayoutManagers.grid(2)));
                // read (layoutManagerFactory) != (null) ? layoutManagerFactory : LayoutManagers.grid(3)
                linkageLayoutManager = ((layoutManagerFactoryIsNotNull) ? (layoutManagerFactory) : (LayoutManagers.grid(3)));
                // read (layoutManagerFactory) != (null) ? layoutManagerFactory : LayoutManagers.grid(4)
                menuLayoutManager = ((layoutManagerFactoryIsNotNull) ? (layoutManagerFactory) : (LayoutManagers.grid(4)));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no view model or no state value, null is passed as the state.
            ViewAdapter.bindStatefulState(this.statefulLayout, viewModelStateEntityGet, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // For example, with three recommendations the scroll layout and footer are VISIBLE and
            // nestedScrollView is GONE; with a null or empty list it is the other way round.
            this.linkageScrollLayout.setVisibility(recommendListVisibility);
            this.mboundView9.setVisibility(recommendListVisibility);
            this.nestedScrollView.setVisibility(recommendListEmptyVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.linkageRecyclerView, viewModelRecommendListItemBinding, viewModelRecommendList, null, null, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // recyclerView takes the menu manager, linkageRecyclerView the recommendation manager
            // and listRecyclerView the image manager, matching the adapters set on each.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, menuLayoutManager);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.linkageRecyclerView, linkageLayoutManager);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.listRecyclerView, listLayoutManager);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelLayoutMenuListItemBinding, viewModelLayoutMenuList, null, null, null, null);
        }
        // The header colors are fixed resources, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model, both commands are passed as null.
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.smartRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, viewModelLayoutListItemBinding, viewModelLayoutList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateEntity
        flag 1 (0x2L): viewModel.llLayoutList
        flag 2 (0x4L): viewModel.llLayoutMenuList
        flag 3 (0x8L): viewModel.recommendList
        flag 4 (0x10L): layoutManagerFactory
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
