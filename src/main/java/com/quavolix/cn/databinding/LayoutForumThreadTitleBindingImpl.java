/*
 * Binds the forum title: titleView shows the title of the current value of viewModel.info. It
 * updates when setViewModel runs (bit 0x2), when the observed info field reports field id 0 (bit
 * 0x1), or on a full refresh (bit 0x4). The good-tip view is only looked up by id and never
 * written here. executeBindings takes and clears the flags, re-registers the info observer and
 * writes the title, passing null when any link of the chain is missing.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class LayoutForumThreadTitleBindingImpl extends LayoutForumThreadTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forum_item_good_tip, 2);
    }

    public LayoutForumThreadTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 is titleView and 2 is goodTipView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutForumThreadTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[0]
            );
        // Only the tagged views have their tags cleared; goodTipView was found by id instead.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit that every mask in executeBindings includes.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, registered in executeBindings, is the info field; other slots report no
                // change.
                return onInfoChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo> ViewmInfo, int fieldId) {
        // Only field id 0 marks info dirty; other ids return false.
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
        java.lang.String viewModelInfoTitle = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo> viewModelInfo = null;

        // 0x7 covers info 0x1, viewModel 0x2 and full refresh 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                }
                // Moves the listener to the current info field, or drops it when that field or the
                // view model is null.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }


                // A null viewModel, info or info value leaves the title null.
                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().title()
                    viewModelInfoTitle = viewModelInfoGet.title();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an info value whose title is "Rules" shows "Rules", and with no view model,
            // setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelInfoTitle);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
