/*
 * Binds fragment_load_elements to a CommonVM: an included toolbar gets the vm's toolbar model, and
 * the WebView is filled from the vm's observed aboutContent string. Dirty bits in mDirtyFlags
 * record what changed. setViewModel and the aboutContent callback set bits and request a rebind.
 * executeBindings takes the bits under a lock, reads only what they cover, and then executes the
 * toolbar binding.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

public class FragmentLoadElementsBindingImpl extends FragmentLoadElementsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the WebView, and 2 is the included
        // toolbar. No views are bound by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentLoadElementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLoadElementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is index 0, viewModel.aboutContent.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.toolbar = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[2];
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) lies in both masks, 0x7 and 0x6, so a full invalidation reloads
                // both the toolbar model and the web content.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the viewModel variable id, the same id setViewModel notifies. Other ids return
        // false.
        if (9 == variableId) {
            setViewModel((CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model updates the toolbar and the WebView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAboutContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAboutContent(ObservableField<String> ViewModelAboutContent, int fieldId) {
        // fieldId 0 is the catch-all property id. The bit 0x1 appears only in 0x7, so new content
        // reloads the WebView but does not touch the toolbar.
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
            // Clearing the bits under the lock means changes made during this pass set new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAboutContentGet = null;
        ObservableField<String> viewModelAboutContent = null;
        CommonVM viewModel = mViewModel;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x7 = aboutContent (0x1) | viewModel (0x2) | all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.aboutContent
                    viewModelAboutContent = viewModel.aboutContent;
                }
                // Must run even with a null view model, so the listener follows the current
                // aboutContent field or is removed.
                updateRegistration(0, viewModelAboutContent);


                if (viewModelAboutContent != null) {
                    // read viewModel.aboutContent.get()
                    viewModelAboutContentGet = viewModelAboutContent.get();
                }
        }
        // 0x6 = viewModel | all. toolbarViewModel is a plain field, so only a new view model or a
        // full invalidation reads it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its content is missing, null is passed.
            com.quavolix.cn.binding.ViewAdapter.loadHtmlContent(this.webView, viewModelAboutContentGet, true);
        }
        // Runs after setViewModel so the toolbar applies the new model in this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aboutContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
