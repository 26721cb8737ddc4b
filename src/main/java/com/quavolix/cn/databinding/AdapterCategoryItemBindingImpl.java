/*
 * Fills a category card from an ItemCategoryVM: the image and the name text come from
 * category.get().image and categoryName, and a tap on the CardView runs openAlbumCommand.
 * mDirtyFlags records what changed: 0x1 for the observable category field, 0x2 for a new model and
 * 0x4 for a full invalidate. executeBindings takes and clears those bits under the lock, rereads
 * the model and applies only the affected views. A single observer slot, 0, follows the category
 * field, which matches the local field count of 1.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterCategoryItemBindingImpl extends AdapterCategoryItemBinding {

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
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.quavolix.cn.base.view.RoundTextView nameText;

    public AdapterCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views: index 0 the CardView root, 1 the image, 2 the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, which the category field uses.
        super(bindingComponent, root, 1
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (com.quavolix.cn.base.view.RoundTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set so the first bind fills every view, writing nulls if no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both test masks, 0x6 and 0x7, so it refreshes the click command,
                // image and name.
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
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.ItemCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.ItemCategoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model rebinds both the click command and the
            // content.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same viewModel id 9 that setVariable checks.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the category field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.CategoryInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.CategoryInfo.DataBean> ViewModelCategory, int fieldId) {
        // fieldId 0 means the field's whole value was replaced; other property ids are ignored.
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
            // Snapshot and reset happen under the lock, so changes made during binding set bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.data.entity.CategoryInfo.DataBean viewModelCategoryGet = null;
        com.quavolix.cn.ui.fragment.common.vm.ItemCategoryVM viewModel = mViewModel;
        java.lang.String viewModelCategoryGetCategoryName = null;
        java.lang.String viewModelCategoryGetImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenAlbumCommand = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.CategoryInfo.DataBean> viewModelCategory = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is model or invalidate; a category-only change (0x1) does not reread the
            // command, which has no observer.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openAlbumCommand
                        viewModelOpenAlbumCommand = viewModel.openAlbumCommand;
                    }
            }
            // All three bits fall in 0x7, so any change rereads the category.
            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    // Moves the slot-0 observer to the current model's category field, or drops it
                    // when that field is null.
                    updateRegistration(0, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }


                    // A null DataBean leaves both the name and the image null, and these nulls are
                    // then written to the views.
                    if (viewModelCategoryGet != null) {
                        // read viewModel.category.get().categoryName
                        viewModelCategoryGetCategoryName = viewModelCategoryGet.categoryName;
                        // read viewModel.category.get().image
                        viewModelCategoryGetImage = viewModelCategoryGet.image;
                    }
            }
        }
        // Example: with only 0x1 set, 0x1 & 0x6 is 0, so the click listener is kept, while 0x1 &
        // 0x7 is nonzero, so the image and name refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelOpenAlbumCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, viewModelCategoryGetImage, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCategoryGetCategoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
