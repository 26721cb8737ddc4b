/*
 * Implements the category-item binding. It watches two ObservableFields of the view model, the
 * category data and the image URL. It writes the category name into a rounded label and loads the
 * URL into the cover image. Each field has its own dirty bit, so executeBindings rewrites only the
 * views tied to what changed. setViewModel and invalidateAll set bits that refresh everything, and
 * the card's click command is rebound only in those two cases.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.base.view.RoundTextView;

public class TztAdapterCategoryItemBindingImpl extends TztAdapterCategoryItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RoundTextView mboundView2;

  // dirty flags: 0x1 viewModel.imageUrl, 0x2 viewModel.category, 0x4 viewModel, 0x8 rebind all
  public long mDirtyFlags = -1L;

  public TztAdapterCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the 3 views of the layout by index: 0 is the card, 1 the cover image, 2 the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TztAdapterCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 is viewModel.imageUrl and 1 is viewModel.category. These indices must
    // match the updateRegistration calls and the onFieldChange cases.
    super(bindingComponent, root, 2);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RoundTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.coverImage = (AppCompatImageView) bindings[1];
    this.coverImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside each mask 0xe, 0xd and 0xc used in executeBindings, so every view
        // and the command are refreshed.
        mDirtyFlags = 0x8L;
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
    // 9 is the id also passed to notifyPropertyChanged for the view model; any other id is
    // reported as not set.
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
        // Bit 0x4 is in every mask, so a new view model re-reads both fields, moves both listeners
        // and rebinds the click command.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelCategory((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.CategoryInfo.DataBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    // ObservableField.set notifies with field id 0, so only that change marks the image bit 0x1.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.CategoryInfo.DataBean> ViewModelCategory, int fieldId) {
    // The same rule applies to the category field, which marks bit 0x2.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelCategoryGetCategoryName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
    java.lang.String viewModelImageUrlGet = null;
    com.quavolix.cn.ui.fragment.common.vm.ItemCategoryVM viewModel = mViewModel;
    com.quavolix.cn.data.entity.CategoryInfo.DataBean viewModelCategoryGet = null;
    androidx.databinding.ObservableField<com.quavolix.cn.data.entity.CategoryInfo.DataBean> viewModelCategory = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenAlbumCommand = null;

    // Example: an imageUrl change alone gives 0x1; 0x1 & 0xe is zero, so the label is untouched,
    // 0x1 & 0xd is nonzero, so the cover reloads, and 0x1 & 0xc is zero, so the command stays.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.category
                viewModelCategory = viewModel.category;
            }
            // Re-registering on each pass keeps slot 1 on the current view model's category field;
            // with no view model or no category the name stays null and the label is written
            // empty.
            updateRegistration(1, viewModelCategory);


            if (viewModelCategory != null) {
                // read viewModel.category.get()
                viewModelCategoryGet = viewModelCategory.get();
            }


            if (viewModelCategoryGet != null) {
                // read viewModel.category.get().categoryName
                viewModelCategoryGetCategoryName = viewModelCategoryGet.categoryName;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Slot 0 follows the imageUrl field the same way; a missing field or value passes
                // null to setImageUri.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openAlbumCommand
                        viewModelOpenAlbumCommand = viewModel.openAlbumCommand;
                    }
            }
    }
    // The whole card runs the open-album command, which is null when there is no view model.
    if ((dirtyFlags & 0xcL) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenAlbumCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The image source is the imageUrl field, not the category.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, viewModelImageUrlGet, 0, 0, 0);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewModelCategoryGetCategoryName);
    }
  }
}
