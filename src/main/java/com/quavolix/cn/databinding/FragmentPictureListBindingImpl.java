/*
 * Binds the picture list page: a root LinearLayout with an included toolbar, a ConstraintLayout
 * that holds a clickable round progress bar and an included picture list, plus a text view found
 * by id. setViewModel and the two include callbacks raise dirty bits and request a rebind. For a
 * view-model change or full refresh, executeBindings clears the bits, gives the toolbar its model,
 * gives the picture list both its page model and the whole view model, and wires the progress
 * bar's click command. The picture list gets a layout manager factory only on a full refresh, and
 * then both includes run their own passes.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentPictureListBindingImpl extends FragmentPictureListBinding  {
    
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Six slots: 0 root, 1 ConstraintLayout, 2 progress bar, 3 the toolbar include inside slot
        // 0, 4 the picture list include inside slot 1, and 5 the text view with id award_anim.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[]{"layout_picture_list"}, new int[]{4}, new int[]{R.layout.layout_picture_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.award_anim, 5);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentPictureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public  FragmentPictureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, which onFieldChange maps to the toolbar binding (0) and the picture
        // list binding (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.zliapp.ibrary.widget.RoundProgressBar) bindings[2]
            , (com.quavolix.cn.databinding.LayoutPictureListBinding) bindings[4]
            , (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.progressBar.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used in executeBindings (0xc and 0x8), so a full refresh
                // rebinds every view and also builds a new layout manager factory.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        // Both includes are invalidated as well, because their dirty bits are kept separately from
        // this binding's bits.
        pictureListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in either include also count as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (pictureListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.PictureListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.PictureListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 hits mask 0xc but not 0x8: a new view model rebinds its commands and sub-models,
            // yet the layout manager factory is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding and 1 is the picture list binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.quavolix.cn.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onPictureListChange((com.quavolix.cn.databinding.LayoutPictureListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(com.quavolix.cn.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 raises 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPictureListChange(com.quavolix.cn.databinding.LayoutPictureListBinding PictureListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        pictureListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.base.model.SimplePageViewModel pictureListLayoutPageViewModel = null;
        com.quavolix.cn.ui.fragment.common.vm.PictureListVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWalletCommand = null;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model all three locals stay null, so the includes and the click
                // handler receive null.
                if (viewModel != null) {
                    // read viewModel.walletCommand
                    viewModelWalletCommand = viewModel.walletCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.simplePageViewModel
                    pictureListLayoutPageViewModel = viewModel.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.progressBar, viewModelWalletCommand, false);
            // The include receives both the page sub-model and the full PictureListVM.
            this.pictureListLayout.setPageViewModel(pictureListLayoutPageViewModel);
            this.pictureListLayout.setViewModel(viewModel);
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A new factory is built on each full refresh, never on a view-model change alone.
            this.pictureListLayout.setLayoutManagerFactory(me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
        }
        // The children execute after their variables were set above, the toolbar first and then
        // the picture list.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(pictureListLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): pictureListLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
