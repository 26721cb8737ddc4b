/*
 * Binds one message list row to an ItemUserReplyVM. The reply's answer text, nickname, avatar,
 * send text and time go into the row's views, and the row root gets the view model's open-thread
 * command as its click action. Setters and change callbacks only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs are marked. The reply ObservableField is observed through
 * local field 0, so a new value inside it refreshes the texts without the view model being set
 * again.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 to 9 have ids but no expressions, so mapBindings finds them by id and stores
        // them at these indices. Index 0 is the root, and indices 1 to 5 are the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_list_item_user, 6);
        sViewsWithIds.put(R.id.message_list_item_main, 7);
        sViewsWithIds.put(R.id.message_list_item_quote_parent, 8);
        sViewsWithIds.put(R.id.message_list_item_source, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Collects the 10 views of the inflated row into one array, indexed as set up in sViewsWithIds
     * and the layout tags, and hands it to the main constructor.
     */
    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the single observable slot used for the reply field. Each
     * cast must match the view type found at that array index.
     */
    public ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavolix.cn.base.view.theme.TintTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quavolix.cn.base.view.theme.TintTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.quavolix.cn.base.view.theme.TintTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.quavolix.cn.base.view.theme.TintTextView) bindings[2]
            , (com.quavolix.cn.base.view.theme.TintTextView) bindings[3]
            );
        // Clears the layout-time tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.firstText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
        this.iconImage.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which also replaces the all-ones start value of
     * mDirtyFlags. 0x4 falls inside both masks in executeBindings (0x7 and 0x6), so every view is
     * refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. The check is made under the same
     * lock the setters use.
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

    /**
     * Only variable id 9 is accepted, and its value is cast to ItemUserReplyVM, so an object of
     * another type throws ClassCastException. Every other id returns false so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setUserReplyVm((com.quavolix.cn.ui.fragment.forum.vm.ItemUserReplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which matches both masks in executeBindings, so the texts, avatar and click
     * command are all read again from the new model. Null is allowed: every value read from it
     * then stays null and is passed on as null.
     */
    @Override
    public void setUserReplyVm(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ItemUserReplyVM UserReplyVm) {
        this.mItemUserReplyVm = UserReplyVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the bound property changed, before the rebind is
        // queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. Local field 0 is
     * the reply field; any other id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserReplyVmReply((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.thread.ReplyInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1; a change reported under another id is ignored. Flag 0x1 is in
     * mask 0x7 but not in 0x6, so the texts and avatar refresh while the click command is left as
     * it is.
     */
    private boolean onChangeUserReplyVmReply(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.thread.ReplyInfo.DataBean> UserReplyVmReply, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change arriving during the rest
        // of the pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userReplyVmReplyAnswerAvatar = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.thread.ReplyInfo.DataBean> userReplyVmReply = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userReplyVmOpenThreadCommand = null;
        com.quavolix.cn.ui.fragment.forum.vm.ItemUserReplyVM userReplyVm = mItemUserReplyVm;
        com.quavolix.cn.data.entity.thread.ReplyInfo.DataBean.SendBean userReplyVmReplySend = null;
        com.quavolix.cn.data.entity.thread.ReplyInfo.DataBean.AnswerBean userReplyVmReplyAnswer = null;
        java.lang.String userReplyVmReplyTime = null;
        java.lang.String userReplyVmReplyAnswerText = null;
        java.lang.String userReplyVmReplyAnswerNickName = null;
        com.quavolix.cn.data.entity.thread.ReplyInfo.DataBean userReplyVmReplyGet = null;
        java.lang.String userReplyVmReplySendText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (userReplyVm != null) {
                    // read userReplyVm.reply
                    userReplyVmReply = userReplyVm.reply;
                }
                // Called before the null check so that the registration for local field 0 always
                // follows the current reply field, including when it is null.
                updateRegistration(0, userReplyVmReply);


                // Each level is null-checked. A missing reply, answer or send leaves the matching
                // strings null, and null is what reaches the views.
                if (userReplyVmReply != null) {
                    // read userReplyVm.reply.get()
                    userReplyVmReplyGet = userReplyVmReply.get();
                }
                if (userReplyVmReplyGet != null) {
                    // read userReplyVm.reply.get().answer
                    userReplyVmReplyAnswer = userReplyVmReplyGet.answer;

                    // read userReplyVm.reply.get().time
                    userReplyVmReplyTime = userReplyVmReplyGet.getTime();
                    // read userReplyVm.reply.get().send
                    userReplyVmReplySend = userReplyVmReplyGet.send;
                }
                if (userReplyVmReplyAnswer != null) {
                    userReplyVmReplyAnswerAvatar = userReplyVmReplyAnswer.avatar;
                    userReplyVmReplyAnswerText = userReplyVmReplyAnswer.text;
                    userReplyVmReplyAnswerNickName = userReplyVmReplyAnswer.nickName;
                }
                if (userReplyVmReplySend != null) {
                    userReplyVmReplySendText = userReplyVmReplySend.text;
                }
        }
        // Example: a reply change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the command
        // is not read and the click handler is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userReplyVm != null) {
                    // read userReplyVm.openThreadCommand
                    userReplyVmOpenThreadCommand = userReplyVm.openThreadCommand;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, userReplyVmOpenThreadCommand, false);
        }
        // Views are written only after all reads are done, so each view is set once per pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, userReplyVmReplyAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, userReplyVmReplySendText);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.iconImage, userReplyVmReplyAnswerAvatar, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, userReplyVmReplyAnswerNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, userReplyVmReplyTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userReplyVm.reply
        flag 1 (0x2L): userReplyVm
        flag 2 (0x4L): null
    flag mapping end*/
}
