/*
 * Binds a layout of an alpha container holding a shadowed text view to four variables: text, click
 * command, and left and right margins. Each setter stores its value, ORs one bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * pushes onto the text view only the values whose own bit, or the full-refresh bit 0x10, is set.
 * setVariable routes by numeric variable id to the same setters, so both entry points share one
 * set of flag bookkeeping.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.binding.ViewAdapter;

public class LayoutBaseButtonBindingImpl extends LayoutBaseButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.shadow.ShadowTextView mboundView1;

    public LayoutBaseButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree for 2 bound views: slot 0 is the root container and slot 1 the
        // text view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutBaseButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[0];
        // Once the views are held in fields, the markers mapBindings used to find them are no
        // longer needed, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.shadow.ShadowTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all four values, even when
        // they are null or left unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and every mask in executeBindings includes it.
                // Plain assignment drops any single pending bits, which the full refresh covers
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll ran after the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 2 text, 1 command, 5 marginRight, 4 marginLeft. Any other id returns false
        // and changes nothing. A value of the wrong type for a matched id fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setText((String) variable);
        }
        else if (1 == variableId) {
            setCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (5 == variableId) {
            setMarginRight((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setMarginLeft((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 marks text. notifyPropertyChanged(2) informs observers of this binding
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand Command) {
        this.command = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMarginRight(@Nullable Integer MarginRight) {
        this.marginRight = MarginRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable Integer MarginLeft) {
        this.marginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running meanwhile sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGet = text;
        me.goldze.mvvmhabit.binding.command.BindingCommand commandGet = command;
        java.lang.Integer marginRightGet = marginRight;
        java.lang.Integer marginLeftGet = marginLeft;
        // The unboxed margins default to 0 and are only used when their branch below runs.
        int marginRightValue = 0;
        int marginLeftValue = 0;

        // 0x14 is the marginRight bit 0x4 plus the full bit 0x10, and safeUnbox turns a null
        // Integer into 0. Example: after only setMarginLeft(8), dirtyFlags is 0x8. This test fails
        // and the right margin is left alone, while both 0x18 tests pass.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read ViewDataBinding.safeUnbox(marginRight)
                    marginRightValue = ViewDataBinding.safeUnbox(marginRightGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // read ViewDataBinding.safeUnbox(marginLeft)
                    marginLeftValue = ViewDataBinding.safeUnbox(marginLeftGet);
        }
        // A null marginLeft reaches ViewAdapter.setMarginLeft as 0.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.setMarginLeft(this.mboundView1, marginLeftValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.setMarginRight(this.mboundView1, marginRightValue);
        }
        // 0x11 is the text bit 0x1 plus the full bit. A null text is passed to setText as null.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is the command bit 0x2 plus the full bit. A null command is handed to
            // onClickCommand unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, commandGet, false);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): command
        flag 2 (0x4L): marginRight
        flag 3 (0x8L): marginLeft
        flag 4 (0x10L): null
    flag mapping end*/
}
