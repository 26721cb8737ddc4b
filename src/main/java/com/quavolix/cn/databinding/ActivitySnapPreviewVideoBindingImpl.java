/*
 * Binds the snap video preview views to a SnapVideoPreviewVM and tracks pending work as a bitmask
 * in mDirtyFlags. The setViewModel setter and the observable callbacks OR bits into the mask under
 * the object lock and request a rebind. executeBindings takes the mask and clears it, re-reads
 * only the view-model fields covered by the set bits, and moves its listeners to the observables
 * it found. It then pushes the icons, title, click commands, load-more command and list adapter
 * into the views. Bits 0x1 to 0x8 track the four observed fields, 0x20 the view model and 0x40 a
 * full invalidation, and every mask tested includes 0x40.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class ActivitySnapPreviewVideoBindingImpl extends ActivitySnapPreviewVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to slots 8 to 12 of the 13-slot array;
     * slots 0 to 7 hold the bound views, with slot 0 being the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.qrCode, 10);
        sViewsWithIds.put(R.id.toggle, 11);
        sViewsWithIds.put(R.id.bottomPanel, 12);
    }
    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Fills a 13-slot array (indices 0 to 12) from the inflated hierarchy and hands it to the main
     * constructor.
     */
    public ActivitySnapPreviewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 matches the four observable slots registered in executeBindings; the eight bound views
     * then have their binding tags cleared.
     */
    public ActivitySnapPreviewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[5]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[11]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[6]
            );
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.saveButton.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 is in every mask tested and so covers any bits
        // that were pending before.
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
        // Variable id 3 goes to setLayoutManagerFactory and id 9 to setViewModel; any other id
        // returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.layoutManagerFactory = LayoutManagerFactory;
    }
    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x20 is in every view-model mask (0x60 to 0x6f), so a new or null view model
        // re-reads all its fields and moves the registrations over.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots come from executeBindings: 0 is vm.likeIcon, 1 is vm.collectIcon, 2 is
        // vm.items and 3 is vm.titleText. A true result makes the library schedule a rebind.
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
        // Only fieldId 0, the whole-value change, sets a bit; any other id returns false with no
        // rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ObservableList, int fieldId) {
        // Bit 0x4 reruns only the 0x64 work, which rebuilds the RecyclerView adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
        // Taking and clearing the flags in one locked step means that changes arriving during the
        // bind set fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmLikeIcon = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmDownloadCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmCollectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmLikeCommand = null;
        androidx.databinding.ObservableInt vmCollectIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String titleGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItems = null;
        int vmLikeIconGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmSaveCommand = null;
        com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM vm = viewModel;
        int vmCollectIconGet = 0;

        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // When vm is null the observable stays null, updateRegistration drops any listener
                // on slot 0, and the icon value stays 0.
                if (vm != null) {
                    vmLikeIcon = vm.likeIcon;
                }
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
            // Commands aren't observed, so they are refreshed only on 0x20 or 0x40; with a null vm
            // all five stay null.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmLoadMoreCommand = vm.loadMoreCommand;
                vmCollectCommand = vm.collectCommand;
                vmDownloadCommand = vm.downloadCommand;
                vmSaveCommand = vm.saveCommand;
                vmLikeCommand = vm.likeCommand;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // The title comes from vm.titleText and is registered on slot 3, so a change
                    // to it sets bit 0x8.
                    vmTitle = vm.titleText;
                }
                updateRegistration(3, vmTitle);

                if (vmTitle != null) {
                    titleGet = vmTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // backButton shows the collectIcon value, which is 0 when vm or collectIcon is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.backButton, vmCollectIconGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, vmCollectCommand, false);
            // moreButton runs saveCommand, coverImage runs likeCommand and saveButton runs
            // downloadCommand, and all are rebound together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreButton, vmSaveCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverImage, vmLikeCommand, false);
            // Only the third argument gets a command here; the second is always null.
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, null, vmLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveButton, vmDownloadCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // coverImage shows the likeIcon value, so a change to likeIcon (bit 0x1) updates only
            // this view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.coverImage, vmLikeIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs only when items or the view model change (0x64); with a null vm both the item
            // binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
    }
}
