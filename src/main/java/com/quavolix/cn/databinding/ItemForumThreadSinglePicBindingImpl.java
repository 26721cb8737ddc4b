/*
 * Binds a forum thread item that shows one picture to an ItemSinglePicVM, keeping the picture
 * view, two click targets and three included child bindings in step with that view model. A call
 * to setVm, a change reported through onFieldChange (for the observed picUrl and picHeight fields
 * or the two child bindings) or a call to invalidateAll only ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock,
 * recomputes only the values whose mask matches, pushes them into the views and then runs the
 * child bindings, so the children see the same view model in that pass.
 */
package com.quavolix.cn.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.MarkedImageView;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemSinglePicVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemForumThreadSinglePicBindingImpl extends ItemForumThreadSinglePicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 content binding, 0x2 picUrl, 0x4 picHeight, 0x8 user binding, 0x10
     * new vm, 0x20 full invalidation. It starts with all bits set until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Reply-count child binding from slot 6. It is not passed to the superclass constructor, so
     * this class registers it with setContainedBinding and forwards invalidation, lifecycle and
     * execution to it itself.
     */
    @Nullable
    public final LayoutReplyNumBinding mboundView6;

    static {
        // There are seven slots: 0 is the root, 1 and 2 are containers and 3 is the picture. Slot
        // 1 includes the user and reply-count layouts as slots 4 and 6, and slot 2 includes the
        // content layout as slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[]{"layout_forum_thread_user", "layout_reply_num"}
                , new int[]{4, 6}
                , new int[]{R.layout.layout_forum_thread_user,
                        R.layout.layout_reply_num});
        sIncludes.setIncludes(2
                , new String[]{"layout_forum_thread_content"}
                , new int[]{5}
                , new int[]{R.layout.layout_forum_thread_content});
        // Null means no extra views are looked up by id, so only the indexed slots above are
        // filled.
        sViewsWithIds = null;
    }

    public ItemForumThreadSinglePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array by slot index, which
        // the three-argument constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemForumThreadSinglePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (MarkedImageView) bindings[3]
                , (LayoutForumThreadContentBinding) bindings[5]
                , (LayoutForumThreadUserBinding) bindings[4]
        );
        // mapBindings found these views through their tags, so the tags are reset to null once the
        // views are held in fields.
        this.itemLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.picImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LayoutReplyNumBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        // Marks the root view as belonging to this binding, so the library's bind and getBinding
        // lookups can find this instance later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even before a
        // vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced. That is enough
            // because 0x20 is in every mask executeBindings tests (0x36, 0x32, 0x34, 0x30), so
            // every block reruns.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so they also rebuild on the next pass.
        userBinding.invalidateAll();
        contentBinding.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. After that, pending work in
        // any child also counts, so the answer covers the whole item.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is forwarded to each included binding so that their lifecycle-aware observers
        // follow the same owner.
        super.setLifecycleOwner(owner);
        userBinding.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        mboundView6.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false, telling the caller that the
        // variable does not belong here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setVm((ItemSinglePicVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemSinglePicVM Vm) {
        // The field is stored before the dirty bit is set, because executeBindings reads the field
        // and must see the new view model. notifyPropertyChanged(9) informs listeners of the
        // bindable variable, and requestRebind schedules the pass.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its own dirty
        // bit and returns true only for fieldId 0, the whole-object change id. A true result makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onContentChanged((LayoutForumThreadContentBinding) object, fieldId);
            case 1:
                return onPictureChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onAlphaChanged((ObservableFloat) object, fieldId);
            case 3:
                return onUserChanged((LayoutForumThreadUserBinding) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(LayoutForumThreadContentBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPictureChanged(ObservableField<String> Picture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAlphaChanged(ObservableFloat Alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserChanged(LayoutForumThreadUserBinding UserBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that lands while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFloat threadAlphaVM3 = null;
        String androidxDatabindingViewDataBindingSafeUnbox2 = null;
        ObservableField<String> threadPictureVM1 = null;
        ItemBaseForumVM itemSinglePicVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand = null;
        // The vm is read once into a local. A null vm leaves every value at its default: a null
        // URL, a height of 0.0f and null commands.
        ItemSinglePicVM itemSinglePicVM = this.vm;
        float threadAlphaVM3Alpha = 0.0f;
        int androidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE = 0;
        BindingCommand itemSinglePicVMViewCommand = null;
        BindingCommand itemSinglePicVMNullableOnItemClickAndroidBindingCommandComReplyCommand = null;
        BindingCommand itemSinglePicVMOnItemClickAndroidBindingCommandComReplyCommand = null;

        // 0x36 combines the picture, height, new-vm and invalidation bits, which are the only ones
        // that need values read from the vm.
        if ((dirtyFlags & 0x36L) != 0) {


            // TextUtils.isEmpty is true for null, so a null vm, a null picUrl field or a null
            // value all hide the picture with View.GONE. Any non-empty string shows it with
            // View.VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                if (itemSinglePicVM != null) {
                    // read vm.threadPicture
                    threadPictureVM1 = itemSinglePicVM.picUrl;
                }
                // Re-points local id 1 at the current picUrl field and drops the observer on any
                // earlier one. Passing null just removes the registration.
                updateRegistration(1, threadPictureVM1);


                if (threadPictureVM1 != null) {
                    // read vm.threadPicture.get()
                    androidxDatabindingViewDataBindingSafeUnbox2 = threadPictureVM1.get();
                }


                // read !TextUtils.isEmpty(vm.threadPicture.get())
                boolean androidxDatabindingViewDataBindingSafeUnboxVmThreadPictureGet = !TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnbox2);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmThreadPictureGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read !TextUtils.isEmpty(vm.threadPicture.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmThreadPictureGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (itemSinglePicVM != null) {
                    // read vm.picHeight
                    threadAlphaVM3 = itemSinglePicVM.picHeight;
                }
                // Local id 2 now observes picHeight. A later set on it raises 0x4, which reruns
                // only this block and setLayoutHeight.
                updateRegistration(2, threadAlphaVM3);


                if (threadAlphaVM3 != null) {
                    // read vm.picHeight.get()
                    threadAlphaVM3Alpha = threadAlphaVM3.get();
                }
            }
            // Only a new vm or invalidateAll sets these bits. The four references read here are
            // not registered as observables, so replacing one inside the same vm takes effect only
            // after setVm or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                if (itemSinglePicVM != null) {
                    // read vm.currentViewCommand
                    itemSinglePicVMOnItemClickAndroidBindingCommandComReplyCommand = itemSinglePicVM.picViewCommand;
                    // read vm.forumVM
                    itemSinglePicVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand = itemSinglePicVM.self;
                    // read vm.onItemClickCommand
                    itemSinglePicVMNullableOnItemClickAndroidBindingCommandComReplyCommand = itemSinglePicVM.threadCommand;
                    // read vm.onPicClickCommand
                    itemSinglePicVMViewCommand = itemSinglePicVM.picClickCommand;
                }
            }
        }
        // Visibility is set before loadImageUrl runs, and the loader receives the URL even when it
        // is null and the view has just been hidden.
        if ((dirtyFlags & 0x32L) != 0) {

            this.picImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBooleanViewVISIBLEViewGONE);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.picImage, androidxDatabindingViewDataBindingSafeUnbox2, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A tap on itemLayout runs threadCommand and a tap on the picture runs
            // picClickCommand. picViewCommand is handed the picture view through replyCurrentView,
            // and the same self reference becomes the view model of all three children.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, itemSinglePicVMNullableOnItemClickAndroidBindingCommandComReplyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.picImage, itemSinglePicVMOnItemClickAndroidBindingCommandComReplyCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.picImage, itemSinglePicVMViewCommand, false);
            this.contentBinding.setViewModel(itemSinglePicVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand);
            this.userBinding.setViewModel(itemSinglePicVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand);
            this.mboundView6.setItemViewModel(itemSinglePicVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The float read from picHeight becomes the picture's layout height; with a null vm it
            // is 0.0f.
            com.quavolix.cn.binding.ViewAdapter.setLayoutHeight(this.picImage, threadAlphaVM3Alpha);
        }
        // The children run last, so the view models just given to them in the 0x30 block are
        // applied in this same pass.
        executeBindingsOn(userBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(mboundView6);
    }
}
