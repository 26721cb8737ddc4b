/*
 * Binds a WallpaperAlbumListVM to the wallpaper list layout. A header image shows the album image
 * URL, the floating button runs the view model's follow command, and the embedded refresh-list
 * binding receives the page view model. Dirty bits in mDirtyFlags record what changed, and
 * executeBindings consumes them to reread and push only the affected values, ending with the
 * embedded binding's own pass. Invalidation, lifecycle owner and pending-binding checks are
 * forwarded to the embedded binding so the two stay in step.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TztFragmentWallpaperListBindingImpl extends TztFragmentWallpaperListBinding {

    /**
     * One include under the root (slot 0): the refresh-list layout, bound into slot 3 of a 7-slot
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id and their slots: app bar at 4, collapsing layout at 5 and toolbar at
     * 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {3},
            new int[] {com.quavolix.cn.R.layout.layout_refresh_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolix.cn.R.id.appbar_layout, 4);
        sViewsWithIds.put(com.quavolix.cn.R.id.collapse_layout, 5);
        sViewsWithIds.put(com.quavolix.cn.R.id.appbar_layout_toolbar, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Header image from slot 1 that shows the album image URL.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public TztFragmentWallpaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TztFragmentWallpaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots, matching onFieldChange: slot 0 is the embedded refresh-list
        // binding and slot 1 is the album image field.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[3]
            );
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the initial bit 0x8. Both masks in executeBindings (0xe and 0xc) contain 0x8, so
     * this forces a full refresh of every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        refreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and passes it to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.home.vm.WallpaperAlbumListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which both masks contain, so a new view model, or null, rereads the command, the
     * page view model and the image field and moves the image listener.
     */
    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.home.vm.WallpaperAlbumListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshListView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the embedded binding and slot 1 is the album image field; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshListViewChanged((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
            case 1 :
                return onAlbumImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0 and otherwise returns false: the embedded
     * binding sets 0x1 and the image field sets 0x2.
     */
    private boolean onRefreshListViewChanged(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlbumImageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAlbumImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. Mask 0xe covers the image, view-model and
     * initial bits, while 0xc covers only the view-model and initial bits. For example, an image
     * change alone gives 0x2: 0x2 & 0xe is nonzero and 0x2 & 0xc is zero, so only the image is
     * reread, and the button command and page view model stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.home.vm.WallpaperAlbumListVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowCommand = null;
        com.quavolix.cn.base.model.SimplePageViewModel refreshListViewPageViewModel = null;
        java.lang.String viewModelAlbumImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlbumImageField = null;

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                        // read ViewModel.pageViewModel
                        refreshListViewPageViewModel = viewModel.simplePageViewModel;
                    }
            }
            // The image field is reread whenever any bit in 0xe is set, and listener slot 1 moves
            // to the current field, or to none when the view model is null.
            if (viewModel != null) {
                // read ViewModel.albumImage
                viewModelAlbumImageField = viewModel.albumImageUrl;
            }
            updateRegistration(1, viewModelAlbumImageField);
            if (viewModelAlbumImageField != null) {
                viewModelAlbumImage = viewModelAlbumImageField.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command and the page view model change only with the view model, so both
            // are pushed together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.floatingActionButton, viewModelFollowCommand, false);
            this.refreshListView.setPageViewModel(refreshListViewPageViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelAlbumImage, 0, 0, 0);
        }
        // The embedded binding runs its own pending work last, after it has received the page view
        // model.
        executeBindingsOn(refreshListView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListView
        flag 1 (0x2L): viewModel.albumImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
