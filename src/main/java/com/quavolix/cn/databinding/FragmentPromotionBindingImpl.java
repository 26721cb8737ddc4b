/*
 * Binds the promotion fragment layout to a CommonVM: a root LinearLayout with an included toolbar,
 * an included button, a text view and a web view. Setting the view model, or a change in its
 * observed promotionDes field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views and included bindings that match
 * them. The web view gets the HTML text, the included bindings get the toolbar view model and the
 * copy-link command, and the text view gets an id built from the current user's UUID.
 */
package com.quavolix.cn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;

public class FragmentPromotionBindingImpl extends FragmentPromotionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit under view index 0 (toolbar) and 1 (button) and fill slots 4
        // and 5 of the six-slot array, which the constructor's casts of bindings[4] and
        // bindings[5] rely on.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[] {"layout_base_button"}, new int[] {5}, new int[] {R.layout.layout_base_button});
        // No views are looked up by id, so all six slots come from bound views and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final LayoutBaseButtonBinding baseButtonBinding;
    @NonNull
    public final TextView mboundView2;

    /**
     * mapBindings walks the inflated root into an array of six slots, the same count sIncludes was
     * built with, and the next constructor unpacks it.
     */
    public FragmentPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; executeBindings uses it under id 0 for
        // promotionDes. Slot 3 is handed up as the web view.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.base.view.LollipopFixedWebView) bindings[3]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        // Marks the included binding as owned by this one; its pending work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view while mapping; each bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.baseButtonBinding = (LayoutBaseButtonBinding) bindings[5];
        setContainedBinding(this.baseButtonBinding);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits every mask in executeBindings (0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are
                // all non-zero), so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // the rebind is requested.
        toolbarBinding.invalidateAll();
        baseButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (baseButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.CommonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        baseButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Flag 0x1 matches only the 0x7 mask, so a promotionDes change reloads just the web view.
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionIdText = null;
        java.lang.String htmlContentGet = null;
        com.quavolix.cn.ui.fragment.common.vm.CommonVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand buttonClickCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        com.quavolix.cn.data.entity.User user = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHtmlContent = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The toolbar view model and the command taken from copyLinkCommand are read only
                // when the view model changed or on full invalidation.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonClickCommand
                        buttonClickCommand = viewModel.copyLinkCommand;
                        // read viewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.htmlContent
                    viewModelHtmlContent = viewModel.promotionDes;
                }
                // Moves the slot 0 listener to the current observable so later promotionDes
                // changes reach onFieldChange; with no view model, nothing is observed.
                updateRegistration(0, viewModelHtmlContent);


                if (viewModelHtmlContent != null) {
                    // read viewModel.htmlContent.get()
                    htmlContentGet = viewModelHtmlContent.get();
                }
        }
        // Only invalidateAll sets 0x4, so the id text is built from whatever ZLUser.getUser
        // returns at that moment and is not redone on view model or field changes.
        if ((dirtyFlags & 0x4L) != 0) {


                // read com.quavolix.cn.data.entity.ZLUser.getUser()
                user = com.quavolix.cn.data.entity.ZLUser.getUser();


                // With no user, promotionIdText is still null when it goes to middleEllipsis with
                // a limit of 16.
                if (user != null) {
                    // read com.quavolix.cn.data.entity.ZLUser.getUser().UUID
                    promotionIdText = user.UUID;
                }


                // the shortened UUID is shown as the promotion id
                promotionIdText = String.format("推广id:%s", com.quavolix.cn.utils.Utils.middleEllipsis(promotionIdText, 16));
        }
        // Setting variables on included bindings only schedules their update; executeBindingsOn at
        // the end applies it.
        if ((dirtyFlags & 0x6L) != 0) {

            toolbarBinding.setViewModel(toolbarViewModel);
            baseButtonBinding.setCommand(buttonClickCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            baseButtonBinding.setText("复制链接分享");
            TextViewBindingAdapter.setText(this.mboundView2, promotionIdText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any set flag reloads the web view with the current promotionDes value, or null if
            // there is none.
            com.quavolix.cn.binding.ViewAdapter.loadHtmlContent(this.webView, htmlContentGet, true);
        }
        // Runs after the variables above were set, so the included bindings apply the new toolbar
        // view model and command within this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(baseButtonBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.htmlContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
