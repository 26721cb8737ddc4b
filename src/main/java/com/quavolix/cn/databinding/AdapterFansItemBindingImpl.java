/*
 * Fills one fans-list row from an item view model: the photo, nickname and signature of the bean
 * held in vm.bean go to the inherited image and text views, and a click on the root runs
 * vm.openUserDetailsCommand. Pending work is kept as bits in mDirtyFlags: 0x1 means the watched
 * bean changed, 0x2 means a new vm was set, and 0x4 means a full rebind. setVm and onFieldChange
 * only set bits and ask for a rebind. executeBindings then takes and clears the bits and updates
 * only the views those bits call for.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class AdapterFansItemBindingImpl extends AdapterFansItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.handle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // outstanding bindings to invalidate
    public long mDirtyFlags = -1L;

    public AdapterFansItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Makes five slots: 0 is the root ConstraintLayout, 1 to 3 are the image view and two text
        // views, and 4 is the handle view that sViewsWithIds places there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdapterFansItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks one observable local field: slot 0, the vm.bean ObservableField.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.quavolix.cn.base.view.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending 0x1 or 0x2 bit is absorbed into 0x4, which every
                // mask in executeBindings covers.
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
        // Only id 9 is accepted, and the value is cast to ItemFansVM. A value of another type
        // under that id throws ClassCastException. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.item.ItemFansVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.item.ItemFansVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // Only fieldId 0 marks the bean dirty. Other ids return false and request no rebind.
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
            // Snapshot and clear happen under the lock. A change that arrives while the views are
            // being updated sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBeanBeansignature = null;
        com.quavolix.cn.ui.fragment.mine.vm.item.ItemFansVM vm = this.mVm;
        com.quavolix.cn.data.entity.FollowListInfo.DataBean androidxDatabindingViewDataBindingSafeUnboxVmBeanBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmOpenUserDetailsCommand = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBeanBeanphoto = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBeanBeannickname = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.FollowListInfo.DataBean> vmBean = null;
        long VMDIRTY = dirtyFlags & 0x7L;

        if (VMDIRTY != 0) {

                if (vm != null) {
                    // read vm.bean
                    vmBean = vm.bean;
                    // read vm.openUserDetailsCommand
                    androidxDatabindingViewDataBindingSafeUnboxVmOpenUserDetailsCommand = vm.openUserDetailsCommand;
                }
                // Moves the watch on local field 0 to the current bean field, so later set calls
                // on it reach onFieldChange. When vm is null this passes null and watching stops.
                updateRegistration(0, vmBean);


                if (vmBean != null) {
                    // read vm.bean.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmBeanBean = vmBean.get();
                }


                // With no vm, no bean field or a null bean, all three strings stay null and are
                // handed to the views as null.
                if (androidxDatabindingViewDataBindingSafeUnboxVmBeanBean != null) {
                    // read vm.bean.get().signature
                    androidxDatabindingViewDataBindingSafeUnboxVmBeanBeansignature = androidxDatabindingViewDataBindingSafeUnboxVmBeanBean.signature;
                    // read vm.bean.get().photo
                    androidxDatabindingViewDataBindingSafeUnboxVmBeanBeanphoto = androidxDatabindingViewDataBindingSafeUnboxVmBeanBean.photo;
                    // read vm.bean.get().nickname
                    androidxDatabindingViewDataBindingSafeUnboxVmBeanBeannickname = androidxDatabindingViewDataBindingSafeUnboxVmBeanBean.nickname;
                }
        }
        if (VMDIRTY != 0) {
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.avatar, androidxDatabindingViewDataBindingSafeUnboxVmBeanBeanphoto, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxVmBeanBeannickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, androidxDatabindingViewDataBindingSafeUnboxVmBeanBeansignature);
        }
        // The command is read from the vm, not from the bean, so only bit 0x2 or 0x4 rewires the
        // click. A bean-only change gives 0x1 & 0x6 = 0 and leaves the click handler as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmOpenUserDetailsCommand, false);
        }
    }
}
