/*
 * Drives the forum content TextView from an ItemBaseForumVM. The view is set GONE when the current
 * value of viewModel.info has empty or absent content and VISIBLE otherwise, and the view model's
 * contentCommand is handed to the view. setViewModel sets bit 0x2, a change to the observed info
 * field arrives through onFieldChange and sets bit 0x1, and bit 0x4 forces everything.
 * executeBindings takes the flags, re-registers the observer on the current info field and
 * recomputes only the parts whose bits are set.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutForumThreadContentBindingImpl extends LayoutForumThreadContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutForumThreadContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutForumThreadContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observer for viewModel.info. bindings[1] is
        // contentView and bindings[0] the FrameLayout root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[0]
            );
        this.contentView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass set visibility and attach the
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 9 is accepted; any other returns false.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes both info and contentCommand to be re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo> ViewmInfo, int fieldId) {
        // Only field id 0 dirties the binding. Other ids return false, so the caller does not
        // rebind for them.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM viewModel = mViewModel;
        com.quavolix.cn.data.entity.abs.AbsForumInfo viewModelInfoGet = null;
        java.lang.String viewModelInfoContent = null;
        int viewModelInfoContentEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo> viewModelInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContentCommand = null;
        boolean viewModelInfoContentEmpty = false;

        // 0x7 covers info 0x1, viewModel 0x2 and full refresh 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                }
                // This must run on each such pass. It moves the listener from the previous info
                // field to this one, or drops it when viewModel or info is null, so later changes
                // keep reaching onInfoChanged.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }


                // A null viewModel, info or info value leaves the content null, which
                // TextUtils.isEmpty treats as empty, so the view is hidden in all of those cases.
                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().content()
                    viewModelInfoContent = viewModelInfoGet.content();
                }


                // read TextUtils.isEmpty(viewModel.info.get().content())
                viewModelInfoContentEmpty = android.text.TextUtils.isEmpty(viewModelInfoContent);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInfoContentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(viewModel.info.get().content()) ? View.GONE : View.VISIBLE
                viewModelInfoContentEmptyViewGONEViewVISIBLE = ((viewModelInfoContentEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // contentCommand is a plain field read straight from the view model, so it is re-read only
        // when the view model changes or on a full refresh, not when only info changes.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentCommand
                    viewModelContentCommand = viewModel.contentCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentView.setVisibility(viewModelInfoContentEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command, for example with no view model set, is passed to replyCurrentView
            // unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.contentView, viewModelContentCommand);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.info.get().content()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.info.get().content()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
