/*
 * Binds a sub-post row to an ItemThreadSubPostVM by handing the model's self value to the included
 * thread item binding, which draws the row content. setVm sets flag 0x2, invalidateAll sets 0x4,
 * and a change reported by the included binding sets 0x1. executeBindings clears the flags under
 * the lock and calls setItem only when 0x2 or 0x4 is set. Every pass ends with executeBindingsOn
 * for the included binding.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class ItemThreadListSubPostBindingImpl extends ItemThreadListSubPostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included layout_thread_list_item binding at 1, and the
        // divider, found by id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_thread_list_item"},
            new int[] {1},
            new int[] {R.layout.layout_thread_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_bar_divider, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemThreadListSubPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemThreadListSubPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single slot used for the included binding in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.quavolix.cn.databinding.LayoutThreadListItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies within mask 0x6, and the included binding is invalidated too, so both redo
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if either this binding or the included one still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.forum.vm.ItemThreadSubPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 lies within mask 0x6, so setItem runs with the new model's self value; a null model
     * leaves self null.
     */
    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ItemThreadSubPostVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavolix.cn.databinding.LayoutThreadListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0x1 lies outside mask 0x6, so such a change skips setItem and only runs the included
     * binding's pending work.
     */
    private boolean onChangeItem(com.quavolix.cn.databinding.LayoutThreadListItemBinding Item, int fieldId) {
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
        com.quavolix.cn.ui.fragment.forum.vm.ItemBasePostVM vmSelf = null;
        com.quavolix.cn.ui.fragment.forum.vm.ItemBasePostVM vm = this.vm;

        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.self
                    vmSelf = vm.self;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutItem.setItem(vmSelf);
        }
        // Runs the included layout's pending bindings in this same pass, after setItem.
        executeBindingsOn(layoutItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
