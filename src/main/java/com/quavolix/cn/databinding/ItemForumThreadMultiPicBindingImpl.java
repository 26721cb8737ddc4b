/*
 * Binds an item view model with up to three picture slots to a forum thread row. Setting the
 * model, a full invalidate or a change in one of its observable fields sets a dirty bit.
 * executeBindings then reads only the parts under those bits, re-registers each observable field
 * it reads so later changes return through onFieldChange, and writes visibility, image URLs, the
 * picture count and the grid height. Click and view commands and the model's self reference are
 * reapplied only when the model itself changed. The user, content and reply-count includes run
 * their own bindings at the end of every pass.
 */
package com.quavolix.cn.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.MarkedImageView;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;
import com.quavolix.cn.ui.fragment.forum.vm.ItemMultiPicVM;
import com.quavolix.cn.utils.Utils;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemForumThreadMultiPicBindingImpl extends ItemForumThreadMultiPicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: slot 1 holds the user and reply-count includes at 9 and 11, slot
        // 2 holds the content include at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_forum_thread_user", "layout_reply_num"},
            new int[] {9, 11},
            new int[] {R.layout.layout_forum_thread_user,
                R.layout.layout_reply_num});
        sIncludes.setIncludes(2, 
            new String[] {"layout_forum_thread_content"},
            new int[] {10},
            new int[] {R.layout.layout_forum_thread_content});
        // The card and badge icon carry no binding tags, so they are found by view id and placed
        // in slots 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_item_content_pics_card, 12);
        sViewsWithIds.put(R.id.forum_item_content_pic_badge_icon, 13);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final LayoutReplyNumBinding layoutReplyNum;

    public ItemForumThreadMultiPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemForumThreadMultiPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observables, matching onFieldChange: 0 content include, 1 second URL, 2 grid
        // value, 3 user include, 4 forum info, 5 third URL, 6 first URL.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (MarkedImageView) bindings[4]
            , (MarkedImageView) bindings[5]
            , (MarkedImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[13]
            , (TextView) bindings[8]
            , (GridLayout) bindings[3]
            , (CardView) bindings[12]
            , (LayoutForumThreadContentBinding) bindings[10]
            , (LayoutForumThreadUserBinding) bindings[9]
            );
        this.itemLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.picImageOne.setTag(null);
        this.picImageTwo.setTag(null);
        this.picImageThree.setTag(null);
        this.picCountLayout.setTag(null);
        this.picCountText.setTag(null);
        this.picGrid.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutReplyNum = (LayoutReplyNumBinding) bindings[11];
        setContainedBinding(this.layoutReplyNum);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests for model data, so a full
                // invalidate refreshes all views even with no model set.
                mDirtyFlags = 0x100L;
        }
        userBinding.invalidateAll();
        contentBinding.invalidateAll();
        layoutReplyNum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (layoutReplyNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        userBinding.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        layoutReplyNum.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ItemMultiPicVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemMultiPicVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x80 also appears in every model mask, so a new model rereads every field and every
            // command.
            mDirtyFlags |= 0x80L;
        }
        // Id 9 is the same id setVariable accepts for vm.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a local id registered through updateRegistration in executeBindings or
        // reserved for an include in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((LayoutForumThreadContentBinding) object, fieldId);
            case 1 :
                return onChangeVmPicUrlTwo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmGridRatio((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeUser((LayoutForumThreadUserBinding) object, fieldId);
            case 4 :
                return onChangeVmPics((ObservableField<AbsForumInfo>) object, fieldId);
            case 5 :
                return onChangeVmPicUrlThree((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmPicUrlOne((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Content and user changes set 0x1 and 0x8, which fall outside mask 0x1f6, so they only mark
     * the row pending and rely on executeBindingsOn at the end of the pass.
     */
    private boolean onChangeContent(LayoutForumThreadContentBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPicUrlTwo(ObservableField<String> VmPicUrlTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGridRatio(ObservableFloat VmGridRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPics(ObservableField<AbsForumInfo> VmPics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(LayoutForumThreadUserBinding User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPicUrlThree(ObservableField<String> VmPicUrlThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPicUrlOne(ObservableField<String> VmPicUrlOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a change during this pass start
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMultiPicVM vm = this.vm;
        BindingCommand picThreeViewCommand;
        BindingCommand picOneViewCommand;
        ItemBaseForumVM vmInfo;
        BindingCommand picOneClickCommand;
        BindingCommand picThreeClickCommand;
        String picUrlThree;
        BindingCommand picTwoViewCommand;
        String picCount;
        String picUrlOne;
        BindingCommand itemClickCommand;
        int picTwoVisibility;
        float gridRatio;
        int picOneVisibility;
        BindingCommand picTwoClickCommand;
        int picCountVisibility;
        int picThreeVisibility;
        String picUrlTwo;

        // 0x1f6 is the union of every model bit (0x2, 0x4, 0x10, 0x20, 0x40, 0x80, 0x100) and
        // leaves out 0x1 and 0x8.
        if ((dirtyFlags & 0x1f6L) != 0) {
            // Commands and self are read only when the model or a full invalidate is dirty; with a
            // null model they stay null, which clears the click handlers below.
            if ((dirtyFlags & 0x180L) != 0 && vm != null) {
                itemClickCommand = vm.threadCommand;
                picThreeViewCommand = vm.thirdPicView;
                picTwoViewCommand = vm.secondPicView;
                picOneViewCommand = vm.firstPicView;
                vmInfo = vm.self;
                picOneClickCommand = vm.firstPicClickCommand;
                picTwoClickCommand = vm.secondPicClickCommand;
                picThreeClickCommand = vm.thirdPicClickCommand;
            } else {
                picTwoClickCommand = null;
                itemClickCommand = null;
                picThreeViewCommand = null;
                vmInfo = null;
                picOneClickCommand = null;
                picOneViewCommand = null;
                picTwoViewCommand = null;
                picThreeClickCommand = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> picUrlTwoField = null;
                if (vm != null) {
                    // read vm.picUrlTwo
                    picUrlTwoField = vm.secondPicUrl;
                }
                // Registering under id 1 routes later changes of this field to
                // onChangeVmPicUrlTwo; passing null drops the previous field's listener, so a
                // replaced model stops sending updates.
                updateRegistration(1, picUrlTwoField);
                picUrlTwo = picUrlTwoField != null ? picUrlTwoField.get() : null;
                boolean hasPicUrlTwo = !TextUtils.isEmpty(picUrlTwo);
                if((dirtyFlags & 0x182L) != 0) {
                    if(hasPicUrlTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A null or empty URL hides the second image with GONE so it takes no space; any
                // other string shows it.
                picTwoVisibility = hasPicUrlTwo ? View.VISIBLE : View.GONE;
            } else {
                // These values are never written, since the write for the second image tests the
                // same mask 0x182.
                picUrlTwo = null;
                picTwoVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableFloat gridRatioField = null;
                if (vm != null) {
                    // read vm.gridRatio
                    gridRatioField = vm.itemWidth;
                }
                updateRegistration(2, gridRatioField);
                // A missing field gives 0f, which is still passed to setLayoutHeight.
                gridRatio = gridRatioField != null ? gridRatioField.get() : 0f;
            } else {
                gridRatio = 0f;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<AbsForumInfo> picsField = null;
                if (vm != null) {
                    // read vm.pics
                    picsField = vm.info;
                }
                updateRegistration(4, picsField);
                AbsForumInfo info = picsField != null ? picsField.get() : null;
                // Example: five picture URLs give picSize 5, picCount "5" and a visible badge;
                // three give "3" with the badge gone. A null list counts as 0.
                List picUrls = Utils.transform(info != null ? info.picUrls() : null);
                int picSize = picUrls != null ? picUrls.size() : 0;
                picCount = Integer.toString(picSize);
                boolean morePics = picSize > 3;
                if((dirtyFlags & 0x190L) != 0) {
                    if(morePics) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // the count badge is only shown for more than three pictures
                picCountVisibility = morePics ? View.VISIBLE : View.GONE;
            } else {
                picCountVisibility = 0;
                picCount = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> picUrlThreeField = null;
                if (vm != null) {
                    // read vm.picUrlThree
                    picUrlThreeField = vm.thirdPicUrl;
                }
                updateRegistration(5, picUrlThreeField);
                picUrlThree = picUrlThreeField != null ? picUrlThreeField.get() : null;
                boolean hasPicUrlThree = !TextUtils.isEmpty(picUrlThree);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(hasPicUrlThree) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                picThreeVisibility = hasPicUrlThree ? View.VISIBLE : View.GONE;
            } else {
                picUrlThree = null;
                picThreeVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> picUrlOneField = null;
                if (vm != null) {
                    // read vm.picUrlOne
                    picUrlOneField = vm.firstPicUrl;
                }
                updateRegistration(6, picUrlOneField);
                picUrlOne = picUrlOneField != null ? picUrlOneField.get() : null;
                boolean hasPicUrlOne = !TextUtils.isEmpty(picUrlOne);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(hasPicUrlOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                picOneVisibility = hasPicUrlOne ? View.VISIBLE : View.GONE;
            } else {
                picUrlOne = null;
                picOneVisibility = 0;
            }
        } else {
            // These defaults only satisfy definite assignment: every write block below tests a
            // mask inside 0x1f6, so none of them runs when this branch is taken.
            picTwoVisibility = 0;
            picOneVisibility = 0;
            picThreeVisibility = 0;
            picTwoViewCommand = null;
            picTwoClickCommand = null;
            picThreeViewCommand = null;
            vmInfo = null;
            picOneClickCommand = null;
            picOneViewCommand = null;
            itemClickCommand = null;
            picThreeClickCommand = null;
            picUrlOne = null;
            picUrlTwo = null;
            gridRatio = 0f;
            picCountVisibility = 0;
            picUrlThree = null;
            picCount = null;
        }
        // Command wiring runs only when the model or a full invalidate is dirty, not when a single
        // observable field changes.
        if ((dirtyFlags & 0x180L) != 0) {
            // The false argument turns off the library's click throttling for the row and each
            // image handler.
            ViewAdapter.onClickCommand(this.itemLayout, itemClickCommand, false);
            // replyCurrentView hands each image view to its view command, paired with that image's
            // own click command.
            ViewAdapter.replyCurrentView(this.picImageOne, picOneViewCommand);
            ViewAdapter.onClickCommand(this.picImageOne, picOneClickCommand, false);
            ViewAdapter.replyCurrentView(this.picImageTwo, picTwoViewCommand);
            ViewAdapter.onClickCommand(this.picImageTwo, picTwoClickCommand, false);
            ViewAdapter.replyCurrentView(this.picImageThree, picThreeViewCommand);
            ViewAdapter.onClickCommand(this.picImageThree, picThreeClickCommand, false);
            // The includes receive the model's self reference, not the multi-picture model itself.
            this.contentBinding.setViewModel(vmInfo);
            this.userBinding.setViewModel(vmInfo);
            this.layoutReplyNum.setItemViewModel(vmInfo);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Visibility is set before the load, so an empty URL leaves the slot hidden whatever
            // the loader does with it.
            this.picImageOne.setVisibility(picOneVisibility);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.picImageOne, picUrlOne, 2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.picImageTwo.setVisibility(picTwoVisibility);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.picImageTwo, picUrlTwo, 2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.picImageThree.setVisibility(picThreeVisibility);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.picImageThree, picUrlThree, 2);
        }
        // The badge visibility and its text come from the same info read, so they always change
        // together.
        if ((dirtyFlags & 0x190L) != 0) {
            this.picCountLayout.setVisibility(picCountVisibility);
            TextViewBindingAdapter.setText(this.picCountText, picCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.quavolix.cn.binding.ViewAdapter.setLayoutHeight(this.picGrid, gridRatio);
        }
        // Each include's pending bindings run on every pass after it received the model, which is
        // how the 0x1 and 0x8 changes take effect.
        executeBindingsOn(userBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(layoutReplyNum);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm.picUrlTwo
        flag 2 (0x4L): vm.gridRatio
        flag 3 (0x8L): user
        flag 4 (0x10L): vm.pics
        flag 5 (0x20L): vm.picUrlThree
        flag 6 (0x40L): vm.picUrlOne
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.picUrlOne empty
        flag 10 (0x400L): vm.picUrlOne not empty
        flag 11 (0x800L): vm.picUrlTwo empty
        flag 12 (0x1000L): vm.picUrlTwo not empty
        flag 13 (0x2000L): at most three pictures
        flag 14 (0x4000L): more than three pictures
        flag 15 (0x8000L): vm.picUrlThree empty
        flag 16 (0x10000L): vm.picUrlThree not empty
    flag mapping end*/
}
