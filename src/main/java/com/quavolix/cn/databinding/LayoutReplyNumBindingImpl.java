/*
 * Binds an ItemBaseForumVM to a reply-count row that shows the reply total, topic name, gold text
 * and a pay-post hint, and wires its pay and thread click commands. Changes arrive in two ways:
 * setItemViewModel replaces the view model, and onFieldChange reports that the model's observable
 * info field was set. Both only mark bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only to the views whose bits are
 * set. The bits are 0x1 for the info field, 0x2 for the view model reference and 0x4 for a full
 * invalidate.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.R;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;
import com.quavolix.cn.utils.StringUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutReplyNumBindingImpl extends LayoutReplyNumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the forum_item_forum_name view, which has an id but no binding expression, to slot
        // 8 of the array that mapBindings fills; the constructor hands that slot to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_item_forum_name, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView topicNameView;
    @NonNull
    public final XUILinearLayout clickableLayout;
    @NonNull
    public final TextView goldTextView;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final TextView payHintView;

    public LayoutReplyNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 views, indexed 0 to 8, and every cast
        // in the next constructor relies on that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutReplyNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, the info field at index 0, which must match the case in
        // onFieldChange and the updateRegistration call in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (XUILinearLayout) bindings[1]
            );
        // Clearing the tag drops the binding marker that mapBindings used to find the view.
        this.numberView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicNameView = (TextView) bindings[2];
        this.topicNameView.setTag(null);
        this.clickableLayout = (XUILinearLayout) bindings[3];
        this.clickableLayout.setTag(null);
        this.goldTextView = (TextView) bindings[4];
        this.goldTextView.setTag(null);
        this.hintLayout = (LinearLayout) bindings[6];
        this.hintLayout.setTag(null);
        this.payHintView = (TextView) bindings[7];
        this.payHintView.setTag(null);
        this.replyLayout.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidate replaces any pending
                // bits; 0x4 alone passes both the 0x7 and 0x6 masks in executeBindings.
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
        // Only variable id 9 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (9 == variableId) {
            setItemViewModel((ItemBaseForumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemBaseForumVM ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and 0x6 masks, so a new view model refreshes every text and
            // visibility and also reattaches both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onForumChanged((ObservableField<AbsForumInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onForumChanged(ObservableField<AbsForumInfo> ForumModel, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets bit 0x1, and returning true lets the
        // base class schedule a rebind; any other id returns false and causes nothing.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that lands during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gold = null;
        int forumInPrinciple = 0;
        String forumPayPostHint = null;
        String forumTopicName = null;
        String replyTotals = null;
        ItemBaseForumVM itemViewModel = mItemViewModel;
        int clickableLayoutVisibility = 0;
        int hintLayoutVisibility = 0;
        BindingCommand payCommand = null;
        BindingCommand onClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are read only on a view model change or a full invalidate, so a change of
            // the info field alone leaves the click handlers as they were.
            if ((dirtyFlags & 0x6L) != 0 && itemViewModel != null) {
                payCommand = itemViewModel.payCommand;
                onClickCommand = itemViewModel.threadCommand;
            }

            ObservableField<AbsForumInfo> forumField = null;
            if (itemViewModel != null) {
                forumField = itemViewModel.info;
            }
            // Registration runs on every pass that matches 0x7 and moves the listener to the
            // current view model's info field; a null field leaves nothing observed at index 0.
            updateRegistration(0, forumField);

            AbsForumInfo forumModel = null;
            if (forumField != null) {
                forumModel = forumField.get();
            }
            // A null view model, null field or null value leaves every text null and inPrinciple
            // at 0.
            if (forumModel != null) {
                replyTotals = forumModel.replyTotals();
                forumTopicName = forumModel.topicName();
                forumInPrinciple = forumModel.inPrinciple();
                forumPayPostHint = forumModel.payPostHint();
                gold = forumModel.goldText();
            }

            // Example: inPrinciple 2 makes the clickable pay layout VISIBLE, while 0 from a null
            // model, or any other value, makes it GONE.
            boolean forumIsActivity = forumInPrinciple == 2;
            boolean forumPayPostHintEmpty = StringUtils.isNullOrEmpty(forumPayPostHint);
            dirtyFlags |= forumIsActivity ? 0x40L : 0x20L;
            dirtyFlags |= forumPayPostHintEmpty ? 0x10L : 0x8L;

            clickableLayoutVisibility = forumIsActivity ? View.VISIBLE : View.GONE;
            // The hint layout shows only when StringUtils.isNullOrEmpty returns false for the hint
            // text.
            hintLayoutVisibility = forumPayPostHintEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, replyTotals);
            TextViewBindingAdapter.setText(this.topicNameView, forumTopicName);
            this.clickableLayout.setVisibility(clickableLayoutVisibility);
            TextViewBindingAdapter.setText(this.goldTextView, gold);
            this.hintLayout.setVisibility(hintLayoutVisibility);
            TextViewBindingAdapter.setText(this.payHintView, forumPayPostHint);
        }
        // With only 0x1 set this block is skipped, so payCommand and onClickCommand, which are
        // still null here, never overwrite the handlers already attached.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.clickableLayout, payCommand, false);
            ViewAdapter.onClickCommand(this.replyLayout, onClickCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
