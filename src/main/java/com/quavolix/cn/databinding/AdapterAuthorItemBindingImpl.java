/*
 * Fills an author row from an ItemAuthorVM: the title text comes from the model's authorSpanText
 * field, the photo from author.get().photo(), and a click on the ConstraintLayout root runs
 * detailsCommand. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x4, the two
 * observable fields set 0x1 and 0x2 through onFieldChange, and invalidateAll sets 0x8.
 * executeBindings takes and clears the mask under the lock, then rereads and reapplies only the
 * views whose masks overlap it. Observers for the two fields live in slots 0 and 1, which matches
 * the local field count of 2 passed to the base constructor.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterAuthorItemBindingImpl extends AdapterAuthorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings has no included layouts or id-only views to handle and
        // collects just the tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView photoImage;
    @NonNull
    public final android.widget.TextView titleText;

    public AdapterAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views indexed by binding tag: 0 the ConstraintLayout, 1
        // the photo, 2 the title, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterAuthorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding may register; executeBindings uses
        // slots 0 and 1.
        super(bindingComponent, root, 2
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its binding marker tag cleared once it is held in a field.
        this.constraintLayout.setTag(null);
        this.photoImage = (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1];
        this.photoImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill all three views even if no
        // model is ever set, in which case nulls are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because each group's test mask (0xd, 0xc and 0xe)
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout; a value of another type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.ItemAuthorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.ItemAuthorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new model refreshes the title, click command
            // and photo.
            mDirtyFlags |= 0x4L;
        }
        // 9 is the same viewModel id that setVariable checks.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for authorSpanText, 1 for
        // author; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.interfaces.IAuthor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole ObservableField value was replaced; notices for other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.interfaces.IAuthor> ViewModelAuthor, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.data.entity.interfaces.IAuthor viewModelAuthorGet = null;
        java.lang.CharSequence viewModelTitleGet = null;
        com.quavolix.cn.ui.fragment.common.vm.ItemAuthorVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsCommand = null;
        java.lang.String viewModelAuthorGetPhoto = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.interfaces.IAuthor> viewModelAuthor = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is authorSpanText 0x1, model 0x4 and invalidate 0x8; an author-only change (0x2)
            // skips the title work.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorSpanText
                        viewModelTitle = viewModel.authorSpanText;
                    }
                    // Registering on every pass moves the observer to the current model's field,
                    // or drops it when the model or field is null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.authorSpanText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xc is only model or invalidate, because detailsCommand is read as a plain field
            // with no observer.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.detailsCommand
                        viewModelDetailsCommand = viewModel.detailsCommand;
                    }
            }
            // 0xe is author 0x2, model 0x4 and invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    updateRegistration(1, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }


                    // A null model, field or field value leaves the photo null, and that null is
                    // still passed to the image view.
                    if (viewModelAuthorGet != null) {
                        // read viewModel.author.get().photo()
                        viewModelAuthorGetPhoto = viewModelAuthorGet.photo();
                    }
            }
        }
        // Example: with only 0x2 set, 0x2 & 0xc is 0, so the click handler is untouched, while 0x2
        // & 0xe is nonzero, so only the photo reloads.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelDetailsCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.photoImage, viewModelAuthorGetPhoto, 0, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authorSpanText
        flag 1 (0x2L): viewModel.author
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
