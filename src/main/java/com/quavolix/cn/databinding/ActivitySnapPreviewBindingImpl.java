/*
 * Binds the snap preview screen's views to a SnapPreviewVM and a layout manager factory, and
 * tracks pending work as a bitmask in mDirtyFlags. The setters and the observable-change callbacks
 * only OR bits into that mask under the object lock and then ask for a rebind. executeBindings
 * later takes the mask and clears it. It re-reads only the view-model fields whose bits are set,
 * moves its listeners to the observables it found, and pushes icons, title, click commands, the
 * load-more command, the layout manager and the list adapter into the views. Bits 0x1 to 0x8 track
 * the four observed fields, 0x10 the factory, 0x20 the view model and 0x40 a full invalidation,
 * and every mask tested includes 0x40.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class ActivitySnapPreviewBindingImpl extends ActivitySnapPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 9 to 18 of the array
     * mapBindings fills; slots 0 to 8 hold the bound views, with slot 0 being the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.qrCode, 11);
        sViewsWithIds.put(R.id.toggle, 12);
        sViewsWithIds.put(R.id.bottomPanel, 13);
        sViewsWithIds.put(R.id.award_anim, 14);
        sViewsWithIds.put(R.id.animGold, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.guide, 17);
        sViewsWithIds.put(R.id.guide_text, 18);
    }
    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Fills a 19-slot array (indices 0 to 18) from the inflated hierarchy and hands it to the main
     * constructor.
     */
    public ActivitySnapPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots (0 to 3) that executeBindings registers; each array
     * slot is cast to the view type in the order the superclass constructor takes them.
     */
    public ActivitySnapPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[6]
            , (com.zliapp.ibrary.widget.RoundProgressBar) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[12]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the nine bound views; rootLayout2
        // and titleView are taken from slots 0 and 3 here because only this class holds them.
        this.backButton.setTag(null);
        this.progressBar.setTag(null);
        this.shareButton.setTag(null);
        this.likeButton.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.nextButton.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind,
        // so the views show view-model state before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 is in every mask executeBindings tests and so
        // covers any bits that were pending before.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the layout manager factory and id 9 is the view model; any other id
        // changes nothing and returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else if (9 == variableId) {
            setVm((com.quavolix.cn.ui.activity.vm.SnapPreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.layoutManagerFactory = LayoutManagerFactory;
        // Bit 0x10 only feeds the 0x50 mask, so a new factory reapplies just the RecyclerView
        // layout manager.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.activity.vm.SnapPreviewVM Vm) {
        this.snapVm = Vm;
        // Bit 0x20 is in every view-model mask (0x60 to 0x6f), so a new or null view model
        // re-reads all its fields and moves the listener registrations over.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for vm.likeIcon, 1 for
        // vm.collectIcon, 2 for vm.items and 3 for vm.pageText. A true result makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSecondCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // fieldId 0 is the whole-value change that the observable reports. Any other id is ignored
        // and returns false, so no rebind is scheduled. The three handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Bit 0x2 reruns only the 0x62 work, which re-reads collectIcon and applies it to
        // backButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Bit 0x8 reruns only the 0x68 work, which re-reads pageText into titleView.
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
        // Taking and clearing the flags in one locked step means that a change arriving while the
        // bindings run sets fresh bits and leads to another pass, so it isn't lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmLikeIcon = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmCollectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmWallpaperCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmWalletCommand = null;
        androidx.databinding.ObservableInt vmCollectIcon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmDownloadCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmLikeCommand = null;
        java.lang.String titleGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItems = null;
        int vmLikeIconGet = 0;
        com.quavolix.cn.ui.activity.vm.SnapPreviewVM vm = snapVm;
        int vmCollectIconGet = 0;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = this.layoutManagerFactory;

        boolean androidxDatabindingViewDataBindingSafeUnboxLayoutManagerFactoryNull = false;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactoryInvLayoutManagerFactoryjavaLangObjectnullLayoutManagerFactoryLayoutManagersLinear = null;

        // The null check on the factory is done once, up front; bits 0x100 and 0x80 mark the
        // branch taken, in the local copy only.
        if ((dirtyFlags & 0x50L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxLayoutManagerFactoryNull = (layoutManagerFactory) != (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLayoutManagerFactoryNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // When vm is null the observable stays null, updateRegistration drops any listener
                // left on slot 0, and the icon value stays 0.
                if (vm != null) {
                    vmLikeIcon = vm.likeIcon;
                }
                // Registering before get() means the listener watches the current likeIcon object,
                // so later changes to it reach onFieldChange through slot 0.
                updateRegistration(0, vmLikeIcon);

                if (vmLikeIcon != null) {
                    vmLikeIconGet = vmLikeIcon.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    vmItemBinding = vm.itemBinding;
                    vmItems = vm.items;
                }
                // vm.items is registered on slot 2 so that list changes set bit 0x4; itemBinding
                // is read at the same time because the adapter needs both.
                updateRegistration(2, vmItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    vmCollectIcon = vm.collectIcon;
                }
                updateRegistration(1, vmCollectIcon);

                if (vmCollectIcon != null) {
                    vmCollectIconGet = vmCollectIcon.get();
                }
            }
            // Commands aren't observed, so they are re-read only when the view model changes
            // (0x20) or everything is invalidated (0x40); with a null vm they all stay null.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmLoadMoreCommand = vm.loadMoreCommand;
                vmCollectCommand = vm.collectCommand;
                vmWallpaperCommand = vm.wallpaperCommand;
                vmWalletCommand = vm.walletCommand;
                vmDownloadCommand = vm.downloadCommand;
                vmLikeCommand = vm.likeCommand;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    vmTitle = vm.pageText;
                }
                updateRegistration(3, vmTitle);

                if (vmTitle != null) {
                    titleGet = vmTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // A null factory falls back to LayoutManagers.linear(). For example,
                // setLayoutManagerFactory(null) sets 0x10, the 0x50 mask matches, and the
                // RecyclerView gets the linear manager.
                layoutManagerFactoryInvLayoutManagerFactoryjavaLangObjectnullLayoutManagerFactoryLayoutManagersLinear = androidxDatabindingViewDataBindingSafeUnboxLayoutManagerFactoryNull ? layoutManagerFactory : me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // backButton shows the collectIcon value, which is 0 when vm or collectIcon is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.backButton, vmCollectIconGet);
        }
        // Every click binding here passes false as its third argument, and they are all rebound
        // together whenever the view model changes.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, vmCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.progressBar, vmWalletCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareButton, vmDownloadCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, vmLikeCommand, false);
            // Only the third argument gets a command here; the second is always null.
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, null, vmLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextButton, vmWallpaperCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.likeButton, vmLikeIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactoryInvLayoutManagerFactoryjavaLangObjectnullLayoutManagerFactoryLayoutManagersLinear);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs only when items or the view model change (0x64); both vmItemBinding and vmItems
            // are null when vm is null, and the four trailing arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
    }
}
