/*
 * Concrete binding for fragment_about_us that maps four views by index (root LinearLayout 0, web
 * view 1, TextView 2, included toolbar binding 3) and keeps them in step with a CommonVM. Setting
 * vm, or a change in one of its two observed string fields, ORs a bit into mDirtyFlags and a
 * rebind is requested. executeBindings then takes and clears the bits under the lock, reads only
 * the model parts those bits cover, and writes the HTML into webView, the phone text into the
 * TextView and the toolbar model into the included binding. It ends by running the toolbar's own
 * pending bindings.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    /**
     * Records that slot 3 under the root (slot 0) is the included layout_toolbar, so mapBindings
     * stores a LayoutToolbarBinding there instead of a raw view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Null because no view here is reached only through its id.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 4 slots, matching the count given
        // to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 holds vm.aboutContent and 1 holds vm.aboutPhone, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.quavolix.cn.base.view.LollipopFixedWebView) bindings[1]
            );
        this.toolbar = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[3];
        // Makes the toolbar binding a child of this one, so the parent's binding pass drives it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the 0x8 bit is contained in every mask used in
                // executeBindings (0xf, 0xd, 0xc, 0xe), so each read and each view write runs on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the included toolbar is checked too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for vm, the same id setVm passes to notifyPropertyChanged; any
        // other id is left alone and reported with false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.common.vm.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.common.vm.CommonVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is included in the 0xd, 0xc and 0xe masks, so a new vm re-reads the HTML, the
            // toolbar model and the phone text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // An ObservableField reports a set with field id 0, so that is the only change that
        // dirties the aboutContent bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentGet = null;
        com.quavolix.cn.ui.fragment.common.vm.CommonVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        java.lang.String vmTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers aboutContent (0x1), vm (0x4) and invalidateAll (0x8); for example, if
                // only aboutPhone changed the flags are 0x2, 0x2 & 0xd is 0, and the web view is
                // not reloaded.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.aboutContent;
                    }
                    // Moves the slot-0 listener onto the current aboutContent field, or drops it
                    // when the field is null, so later sets on the field reach onChangeVmTitle.
                    updateRegistration(0, vmTitle);
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
                }
                // toolbarViewModel is read as a plain field with no listener, so only a new vm
                // (0x4) or invalidateAll (0x8) picks up a different toolbar model.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.toolbarViewModel
                        vmToolbarViewModel = vm.toolbarViewModel;
                    }
                }
                // 0xe covers aboutPhone (0x2), vm and invalidateAll; the value stays null when vm
                // or its field is null.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.aboutPhone;
                    }
                    updateRegistration(1, vmContent);
                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so vmTitleGet always holds the value just
            // read whenever the web view is updated.
            com.quavolix.cn.binding.ViewAdapter.loadHtmlContent(this.webView, vmTitleGet, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(vmToolbarViewModel);
        }
        // Runs the included toolbar's pending bindings in this same pass, after setViewModel has
        // handed it the model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
