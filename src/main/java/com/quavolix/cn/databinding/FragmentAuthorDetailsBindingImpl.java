/*
 * Concrete binding that keeps the author details views in step with an AuthorVM through a bit set
 * of dirty flags. The views are unpacked once from the mapped bindings array. Changes to the
 * model's observable fields then arrive through onFieldChange and set one bit each: 0x1 info text,
 * 0x2 status bar height, 0x4 author bean and 0x8 toolbar title. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears the bits under the object lock. It
 * then re-reads only the values whose bits are set, re-registers listeners on any replaced
 * observables, and pushes the results into the views.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentAuthorDetailsBindingImpl extends FragmentAuthorDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 11 of the bindings array that the constructor unpacks; for
     * example, R.id.view_pager lands in bindings[11] and becomes viewPager.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapse_layout, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.quavolix.cn.base.view.RoundTextView mboundView3;

    public FragmentAuthorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 to 11, the highest slot used by the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentAuthorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observable slots, 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Once mapping is done, the tags of the views that carry bindings are reset to null,
        // leaving those tags free for other uses.
        this.avatar.setTag(null);
        this.backImage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavolix.cn.base.view.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it is enough, because every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x30) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any dirty bit is still waiting for executeBindings; this class holds
     * no included bindings to ask.
     */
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
        // Only variable id 9 is accepted. Any other id returns false and leaves the binding
        // unchanged, so the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.AuthorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.AuthorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every value that hangs off the model, because
            // the old and new models may differ in every field.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of id 9, the same id setVariable accepts, before a rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 info text, 1
     * status bar height, 2 author bean, 3 toolbar title. Returning true tells the base class a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAuthor((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AuthorInfo.DataBean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, marks the bean bit 0x4; any other
     * fieldId returns false and schedules nothing.
     */
    private boolean onChangeAuthor(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AuthorInfo.DataBean> AuthorBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the status bar height value sets 0x2, which re-applies the toolbar's top margin.
     */
    private boolean onChangeLevel(androidx.databinding.ObservableField<java.lang.Integer> statusBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the info text value sets 0x1, which refreshes mboundView2.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.CharSequence> AuthorInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the toolbar title value sets 0x8, which refreshes titleView.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField toolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A field that changes while this pass
        // runs therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFollowCommonText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusBarHeight = null;
        java.lang.Integer viewModelStatusBarHeightGet = null;
        boolean viewModelAuthorBeanStatus = false;
        androidx.databinding.ObservableField toolbarViewModelTitle = null;
        java.lang.Object toolbarViewModelTitleGet = null;
        java.lang.CharSequence viewModelAuthorInfoTextGet = null;
        com.quavolix.cn.base.model.ToolbarViewModel toolbarViewModel = null;
        java.lang.String viewModelAuthorBeanPhoto = null;
        com.quavolix.cn.data.entity.AuthorInfo.DataBean viewModelAuthorBeanGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowCommand = null;
        com.quavolix.cn.ui.fragment.common.vm.AuthorVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.AuthorInfo.DataBean> viewModelAuthorBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAuthorInfoText = null;

        // 0x3f is the union of all six bits, so this block only skips its reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorInfoText
                        viewModelAuthorInfoText = viewModel.authorInfoText;
                    }
                    // Replaces whatever listener slot 0 held before with one on the current text
                    // field, or with none when the model or field is null.
                    updateRegistration(0, viewModelAuthorInfoText);


                    if (viewModelAuthorInfoText != null) {
                        // read viewModel.authorInfoText.get()
                        viewModelAuthorInfoTextGet = viewModelAuthorInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusBarHeight
                        viewModelStatusBarHeight = viewModel.statusBarHeight;
                    }
                    updateRegistration(1, viewModelStatusBarHeight);


                    // If the field or its value is null, the safeUnbox step below turns null into
                    // 0. The toolbar's top margin is then set to 0.
                    if (viewModelStatusBarHeight != null) {
                        // read viewModel.statusBarHeight.get()
                        viewModelStatusBarHeightGet = viewModelStatusBarHeight.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.statusBarHeight.get())
                    viewModelStatusBarHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusBarHeightGet);
            }
            // The toolbar model is read only here. The later 0x30 blocks depend on this, and that
            // holds because 0x30 is a subset of 0x38, so whenever they run this block has run too.
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }


                    if (toolbarViewModel != null) {
                        // read viewModel.toolbarViewModel.title
                        toolbarViewModelTitle = toolbarViewModel.title;
                    }
                    updateRegistration(3, toolbarViewModelTitle);


                    if (toolbarViewModelTitle != null) {
                        // read viewModel.toolbarViewModel.title.get()
                        toolbarViewModelTitleGet = toolbarViewModelTitle.get();
                    }
            }
        // The back and follow commands are plain fields rather than observables. They are re-read
        // only when the model is swapped (0x10) or everything is invalidated (0x20).
        if ((dirtyFlags & 0x30L) != 0) {


                    if (toolbarViewModel != null) {
                        // read viewModel.toolbarViewModel.backCommand
                        toolbarViewModelBackCommand = toolbarViewModel.backCommand;
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                    }
        }
            // Photo and status both come from the single bean observable, so one bit, 0x4, drives
            // the avatar image and the follow button label.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorBean
                        viewModelAuthorBean = viewModel.authorBean;
                    }
                    updateRegistration(2, viewModelAuthorBean);


                    if (viewModelAuthorBean != null) {
                        // read viewModel.authorBean.get()
                        viewModelAuthorBeanGet = viewModelAuthorBean.get();
                    }


                    // When the holder or the bean is null, status stays false and photo stays
                    // null. The avatar then gets a null uri, and the button shows the label for
                    // false.
                    if (viewModelAuthorBeanGet != null) {
                        // read viewModel.authorBean.get().status
                        viewModelAuthorBeanStatus = viewModelAuthorBeanGet.status;
                        // read viewModel.authorBean.get().photo()
                        viewModelAuthorBeanPhoto = viewModelAuthorBeanGet.photo();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelAuthorBeanStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // already following shows the unfollow label, otherwise the follow label
                    viewModelFollowCommonText = ((viewModelAuthorBeanStatus) ? ("\u53d6\u6d88\u5173\u6ce8") : ("\u5173\u6ce8"));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the status bar height from the step above as the toolbar's top margin.
            com.quavolix.cn.binding.ViewAdapter.setMarginTop(this.toolbar, viewModelStatusBarHeightGet);
        }
        // Both the avatar and the follow label depend only on the author bean, so they are
        // refreshed together.
        if ((dirtyFlags & 0x34L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatar, viewModelAuthorBeanPhoto, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFollowCommonText);
        }
        // Re-attaches the click commands with the same 0x30 condition under which they were read,
        // so a null model also passes null commands to the views.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, toolbarViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelFollowCommand, false);
        }
        // Puts the info text into mboundView2; a null text or a null model both pass null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthorInfoTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title field is a raw ObservableField, so its value comes out as Object. It must
            // be a CharSequence or null, or this cast throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, (java.lang.CharSequence)toolbarViewModelTitleGet);
        }
    }
    // bit set of bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
