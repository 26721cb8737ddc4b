/*
 * Concrete binding for the level-task item: a dirty-flag bitmask records what changed, and the
 * next rebind pushes values from an ItemLevelTaskVM into the views. setViewModel and setVariable
 * set the view-model bit, and the registered levelTask observable sets the task bit through
 * onFieldChange. invalidateAll sets the refresh-everything bit, and each of these paths then leads
 * to a rebind. executeBindings takes and clears the mask under the object's lock and reads the
 * model, levelTask and the task's three strings. It reattaches the click and progress commands
 * only when the model itself changed.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterTaksExpItemBindingImpl extends AdapterTaksExpItemBinding {

    /**
     * Both are null because this layout has no included layouts and no extra views mapped by id,
     * so the bindings array holds only the bound views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view at bindings index 3, which shows timesPerDay.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public AdapterTaksExpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six bound views of root into an array indexed 0 to 5, which the
        // three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterTaksExpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, slot 0, which executeBindings uses for
        // viewModel.levelTask. The casts assume index 0 is the ConstraintLayout root, 1 the title,
        // 2 the progress view, 3 the daily-count text, 4 the experience text and 5 the button.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.base.view.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.xuexiang.xui.widget.progress.HorizontalProgressView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.experienceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressView.setTag(null);
        this.titleText.setTag(null);
        // Ties root to this binding, then invalidateAll queues the first pass so the views are
        // filled even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x4 rather than ORing it in. That bit alone passes
                // both the 0x7 and 0x6 tests in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work to do; executeBindings resets the
            // mask to zero when it takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell it was not consumed.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.task.vm.ItemLevelTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.task.vm.ItemLevelTaskVM ViewModel) {
        // The model is stored first, then bit 0x2 is set and property 9 announced before the
        // rebind request, so executeBindings sees the new model. Passing null clears all bound
        // text and commands on that pass.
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
                // Slot 0 is the only registered observable, so any other slot is ignored and
                // returns false.
                return onChangeLevelTask((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.LevelInfo.DataBean.LevelTaskListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelTask(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.LevelInfo.DataBean.LevelTaskListBean> LevelTask, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change, and only that
        // id marks bit 0x1. Returning true lets the base class schedule the rebind.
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
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLevelTaskTimesPerDay = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.LevelInfo.DataBean.LevelTaskListBean> viewModelLevelTask = null;
        com.quavolix.cn.data.entity.LevelInfo.DataBean.LevelTaskListBean viewModelLevelTaskGet = null;
        com.quavolix.cn.ui.fragment.task.vm.ItemLevelTaskVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelLevelTaskSingleGainExperience = null;
        java.lang.String viewModelLevelTaskTaskTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProgressViewCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are fields of the model itself, so a task-only change (mask 0x1, and
            // 0x1 & 0x6 == 0) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.itemClickCommand;
                    // read viewModel.progressViewCommand
                    viewModelProgressViewCommand = viewModel.progressCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.levelTask
                    viewModelLevelTask = viewModel.levelTask;
                }
            // Slot 0 is re-registered on every pass so the listener follows whatever levelTask the
            // current model holds; a null model passes null, which drops the old listener.
            updateRegistration(0, viewModelLevelTask);


            // A null model, a null levelTask or an empty task leaves the three strings null, so
            // the texts below are cleared rather than left stale.
            if (viewModelLevelTask != null) {
                // read viewModel.levelTask.get()
                viewModelLevelTaskGet = viewModelLevelTask.get();
            }


            if (viewModelLevelTaskGet != null) {
                // read viewModel.levelTask.get().timesPerDay
                viewModelLevelTaskTimesPerDay = viewModelLevelTaskGet.timesPerDay;
                // read viewModel.levelTask.get().taskTitle
                viewModelLevelTaskTaskTitle = viewModelLevelTaskGet.taskTitle;
                // read viewModel.levelTask.get().singleGainExperience
                viewModelLevelTaskSingleGainExperience = viewModelLevelTaskGet.singleGainExperience;
            }
        }
        // Example: setViewModel gives mask 0x2, and 0x2 & 0x6 is nonzero, so both commands are
        // reattached; a levelTask set gives 0x1 and reaches only the text block below.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressView, viewModelProgressViewCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceText, viewModelLevelTaskSingleGainExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLevelTaskTimesPerDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLevelTaskTaskTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelTask
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
