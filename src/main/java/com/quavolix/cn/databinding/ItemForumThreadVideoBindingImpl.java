/*
 * Binds a forum thread video item to an ItemVideoVM. It drives the player's width, height,
 * thumbnail and source, the click and view commands, and the view model given to three child
 * bindings. The view model's videoHeight, videoWidth, info and playUrl observables and the two
 * child bindings each hold a local id. A change to any of them, a new vm or invalidateAll only ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, reads only the values whose masks match, pushes them into the views and finally runs
 * the child bindings.
 */
package com.quavolix.cn.databinding;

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
import com.quavolix.cn.base.view.VideoPlayerStandard;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemVideoVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemForumThreadVideoBindingImpl extends ItemForumThreadVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 videoHeight, 0x2 user binding, 0x4 videoWidth, 0x8 info, 0x10
     * content binding, 0x20 playUrl, 0x40 new vm, 0x80 full invalidation. All bits are set until
     * the constructor's invalidateAll replaces them with 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Reply-count child binding from slot 6. The superclass does not take it, so this class
     * registers, invalidates, executes it and passes it the lifecycle owner itself.
     */
    @Nullable
    public final LayoutReplyNumBinding mboundView6;

    static {
        // Slot 1 is topLayout and includes the user and reply-count layouts as slots 4 and 6. Slot
        // 2 is bottomLayout and includes the content layout as slot 5. Slot 3 is the video player.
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
        sViewsWithIds = null;
    }

    public ItemForumThreadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemForumThreadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six local ids, 0 to 5, matching the six cases in onFieldChange. The superclass
        // takes top, bottom, content, player and then user, which is why slots 5 and 3 are passed
        // in that order.
        super(bindingComponent, root, 6
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (LayoutForumThreadContentBinding) bindings[5]
                , (VideoPlayerStandard) bindings[3]
                , (LayoutForumThreadUserBinding) bindings[4]
        );
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.videoPlayer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LayoutReplyNumBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // Marks everything dirty, so the first pass sizes the player and sets its source even
        // before a vm arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask executeBindings tests (0xed, 0xc1, 0xc0, 0xc4, 0xc8, 0xe0), so
            // replacing the bits with it reruns every block.
            mDirtyFlags = 0x80L;
        }
        userBinding.invalidateAll();
        contentBinding.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each child in turn, so any pending work
        // in the item counts.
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
        super.setLifecycleOwner(owner);
        userBinding.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        mboundView6.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same id 9 that the single-picture binding uses for its vm. Here the value must
        // be an ItemVideoVM, or the cast throws ClassCastException; any other id returns false.
        if (9 == variableId) {
            setVideoVm((ItemVideoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoVm(@Nullable ItemVideoVM VideoVm) {
        // The field is stored before the 0x40 bit is set so that the next executeBindings reads
        // the new view model. notifyPropertyChanged(9) informs bindable listeners, and
        // requestRebind schedules the pass.
        this.mItemVideoVm = VideoVm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs its own bit and returns true only for fieldId 0, the whole-object
        // change id. A true result lets the library schedule a rebind; an unknown local id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onRatioChanged((ObservableFloat) object, fieldId);
            case 1:
                return onUserChanged((LayoutForumThreadUserBinding) object, fieldId);
            case 2:
                return onAlphaChanged((ObservableFloat) object, fieldId);
            case 3:
                return onInfoChanged((ObservableField<AbsForumInfo>) object, fieldId);
            case 4:
                return onContentChanged((LayoutForumThreadContentBinding) object, fieldId);
            case 5:
                return onLabelChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onRatioChanged(ObservableFloat Ratio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserChanged(LayoutForumThreadUserBinding UserBinding, int fieldId) {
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

    private boolean onInfoChanged(ObservableField<AbsForumInfo> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(LayoutForumThreadContentBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits in one locked step means a change made during the view
        // updates sets new bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String threadInfoVMInfoVideoUrl1 = null;
        ObservableField<String> threadCoverVM5 = null;
        String threadCoverVM5ThreadCoverAndroidxDatabindingObservableFieldJavaLangString = null;
        ItemBaseForumVM itemVideoVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand = null;
        ObservableFloat threadRatioVMRatioAndroidxDatabindingObservableFloat1 = null;
        AbsForumInfo threadInfoVMInfoGet2 = null;
        float threadHeightVMHeightAndroidxDatabindingObservableFloat1 = 0f;
        ObservableFloat threadRatioVM1 = null;
        // A null vm leaves both sizes at 0, both URL strings null and every command null, and
        // those defaults are still applied to the views.
        ItemVideoVM itemVideoVM = mItemVideoVm;
        float threadRatioVMRatioAndroidxDatabindingObservableFloat = 0;
        ObservableField<AbsForumInfo> threadInfoVM2 = null;
        BindingCommand itemVideoVMNullableOnItemClickAndroidBindingCommandComReplyCommand = null;
        BindingCommand itemVideoVMOnPlayAndroidBindingCommandComReplyCommand = null;

        // 0xed gathers the bits of the four observables together with the new-vm and invalidation
        // bits, which are the only cases that read from the vm.
        if ((dirtyFlags & 0xedL) != 0) {


            // Example: if only videoHeight changed, dirtyFlags is 0x1. Then 0x1 & 0xc1 is nonzero
            // and this block runs, while 0xc0, 0xc4, 0xc8 and 0xe0 all give 0, so only
            // setLayoutHeight is applied later.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (itemVideoVM != null) {
                    // read vm.videoHeight
                    threadRatioVM1 = itemVideoVM.videoHeight;
                }
                // Re-points local id 0 at the current videoHeight field and drops any earlier
                // observer; passing null only removes it.
                updateRegistration(0, threadRatioVM1);


                if (threadRatioVM1 != null) {
                    // read vm.videoHeight.get()
                    threadRatioVMRatioAndroidxDatabindingObservableFloat = threadRatioVM1.get();
                }
            }
            // These three references are not observed, so a replacement inside the same vm appears
            // only after setVideoVm or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (itemVideoVM != null) {
                    // read vm.currentViewCommand
                    itemVideoVMOnPlayAndroidBindingCommandComReplyCommand = itemVideoVM.playerCommand;
                    // read vm.forumVM
                    itemVideoVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand = itemVideoVM.self;
                    // read vm.onItemClickCommand
                    itemVideoVMNullableOnItemClickAndroidBindingCommandComReplyCommand = itemVideoVM.threadCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (itemVideoVM != null) {
                    // read vm.videoWidth
                    threadRatioVMRatioAndroidxDatabindingObservableFloat1 = itemVideoVM.videoWidth;
                }
                // Local id 2 follows videoWidth, so a set on it raises 0x4 and reruns only the
                // width step.
                updateRegistration(2, threadRatioVMRatioAndroidxDatabindingObservableFloat1);


                if (threadRatioVMRatioAndroidxDatabindingObservableFloat1 != null) {
                    // read vm.videoWidth.get()
                    threadHeightVMHeightAndroidxDatabindingObservableFloat1 = threadRatioVMRatioAndroidxDatabindingObservableFloat1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (itemVideoVM != null) {
                    // read vm.threadInfo
                    threadInfoVM2 = itemVideoVM.info;
                }
                // Local id 3 follows info, so a set on it raises 0x8. videoUrl() is then called on
                // the new value, and a null field or null value leaves the URL null.
                updateRegistration(3, threadInfoVM2);


                if (threadInfoVM2 != null) {
                    // read vm.threadInfo.get()
                    threadInfoVMInfoGet2 = threadInfoVM2.get();
                }


                if (threadInfoVMInfoGet2 != null) {
                    // read vm.threadInfo.get().videoUrl()
                    threadInfoVMInfoVideoUrl1 = threadInfoVMInfoGet2.videoUrl();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (itemVideoVM != null) {
                    // read vm.threadCover
                    threadCoverVM5 = itemVideoVM.playUrl;
                }
                // Local id 5 follows playUrl, so a set on it raises 0x20 and reapplies only the
                // thumbnail.
                updateRegistration(5, threadCoverVM5);


                if (threadCoverVM5 != null) {
                    // read vm.threadCover.get()
                    threadCoverVM5ThreadCoverAndroidxDatabindingObservableFieldJavaLangString = threadCoverVM5.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only topLayout gets a click command. The player receives playerCommand through
            // replyCurrentView, and the same self reference becomes the view model of all three
            // children.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topLayout, itemVideoVMNullableOnItemClickAndroidBindingCommandComReplyCommand, false);
            this.contentBinding.setViewModel(itemVideoVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.videoPlayer, itemVideoVMOnPlayAndroidBindingCommandComReplyCommand);
            this.userBinding.setViewModel(itemVideoVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand);
            this.mboundView6.setItemViewModel(itemVideoVMItemNullableOnItemClickAndroidBindingCommandComReplyCommand);
        }
        // Width and height are applied separately. Each is set only when its own bit, a new vm or
        // invalidation is pending.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.quavolix.cn.binding.ViewAdapter.setLayoutWidth(this.videoPlayer, threadHeightVMHeightAndroidxDatabindingObservableFloat1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.quavolix.cn.binding.ViewAdapter.setLayoutHeight(this.videoPlayer, threadRatioVMRatioAndroidxDatabindingObservableFloat);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The string read from playUrl is what setVideoThumbnail receives.
            com.quavolix.cn.binding.ViewAdapter.setVideoThumbnail(this.videoPlayer, threadCoverVM5ThreadCoverAndroidxDatabindingObservableFieldJavaLangString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setVideoSource gets the URL from info.get().videoUrl(), with null as its third
            // argument.
            com.quavolix.cn.binding.ViewAdapter.setVideoSource(this.videoPlayer, threadInfoVMInfoVideoUrl1, null);
        }
        // The children run last, so the view models just given to them are applied in this same
        // pass.
        executeBindingsOn(userBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(mboundView6);
    }
}
