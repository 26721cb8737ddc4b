/*
 * Keeps the user details views in step with a UserVM. It maps the inflated layout into slots,
 * reads the view model's observables, pushes their values onto the views and re-registers
 * listeners so that later changes come back. State is shared through the mDirtyFlags bit set.
 * Setters, invalidateAll and the onFieldChange handlers set bits under the object lock, and
 * executeBindings takes and clears them, then re-reads and re-applies only the parts whose bits
 * are set. Bit 0x200 marks a full refresh and 0x100 a new view model, and every mask tested in
 * executeBindings contains both.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.binding.ViewAdapter;
import com.quavolix.cn.data.entity.UserInfo;
import com.quavolix.cn.ui.fragment.common.vm.UserVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots for mapBindings; the include declared on the root (index 0) puts the
        // refresh-list binding into slot 13, which the constructor casts to
        // LayoutRefreshListViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"layout_refresh_list_view"}
                , new int[]{13}
                , new int[]{com.quavolix.cn.R.layout.layout_refresh_list_view});
        // Views known only by id are placed into slots 14 to 17; the root sits in slot 0 and the
        // bound views in slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavolix.cn.R.id.appBarLayout, 14);
        sViewsWithIds.put(com.quavolix.cn.R.id.collapse_layout, 15);
        sViewsWithIds.put(com.quavolix.cn.R.id.thread_list_item_user_level, 16);
        sViewsWithIds.put(com.quavolix.cn.R.id.titleLayout, 17);
    }

    // views
    @NonNull
    public final RoundTextView followButton;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView countText;

    /**
     * Walks root once through mapBindings to fill the 18-slot array, then hands the array to the
     * other constructor.
     */
    public FragmentUserDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 8 gives observable slots 0 to 7, which onFieldChange switches over;
        // each view is cast from a fixed slot, so these indexes must match the static tables.
        super(bindingComponent, root, 8
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[17]
                );
        // Clears the tag each bound view carried for mapBindings now that the view is held in a
        // field.
        this.toolbar.setTag(null);
        this.avatarImage.setTag(null);
        this.backButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.signatureText.setTag(null);
        this.subtitleText.setTag(null);
        this.levelIcon.setTag(null);
        this.followButton = (com.quavolix.cn.base.view.RoundTextView) bindings[2];
        this.followButton.setTag(null);
        this.levelText = (android.widget.TextView) bindings[5];
        this.levelText.setTag(null);
        this.countText = (android.widget.TextView) bindings[8];
        this.countText.setTag(null);
        this.nicknameText.setTag(null);
        this.vipIcon.setTag(null);
        this.toolbarTitle.setTag(null);
        // setRootTag marks the root with this binding so it can be found from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone satisfies every mask in executeBindings, so
                // the next pass refreshes all views and re-registers every observable.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty flags outside mDirtyFlags, so it must be
        // invalidated separately.
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the id setViewModel notifies, is accepted; any other id returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.UserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.UserVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, so a new model causes all of its fields to be re-read;
            // setting the bit under the lock keeps a concurrent executeBindings from clearing it
            // unseen.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the slot decides the handler,
        // not the handler's name. Slot 0 receives sexIcon, 1 followVisibility, 2 fansText, 4
        // attentionText, 5 statusBarHeight, 6 userInfo and 7 the toolbar title. Unknown slots
        // return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onCommentCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPageIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRefreshBindingChanged((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLevelChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onUserInfoChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.UserInfo>) object, fieldId);
            case 7 :
                return onFollowStateChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that the observable wrappers report; only that id sets
     * bit 0x1, which re-reads sexIcon and resets the vip icon. Other ids return false.
     */
    private boolean onCommentCountChanged(androidx.databinding.ObservableInt ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to re-reading followVisibility and applying it to the follow button.
     */
    private boolean onPageIndexChanged(androidx.databinding.ObservableInt ViewModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to re-reading fansText into countText.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside the 0x3f7 read mask and every apply mask, so on its own it leads only to
     * the nested execution of the refresh list.
     */
    private boolean onRefreshBindingChanged(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to re-reading attentionText into subtitleText.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to re-reading statusBarHeight and resetting the toolbar's top margin.
     */
    private boolean onLevelChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the whole UserInfo and rewrites every view derived from it, including the
     * follow button label.
     */
    private boolean onUserInfoChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the toolbar title into toolbarTitle; the raw ObservableField matches the
     * untyped title read in executeBindings.
     */
    private boolean onFollowStateChanged(androidx.databinding.ObservableField ViewModelFollowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving while views update sets
        // fresh bits for another pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserVM viewModel = mViewModel;
        // Every value starts as null or 0, so a missing model or observable clears the views
        // rather than leaving stale content.
        BindingCommand viewModelToolbarViewModelBackCommand = null;
        String viewModelUserInfoSignature = null;
        int viewModelFollowVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightGet = 0;
        BindingCommand viewModelFollowCommand = null;
        String viewModelUserInfoNickname = null;
        String followButtonText = null;
        String viewModelUserInfoLevelIcons = null;
        int viewModelSexIconGetValue = 0;
        String viewModelUserInfoPhoto = null;
        Object viewModelToolbarViewModelTitleGet = null;
        String viewModelAttentionTextGet = null;
        SimplePageViewModel viewModelSimplePageViewModel = null;
        String viewModelUserInfoLevel = null;
        String viewModelFansTextGet = null;

        // 0x3f7 is every defined bit except 0x8; if only the refresh-list slot changed, no view
        // model reads happen.
        if ((dirtyFlags & 0x3f7L) != 0) {
            // Non-zero only for a new model or a full refresh. simplePageViewModel and the
            // commands are plain fields with no listener, so they are re-read only then.
            long viewModelDirtyFlags = dirtyFlags & 0x300L;

            if (viewModelDirtyFlags != 0 && viewModel != null) {
                // read viewModel.simplePageViewModel
                viewModelSimplePageViewModel = viewModel.simplePageViewModel;
                // read viewModel.followCommand
                viewModelFollowCommand = viewModel.followCommand;
            }
            // Example: sexIcon.set(...) reaches slot 0, and onCommentCountChanged sets 0x1. Here
            // 0x1 & 0x301 is non-zero while 0x300 is zero, so only sexIcon is re-read and
            // re-registered, and below only the vip icon changes.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelSexIcon = null;
                if (viewModel != null) {
                    // read viewModel.sexIcon
                    viewModelSexIcon = viewModel.sexIcon;
                }
                // Moves slot 0's listener to the model's current sexIcon; passing null drops the
                // slot's listener when there is no model.
                updateRegistration(0, viewModelSexIcon);

                if (viewModelSexIcon != null) {
                    // read viewModel.sexIcon.get()
                    viewModelSexIconGetValue = viewModelSexIcon.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelFollowVisibility = null;
                if (viewModel != null) {
                    // read viewModel.followVisibility
                    viewModelFollowVisibility = viewModel.followVisibility;
                }
                updateRegistration(1, viewModelFollowVisibility);

                if (viewModelFollowVisibility != null) {
                    // read viewModel.followVisibility.get()
                    viewModelFollowVisibilityGetValue = viewModelFollowVisibility.get();
                }
            }
            // Runs for a title change (0x80) or for the model bits; the back command is taken only
            // with the model bits, since a title change cannot replace it.
            if ((dirtyFlags & 0x380L) != 0) {
                ToolbarViewModel viewModelToolbarViewModel = null;
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
                if (viewModelDirtyFlags != 0 && viewModelToolbarViewModel != null) {
                    // read viewModel.toolbarViewModel.backCommand
                    viewModelToolbarViewModelBackCommand = viewModelToolbarViewModel.backCommand;
                }
                ObservableField viewModelToolbarViewModelTitle = null;
                if (viewModelToolbarViewModel != null) {
                    // read viewModel.toolbarViewModel.title
                    viewModelToolbarViewModelTitle = viewModelToolbarViewModel.title;
                }
                // Slot 7 routes the title's changes to onFollowStateChanged and bit 0x80.
                updateRegistration(7, viewModelToolbarViewModelTitle);

                if (viewModelToolbarViewModelTitle != null) {
                    // read viewModel.toolbarViewModel.title.get()
                    viewModelToolbarViewModelTitleGet = viewModelToolbarViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelFansText = null;
                if (viewModel != null) {
                    // read viewModel.fansText
                    viewModelFansText = viewModel.fansText;
                }
                updateRegistration(2, viewModelFansText);

                if (viewModelFansText != null) {
                    // read viewModel.fansText.get()
                    viewModelFansTextGet = viewModelFansText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelAttentionText = null;
                if (viewModel != null) {
                    // read viewModel.attentionText
                    viewModelAttentionText = viewModel.attentionText;
                }
                updateRegistration(4, viewModelAttentionText);

                if (viewModelAttentionText != null) {
                    // read viewModel.attentionText.get()
                    viewModelAttentionTextGet = viewModelAttentionText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> viewModelStatusBarHeight = null;
                if (viewModel != null) {
                    // read viewModel.statusBarHeight
                    viewModelStatusBarHeight = viewModel.statusBarHeight;
                }
                // Slot 5 routes statusBarHeight changes to bit 0x20; safeUnbox turns a null model,
                // field or value into 0, so the toolbar's top margin falls back to 0.
                updateRegistration(5, viewModelStatusBarHeight);

                // read safeUnbox(viewModel.statusBarHeight.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightGet = ViewDataBinding.safeUnbox(
                        viewModelStatusBarHeight != null ? viewModelStatusBarHeight.get() : null);
            }
            // The whole UserInfo is re-read, because its plain fields have no listeners of their
            // own.
            long userInfoDirtyFlags = dirtyFlags & 0x340L;
            if (userInfoDirtyFlags != 0) {
                ObservableField<UserInfo> viewModelUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                updateRegistration(6, viewModelUserInfo);

                UserInfo viewModelUserInfoGet = null;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                // whether stays false when the model, the field or its value is null; photo,
                // nickname, level and signature then stay null, which clears those views.
                boolean viewModelUserInfoWhether = false;
                if (viewModelUserInfoGet != null) {
                    viewModelUserInfoPhoto = viewModelUserInfoGet.photo;
                    viewModelUserInfoNickname = viewModelUserInfoGet.nickname;
                    viewModelUserInfoLevelIcons = viewModelUserInfoGet.levelIcons;
                    viewModelUserInfoLevel = viewModelUserInfoGet.level;
                    viewModelUserInfoSignature = viewModelUserInfoGet.signature;
                    viewModelUserInfoWhether = viewModelUserInfoGet.whether;
                }

                if (userInfoDirtyFlags != 0) {
                    if (viewModelUserInfoWhether) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // already followed shows the unfollow label
                followButtonText = viewModelUserInfoWhether ? "\u53d6\u6d88\u5173\u6ce8" : "\u5173\u6ce8";
            }
        }

        // Apply phase: each view is touched only when one of its bits is set, using the values
        // computed above.
        if ((dirtyFlags & 0x320L) != 0) {
                ViewAdapter.setMarginTop(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightGet);
        }
        // Runs for userInfo or the model bits; with no user loaded, the image adapters receive
        // null URLs.
        if ((dirtyFlags & 0x340L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelUserInfoPhoto, 0, 0, 0);
                TextViewBindingAdapter.setText(this.signatureText, viewModelUserInfoSignature);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.levelIcon, viewModelUserInfoLevelIcons, 0, 0, 0);
                TextViewBindingAdapter.setText(this.followButton, followButtonText);
                TextViewBindingAdapter.setText(this.levelText, viewModelUserInfoLevel);
                TextViewBindingAdapter.setText(this.nicknameText, viewModelUserInfoNickname);
        }
        // Click commands and the page view model are refreshed only on the model bits; with no
        // toolbar model, the back button receives a null command.
        if ((dirtyFlags & 0x300L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelToolbarViewModelBackCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, viewModelFollowCommand, false);
                this.refreshList.setPageViewModel(viewModelSimplePageViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, viewModelAttentionTextGet);
        }
        // The int goes straight to setVisibility, so followVisibility must hold a View visibility
        // constant; it is 0 when the observable is missing.
        if ((dirtyFlags & 0x302L) != 0) {
                this.followButton.setVisibility(viewModelFollowVisibilityGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                TextViewBindingAdapter.setText(this.countText, viewModelFansTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // Passes 0 as the image source when there is no sexIcon observable.
                ViewAdapter.setImageSrc(this.vipIcon, viewModelSexIconGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                // The untyped title is cast to CharSequence, so a title holding another type
                // throws ClassCastException here.
                TextViewBindingAdapter.setText(this.toolbarTitle, (CharSequence) viewModelToolbarViewModelTitleGet);
        }
        // Runs after setPageViewModel, so the included list binds the page model set in this same
        // pass.
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
