/*
 * Binds one gold-detail row to an ItemGoldDetailsVM. The createTime, gold and goldDesc strings of
 * the bean held in viewModel.goldData are copied into createTimeView, a third text view kept only
 * here as mboundView3, and descriptionView. There is no click binding. mDirtyFlags records what
 * changed: 0x1 for the goldData field, 0x2 for a new view model and 0x4 for a full rebind. All
 * three lead to the same text update in executeBindings, which reads and clears the bits under the
 * lock first.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterGoldDetailItemBindingImpl extends AdapterGoldDetailItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    // outstanding bindings to invalidate
    public long mDirtyFlags = -1L;

    public AdapterGoldDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Makes four slots: 0 the root, 1 createTimeView, 2 descriptionView and 3 the gold text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterGoldDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.createTimeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view is not exposed by the base class. It exists only to show the gold string.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only 0x4, since the single mask 0x7 in executeBindings
                // includes it.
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
        // Only id 9 is taken, cast to ItemGoldDetailsVM. A wrong type throws ClassCastException,
        // and other ids return false.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.ItemGoldDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.ItemGoldDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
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
                return onDataBeanChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.GoldListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataBeanChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.GoldListInfo.DataBean> DataBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the data bit. executeBindings still reads every field of the bean
                    // again.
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
            // Clearing inside the lock means a change arriving mid-update is kept for another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataBeangoldDesc = null;
        java.lang.String viewModelDataBeancreateTime = null;
        java.lang.String viewModelDataBeangold = null;
        com.quavolix.cn.data.entity.GoldListInfo.DataBean viewModelDataBean = null;
        com.quavolix.cn.ui.fragment.mine.vm.ItemGoldDetailsVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.GoldListInfo.DataBean> viewModelDataBean1 = null;

        long VMDIRTY = dirtyFlags & 0x7L;

        if (VMDIRTY != 0) {

                if (viewModel != null) {
                    // read viewModel.goldData
                    viewModelDataBean1 = viewModel.goldData;
                }
                // Watches goldData as local field 0, so a later set on it reaches onFieldChange. A
                // null view model passes null and stops the watch.
                updateRegistration(0, viewModelDataBean1);


                if (viewModelDataBean1 != null) {
                    // read viewModel.goldData.get()
                    viewModelDataBean = viewModelDataBean1.get();
                }


                // When the bean is null, all three strings stay null and every text view is
                // cleared.
                if (viewModelDataBean != null) {
                    // read viewModel.goldData.get().goldDesc
                    viewModelDataBeangoldDesc = viewModelDataBean.goldDesc;
                    // read viewModel.goldData.get().createTime
                    viewModelDataBeancreateTime = viewModelDataBean.createTime;
                    // read viewModel.goldData.get().gold
                    viewModelDataBeangold = viewModelDataBean.gold;
                }
        }
        if (VMDIRTY != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, viewModelDataBeancreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataBeangold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDataBeangoldDesc);
        }
    }
}
