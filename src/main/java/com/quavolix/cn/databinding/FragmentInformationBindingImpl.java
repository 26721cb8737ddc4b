/*
 * Binds an information screen layout to an InformationVM: the photo URL feeds an image view, the
 * vm's photo command is attached to the image and a text view, and the vm's toolbar model goes to
 * an included toolbar binding. Changes are tracked as bits in mDirtyFlags. Setters and observable
 * callbacks set bits and request a rebind. executeBindings takes and clears those bits under a
 * lock, then reads only the vm values whose bits are set. The included toolbar is invalidated,
 * queried and executed together with this binding.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are matched by the count passed to mapBindings. The root in slot 0
        // includes layout_toolbar, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // groupListView has an id but no expression, so it only gets slot 4, which the constructor
        // casts to XUIGroupListView.
        sViewsWithIds.put(R.id.groupListView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.quavolix.cn.base.view.theme.TintTextView mboundView2;

    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a five-element array indexed by the slot
        // numbers above. The second constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is vm.photo and index 1 is the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (XUIGroupListView) bindings[4]
            , (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quavolix.cn.base.view.theme.TintTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) is included in both masks, 0xd and 0xc, so every expression is
                // re-evaluated. For example, 0x8 & 0xd = 0x8 and 0x8 & 0xc = 0x8, both non-zero.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own pending state, so it must be invalidated separately.
        // hasPendingBindings checks it separately too.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable, the same id that setVm notifies. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.InformationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.InformationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both masks, so a new vm causes its photo, toolbar model and command
            // to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.quavolix.cn.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id. It sets 0x1, which only the 0xd mask contains, so a
     * new photo value reloads the image but leaves the click commands untouched.
     */
    private boolean onChangeVmPhoto(androidx.databinding.ObservableField<java.lang.String> VmPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.quavolix.cn.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in neither mask, so it makes hasPendingBindings true but re-reads
                    // nothing in executeBindings. The toolbar's own updates run through
                    // executeBindingsOn.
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
            // The bits are copied and zeroed inside the lock. Changes that arrive while bindings
            // execute then set fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhotoGet = null;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbarViewModel = null;
        com.quavolix.cn.ui.fragment.mine.vm.InformationVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPhoto = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmChoosePhotoCommand = null;

        // 0xd = photo (0x1) | vm (0x4) | all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.photo
                    vmPhoto = vm.photo;
                }
                // Runs even when vm is null. It moves the listener at local field 0 to the current
                // photo field, or drops it when there is none, so later photo changes reach
                // onChangeVmPhoto.
                updateRegistration(0, vmPhoto);


                if (vmPhoto != null) {
                    // read vm.photo.get()
                    vmPhotoGet = vmPhoto.get();
                }
        }
        // 0xc = vm | all. The toolbar model and the command are plain fields that are not
        // observed, so only a new vm or a full invalidation re-reads them.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.toolbarViewModel
                    vmToolbarViewModel = vm.toolbarViewModel;
                    // read vm.choosePhotoCommand
                    vmChoosePhotoCommand = vm.choosePhotoCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            layoutToolbar.setViewModel(vmToolbarViewModel);
            // Both the image and the text view get the same command, so tapping either one runs
            // vm.choosePhotoCommand. With no vm, null is passed.
            ViewAdapter.onClickCommand(this.mboundView1, vmChoosePhotoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, vmChoosePhotoCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmPhotoGet stays null when the vm or its photo field is missing, and that null is
            // passed on as is.
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.mboundView1, vmPhotoGet, 1);
        }
        // Runs after setViewModel so the toolbar applies the new model in this same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.photo
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
