/*
 * Connects the sign-in task layout to a TaskVM so the views follow its sign-in status, status-bar
 * height, item list and toolbar title. Each of those four observables is registered under a local
 * field id from 0 to 3, and a change notification sets one dirty bit. setVm sets 0x10 and
 * invalidateAll sets 0x20. requestRebind later leads to executeBindings, which copies the flags
 * and clears them under the lock. It then recomputes only the values whose bit groups are set,
 * re-registers the observables it reads, and pushes the results to the views.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.base.view.DrawableCenterTextView;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.binding.ViewAdapter;
import com.quavolix.cn.data.entity.task.SignInStatusInfo;
import com.quavolix.cn.ui.fragment.task.vm.TaskVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSignInTaskListBindingImpl extends FragmentSignInTaskListBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they take slots 9 to 15 after the
        // bound views in slots 0 to 8; the 16 slots passed to mapBindings cover indices 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.collapse_layout, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.horizontalGL, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.titleLayout, 15);
    }
    @NonNull
    public final RoundTextView signInButton;
    @NonNull
    public final TextView totalDayText;
    @NonNull
    public final DrawableCenterTextView totalGoldText;

    public FragmentSignInTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array, by binding tag and by the ids
        // registered above, before the array constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentSignInTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observable slots, 0 to 3, used by
        // updateRegistration in executeBindings; a slot index outside that range would not fit.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[9]
            , (Toolbar) bindings[5]
            , (XUIAlphaImageView) bindings[6]
            , (CollapsingToolbarLayout) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (DrawableCenterTextView) bindings[3]
            , (Guideline) bindings[11]
            , (Guideline) bindings[13]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, now that direct
        // references are held.
        this.toolbar.setTag(null);
        this.alphaImageView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.drawableCenterText.setTag(null);
        // These three views are kept in this class rather than passed to the superclass; their
        // slots are 1, 2 and 4.
        this.signInButton = (RoundTextView) bindings[1];
        this.signInButton.setTag(null);
        this.totalDayText = (TextView) bindings[2];
        this.totalDayText.setTag(null);
        this.totalGoldText = (DrawableCenterTextView) bindings[4];
        this.totalGoldText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Assigns 0x20 instead of OR-ing it in, because 0x20 lies inside every mask that
        // executeBindings tests, so the first pass rebuilds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 drops any pending bits, which is safe because 0x20 alone already selects
        // every recompute block, including the layout-manager step that needs 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only variable id 9 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (9 == variableId) {
            setVm((TaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls in every mask except the one that tests 0x20 alone, so a new vm refreshes
            // all bound values but leaves the RecyclerView layout manager untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave the observable; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onSignInStatusChanged((ObservableField<SignInStatusInfo>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onItemsChanged((ObservableList<MultiItemViewModel>) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onSignInStatusChanged(ObservableField<SignInStatusInfo> mVmSignInStatusInfo, int fieldId) {
        // Only fieldId 0, a whole-object change notification, marks the status bit; any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this handler receives the status-bar height field registered in slot 1 and
     * sets bit 0x2.
     */
    private boolean onCountChanged(ObservableField<Integer> mVmStatusHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList<MultiItemViewModel> mVmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title comes from the raw ObservableField in slot 3, so a change to it sets bit 0x8 and
     * updates only the title text.
     */
    private boolean onTitleChanged(ObservableField mVmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so any change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInStatusInfo vmSignInStatusInfoGet = null;
        String vmTotalDay = null;
        String vmTotalGold = null;
        String vmThatDayGold = null;
        TaskVM vm = mVm;
        String vmTotalTodayString = null;
        ItemBinding vmItemBinding = null;
        ToolbarViewModel vmToolbarViewModel = null;
        boolean vmSignInToday = false;
        String vmTotalGoldString = null;
        String vmSignInButtonText = null;
        ObservableField<Integer> vmStatusHeight = null;
        int vmStatusHeightValue = 0;
        ObservableList<MultiItemViewModel> vmItems = null;
        Object vmTitleGet = null;
        ObservableField vmTitle = null;
        BindingCommand vmToolbarViewModelOnBackCommand = null;
        boolean vmSignInTodayNot = false;
        ObservableField<SignInStatusInfo> vmSignInStatus = null;
        BindingCommand vmSignInCommand = null;

        // For example, a sign-in status change sets only 0x1. That passes 0x3f and 0x31 but none
        // of 0x32, 0x34, 0x38 or 0x30, so only the status block runs and only the four sign-in
        // views are updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.signInStatus
                    vmSignInStatus = vm.signInStatus;
                }
                // Moves listener slot 0 onto the current signInStatus field, releasing any earlier
                // one; passing null clears the slot when vm is null.
                updateRegistration(0, vmSignInStatus);

                if (vmSignInStatus != null) {
                    // read vm.signInStatus.get()
                    vmSignInStatusInfoGet = vmSignInStatus.get();
                }

                // When the status info is null, vmSignInToday stays false, so the button below
                // ends up enabled with the not-signed-in label.
                if (vmSignInStatusInfoGet != null) {
                    // read vm.signInStatus.get().totalDay
                    vmTotalDay = vmSignInStatusInfoGet.totalDay;
                    // read vm.signInStatus.get().signinToday
                    vmSignInToday = vmSignInStatusInfoGet.signinToday;
                    // read vm.signInStatus.get().totalGold
                    vmTotalGold = vmSignInStatusInfoGet.totalGold;
                    // read vm.signInStatus.get().thatDayGold
                    vmThatDayGold = vmSignInStatusInfoGet.thatDayGold;
                }

                // read !vm.signInStatus.get().signinToday
                vmSignInTodayNot = !vmSignInToday;
                // read String.format("累计金币 %s", vm.signInStatus.get().totalGold)
                vmTotalGoldString = String.format("累计金币 %s", vmTotalGold);
                // read String.format("今日金币 %s", vm.signInStatus.get().thatDayGold)
                vmTotalTodayString = String.format("今日金币 %s", vmThatDayGold);

                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSignInTodayNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The label follows the same flag that enables the button: not yet signed in gives
                // the first label with the button enabled, and signed in gives the second label
                // with the button disabled.
                vmSignInButtonText = vmSignInTodayNot ? "签到" : "已签到";
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.statusHeight
                    vmStatusHeight = vm.statusBarHeight;
                }
                updateRegistration(1, vmStatusHeight);

                // safeUnbox turns a null Integer into 0, so a missing vm or an unset height gives
                // a top margin of 0.
                vmStatusHeightValue = ViewDataBinding.safeUnbox(vmStatusHeight != null ? vmStatusHeight.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                    // read vm.items
                    vmItems = vm.items;
                }
                // The item binding and the list are read in the same block because the adapter
                // call needs both together.
                updateRegistration(2, vmItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.toolbarViewModel
                    vmToolbarViewModel = vm.toolbarViewModel;
                }
                if (vmToolbarViewModel != null) {
                    // read vm.toolbarViewModel.title
                    vmTitle = vmToolbarViewModel.title;
                }
                updateRegistration(3, vmTitle);

                if (vmTitle != null) {
                    // read vm.toolbarViewModel.title.get()
                    vmTitleGet = vmTitle.get();
                }
                // The back command is read only when 0x10 or 0x20 is set; a title-only change
                // (0x8) leaves it unread, which matches the 0x30 check that applies it.
                if ((dirtyFlags & 0x30L) != 0 && vmToolbarViewModel != null) {
                    // read vm.toolbarViewModel.onBackCommand
                    vmToolbarViewModelOnBackCommand = vmToolbarViewModel.backCommand;
                }
            }
            // The sign-in command is a plain field rather than an observable, so it is read again
            // only when vm changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                // read vm.signInCommand
                vmSignInCommand = vm.signInCommand;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the unboxed height, 0 if it is missing, to the project's setMarginTop adapter
            // for the toolbar.
            ViewAdapter.setMarginTop(this.toolbar, vmStatusHeightValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebinds the back and sign-in click commands together under 0x30; a null vm passes
            // null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.alphaImageView, vmToolbarViewModelOnBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signInButton, vmSignInCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.drawableCenterText, vmTotalTodayString);
            // The button is enabled only while the user has not signed in today.
            this.signInButton.setEnabled(vmSignInTodayNot);
            TextViewBindingAdapter.setText(this.signInButton, vmSignInButtonText);
            TextViewBindingAdapter.setText(this.totalDayText, vmTotalDay);
            TextViewBindingAdapter.setText(this.totalGoldText, vmTotalGoldString);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The linear layout manager does not depend on vm, so it is set only on a full rebind
            // (0x20).
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The adapter gets the vm's item binding and list together; the four null arguments
            // leave the adapter's remaining options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The raw title value is cast to CharSequence, so the title field must hold a
            // CharSequence or null.
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) vmTitleGet);
        }
    }
    // Dirty bits: 0x1 signInStatus, 0x2 statusHeight, 0x4 items, 0x8 toolbar title,
    // 0x10 vm, 0x20 full rebind, 0x40/0x80 sign-in button state.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
