/*
 * Provides two-way binding between the reply screen's edit text and ReplyVM.content. A new vm, or
 * a change notice from the content field, sets dirty bits; executeBindings then re-registers on
 * the current content field and copies its value into the edit text. On a full invalidation it
 * also installs a text watcher. Typing flows the other way: the watcher fires
 * editTextandroidTextAttrChanged, which writes the edit text's string back into vm.content. The
 * dirty bits are read and changed under the binding's lock.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.activity.vm.ReplyVM;

public class ActivityReplyBindingImpl extends ActivityReplyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview_container, 2);
        sViewsWithIds.put(R.id.activity_reply_layout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.activity_reply_btn_bar, 6);
        sViewsWithIds.put(R.id.activity_reply_edit_emotion, 7);
        sViewsWithIds.put(R.id.activity_reply_edit_insert_photo, 8);
        sViewsWithIds.put(R.id.activity_reply_edit_undo, 9);
        sViewsWithIds.put(R.id.activity_reply_edit_redo, 10);
        sViewsWithIds.put(R.id.activity_reply_edit_clear, 11);
        sViewsWithIds.put(R.id.activity_reply_panel_root, 12);
        sViewsWithIds.put(R.id.activity_reply_emotion, 13);
        sViewsWithIds.put(R.id.activity_reply_emotion_view_pager, 14);
        sViewsWithIds.put(R.id.activity_reply_emotion_tab, 15);
        sViewsWithIds.put(R.id.activity_reply_insert_photo, 16);
        sViewsWithIds.put(R.id.activity_reply_insert_photo_view, 17);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every edit but does nothing while no vm is set or vm.content is null. Text
        // typed before setVm is therefore not pushed into the view model.
        @Override
        public void onChange() {
            // push the edited text back into vm.content
            String textString = TextViewBindingAdapter.getTextString(ActivityReplyBindingImpl.this.editText);
            ReplyVM vm = ActivityReplyBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmContent = vm.content;
                if (vmContent != null) {
                    // Setting the field notifies this binding through onChangeVmContent, so a
                    // rebind follows that carries the same text.
                    vmContent.set(textString);
                }
            }
        }
    };

    public ActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 18 slots: the root at 0, the edit text at 1 through its binding tag, and 2 to 17
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which executeBindings uses for vm.content.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[10]
            , (com.quavolix.cn.base.view.edittext.widget.UndoableEditText) bindings[1]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.quavolix.cn.base.view.theme.TintToolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It alone installs the text watcher, and it also
                // falls inside the 0x7 mask.
                mDirtyFlags = 4L;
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
        // Only variable id 9 is consumed; any other id returns false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.activity.vm.ReplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.activity.vm.ReplyVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 means the vm itself changed, so the next pass must look up vm.content again
            // and move the registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, holding vm.content, is ever registered; all other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set sends. Returning true tells
        // the base class a rebind is needed.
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
        java.lang.String vmContentGet = null;
        com.quavolix.cn.ui.activity.vm.ReplyVM vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;

        // Any of the three bits forces vm.content to be re-read. For example, after setVm(null)
        // the bit 0x2 yields a null vmContent; the registration is dropped and the edit text is
        // given null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.content;
                }
                // Moves slot 0's listener onto the current content field, or removes it when that
                // field is null. This lets later set() calls on the current field reach
                // onFieldChange.
                updateRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Copies the value even when only the vm changed, which replaces whatever the user had
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher and its listener stay the same for the binding's life, so they are
            // installed only on full invalidation. The three plain callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
