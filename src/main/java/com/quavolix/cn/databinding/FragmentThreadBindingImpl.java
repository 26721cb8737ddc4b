/*
 * Binds the thread screen's layout to a ThreadVM. It shows the post list's totalLikes in the title
 * text, wires the like and reply commands to two clickable layouts, and passes the toolbar and
 * page view models down to the two included layouts. Changes are kept as bits in mDirtyFlags: 0x1
 * for the observed postList field, 0x2 for the refresh-list binding, 0x4 for a new view model and
 * 0x8 for a full invalidation. Setters and change callbacks only set bits. executeBindings later
 * clears them, writes only the views whose bits were set, and then runs the two nested bindings.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentThreadBindingImpl extends FragmentThreadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight binding slots. Index 0 is the root LinearLayout, 1 to 3 are tagged
        // views, 4 and 5 receive the included toolbar and refresh-list bindings, and 6 and 7 are
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under the root at index 0. The three arrays must stay
        // aligned, so entry i of the names, slots and layout ids all describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {4, 5},
            new int[] {com.quavolix.cn.R.layout.layout_toolbar,
                com.quavolix.cn.R.layout.layout_refresh_list_view});
        // Views without binding expressions are found by resource id rather than by tag, and they
        // land in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolix.cn.R.id.thread_reply_bar_icon, 6);
        sViewsWithIds.put(com.quavolix.cn.R.id.thread_bottom_bar_agree_btn, 7);
    }
    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated view tree once and fills the eight-slot array that the next constructor
     * unpacks by index.
     */
    public FragmentThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for viewModel.postListField and slot 1 for the
        // refresh-list binding, matching the ids onFieldChange switches on. Each cast depends on
        // the slot layout from the static block, so a layout change must keep these indexes in
        // step.
        super(bindingComponent, root, 2
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[4];
        // Makes this binding the container of the included toolbar binding, so the toolbar's
        // rebind requests are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tags used to locate these views once they are mapped. setRootTag then
        // attaches this binding to the root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in. Because 0x8 falls inside every mask
     * executeBindings tests (0xd, 0xc and 0x8), this one bit rebinds everything. Both nested
     * bindings are invalidated as well, so they rewrite their own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        refreshListView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags, read under the same lock the writers
     * use, or either included binding has anything left to bind.
     */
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
        if (refreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. Id 9 goes to setViewModel and
     * returns true; any other id is ignored and returns false. A value of the wrong type for id 9
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.forum.vm.ThreadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x4, notifies property 9 and schedules a rebind; none of the
     * model's fields are read until executeBindings runs. A null view model is accepted, and the
     * next pass then writes null into the title text, both click commands and the nested view
     * models.
     */
    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ThreadVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both included bindings, so they observe with the lifecycle this
     * binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        refreshListView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called through the observers registered by updateRegistration, where localFieldId is the
     * slot of the object that changed. Only a change reported with property id 0 sets a bit and
     * returns true. Other property ids, and any slot other than 0 or 1, return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sBindingTrampoline) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostList((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean>) object, sBindingTrampoline);
            case 1 :
                return onChangeRefreshBinding((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, sBindingTrampoline);
        }
        return false;
    }
    private boolean onChangeViewModelPostList(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean> ViewModelPostList, int sBindingTrampoline) {
        if (sBindingTrampoline == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0xd branches, so postList is re-read and the title
                    // text rewritten, while the commands and nested view models are left as they
                    // are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshBinding(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshBinding, int sBindingTrampoline) {
        if (sBindingTrampoline == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. For example, after setViewModel alone the snapshot is
     * 0x4: 0x4 & 0xd and 0x4 & 0xc are non-zero, so every view-model field is read and written,
     * while 0x4 & 0x8 is zero and the layout manager factory is not set again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostListTotalLikes = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean> viewModelPostList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;
        com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean viewModelPostListGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReplyCommand = null;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;
        com.quavolix.cn.base.model.SimplePageViewModel viewModelPageViewModel = null;
        com.quavolix.cn.ui.fragment.forum.vm.ThreadVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.postList
                    viewModelPostList = viewModel.postListField;
                }
            // Moves observer slot 0 to the current postList field, or drops it when there is no
            // view model, so later change notifications from that field arrive as onFieldChange(0,
            // ...).
            updateRegistration(0, viewModelPostList);


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.replyCommand
                        viewModelReplyCommand = viewModel.replyCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.pageViewModel
                        viewModelPageViewModel = viewModel.simplePageViewModel;
                    }
            }


                // Each read is null-guarded, so a missing view model, an empty field or a post
                // without totalLikes all leave a null title text.
                if (viewModelPostList != null) {
                    // read viewModel.postList.get()
                    viewModelPostListGet = viewModelPostList.get();
                }


                if (viewModelPostListGet != null) {
                    // read viewModel.postList.get().totalLikes
                    viewModelPostListTotalLikes = viewModelPostListGet.totalLikes;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.refreshListView.setPageViewModel(viewModelPageViewModel);
            ViewAdapter.onClickCommand(this.topLayout, viewModelLikeCommand, false);
            ViewAdapter.onClickCommand(this.bottomLayout, viewModelReplyCommand, false);
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        // Only bit 0x8 reaches this branch, and only invalidateAll sets it, so the layout manager
        // factory is applied on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refreshListView.setLayoutManagerFactory(me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPostListTotalLikes);
        }
        // The nested bindings run after this pass has handed them their view models, so they bind
        // the values set just above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
