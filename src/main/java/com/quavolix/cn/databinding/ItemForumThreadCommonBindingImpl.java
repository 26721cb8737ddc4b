/*
 * Binds one forum thread row to its item view model. Setting the model or a full invalidate sets a
 * dirty bit, and the next executeBindings pass reads the model's self reference and thread
 * command. That pass sets the row click and passes self to the user, content and reply-count
 * included bindings, then runs their own pending bindings. Changes reported by the user and
 * content includes only mark the row dirty so those bindings get run. Dirty bits are read and
 * cleared under the instance lock.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemCommonVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one ItemCommonVM to a forum thread row. It wires the whole-row click and hands the view
 * model itself to the included user, content and reply-count layouts.
 */
public class ItemForumThreadCommonBindingImpl extends ItemForumThreadCommonBinding  {

    /**
     * Include table for six binding slots: slot 1 (rlRoot) holds the user and reply-count layouts
     * in slots 3 and 5, and slot 2 (rlMain) holds the content layout in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_forum_thread_user", "layout_reply_num"},
            new int[] {3, 5},
            new int[] {R.layout.layout_forum_thread_user,
                R.layout.layout_reply_num});
        sIncludes.setIncludes(2, 
            new String[] {"layout_forum_thread_content"},
            new int[] {4},
            new int[] {R.layout.layout_forum_thread_content});
        // With no id lookups, every view in the binding array is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * The reply-count include is kept here rather than in the base class, so this class registers
     * it itself. It forwards invalidate, pending checks, the lifecycle owner and execution to it
     * alongside user and content.
     */
    @Nullable
    public final LayoutReplyNumBinding layoutReplyNum;

    public ItemForumThreadCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemForumThreadCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables are reserved, matching onFieldChange: id 0 for the user include
        // and id 1 for the content include.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LayoutForumThreadContentBinding) bindings[4]
            , (LayoutForumThreadUserBinding) bindings[3]
            );
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // fields hold them.
        this.rlRoot.setTag(null);
        this.rlMain.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutReplyNum = (LayoutReplyNumBinding) bindings[5];
        setContainedBinding(this.layoutReplyNum);
        setRootTag(root);
        // Runs after every field is assigned so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set; it lies in the 0xc mask, so a full invalidate rereads
                // the view model even when none was ever set.
                mDirtyFlags = 0x8L;
        }
        user.invalidateAll();
        content.invalidateAll();
        layoutReplyNum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (user.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (layoutReplyNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        user.setLifecycleOwner(owner);
        content.setLifecycleOwner(owner);
        layoutReplyNum.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this layout accepts; any other id returns false so the
        // caller can tell it was not applied.
        if (9 == variableId) {
            setViewModel((ItemCommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCommonVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of mask 0xc, so the next pass rereads self and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((LayoutForumThreadUserBinding) object, fieldId);
            case 1 :
                return onChangeContent((LayoutForumThreadContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(LayoutForumThreadUserBinding User, int fieldId) {
        // Only field id 0, which data binding sends for a change to the whole object, marks the
        // row dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 here and 0x2 for content lie outside the 0xc mask, so such a change
                    // skips the view model reads and only lets executeBindingsOn run the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(LayoutForumThreadContentBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBaseForumVM viewModel = this.viewModel;
        ItemBaseForumVM viewModelSelf = null;
        BindingCommand viewModelThreadCommand = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both values stay null, so the row click command is
                // cleared and every include receives null.
                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                    // read viewModel.threadCommand
                    viewModelThreadCommand = viewModel.threadCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.rlRoot, viewModelThreadCommand, false);
            this.content.setViewModel(viewModelSelf);
            this.user.setViewModel(viewModelSelf);
            this.layoutReplyNum.setItemViewModel(viewModelSelf);
        }
        // Each include runs its own pending bindings after receiving the new model above, so its
        // views match this pass.
        executeBindingsOn(user);
        executeBindingsOn(content);
        executeBindingsOn(layoutReplyNum);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
