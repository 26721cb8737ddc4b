/*
 * Fills a collected-album card from an ItemCollectAlbumVM: the three images load avatar1(),
 * avatar2() and image of albumInfo.get(), the title shows its categoryName, and a tap on the
 * CardView runs pictureListCommand. mDirtyFlags records 0x1 for the observable albumInfo field,
 * 0x2 for a new model and 0x4 for a full invalidate. executeBindings snapshots and clears the mask
 * under the lock, rereads what the set bits require, then writes the views. One observer slot, 0,
 * follows albumInfo, which matches the local field count of 1.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterCollectAlbumItemBindingImpl extends AdapterCollectAlbumItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null, so mapBindings collects only the tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleText;

    public AdapterCollectAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views by tag: 0 the CardView, 1 the third image, 2 the first, 3
        // the second, 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterCollectAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], [3] and [1] become firstImage, secondImage and thirdImage, so the array
        // index and the field order do not match; keep them in step with the layout tags.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            );
        // The image fields were assigned by the superclass constructor, so only their tags are
        // cleared here.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.thirdImage.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set so the first bind fills all five views, writing nulls if there is no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6.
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
        // Only id 9 is accepted; anything else returns false, and a value of another type fails at
        // the cast.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.ItemCollectAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.ItemCollectAlbumVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model reloads the images, the title and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same viewModel id 9 that setVariable checks.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is albumInfo; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlbum((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumInfo.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlbum(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumInfo.ListBean> ViewModelAlbum, int fieldId) {
        // fieldId 0 means the whole albumInfo value was replaced; other property ids are ignored.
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
            // Taking and clearing under the lock means updates during binding set bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumInfoAvatar2 = null;
        com.quavolix.cn.ui.fragment.mine.vm.ItemCollectAlbumVM viewModel = mViewModel;
        java.lang.String viewModelAlbumInfoAvatar1 = null;
        java.lang.String viewModelAlbumInfoImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPictureListCommand = null;
        java.lang.String viewModelAlbumInfoCategoryName = null;
        com.quavolix.cn.data.entity.AlbumInfo.ListBean viewModelAlbumInfoGet = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumInfo.ListBean> viewModelAlbumInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // All three bits fall in 0x7, so any change rereads albumInfo.
            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.albumInfo
                        viewModelAlbumInfo = viewModel.albumInfo;
                    }
                    // Moves the slot-0 observer to the current model's albumInfo field, or drops
                    // it when that field is null.
                    updateRegistration(0, viewModelAlbumInfo);


                    if (viewModelAlbumInfo != null) {
                        // read viewModel.albumInfo.get()
                        viewModelAlbumInfoGet = viewModelAlbumInfo.get();
                    }


                    // A null ListBean leaves all four strings null, and they are still written to
                    // the views below.
                    if (viewModelAlbumInfoGet != null) {
                        // read viewModel.albumInfo.get().avatar2()
                        viewModelAlbumInfoAvatar2 = viewModelAlbumInfoGet.avatar2();
                        // read viewModel.albumInfo.get().avatar1()
                        viewModelAlbumInfoAvatar1 = viewModelAlbumInfoGet.avatar1();
                        // read viewModel.albumInfo.get().image
                        viewModelAlbumInfoImage = viewModelAlbumInfoGet.image;
                        // read viewModel.albumInfo.get().categoryName
                        viewModelAlbumInfoCategoryName = viewModelAlbumInfoGet.categoryName;
                    }
            }
            // 0x6 is model or invalidate; pictureListCommand is a plain field with no observer, so
            // an albumInfo-only change skips it.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pictureListCommand
                        viewModelPictureListCommand = viewModel.pictureListCommand;
                    }
            }
        }
        // Example: with only 0x1 set, 0x1 & 0x7 is nonzero, so the three images and the title
        // reload, while 0x1 & 0x6 is 0, so the click handler is left as is.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.firstImage, viewModelAlbumInfoAvatar1, 0, 0, 0);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.secondImage, viewModelAlbumInfoAvatar2, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAlbumInfoCategoryName);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.thirdImage, viewModelAlbumInfoImage, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelPictureListCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.albumInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
