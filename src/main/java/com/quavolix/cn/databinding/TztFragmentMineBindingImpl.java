/*
 * Connects the "mine" screen layout to a MineVM, keeping each on-screen count, text, visibility
 * and click handler in step with the view model's observable fields. The constructor fills the
 * 29-slot bindings array from the inflated views, stores the views this class adds, and then calls
 * invalidateAll to schedule the first full bind. setViewModel and the onXxxChanged listeners only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * re-reads only the dirty observables, re-registers listeners on the current fields and pushes the
 * values into the views. An included toolbar binding is invalidated, given a lifecycle owner and
 * executed together with this binding.
 */
package com.quavolix.cn.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.binding.RefreshLayoutViewAdapter;
import com.quavolix.cn.binding.ViewAdapter;
import com.quavolix.cn.ui.fragment.mine.vm.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.wave.MultiWaveHeader;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding whose superclass holds the view references shared with it, along with
 * mViewModel; this class adds the remaining views and all of the update logic.
 */
public class TztFragmentMineBindingImpl extends TztFragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 29 matches the slot count passed to mapBindings, and it must cover every
        // index used in the constructor (0 to 28). The root at slot 0 includes layout_toolbar,
        // whose binding lands in slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {23},
            new int[] {R.layout.layout_toolbar});
        // These views are located by resource id rather than by binding tag, and are placed in
        // slots 24 to 28 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave_header, 24);
        sViewsWithIds.put(R.id.container_left_top, 25);
        sViewsWithIds.put(R.id.icon_gold, 26);
        sViewsWithIds.put(R.id.container_right_bottom, 27);
        sViewsWithIds.put(R.id.groupListView, 28);
    }

    // dirty flags: bits 0-13 are the observed view model fields, bit 14 the view model itself, bit 15 the initial bind
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout attentionLayout;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView vipLevelText;
    @NonNull
    public final TextView fdCountText;
    @NonNull
    public final TextView fanCountText;
    @NonNull
    public final TextView statTextView;
    @NonNull
    public final TextView levelCountText;
    @NonNull
    public final TextView expCountText;
    @NonNull
    public final AppCompatImageView placeholderImage;
    @NonNull
    public final AppCompatImageView avatarUrlImage;
    @NonNull
    public final TextView fsCountText;
    @NonNull
    public final LinearLayout nonVipLayout;
    @NonNull
    public final XUIAlphaImageView settingsButton;
    @NonNull
    public final RoundTextView vipBadge;
    @NonNull
    public final TextView msgText;

    /**
     * Walks the inflated hierarchy once to build the slot array, then hands it to the array-based
     * constructor so that both paths share one setup.
     */
    public TztFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public TztFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, and it must match the cases 0 to 13 in
        // onFieldChange and dirty bits 0 to 13. The casts assume the slot layout from the static
        // tables; a view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 14
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[16]
            , (XUIGroupListView) bindings[28]
            , (AppCompatImageView) bindings[26]
            , (TextView) bindings[5]
            , (MaterialHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (ImageView) bindings[6]
            , (MultiWaveHeader) bindings[24]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views are left with no leftover tag.
        this.avatar.setTag(null);
        this.mineLayout.setTag(null);
        this.signInLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[23];
        // Registers the toolbar as a child binding so that it is tracked together with this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attentionLayout = (RelativeLayout) bindings[10];
        this.attentionLayout.setTag(null);
        this.followCountText = (TextView) bindings[11];
        this.followCountText.setTag(null);
        this.vipLevelText = (TextView) bindings[12];
        this.vipLevelText.setTag(null);
        this.fdCountText = (TextView) bindings[13];
        this.fdCountText.setTag(null);
        this.fanCountText = (TextView) bindings[14];
        this.fanCountText.setTag(null);
        this.statTextView = (TextView) bindings[15];
        this.statTextView.setTag(null);
        this.levelCountText = (TextView) bindings[18];
        this.levelCountText.setTag(null);
        this.expCountText = (TextView) bindings[19];
        this.expCountText.setTag(null);
        this.placeholderImage = (AppCompatImageView) bindings[20];
        this.placeholderImage.setTag(null);
        this.avatarUrlImage = (AppCompatImageView) bindings[21];
        this.avatarUrlImage.setTag(null);
        this.fsCountText = (TextView) bindings[22];
        this.fsCountText.setTag(null);
        this.nonVipLayout = (LinearLayout) bindings[3];
        this.nonVipLayout.setTag(null);
        this.settingsButton = (XUIAlphaImageView) bindings[7];
        this.settingsButton.setTag(null);
        this.vipBadge = (RoundTextView) bindings[8];
        this.vipBadge.setTag(null);
        this.msgText = (TextView) bindings[9];
        this.msgText.setTag(null);
        this.vipTextView.setTag(null);
        this.refreshHeader.setTag(null);
        this.refreshLayout.setTag(null);
        this.levelImage.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty before the view model is set, so the first executeBindings runs
        // every branch with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because a full invalidation supersedes any partial bits.
        // Every mask tested in executeBindings contains 0x8000, so bit 15 alone updates every
        // view. The header colours at the end are applied only when this bit is set.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The toolbar is invalidated separately, because its own dirty flags are not part of this
        // object's mask.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in setViewModel and the change listeners, so a flag set on
        // another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it as its last
        // step.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; it is the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not applied.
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
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 appears in every mask of executeBindings, so a new view model (or null)
            // forces every observable to be re-read and every click command to be re-bound.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the view-model property changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar's lifecycle-aware bindings tied to the same owner
        // as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number that executeBindings passed to updateRegistration.
        // Each case casts to the type registered in that slot, and any unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onLevelChanged((ObservableInt) object, fieldId);
            case 1 :
                return onLevelCountChanged((ObservableField) object, fieldId);
            case 2 :
                return onFsCountChanged((ObservableField) object, fieldId);
            case 3 :
                return onFdCountChanged((ObservableField) object, fieldId);
            case 4 :
                return onFanCountChanged((ObservableField) object, fieldId);
            case 5 :
                return onMsgChanged((ObservableField) object, fieldId);
            case 6 :
                return onAvatarUrlChanged((ObservableField) object, fieldId);
            case 7 :
                return onVipVisibleChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onVipLevelVisibleChanged((ObservableInt) object, fieldId);
            case 9 :
                return onStatTextChanged((ObservableField) object, fieldId);
            case 10 :
                return onExpCountChanged((ObservableField) object, fieldId);
            case 11 :
                return onFollowCountChanged((ObservableField) object, fieldId);
            case 12 :
                return onImgUrlChanged((ObservableField) object, fieldId);
            case 13 :
                return onVipTextChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Every listener below follows the same pattern. A fieldId of 0 means the observable's whole
     * value changed; in that case the handler sets the dirty bit equal to its slot (slot 0 sets
     * 0x1, slot 6 sets 0x40, and so on) and returns true, so that a rebind is requested. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onLevelChanged(ObservableInt level, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelCountChanged(ObservableField<CharSequence> levelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFsCountChanged(ObservableField<CharSequence> fsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFdCountChanged(ObservableField<CharSequence> fdCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFanCountChanged(ObservableField<CharSequence> fanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMsgChanged(ObservableField<CharSequence> msg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. That bit drives both the avatar image and the inverse visibility of
     * the placeholder in executeBindings.
     */
    private boolean onAvatarUrlChanged(ObservableField<String> avatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. That bit toggles the five views that share vipVisibility, along with
     * nonVipLayout.
     */
    private boolean onVipVisibleChanged(ObservableBoolean vipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipLevelVisibleChanged(ObservableInt vipLevelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatTextChanged(ObservableField<CharSequence> statText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpCountChanged(ObservableField<CharSequence> expCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowCountChanged(ObservableField<CharSequence> followCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChanged(ObservableField<String> imgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipTextChanged(ObservableField<String> vipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. Any change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineVM viewModel = this.mViewModel;
        ToolbarViewModel toolbarViewModel;
        String imgUrl;
        BindingCommand showForum;
        int level;
        CharSequence fsCount;
        int avatarVisibility;
        String vipText;
        CharSequence fanCount;
        CharSequence expCount;
        BindingCommand onWorkClick;
        BindingCommand onFrdClick;
        BindingCommand onAttentionClick;
        BindingCommand showSignIn;
        BindingCommand onVipClick;
        CharSequence msg;
        CharSequence statText;
        BindingCommand onCfdClick;
        int vipVisibility;
        CharSequence followCount;
        BindingCommand onRefreshCommand;
        int nonVipVisibility;
        CharSequence levelCount;
        String avatarUrl;
        CharSequence fdCount;
        int placeholderVisibility;
        int vipLevelVisible;
        BindingCommand showMine;
        BindingCommand onSetClick;
        BindingCommand onFanClick;
        // The 0xffff mask covers all sixteen tracked bits. If none is set, the else branch fills
        // defaults and none of the view setters below run, because each of them needs a set bit.
        if ((0xffffL & dirtyFlags) != 0L) {
            // The commands and the toolbar view model are plain fields, not observables. They are
            // re-read only when the view model was replaced (bit 14) or on a full invalidation
            // (bit 15). A null view model yields null commands, which are then passed to every
            // click binding.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                onAttentionClick = viewModel.followCommand;
                onRefreshCommand = viewModel.headerClickCommand;
                onSetClick = viewModel.settingsCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
                onFanClick = viewModel.informationCommand;
                showSignIn = viewModel.signInCommand;
                onFrdClick = viewModel.threadCommand;
                onCfdClick = viewModel.repliesCommand;
                onWorkClick = viewModel.fansCommand;
                showMine = viewModel.levelCommand;
                showForum = viewModel.detailsCommand;
                onVipClick = viewModel.loginCommand;
            } else {
                showForum = null;
                onVipClick = null;
                onAttentionClick = null;
                onRefreshCommand = null;
                onWorkClick = null;
                showMine = null;
                toolbarViewModel = null;
                onSetClick = null;
                onFrdClick = null;
                onCfdClick = null;
                onFanClick = null;
                showSignIn = null;
            }
            // Each block below runs when its own bit or bit 14 or 15 is set. It fetches the
            // current observable from the view model, so a null model gives a null field. It then
            // re-registers the listener for that slot and reads the value, falling back to 0 or
            // null.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableInt levelField;
                if (viewModel != null) {
                    levelField = viewModel.genderIcon;
                } else {
                    levelField = null;
                }
                // updateRegistration moves the slot-0 listener onto the current field, so changes
                // on an old view model's field stop reaching this binding. A null field leaves the
                // slot with nothing registered.
                updateRegistration(0, levelField);
                if (levelField != null) {
                    level = levelField.get();
                } else {
                    level = 0;
                }
            } else {
                level = 0;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableField<CharSequence> levelCountField;
                if (viewModel != null) {
                    levelCountField = viewModel.levelCount;
                } else {
                    levelCountField = null;
                }
                updateRegistration(1, levelCountField);
                if (levelCountField != null) {
                    levelCount = levelCountField.get();
                } else {
                    levelCount = null;
                }
            } else {
                levelCount = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField<CharSequence> fsCountField;
                if (viewModel != null) {
                    fsCountField = viewModel.goodCount;
                } else {
                    fsCountField = null;
                }
                updateRegistration(2, fsCountField);
                if (fsCountField != null) {
                    fsCount = fsCountField.get();
                } else {
                    fsCount = null;
                }
            } else {
                fsCount = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField<CharSequence> fdCountField;
                if (viewModel != null) {
                    fdCountField = viewModel.postCount;
                } else {
                    fdCountField = null;
                }
                updateRegistration(3, fdCountField);
                if (fdCountField != null) {
                    fdCount = fdCountField.get();
                } else {
                    fdCount = null;
                }
            } else {
                fdCount = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField<CharSequence> fanCountField;
                if (viewModel != null) {
                    fanCountField = viewModel.fansCount;
                } else {
                    fanCountField = null;
                }
                updateRegistration(4, fanCountField);
                if (fanCountField != null) {
                    fanCount = fanCountField.get();
                } else {
                    fanCount = null;
                }
            } else {
                fanCount = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField<CharSequence> msgField;
                if (viewModel != null) {
                    msgField = viewModel.replyCount;
                } else {
                    msgField = null;
                }
                updateRegistration(5, msgField);
                if (msgField != null) {
                    msg = msgField.get();
                } else {
                    msg = null;
                }
            } else {
                msg = null;
            }
            // The mask is kept in a variable because it also decides which pair of visibilities to
            // compute.
            long avatarUrlDirty = dirtyFlags & 0xc040L;
            if (avatarUrlDirty != 0L) {
                ObservableField<String> avatarUrlField;
                if (viewModel != null) {
                    avatarUrlField = viewModel.levelIcons;
                } else {
                    avatarUrlField = null;
                }
                updateRegistration(6, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                } else {
                    avatarUrl = null;
                }
                boolean empty = TextUtils.isEmpty(avatarUrl);
                if (avatarUrlDirty != 0L) {
                    long flagsWithBranch;
                    long branchFlag;
                    if (empty) {
                        flagsWithBranch = dirtyFlags | 0x80000L;
                        branchFlag = 8388608L;
                    } else {
                        flagsWithBranch = dirtyFlags | 0x40000L;
                        branchFlag = 4194304L;
                    }
                    dirtyFlags = flagsWithBranch | branchFlag;
                }
                if (empty) {
                    avatarVisibility = 8;
                } else {
                    avatarVisibility = 0;
                }
                if (empty) {
                    placeholderVisibility = 0;
                } else {
                    placeholderVisibility = 8;
                }
            } else {
                // These defaults are never applied, because the setters that use them require bit
                // 0x40 or bit 14 or 15, and that is the condition this else branch excludes.
                avatarUrl = null;
                placeholderVisibility = 0;
                avatarVisibility = 0;
            }
            long vipVisibleDirty = dirtyFlags & 0xc080L;
            // A null field counts as not logged in. For example, true gives vipVisibility 0 and
            // nonVipVisibility 8, while false gives 8 and 0, so the VIP views and nonVipLayout
            // always show opposite states.
            if (vipVisibleDirty != 0L) {
                ObservableBoolean vipVisibleField;
                if (viewModel != null) {
                    vipVisibleField = viewModel.loggedIn;
                } else {
                    vipVisibleField = null;
                }
                updateRegistration(7, vipVisibleField);
                boolean vipVisible;
                if (vipVisibleField != null) {
                    vipVisible = vipVisibleField.get();
                } else {
                    vipVisible = false;
                }
                if (vipVisibleDirty != 0L) {
                    long flagsWithBranch;
                    long branchFlag;
                    if (vipVisible) {
                        flagsWithBranch = dirtyFlags | 0x20000L;
                        branchFlag = 2097152L;
                    } else {
                        flagsWithBranch = dirtyFlags | 0x10000L;
                        branchFlag = 1048576L;
                    }
                    dirtyFlags = flagsWithBranch | branchFlag;
                }
                if (vipVisible) {
                    nonVipVisibility = 8;
                } else {
                    nonVipVisibility = 0;
                }
                vipVisibility = vipVisible ? 0 : 8;
            } else {
                vipVisibility = 0;
                nonVipVisibility = 0;
            }
            // The int is applied to vipLevelText directly as a visibility value. A missing field
            // gives 0, which is VISIBLE.
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableInt vipLevelVisibleField;
                if (viewModel != null) {
                    vipLevelVisibleField = viewModel.replyDotVisibility;
                } else {
                    vipLevelVisibleField = null;
                }
                updateRegistration(8, vipLevelVisibleField);
                if (vipLevelVisibleField != null) {
                    vipLevelVisible = vipLevelVisibleField.get();
                } else {
                    vipLevelVisible = 0;
                }
            } else {
                vipLevelVisible = 0;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableField<CharSequence> statTextField;
                if (viewModel != null) {
                    statTextField = viewModel.goldCount;
                } else {
                    statTextField = null;
                }
                updateRegistration(9, statTextField);
                if (statTextField != null) {
                    statText = statTextField.get();
                } else {
                    statText = null;
                }
            } else {
                statText = null;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<CharSequence> expCountField;
                if (viewModel != null) {
                    expCountField = viewModel.experienceCount;
                } else {
                    expCountField = null;
                }
                updateRegistration(10, expCountField);
                if (expCountField != null) {
                    expCount = expCountField.get();
                } else {
                    expCount = null;
                }
            } else {
                expCount = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField<CharSequence> followCountField;
                if (viewModel != null) {
                    followCountField = viewModel.followCount;
                } else {
                    followCountField = null;
                }
                updateRegistration(11, followCountField);
                if (followCountField != null) {
                    followCount = followCountField.get();
                } else {
                    followCount = null;
                }
            } else {
                followCount = null;
            }
            // The mask 0xd000 is bit 12 plus bits 14 and 15. It feeds the image loaded into the
            // avatar view further down.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField<String> imgUrlField;
                if (viewModel != null) {
                    imgUrlField = viewModel.avatar;
                } else {
                    imgUrlField = null;
                }
                updateRegistration(12, imgUrlField);
                if (imgUrlField != null) {
                    imgUrl = imgUrlField.get();
                } else {
                    imgUrl = null;
                }
            } else {
                imgUrl = null;
            }
            // The mask 0xe000 is bit 13 plus bits 14 and 15. It feeds the text shown in
            // vipTextView.
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableField<String> vipTextField;
                if (viewModel != null) {
                    vipTextField = viewModel.nickname;
                } else {
                    vipTextField = null;
                }
                updateRegistration(13, vipTextField);
                if (vipTextField != null) {
                    vipText = vipTextField.get();
                } else {
                    vipText = null;
                }
            } else {
                vipText = null;
            }
        } else {
            onFanClick = null;
            imgUrl = null;
            showForum = null;
            showSignIn = null;
            nonVipVisibility = 0;
            onFrdClick = null;
            onSetClick = null;
            toolbarViewModel = null;
            showMine = null;
            onAttentionClick = null;
            vipVisibility = 0;
            onWorkClick = null;
            onVipClick = null;
            vipText = null;
            msg = null;
            fsCount = null;
            avatarUrl = null;
            avatarVisibility = 0;
            placeholderVisibility = 0;
            expCount = null;
            levelCount = null;
            statText = null;
            fanCount = null;
            fdCount = null;
            vipLevelVisible = 0;
            followCount = null;
            onRefreshCommand = null;
            onCfdClick = null;
            level = 0;
        }
        // The avatar, vipBadge, vipTextView and levelImage all share vipVisibility, so they show
        // or hide as one group, while nonVipLayout takes the opposite value.
        if ((dirtyFlags & 0xc080L) != 0L) {
            this.avatar.setVisibility(vipVisibility);
            this.nonVipLayout.setVisibility(nonVipVisibility);
            this.vipBadge.setVisibility(vipVisibility);
            this.vipTextView.setVisibility(vipVisibility);
            this.levelImage.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            // The avatar is reloaded only when the URL field or the view model changed, so
            // unrelated updates do not restart the image load.
            ViewAdapter.loadImageUrl(this.avatar, imgUrl, 1);
        }
        // The click handlers are re-bound only when the commands may have changed, which is on a
        // new view model or a full bind. The same onFanClick command is attached to both vipBadge
        // and vipTextView.
        if ((dirtyFlags & 0xc000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatar, showForum, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mineLayout, showMine, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signInLayout, showSignIn, false);
            this.toolbarBinding.setViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.attentionLayout, onAttentionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fdCountText, onFrdClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fanCountText, onWorkClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nonVipLayout, onVipClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingsButton, onSetClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipBadge, onFanClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.msgText, onCfdClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipTextView, onFanClick, false);
            // Only the first command slot of the refresh adapter is supplied here; the second
            // receives null.
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, onRefreshCommand, null);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            // Each text view is written only when its own bit, or bit 14 or 15, is set. A null
            // CharSequence is passed through to the adapter unchanged.
            TextViewBindingAdapter.setText(this.followCountText, followCount);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.vipLevelText.setVisibility(vipLevelVisible);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(this.fdCountText, fdCount);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.fanCountText, fanCount);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statTextView, statText);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(this.levelCountText, levelCount);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.expCountText, expCount);
        }
        if ((0xc040L & dirtyFlags) != 0L) {
            // The placeholder and the avatar image are updated together from the same emptiness
            // check, so they never disagree about which one is visible.
            this.placeholderImage.setVisibility(placeholderVisibility);
            this.avatarUrlImage.setVisibility(avatarVisibility);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarUrlImage, avatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.fsCountText, fsCount);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(this.msgText, msg);
        }
        if ((0xe000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipTextView, vipText);
        }
        // The header colours are fixed resources rather than view-model values, so they are
        // applied only when bit 15 is set, that is, after invalidateAll and never on a later
        // partial update.
        if ((0x8000L & dirtyFlags) != 0L) {
            RefreshLayoutViewAdapter.bindHeaderColors(this.refreshHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            // The int read from slot 0 is handed to the adapter as the image source for
            // levelImage. A missing field passes 0.
            ViewAdapter.setImageSrc(this.levelImage, level);
        }
        // This runs last on every pass, so the toolbar first receives any view model set at the
        // click-binding step and then applies its own pending changes in the same frame.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
