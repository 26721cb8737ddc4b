/*
 * Binds a MineLevelVM to a level screen layout, including the binding of an embedded toolbar
 * layout, and copies the view model's observable strings, icon URI and item list into the mapped
 * views. Changes arrive through setViewModel or onFieldChange, and each one only sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, rereads
 * only the fields whose bits are set, re-registers listeners for them and updates the matching
 * views. The toolbar binding is kept in step: invalidation, lifecycle owner and pending-binding
 * checks are forwarded to it, and it is executed at the end of each pass.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TztFragmentMineLevelBindingImpl extends TztFragmentMineLevelBinding {

    /**
     * Describes one included layout under the root view (slot 0): the toolbar layout, whose
     * binding is placed in slot 8 of a bindings array sized for 12 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id and the slot each lands in: guideline at 9, text1 at 10 and
     * progressView at 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.quavolix.cn.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolix.cn.R.id.guideline, 9);
        sViewsWithIds.put(com.quavolix.cn.R.id.text1, 10);
        sViewsWithIds.put(com.quavolix.cn.R.id.progressView, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Image view from slot 1 that shows the level icon through setImageUri.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Holds the view from slot 5, not slot 4, and displays the same level string as pointsText.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Holds the view from slot 6 and displays the next-level string.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Binding of the included toolbar, taken from slot 8; it receives the toolbar view model and
     * has its own bindings executed at the end of every pass.
     */
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding mboundView6;

    /**
     * Resolves the root view into the 12-slot bindings array using the include and id tables, then
     * hands that array to the main constructor.
     */
    public TztFragmentMineLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the number of observable slots it watches, which are local ids 0 to 5 in
     * onFieldChange, together with the views the base class exposes by name.
     */
    public TztFragmentMineLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.xuexiang.xui.widget.progress.HorizontalProgressView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quavolix.cn.base.view.RoundTextView) bindings[10]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.pointsText.setTag(null);
        this.mboundView6 = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[8];
        // Marks the toolbar binding as contained by this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.levelList.setTag(null);
        // Tags the root view so that a later lookup of the binding for that view finds this one.
        setRootTag(root);
        // Sets the initial-bind bit so that the first executeBindings pass fills every view and
        // sets the list's layout manager.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, the initial-bind bit. Every mask in executeBindings includes 0x80 (0xc1,
     * 0xc2, 0xd0, 0xc4, 0xc8, 0xc0, 0xe0 and 0x80 itself), so this one bit makes the next pass
     * reread every field and re-register every listener. The toolbar is invalidated in the same
     * call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any of this binding's dirty bits is set or while the toolbar
     * binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and routes it to setViewModel; any other id returns false and
     * changes nothing. A value for id 9 that is not a MineLevelVM fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.MineLevelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every field mask shares, so replacing the view model rereads all of its
     * fields and moves the listeners to the new observables. A null view model is accepted: every
     * read then yields null, so the text views are given null text. The change is announced under
     * the same id 9 before a rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.MineLevelVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 is difference, 1 is the level icon, 2 is current
     * experience, 3 is the next level, 4 is the items and 5 is the level. Unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDifferenceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLevelIconChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCurrentExperienceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNextLevelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemsChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onLevelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it sets that field's own dirty bit and returns true.
     * Any other fieldId returns false and marks nothing. Here difference sets 0x1.
     */
    private boolean onDifferenceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDifference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelIconChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentExperienceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextLevelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNextLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the items list sets 0x10, so the next pass calls setAdapter again with the list
     * and the item binding.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass stay
     * recorded for the next one. Each field's mask combines its own bit with 0x40 and 0x80. For
     * example, a level change alone leaves 0x20: it passes 0xff and 0xe0 but none of 0xc1, 0xc2,
     * 0xd0, 0xc4, 0xc8 or 0xc0, so only level is reread and only pointsText and mboundView4 are
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDifference = null;
        java.lang.String viewModelLevelIcon = null;
        com.quavolix.cn.ui.fragment.mine.vm.MineLevelVM viewModel = mViewModel;
        java.lang.String viewModelCurrentExperience = null;
        java.lang.String viewModelNextLevel = null;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbar = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemClass = null;
        androidx.databinding.ObservableList viewModelItems = null;
        java.lang.String viewModelLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifferenceField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelIconField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentExperienceField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextLevelField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelField = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.difference
                        viewModelDifferenceField = viewModel.difference;
                    }
                    // Runs even when the field is null, so listener slot 0 switches to the current
                    // observable, or to none.
                    updateRegistration(0, viewModelDifferenceField);
                    if (viewModelDifferenceField != null) {
                        viewModelDifference = viewModelDifferenceField.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.levelIcon
                        viewModelLevelIconField = viewModel.levelIcon;
                    }
                    updateRegistration(1, viewModelLevelIconField);
                    if (viewModelLevelIconField != null) {
                        viewModelLevelIcon = viewModelLevelIconField.get();
                    }
            }
            // The item binding and the list are read together, but only the list is observed (slot
            // 4). A different item binding therefore takes effect only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.itemClass
                    viewModelItemClass = viewModel.itemBinding;
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.currentExperience
                        viewModelCurrentExperienceField = viewModel.currentExperience;
                    }
                    updateRegistration(2, viewModelCurrentExperienceField);
                    if (viewModelCurrentExperienceField != null) {
                        viewModelCurrentExperience = viewModelCurrentExperienceField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.nextLevel
                        viewModelNextLevelField = viewModel.nextLevel;
                    }
                    updateRegistration(3, viewModelNextLevelField);
                    if (viewModelNextLevelField != null) {
                        viewModelNextLevel = viewModelNextLevelField.get();
                    }
            }
            // The toolbar view model is not observed, so it is reread only on a view-model change
            // or on the initial pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarViewModel
                        viewModelToolbar = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.level
                        viewModelLevelField = viewModel.level;
                    }
                    updateRegistration(5, viewModelLevelField);
                    if (viewModelLevelField != null) {
                        viewModelLevel = viewModelLevelField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDifference);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCurrentExperience);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The same level string is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLevel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView6.setViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelLevelIcon, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNextLevel);
        }
        // The linear layout manager is set only on the initial-bind bit, not on later view-model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.levelList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.levelList, viewModelItemClass, viewModelItems, null, null, null, null);
        }
        // The toolbar binding applies its own pending changes last, after it has received the
        // toolbar view model.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.difference
        flag 1 (0x2L): viewModel.levelIcon
        flag 2 (0x4L): viewModel.currentExperience
        flag 3 (0x8L): viewModel.nextLevel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.level
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
