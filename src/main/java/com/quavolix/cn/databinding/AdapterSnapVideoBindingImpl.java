/*
 * Binds the snap video item: it feeds the view model's videoUrl and thumbnailUrl observable
 * strings and its bindPlayerCommand into the player view. Four dirty bits drive the work. Bit 0x1
 * marks a videoUrl change and bit 0x2 a thumbnailUrl change, both set from onFieldChange when the
 * observed fields fire. Bit 0x4 marks a new view model, set by setViewModel, and bit 0x8 marks a
 * full refresh, set by invalidateAll. executeBindings copies and clears these bits, moves the
 * listeners over to the current fields, and then re-applies only the player properties whose mask
 * matches.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.ui.activity.vm.item.ItemPreviewVideoVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterSnapVideoBindingImpl extends AdapterSnapVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterSnapVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root layout and 1 for the player view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AdapterSnapVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves listener slot 0 for videoUrl and slot 1 for thumbnailUrl,
    // matching the ids used in onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (com.quavolix.cn.base.view.VideoPlayerCleanStandard) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The player's lookup tag is cleared as well, since it is reached through the base-class
    // field.
    this.videoPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the refresh bit is set, but it falls inside every mask below, so the first pass
        // reads and applies everything.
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
    // Id 9 routes to setViewModel; any other id returns false.
    if (9 == variableId) {
      setViewModel((ItemPreviewVideoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemPreviewVideoVM ViewModel) {
    // The field is written before bit 0x4 is set, so the next pass reads this model and
    // re-registers listeners on its fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Same id 9 as setVariable, so listeners on this binding hear about the new model.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the listener slot that fired: 0 means videoUrl and 1 means thumbnailUrl; any
    // other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVideoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoUrl, int fieldId) {
    // Only a fieldId of 0, meaning the whole value changed, marks videoUrl dirty; returning true
    // tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelThumbnailUrl, int fieldId) {
    // Same rule as for videoUrl, but it sets the thumbnail bit 0x2.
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
    // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
    // bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String viewModelVideoUrlGet = null;
        com.quavolix.cn.ui.activity.vm.item.ItemPreviewVideoVM viewModel = mViewModel;
        java.lang.String viewModelThumbnailUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumbnailUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindPlayerCommand = null;

        // 0xf covers all four bits; if none is set, no field of the model is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means thumbnail changed, new model or full refresh. Example: if only videoUrl
            // fired, dirtyFlags is 0x1, and 0x1 & 0xe is 0, so the thumbnail is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbnailUrl
                        viewModelThumbnailUrl = viewModel.thumbnailUrl;
                    }
                    // Moves listener slot 1 onto the current thumbnailUrl field; passing null,
                    // when there is no model, drops the old listener.
                    updateRegistration(1, viewModelThumbnailUrl);


                    // A null field leaves the thumbnail string null, and null is what gets passed
                    // to setVideoThumbnail.
                    if (viewModelThumbnailUrl != null) {
                        // read viewModel.thumbnailUrl.get()
                        viewModelThumbnailUrlGet = viewModelThumbnailUrl.get();
                    }
            }
            // 0xd means videoUrl changed, new model or full refresh; in the example above, 0x1 &
            // 0xd is nonzero, so the URL is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoUrl
                        viewModelVideoUrl = viewModel.videoUrl;
                    }
                    // Re-registers slot 0 on the current videoUrl field so its later changes reach
                    // onChangeViewModelVideoUrl.
                    updateRegistration(0, viewModelVideoUrl);


                    if (viewModelVideoUrl != null) {
                        // read viewModel.videoUrl.get()
                        viewModelVideoUrlGet = viewModelVideoUrl.get();
                    }
            }
            // The command is a plain field, so only a new model or a full refresh (0xc) causes it
            // to be read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindPlayerCommand
                        bindPlayerCommand = viewModel.bindPlayerCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.quavolix.cn.base.view.VideoPlayerCleanStandard videoPlayer = this.videoPlayer;
            // Hands the player view and the command, which is null without a model, to the
            // mvvmhabit ViewAdapter.
            ViewAdapter.replyCurrentView(videoPlayer, bindPlayerCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.quavolix.cn.base.view.VideoPlayerCleanStandard videoPlayer = this.videoPlayer;
            // Runs on the same 0xe mask that decided whether the thumbnail was read, so the value
            // passed is never a stale default.
            com.quavolix.cn.binding.ViewAdapter.setVideoThumbnail(videoPlayer, viewModelThumbnailUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.quavolix.cn.base.view.VideoPlayerCleanStandard videoPlayer = this.videoPlayer;
            // Sets the source from the current URL; the third argument is always null here.
            com.quavolix.cn.binding.ViewAdapter.setVideoSource(videoPlayer, viewModelVideoUrlGet, null);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.videoUrl
      flag 1 (0x2L): viewModel.thumbnailUrl
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
