/*
 * Connects the profile screen's views to a MineVM and keeps them in step with it. The constructor
 * picks the views out of the inflated layout and stores them in fields. When the view model is
 * replaced, or one of its nine observable fields changes, a bit is set in mDirtyFlags and a rebind
 * is requested. executeBindings then takes the flags, reads only the members whose bits are set
 * and re-registers listeners on them. It pushes texts, visibilities, the avatar image and click
 * commands into the views, and updates, invalidates and executes the included toolbar binding in
 * the same pass. In the methods below, mDirtyFlags is only read or written inside
 * synchronized(this).
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.binding.RefreshLayoutViewAdapter;
import com.quavolix.cn.ui.fragment.mine.vm.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.wave.MultiWaveHeader;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 19 binding slots, indices 0 to 18. Slot 0 includes layout_toolbar, and
        // that toolbar's binding is stored at index 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {16}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they take the last two slots, 17 and 18.
        // The constructor later casts them to the wave header and the group list view.
        sViewsWithIds.put(R.id.wave_header, 17);
        sViewsWithIds.put(R.id.groupListView, 18);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView visibilityTextView;
    @NonNull
    public final LinearLayout flagOffLayout;
    @NonNull
    public final LinearLayout flagOnLayout;
    @NonNull
    public final AppCompatImageView avatarImageView;
    @NonNull
    public final TextView nicknameTextView;
    @NonNull
    public final XUIAlphaImageView settingsImageView;
    @NonNull
    public final TextView signTextView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView versionTextView;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 19-element array indexed by
        // the slots above. The second constructor then casts each element into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8, that updateRegistration and
        // onFieldChange use. The superclass sizes its listener table from this count.
        super(bindingComponent, root, 9
            , (XUIGroupListView) bindings[18]
            , (MaterialHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (XUIRelativeLayout) bindings[15]
            , (MultiWaveHeader) bindings[17]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[16];
        // Registering the toolbar as a contained binding links it to this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its inflation binding tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[10];
        this.nameTextView.setTag(null);
        this.visibilityTextView = (TextView) bindings[11];
        this.visibilityTextView.setTag(null);
        // containerLayout, headerView and refreshLayout were already assigned by the superclass
        // constructor, so only their tags are cleared here.
        this.containerLayout.setTag(null);
        this.flagOffLayout = (LinearLayout) bindings[3];
        this.flagOffLayout.setTag(null);
        this.flagOnLayout = (LinearLayout) bindings[4];
        this.flagOnLayout.setTag(null);
        this.avatarImageView = (AppCompatImageView) bindings[5];
        this.avatarImageView.setTag(null);
        this.descriptionTextView = (TextView) bindings[13];
        this.descriptionTextView.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[9];
        this.headerLayout.setTag(null);
        this.headerView.setTag(null);
        this.nicknameTextView = (TextView) bindings[6];
        this.nicknameTextView.setTag(null);
        this.refreshLayout.setTag(null);
        this.settingsImageView = (XUIAlphaImageView) bindings[7];
        this.settingsImageView.setTag(null);
        this.signTextView = (TextView) bindings[8];
        this.signTextView.setTag(null);
        this.subtitleTextView = (TextView) bindings[12];
        this.subtitleTextView.setTag(null);
        this.versionTextView = (TextView) bindings[14];
        this.versionTextView.setTag(null);
        // setRootTag stores this binding on root, so looking up the binding for the root view
        // returns this object.
        setRootTag(root);
        // This call replaces the all-ones initial value of mDirtyFlags with 0x400. Every mask in
        // executeBindings contains 0x400, so the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x400 alone reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, so its views refresh even when its view model object has
        // not changed.
        toolbarBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id handled here. Any other id returns false, telling the caller that
        // this layout does not accept that variable.
        if (9 == variableId) {
            setViewModel((MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineVM ViewModel) {
        // Bit 0x200 marks a new view model. Every group mask in executeBindings includes 0x200, so
        // all members are re-read and listeners move to the new model's observables. For example,
        // a swap gives 0x200 & 0x640 != 0, so followCount is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that bindable property 9, the view model, has
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the toolbar binding observes the same lifecycle as
        // this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration attached to an observable, and each id n
        // maps to dirty bit 1 << n. A true result means a bit was set and a rebind should follow.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onTertiaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onShowFlagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onQuaternaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 6 :
                return onSenaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onOctonaryTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryTextChanged(ObservableField<CharSequence> ViewModelTitleText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableField sends on
        // set. Notifications for any other property id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is fansCount, and its change sets bit 0x2, which feeds signTextView's text.
     */
    private boolean onSecondaryTextChanged(ObservableField<CharSequence> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is inviteeCount, and its change sets bit 0x4, which feeds descriptionTextView.
     */
    private boolean onTertiaryTextChanged(ObservableField<CharSequence> ViewModelInvitee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is loggedIn, and its change sets bit 0x8, which drives which of the two flag layouts is
     * shown.
     */
    private boolean onShowFlagChanged(ObservableBoolean ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is remainingDownloadCount, and its change sets bit 0x10, which feeds subtitleTextView.
     */
    private boolean onQuaternaryTextChanged(ObservableField<CharSequence> ViewModelRemainingDownloadText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is replyDotVisibility, and its change sets bit 0x20. Its int value is passed directly
     * to setVisibility.
     */
    private boolean onCountChanged(ObservableInt ViewModelReplyDotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is followCount, and its change sets bit 0x40, which feeds nameTextView.
     */
    private boolean onSenaryTextChanged(ObservableField<CharSequence> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is avatar, and its change sets bit 0x80, which triggers an image load into
     * avatarImageView.
     */
    private boolean onStringFieldChanged(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is nickname, and its change sets bit 0x100, which feeds nicknameTextView.
     */
    private boolean onOctonaryTextChanged(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when viewModel is null, so the views are reset. Texts
        // become null, visibilityTextView gets 0, which is View.VISIBLE, and loggedIn counts as
        // false.
        CharSequence viewModelTitleTextGet = null;
        CharSequence viewModelFansCountGet = null;
        MineVM viewModel = mViewModel;
        int viewModelReplyDotVisibilityGet = 0;
        int viewModelShowFlagLayoutVisibleViewVISIBLEViewGONE = 0;
        String viewModelNicknameGet = null;
        boolean viewModelShowFlagGet = false;
        CharSequence viewModelRemainingDownloadTextGet = null;
        CharSequence viewModelFollowCountGet = null;
        int viewModelShowFlagLayoutVisibleViewGONEViewVISIBLE = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        CharSequence viewModelInviteeGet = null;
        String viewModelAvatarGet = null;
        BindingCommand viewModelHeaderClickCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelSettingsClickCommand = null;
        BindingCommand viewModelFlagOnClickCommand = null;
        BindingCommand viewModelSignClickCommand = null;
        BindingCommand viewModelBottomClickCommand = null;
        BindingCommand viewModelFlagOffClickCommand = null;
        ObservableField<CharSequence> viewModelTitleText = null;
        ObservableField<CharSequence> viewModelFansCount = null;
        ObservableField<CharSequence> viewModelInvitee = null;
        ObservableBoolean viewModelShowFlag = null;
        ObservableField<CharSequence> viewModelRemainingDownloadText = null;
        ObservableInt viewModelReplyDotVisibility = null;
        ObservableField<CharSequence> viewModelFollowCount = null;
        ObservableField<String> viewModelAvatar = null;
        ObservableField<String> viewModelNickname = null;

        // 0x7ff covers bits 0 to 10, which includes every source bit. Only if one of them is set
        // are any view-model members read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x600 means a new view model or a full invalidation. The commands and the toolbar
            // model are plain fields with no listener, so they are re-read only in these two
            // cases.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        viewModelHeaderClickCommand = viewModel.headerClickCommand;
                        // read ViewModel.mOnRefreshCommand
                        viewModelOnRefreshCommand = viewModel.headerClickCommand;
                        viewModelSettingsClickCommand = viewModel.settingsCommand;
                        // read ViewModel.mToolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelFlagOnClickCommand = viewModel.detailsCommand;
                        viewModelSignClickCommand = viewModel.signInCommand;
                        viewModelBottomClickCommand = viewModel.noopCommand;
                        viewModelFlagOffClickCommand = viewModel.loginCommand;
                    }
            }
            // Each group mask is 0x600 plus one field bit. For example, 0x601 re-reads
            // remainingWatchCount when that observable notified or when the whole model changed.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mTitleText
                        viewModelTitleText = viewModel.remainingWatchCount;
                    }
                    // updateRegistration moves the id 0 listener to the current observable, or
                    // drops it when the value is null, so later sets reach onPrimaryTextChanged.
                    updateRegistration(0, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mFansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                    updateRegistration(1, viewModelFansCount);
                    if (viewModelFansCount != null) {
                        viewModelFansCountGet = viewModelFansCount.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mInvitee
                        viewModelInvitee = viewModel.inviteeCount;
                    }
                    updateRegistration(2, viewModelInvitee);
                    if (viewModelInvitee != null) {
                        viewModelInviteeGet = viewModelInvitee.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mShowFlag
                        viewModelShowFlag = viewModel.loggedIn;
                    }
                    updateRegistration(3, viewModelShowFlag);
                    if (viewModelShowFlag != null) {
                        viewModelShowFlagGet = viewModelShowFlag.get();
                    }
                // The branch taken is recorded in this pass's local flags. true adds 0x1000 and
                // 0x4000, and false adds 0x800 and 0x2000, matching the flag mapping below.
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelShowFlagGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read ViewModel.mShowFlag ? View.GONE : View.VISIBLE
                    viewModelShowFlagLayoutVisibleViewGONEViewVISIBLE = ((viewModelShowFlagGet) ? (View.GONE) : (View.VISIBLE));
                    // read ViewModel.mShowFlag ? View.VISIBLE : View.GONE
                    viewModelShowFlagLayoutVisibleViewVISIBLEViewGONE = ((viewModelShowFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mRemainingDownloadText
                        viewModelRemainingDownloadText = viewModel.remainingDownloadCount;
                    }
                    updateRegistration(4, viewModelRemainingDownloadText);
                    if (viewModelRemainingDownloadText != null) {
                        viewModelRemainingDownloadTextGet = viewModelRemainingDownloadText.get();
                    }
            }
            // replyDotVisibility must hold View.VISIBLE, INVISIBLE or GONE, because its value
            // reaches setVisibility unchanged.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mReplyDotVisibility
                        viewModelReplyDotVisibility = viewModel.replyDotVisibility;
                    }
                    updateRegistration(5, viewModelReplyDotVisibility);
                    if (viewModelReplyDotVisibility != null) {
                        viewModelReplyDotVisibilityGet = viewModelReplyDotVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mFollowCount
                        viewModelFollowCount = viewModel.followCount;
                    }
                    updateRegistration(6, viewModelFollowCount);
                    if (viewModelFollowCount != null) {
                        viewModelFollowCountGet = viewModelFollowCount.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mAvatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(7, viewModelAvatar);
                    if (viewModelAvatar != null) {
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.mNickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(8, viewModelNickname);
                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // The write phase below uses only the locals computed above, under the same masks, so each
        // view is touched only when its source changed.
        if ((dirtyFlags & 0x600L) != 0) {
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            // When viewModel is null, each of these views receives a null command.
            ViewAdapter.onClickCommand(this.flagOffLayout, viewModelFlagOffClickCommand, false);
            ViewAdapter.onClickCommand(this.flagOnLayout, viewModelFlagOnClickCommand, false);
            ViewAdapter.onClickCommand(this.settingsImageView, viewModelSettingsClickCommand, false);
            ViewAdapter.onClickCommand(this.signTextView, viewModelSignClickCommand, false);
            ViewAdapter.onClickCommand(this.headerLayout, viewModelHeaderClickCommand, false);
            // The refresh layout takes one command from the view model and null as its second
            // argument.
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, null);
            ViewAdapter.onClickCommand(this.containerLayout, viewModelBottomClickCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelFollowCountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.visibilityTextView.setVisibility(viewModelReplyDotVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelRemainingDownloadTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, viewModelInviteeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.versionTextView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Exactly one of the two layouts is visible. loggedIn true makes flagOffLayout GONE
            // and flagOnLayout VISIBLE, and false or a missing model does the reverse.
            this.flagOffLayout.setVisibility(viewModelShowFlagLayoutVisibleViewGONEViewVISIBLE);
            this.flagOnLayout.setVisibility(viewModelShowFlagLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The avatar URL is handed to the project's image loader, and a null URL is passed
            // when the model or field is absent.
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.avatarImageView, viewModelAvatarGet, 1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameTextView, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // signTextView shows the fansCount text and also holds the sign click command bound
            // above.
            TextViewBindingAdapter.setText(this.signTextView, viewModelFansCountGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The header colours are constant resources, so they are applied only on a full
            // invalidation, including the first pass.
            RefreshLayoutViewAdapter.bindHeaderColors(this.headerView, R.color.colorAccent, R.color.white);
        }
        // Runs the toolbar binding's pending work in the same pass, after its view model was set
        // above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTitleText
        flag 1 (0x2L): viewModel.mFansCount
        flag 2 (0x4L): viewModel.mInvitee
        flag 3 (0x8L): viewModel.mShowFlag
        flag 4 (0x10L): viewModel.mRemainingDownloadText
        flag 5 (0x20L): viewModel.mReplyDotVisibility
        flag 6 (0x40L): viewModel.mFollowCount
        flag 7 (0x80L): viewModel.mAvatar
        flag 8 (0x100L): viewModel.mNickname
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.mShowFlag false
        flag 12 (0x1000L): viewModel.mShowFlag true
        flag 13 (0x2000L): viewModel.mShowFlag false
        flag 14 (0x4000L): viewModel.mShowFlag true
     flag mapping end*/
}
