/*
 * Binds one follow-list row to an ItemFollowVM. The photo, signature and nickname of the bean
 * inside viewModel.bean go into photoView, signatureView and nicknameView, and a tap on the root
 * ConstraintLayout runs openUserDetailsCommand. followButton is mapped but gets no value or
 * handler here. mDirtyFlags holds three bits: 0x1 for a change inside the watched bean field, 0x2
 * for a new view model and 0x4 for a full redraw. Setters and field callbacks set bits and call
 * requestRebind. executeBindings consumes the bits in one pass.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class AdapterFollowItemBindingImpl extends AdapterFollowItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the handle view, which becomes followButton, in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.handle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // outstanding bindings to invalidate
    public long mDirtyFlags = -1L;

    public AdapterFollowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Makes five slots. bindings[1] is photoView, [2] nicknameView, [3] signatureView and [4]
        // followButton, with [0] being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdapterFollowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields: only viewModel.bean, at local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.quavolix.cn.base.view.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.photoView.setTag(null);
        this.signatureView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x4 alone already makes every branch in
                // executeBindings run.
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
        // Only id 9 is handled. It is cast to ItemFollowVM and passed to setViewModel. Other ids
        // return false so the caller can tell the variable was not set.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.item.ItemFollowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.item.ItemFollowVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so any 0x1 or 0x4 already pending is kept until executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataBeanChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.FollowListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataBeanChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.FollowListInfo.DataBean> DataBean, int fieldId) {
        // A notification with any fieldId other than 0 is ignored and returns false.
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
            // Reads and zeroes the flags together, so a bit set during the view updates below
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeansignature = null;
        com.quavolix.cn.data.entity.FollowListInfo.DataBean androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBean = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeannickname = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeanphoto = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.FollowListInfo.DataBean> viewModelBean = null;
        com.quavolix.cn.ui.fragment.mine.vm.item.ItemFollowVM viewModel = this.mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxViewModelOpenUserDetailsCommand = null;
        // All three bits update the image and text views. For example, a new view model alone
        // gives 0x2 & 0x7 = 2, which is non-zero.
        long VMDIRTY = dirtyFlags & 0x7L;

        if (VMDIRTY != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                    // read viewModel.openUserDetailsCommand
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOpenUserDetailsCommand = viewModel.openUserDetailsCommand;
                }
                // Points local field 0 at the current bean field. Passing null when there is no
                // view model drops the old registration, so a replaced field stops triggering
                // rebinds.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBean = viewModelBean.get();
                }


                // A null bean leaves all three strings null, so the views are cleared rather than
                // left with a previous row's data.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBean != null) {
                    // read viewModel.bean.get().signature
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeansignature = androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBean.signature;
                    // read viewModel.bean.get().nickname
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeannickname = androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBean.nickname;
                    // read viewModel.bean.get().photo
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeanphoto = androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBean.photo;
                }
        }
        if (VMDIRTY != 0) {
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.photoView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeanphoto, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeansignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanBeannickname);
        }
        // The command belongs to the view model, so it is only rebound for 0x2 or 0x4. A bean
        // change alone, 0x1 & 0x6 = 0, skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelOpenUserDetailsCommand, false);
        }
    }
}
