/*
 * Keeps one album row in step with its ItemAlbumVM. Setting the view model or changing
 * viewModel.album sets a dirty bit and schedules a rebind. executeBindings then clears the bits
 * and, under masks, re-reads only what those bits touch before pushing values to the views. A
 * listener is registered on the current album field so that its set() calls come back through
 * onFieldChange.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an ItemAlbumVM (variable 9) to adapter_album_item: the three thumbnails, the title and the
 * count text of viewModel.album, the row click and the root layout handed to layoutCommand.
 * Dirty bits: 0x1 viewModel.album, 0x2 viewModel, 0x4 invalidate all.
 */
public class AdapterAlbumItemBindingImpl extends AdapterAlbumItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers the root and its five tagged children into a six-slot array, which the
     * next constructor casts by index.
     */
    public AdapterAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only viewModel.album is watched, under
        // local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        // invalidateAll then sets the 0x4 bit and schedules the first full bind.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed, which replaces the starting all-ones
                // value with the single invalidate bit that every mask in executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 9 is the id of the viewModel variable. Any other id returns false, telling the caller
        // the layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.home.vm.ItemAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.home.vm.ItemAlbumVM ViewModel) {
        // Bit 0x2 makes the next pass re-read album, both commands and all five views.
        // notifyPropertyChanged(9) tells listeners on this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlbum((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumInfo.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlbum(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumInfo.ListBean> ViewModelAlbum, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set(). Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.home.vm.ItemAlbumVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumInfo.ListBean> viewModelAlbum = null;
        com.quavolix.cn.data.entity.AlbumInfo.ListBean viewModelAlbumGet = null;
        java.lang.String viewModelAlbumImageThumbnail1 = null;
        java.lang.String viewModelAlbumImageThumbnail2 = null;
        java.lang.String viewModelAlbumImageThumbnail3 = null;
        java.lang.String viewModelAlbumTitle = null;
        java.lang.String viewModelAlbumCountText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenWallpaperCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLayoutCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.album
                    viewModelAlbum = viewModel.album;
                }
                // Moves the id-0 listener to the current album field, or drops it when viewModel
                // or album is null. Only the field now shown can then trigger onFieldChange.
                updateRegistration(0, viewModelAlbum);


                if (viewModelAlbum != null) {
                    // read viewModel.album.get()
                    viewModelAlbumGet = viewModelAlbum.get();
                }


                // With a null bean, all three image URLs and both texts stay null and each view
                // receives null.
                if (viewModelAlbumGet != null) {
                    // read viewModel.album.get().imageThumbnail_1
                    viewModelAlbumImageThumbnail1 = viewModelAlbumGet.imageThumbnail_1;
                    // read viewModel.album.get().imageThumbnail_2
                    viewModelAlbumImageThumbnail2 = viewModelAlbumGet.imageThumbnail_2;
                    // read viewModel.album.get().imageThumbnail_3
                    viewModelAlbumImageThumbnail3 = viewModelAlbumGet.imageThumbnail_3;
                    // read viewModel.album.get().title
                    viewModelAlbumTitle = viewModelAlbumGet.title;
                    // read viewModel.album.get().countText
                    viewModelAlbumCountText = viewModelAlbumGet.countText;
                }
            // The commands depend on viewModel only. After album.set() alone the flags are 0x1;
            // 0x1 & 0x6 is 0, so the commands are neither read nor reapplied. 0x1 & 0x7 is
            // nonzero, so the images and texts still refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openWallpaperCommand
                        viewModelOpenWallpaperCommand = viewModel.openWallpaperCommand;
                        // read viewModel.layoutCommand
                        viewModelLayoutCommand = viewModel.layoutCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs on a viewModel change or a full invalidate. With a null viewModel, both
            // commands are null and are handed over as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenWallpaperCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, viewModelLayoutCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five values come from album.get(), so any of the three bits refreshes the
            // thumbnails and both texts together.
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.firstImage, viewModelAlbumImageThumbnail1, 0);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.secondImage, viewModelAlbumImageThumbnail2, 0);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.thirdImage, viewModelAlbumImageThumbnail3, 0);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAlbumTitle);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAlbumCountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.album
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
