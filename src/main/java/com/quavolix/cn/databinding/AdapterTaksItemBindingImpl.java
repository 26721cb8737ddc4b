/*
 * Concrete binding for the task item. A dirty-flag bitmask records whether the ItemTaskVM (0x2),
 * its task observable (0x1) or everything (0x4) changed, and executeBindings applies only what the
 * flags call for. setViewModel and setVariable mark the model, onFieldChange marks the task when
 * the registered observable fires, and invalidateAll marks everything; a rebind is requested after
 * each. A pass reads the model's three commands and the task's gold, ration, icon and title. It
 * wires the commands to the button and progress view and the values to the texts and icon.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterTaksItemBindingImpl extends AdapterTaksItemBinding {

    /**
     * Both are null because this layout has no included layouts and no extra views mapped by id.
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
     * Unnamed text view at index 4, which shows the task's ration.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public AdapterTaksItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven bound views of root into an array indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdapterTaksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for viewModel.task. The casts assume index 0 is the
        // ConstraintLayout root, 1 the icon, 2 the title, 3 the progress view, 4 the ration text,
        // 5 the gold text and 6 the button.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.base.view.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.xuexiang.xui.widget.progress.HorizontalProgressView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.goldText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressView.setTag(null);
        this.titleText.setTag(null);
        // Ties root to this binding; invalidateAll then queues a first pass so the views are set
        // even with no model yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4 alone; that bit passes both the 0x7 and 0x6 tests,
                // so one pass rewrites every view.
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
        // Id 9 is the only variable here; any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.task.vm.ItemTaskVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.task.vm.ItemTaskVM ViewModel) {
        // The model is stored before bit 0x2 is set and property 9 announced, so the requested
        // rebind reads it; a null model empties every text and command.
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
                // Slot 0 holds viewModel.task; every other slot is reported as not handled.
                return onChangeTask((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.task.TaskInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.task.TaskInfo.DataBean> Task, int fieldId) {
        // ObservableField.set reports field id 0, the only id that marks the task bit 0x1.
        // Returning true makes the base class request a rebind.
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
        // Takes and resets the mask in one locked step, so a change made during this pass lands in
        // a fresh mask for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskGoldGet = null;
        com.quavolix.cn.ui.fragment.task.vm.ItemTaskVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.task.TaskInfo.DataBean> viewModelTask = null;
        com.quavolix.cn.data.entity.task.TaskInfo.DataBean viewModelTaskGet = null;
        java.lang.String viewModelTaskRation = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelTaskLcon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStatusClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProgressViewCommand = null;
        java.lang.String viewModelTaskTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The three commands belong to the model, not the task, so a task-only change (0x1 &
            // 0x6 == 0) leaves them attached as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.receiveCommand;
                    // read viewModel.statusClick
                    viewModelStatusClick = viewModel.statusCommand;
                    // read viewModel.progressViewCommand
                    viewModelProgressViewCommand = viewModel.progressCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.task;
                }
            // Registers slot 0 on the current task observable on each pass, moving the listener
            // when the model or its task changes; with a null model it passes null and drops the
            // old listener.
            updateRegistration(0, viewModelTask);


            if (viewModelTask != null) {
                // read viewModel.task.get()
                viewModelTaskGet = viewModelTask.get();
            }


            // With no model, no task or an empty task, gold, ration, icon and title stay null, and
            // the views below receive null values.
            if (viewModelTaskGet != null) {
                // read viewModel.task.get().getGold()
                viewModelTaskGoldGet = viewModelTaskGet.getGold();
                // read viewModel.task.get().ration
                viewModelTaskRation = viewModelTaskGet.ration;
                // read viewModel.task.get().lcon
                viewModelTaskLcon = viewModelTaskGet.lcon;
                // read viewModel.task.get().title
                viewModelTaskTitle = viewModelTaskGet.title;
            }
        }
        // The button receives two commands: statusCommand through replyCurrentView and
        // receiveCommand as its click handler. Example: a new model gives mask 0x2, and 0x2 & 0x6
        // is nonzero, so all three commands are reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.actionButton, viewModelStatusClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressView, viewModelProgressViewCommand);
        }
        // Any of the three bits reaches this block, so a task set on its own (mask 0x1) still
        // refreshes the gold, ration, title and icon.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, viewModelTaskGoldGet);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconImage, viewModelTaskLcon, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTaskRation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTaskTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.task
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
