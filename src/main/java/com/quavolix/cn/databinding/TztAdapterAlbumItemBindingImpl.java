/*
 * Implements the album-item binding. It holds every view of the layout, watches the view model's
 * album ObservableField, and copies the album's category name, image count, cover URL and three
 * thumbnail URLs into the views. It also sets a label chosen by the album's whether flag.
 * setViewModel, invalidateAll and album notifications arriving through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views they affect. Click commands for the card and the label
 * are rebound only when the view model itself is replaced or everything is invalidated.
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

public class TztAdapterAlbumItemBindingImpl extends TztAdapterAlbumItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  public final RoundTextView mboundView2;

  @NonNull
  public final AppCompatImageView mboundView4;

  @NonNull
  public final AppCompatImageView mboundView5;

  // dirty flags: 0x1 viewModel.album, 0x2 viewModel, 0x4 rebind all
  public long mDirtyFlags = -1L;

  public TztAdapterAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the 8 views of the layout into an array that the next constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public TztAdapterAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is used, slot 0 for viewModel.album; the views follow the base
    // constructor's order of number text, category text, cover.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.categoryNameText.setTag(null);
    this.numberText.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RoundTextView) bindings[7];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.mboundView5.setTag(null);
    this.coverImage.setTag(null);
    setRootTag(root);
    // Schedules a first full pass so the views receive values, cleared ones if needed, even before
    // a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; the single bit 0x4 lies inside both the 0x7 and 0x6 masks in
        // executeBindings, so every view and both commands are refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit, including one set by an album change, counts as pending until executeBindings
        // clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id this class also passes to notifyPropertyChanged for the view model; any other id
    // is reported as not set, and an object of the wrong type fails the cast.
    if (9 == variableId) {
      setViewModel((com.quavolix.cn.ui.fragment.home.vm.ItemAlbumListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.home.vm.ItemAlbumListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass re-read the album field and both commands; the album
        // listener is moved in executeBindings, not here.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the one tied to viewModel.album by updateRegistration, so other slot
            // numbers are reported as unhandled.
            return onChangeViewModelAlbum((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumListInfo.DataBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAlbum(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumListInfo.DataBean> ViewModelAlbum, int fieldId) {
    // ObservableField.set notifies with field id 0, so only that change marks the album bit 0x1.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelAlbumGetImageNumber = null;
    androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AlbumListInfo.DataBean> viewModelAlbum = null;
    java.lang.String viewModelAlbumGetCategoryName = null;
    com.quavolix.cn.ui.fragment.home.vm.ItemAlbumListVM viewModel = mViewModel;
    boolean viewModelAlbumGetWhether = false;
    java.lang.String viewModelAlbumGetImage = null;
    com.quavolix.cn.data.entity.AlbumListInfo.DataBean viewModelAlbumGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
    java.lang.String viewModelAlbumGetImageThumbnail3 = null;
    java.lang.String viewModelAlbumGetImageThumbnail1 = null;
    java.lang.String viewModelAlbumGetImageThumbnail2 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenWallpaperCommand = null;
    java.lang.String viewModelAlbumGetWhetherText = null;

    // Example: an album change alone gives 0x1; 0x1 & 0x7 is nonzero, so texts and images are
    // refreshed, while 0x1 & 0x6 is zero, so the click commands stay as they were.
    if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.album
                viewModelAlbum = viewModel.album;
            }
            // Registering on each pass keeps slot 0 listening to whatever album field the current
            // view model holds, so its later sets reach onFieldChange.
            updateRegistration(0, viewModelAlbum);


            if (viewModelAlbum != null) {
                // read viewModel.album.get()
                viewModelAlbumGet = viewModelAlbum.get();
            }


            // With no view model, no album field or an empty album, every string stays null and
            // whether stays false, so the views are written with nulls and the label takes the
            // false branch.
            if (viewModelAlbumGet != null) {
                // read viewModel.album.get().imageNumber
                viewModelAlbumGetImageNumber = viewModelAlbumGet.imageNumber;
                // read viewModel.album.get().categoryName
                viewModelAlbumGetCategoryName = viewModelAlbumGet.categoryName;
                // read viewModel.album.get().whether
                viewModelAlbumGetWhether = viewModelAlbumGet.whether;
                // read viewModel.album.get().image
                viewModelAlbumGetImage = viewModelAlbumGet.getImage();

                // read viewModel.album.get().getImageThumbnail_3()
                viewModelAlbumGetImageThumbnail3 = viewModelAlbumGet.getImageThumbnail_3();
                // read viewModel.album.get().getImageThumbnail_1()
                viewModelAlbumGetImageThumbnail1 = viewModelAlbumGet.getImageThumbnail_1();
                // read viewModel.album.get().getImageThumbnail_2()
                viewModelAlbumGetImageThumbnail2 = viewModelAlbumGet.getImageThumbnail_2();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelAlbumGetWhether) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // collect label chosen by viewModel.album.get().whether
            viewModelAlbumGetWhetherText = ((viewModelAlbumGetWhether) ? ("\u5df2\u6536\u85cf") : ("+ \u6536\u85cf"));
    }
    // 0x6 covers only a new view model or a full rebind, the two cases in which the command
    // references are re-read.
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.openWallpaperCommand
                    viewModelOpenWallpaperCommand = viewModel.openWallpaperCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                }
    }
    // Uses the same mask as the reads above, so null values from a missing album are written too
    // and replace whatever an earlier album left in the views.
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.categoryNameText, viewModelAlbumGetCategoryName);
        TextViewBindingAdapter.setText(this.numberText, viewModelAlbumGetImageNumber);
        com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.mboundView1, viewModelAlbumGetImageThumbnail1, 0);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelAlbumGetWhetherText);
        com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.mboundView4, viewModelAlbumGetImageThumbnail2, 0);
        com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.mboundView5, viewModelAlbumGetImageThumbnail3, 0);
        com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.coverImage, viewModelAlbumGetImage, 2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The whole card runs the open-wallpaper command and the label runs the login command;
        // both are null when there is no view model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenWallpaperCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLoginCommand, false);
    }
  }
}
