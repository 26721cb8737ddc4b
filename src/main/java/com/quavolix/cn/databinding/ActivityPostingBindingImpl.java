/*
 * Binds a PostingVM to the posting screen. The topic title and the post content are bound as text,
 * with content bound two-way; the gold info's pic is bound as text; and the gold icon's visibility
 * depends on whether the gold info has items. Three ObservableFields are watched as local fields 0
 * to 2. setVm and invalidateAll OR a bit into mDirtyFlags and request a rebind, while the field
 * callbacks OR their bit and return true so the base class schedules the pass. executeBindings
 * then takes and clears the mask under the lock and refreshes only the views whose inputs are
 * flagged. Bit meanings: 0x1 gold info, 0x2 topic title, 0x4 content, 0x8 view model, 0x10 full
 * refresh.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class ActivityPostingBindingImpl extends ActivityPostingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id go into slots 5 to 26 of the bindings array. Slots 0 to 4 hold
        // the root and the four views bound by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reply_layout, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.activity_reply_edit_layout, 8);
        sViewsWithIds.put(R.id.topicLayout, 9);
        sViewsWithIds.put(R.id.svgTopic, 10);
        sViewsWithIds.put(R.id.activity_reply_insert_photo, 11);
        sViewsWithIds.put(R.id.activity_reply_insert_photo_view, 12);
        sViewsWithIds.put(R.id.activity_reply_btn_bar, 13);
        sViewsWithIds.put(R.id.activity_reply_edit_emotion, 14);
        sViewsWithIds.put(R.id.activity_reply_edit_video, 15);
        sViewsWithIds.put(R.id.activity_reply_edit_undo, 16);
        sViewsWithIds.put(R.id.activity_reply_edit_redo, 17);
        sViewsWithIds.put(R.id.activity_reply_edit_clear, 18);
        sViewsWithIds.put(R.id.activity_reply_panel_root, 19);
        sViewsWithIds.put(R.id.activity_reply_emotion, 20);
        sViewsWithIds.put(R.id.activity_reply_emotion_view_pager, 21);
        sViewsWithIds.put(R.id.activity_reply_emotion_tab, 22);
        sViewsWithIds.put(R.id.activity_layout_pay, 23);
        sViewsWithIds.put(R.id.payCheckLayout, 24);
        sViewsWithIds.put(R.id.checkPay, 25);
        sViewsWithIds.put(R.id.flowlayout_single_select, 26);
    }

    public ActivityPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, one for each view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked. It matches the local field ids 0, 1 and 2
        // that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[17]
            , (com.quavolix.cn.base.view.edittext.widget.UndoableEditText) bindings[2]
            , (com.quavolix.cn.base.view.theme.TintImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.xuexiang.xui.widget.button.SmoothCheckBox) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.xuexiang.xui.widget.flowlayout.FlowTagLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.quavolix.cn.base.view.theme.TintToolbar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that were used to find these expression-bound views during mapping.
        this.goldIconImage.setTag(null);
        this.activityReplyEditText.setTag(null);
        this.activityReplyReplyText.setTag(null);
        this.goldInfo.setTag(null);
        this.topicText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass sets every bound view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested below (0x19, 0x1a, 0x1c and 0x1f all contain
                // it), so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Only id 9 is accepted, the same id that setVm notifies. Any other id changes nothing and
        // returns false. The cast throws if the variable is neither a PostingVM nor null.
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.activity.vm.PostingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.activity.vm.PostingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three branch masks, so a new view model makes the next pass
            // re-read every field and re-register each observable it owns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from the updateRegistration calls in executeBindings: 0 for goldInfo, 1 for
        // topicTitle and 2 for content. An unknown id returns false, so no pass is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoldInfo((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.thread.PostGoldInfo>) object, fieldId);
            case 1 :
                return onChangeVmTopicTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observable changed
    private boolean onChangeVmGoldInfo(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.thread.PostGoldInfo> VmGoldInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for gold info, but it raises bit 0x2 for the topic title.
     */
    private boolean onChangeVmTopicTitle(androidx.databinding.ObservableField<java.lang.String> VmTopicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Triggered both by code that sets vm.content and by the inverse listener after the user
     * types. In either case the queued pass sets the edit text from vm.content.
     */
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock. A change that arrives while views are being
        // updated therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.quavolix.cn.data.entity.thread.PostGoldInfo vmGoldInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        com.quavolix.cn.ui.activity.vm.PostingVM vm = mVm;
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.thread.PostGoldInfo> vmGoldInfo = null;
        java.lang.String vmGoldInfoGetPic = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        boolean vmGoldInfoGetJavaLangObjectNull = false;
        java.util.List<com.quavolix.cn.data.entity.thread.PostGoldInfo.ItemsBean> vmGoldInfoGetItems = null;
        boolean vmGoldInfoGetItemsIsEmpty = false;
        boolean vmGoldInfoEmpty = false;
        int vmGoldInfoEmptyViewINVISIBLEViewVISIBLE = 0;

        // 0x1f covers all five input bits, and each inner block re-reads only the fields its own
        // mask names. For example, a content-only change (0x4) skips the gold and title reads
        // entirely.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full refresh, a new view model or a gold info change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.goldInfo
                    vmGoldInfo = null;
                    if (vm != null) {
                        // read vm.goldInfo
                        vmGoldInfo = vm.goldInfo;
                    }
                    // Re-registers slot 0 on every read, so replacing vm or vm.goldInfo moves the
                    // change listener to the current field.
                    updateRegistration(0, vmGoldInfo);
                    // read vm.goldInfo.get()
                    vmGoldInfoGet = null;
                    if (vmGoldInfo != null) {
                        // read vm.goldInfo.get()
                        vmGoldInfoGet = vmGoldInfo.get();
                    }

                    if(vmGoldInfoGet != null) {
                        // read vm.goldInfo.get().pic
                        vmGoldInfoGetPic = vmGoldInfoGet.pic;
                    }
                    // read vm.goldInfo.get() == null
                    vmGoldInfoGetJavaLangObjectNull = (vmGoldInfoGet) == (null);
                    // Bit 0x80 marks that gold info is present and gates the items lookup below;
                    // bit 0x100 marks that it is absent. Both live only in the local copy of the
                    // mask.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmGoldInfoGetJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // 0x1a means a full refresh, a new view model or a topic title change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.topicTitle
                    vmTitle = null;
                    if (vm != null) {
                        // read vm.topicTitle
                        vmTitle = vm.topicTitle;
                    }
                    updateRegistration(1, vmTitle);
                    if (vmTitle != null) {
                        // read vm.topicTitle.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x1c means a full refresh, a new view model or a content change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read vm.content
                    vmContent = null;
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    updateRegistration(2, vmContent);
                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
        }
        // This block runs only when gold info exists, so getItems is never called on null. A null
        // item list leaves isEmpty false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vmGoldInfoGet != null) {
                    // read vm.goldInfo.get().getItems()
                    vmGoldInfoGetItems = vmGoldInfoGet.getItems();
                }
                if (vmGoldInfoGetItems != null) {
                    // read vm.goldInfo.get().getItems().isEmpty()
                    vmGoldInfoGetItemsIsEmpty = vmGoldInfoGetItems.isEmpty();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // read vm.goldInfo.get() == null ? true : vm.goldInfo.get().getItems().isEmpty()
                vmGoldInfoEmpty = ((vmGoldInfoGetJavaLangObjectNull) ? (true) : (vmGoldInfoGetItemsIsEmpty));
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmGoldInfoEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                vmGoldInfoEmptyViewINVISIBLEViewVISIBLE = ((vmGoldInfoEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE still reserves the icon's space in the layout, unlike GONE.
            this.goldIconImage.setVisibility(vmGoldInfoEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldInfo, vmGoldInfoGetPic);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on a full refresh, a new view model or a content change. vmContentGet is null
            // when vm or vm.content is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityReplyEditText, vmContentGet);
        }
        // The watcher is installed only during a full refresh, which the constructor triggers, and
        // not on every content change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityReplyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, vmTitleGet);
        }
    }
    /**
     * Starts at -1 (every bit set); the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Copies the edit text's current string into vm.content when the user edits. When vm or
     * vm.content is null the copy is skipped, so typing changes only the view.
     */
    public androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityReplyEditText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content
            androidx.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm
            com.quavolix.cn.ui.activity.vm.PostingVM vm = mVm;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.content;

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
