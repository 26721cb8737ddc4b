/*
 * Binds one thread-list post row to an ItemThreadPostVM. The post's subject name goes into a text
 * view, and the forum pay info decides whether a pay block is shown and which gold text it
 * carries. Click commands go to the post layout and to the pay block. The included thread item
 * layout gets vm.self and is executed at the end of each pass, so parent and child refresh
 * together. Three observables are tracked as local fields: the included binding (0), the post
 * field (1) and the pay field (2). Each change only sets its dirty bit, and executeBindings uses
 * masks to redo only the affected parts.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class ItemThreadListPostBindingImpl extends ItemThreadListPostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The root at index 0 includes layout_thread_list_item, whose
        // binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_thread_list_item"},
            new int[] {5},
            new int[] {R.layout.layout_thread_list_item});
        // The divider and the forum name view have ids but no expressions, so they are stored at
        // indices 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_bar_divider, 6);
        sViewsWithIds.put(R.id.forum_item_forum_name, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Collects the 8 views and the included binding into one array for the main constructor.
     */
    public ItemThreadListPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemThreadListPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three slots handled in onFieldChange. Index 1
        // becomes postLayout, and indices 2 to 4 become the private views below.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.quavolix.cn.databinding.LayoutThreadListItemBinding) bindings[5]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.postLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x10, which falls in every mask used by executeBindings (0x1e, 0x18,
     * 0x1a, 0x1c). It also invalidates the included binding, so both redo everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutItem.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work while the included binding still has its own, since that work is
     * pushed through by executeBindingsOn at the end of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 9 is accepted, and its value is cast to ItemThreadPostVM; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.forum.vm.ItemThreadPostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 lies in masks 0x18, 0x1a and 0x1c, so a new model redoes the commands, subject
     * name, pay visibility and gold text.
     */
    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ItemThreadPostVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id: 0 is the included binding, 1 the post field and 2 the pay field.
     * Each handler reacts only to field id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavolix.cn.databinding.LayoutThreadListItemBinding) object, fieldId);
            case 1 :
                return onChangeVmPostBean((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean>) object, fieldId);
            case 2 :
                return onChangeVmForumPay((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.interfaces.IForumPay>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0x1 matches none of the masks in executeBindings, so such a change only leads to
     * executeBindingsOn for the included binding at the end of the pass.
     */
    private boolean onChangeItem(com.quavolix.cn.databinding.LayoutThreadListItemBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostBean(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean> VmPostBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 falls in mask 0x1c only, so the pay visibility and gold text refresh while the
     * subject name and commands are left alone.
     */
    private boolean onChangeVmForumPay(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.interfaces.IForumPay> VmForumPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so a change made during this pass starts a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPostBeanSybjectName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPayCommand = null;
        com.quavolix.cn.ui.fragment.forum.vm.ItemThreadPostVM vm = this.vm;
        java.lang.String vmForumPayGoldText = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.interfaces.IForumPay> vmForumPay = null;
        int vmForumPayInPrincipleGet0 = 0;
        boolean vmForumPayInPrincipleGetByteNum2VmForumPayInPrincipleGet0 = false;
        int vmForumPayInPrincipleGetByteVmForumPayInPrincipleGet1 = 0;
        com.quavolix.cn.ui.fragment.forum.vm.ItemBasePostVM vmSelf = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmClickCommand = null;
        com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean vmPostBean = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.ThreadPostInfo.PostListBean> vmPostBean1 = null;
        com.quavolix.cn.data.entity.interfaces.IForumPay vmForumPayGet = null;

        // Mask 0x1e covers every flag that needs a read from the model; flag 0x1 on its own skips
        // all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm.payCommand
                    vmPayCommand = vm.payCommand;
                    // read vm.self
                    vmSelf = vm.self;
                    // read vm.clickCommand
                    vmClickCommand = vm.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.postBean
                        vmPostBean1 = vm.post;
                    }
                    // Called before the null check so that local field 1 always tracks the current
                    // post field, null included.
                    updateRegistration(1, vmPostBean1);


                    if (vmPostBean1 != null) {
                        // read vm.postBean.get()
                        vmPostBean = vmPostBean1.get();
                    }


                    if (vmPostBean != null) {
                        // read vm.postBean.get().sybjectName
                        vmPostBeanSybjectName = vmPostBean.sybjectName;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.forumPay
                        vmForumPay = vm.payInfo;
                    }
                    // Called before the null check so that local field 2 always tracks the current
                    // pay field, null included.
                    updateRegistration(2, vmForumPay);


                    if (vmForumPay != null) {
                        // read vm.forumPay.get()
                        vmForumPayGet = vmForumPay.get();
                    }


                    // Example: an inPrinciple() of 2 makes the pay block VISIBLE, while 1, or a
                    // null pay field or value (which leaves it at 0), makes it GONE. The gold text
                    // stays null when the pay value is null.
                    if (vmForumPayGet != null) {
                        // read vm.forumPay.get().inPrinciple()
                        vmForumPayInPrincipleGet0 = vmForumPayGet.inPrinciple();
                        // read vm.forumPay.get().goldText()
                        vmForumPayGoldText = vmForumPayGet.goldText();
                    }
                    // read vm.forumPay.get().inPrinciple() == 2

                        vmForumPayInPrincipleGetByteNum2VmForumPayInPrincipleGet0 = vmForumPayInPrincipleGet0 == (2);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(vmForumPayInPrincipleGetByteNum2VmForumPayInPrincipleGet0) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read vm.forumPay.get().inPrinciple() == 2 ? View.VISIBLE : View.GONE
                        vmForumPayInPrincipleGetByteVmForumPayInPrincipleGet1 = ((vmForumPayInPrincipleGetByteNum2VmForumPayInPrincipleGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: a post field change gives 0x2. 0x2 & 0x1a is non-zero while 0x2 & 0x1c and 0x2
        // & 0x18 are 0, so only the subject name text is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPostBeanSybjectName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(vmForumPayInPrincipleGetByteVmForumPayInPrincipleGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmForumPayGoldText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Two click actions are bound: payCommand on the pay block and clickCommand on
            // postLayout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmPayCommand, false);
            // vm.self is handed to the included item binding only on a model change or full
            // invalidation, not on post or pay field changes.
            this.layoutItem.setItem(vmSelf);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.postLayout, vmClickCommand, false);
        }
        // Runs the included binding's pending work in this same pass, so the item set above shows
        // right away.
        executeBindingsOn(layoutItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm.postBean
        flag 2 (0x4L): vm.forumPay
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.forumPay.get().inPrinciple() != 2 (View.GONE)
        flag 6 (0x40L): vm.forumPay.get().inPrinciple() == 2 (View.VISIBLE)
    flag mapping end*/
}
