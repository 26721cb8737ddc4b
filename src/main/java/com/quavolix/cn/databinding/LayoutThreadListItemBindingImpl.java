/*
 * Keeps a thread list row in step with its ItemBasePostVM: the author's avatar, nickname and
 * level, the thread title, the floor text, the visibility of the title holder and the author-only
 * hidden layout, and the click and init commands. setItem and the three observable-field callbacks
 * only record dirty bits and request a rebind. executeBindings later reads and clears those bits,
 * re-registers the observed fields from the current item, and writes only to the view groups whose
 * mask matches. Every field read tolerates a null item, field or value, so a row bound to nothing
 * shows null texts, a hidden title holder and a hidden author layout.
 */
package com.quavolix.cn.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.ZLLinearLayout;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IThreadAuthor;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBasePostVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds an ItemBasePostVM to a thread list row. Dirty bits: 0x1 content, 0x2 thread, 0x4
 * isAuthor, 0x8 item reference, 0x10 full invalidate. Example: a thread-only change (0x2)
 * matches only the 0x1a checks, so the author, title and level views refresh while the content
 * text, commands and hidden layout are left alone.
 */
public class LayoutThreadListItemBindingImpl extends LayoutThreadListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression and sit at indexes 13 to 18; the
        // constructor passes them to the superclass from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thread_list_item_user, 13);
        sViewsWithIds.put(R.id.thread_list_item_user_name_holder, 14);
        sViewsWithIds.put(R.id.thread_list_item_user_level, 15);
        sViewsWithIds.put(R.id.thread_list_item_user_lz_tip, 16);
        sViewsWithIds.put(R.id.thread_list_item_reply, 17);
        sViewsWithIds.put(R.id.thread_list_item_content_floor_more, 18);
    }
    /**
     * The level text is the only bound view held in this class rather than the superclass, and it
     * comes from slot 5.
     */
    @NonNull
    public final TextView levelTextView;

    public LayoutThreadListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, 0 to 18; slot 0 is the root, which is cast as the click
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutThreadListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables are tracked: content (0), thread (1) and isAuthor (2). These
        // indexes must match the switch in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (ZLLinearLayout) bindings[10]
            , (ZLLinearLayout) bindings[12]
            , (CardView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[17]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // Clearing each bound view's tag drops the marker that mapBindings used to locate it.
        this.levelIconView.setTag(null);
        this.levelTextView = (TextView) bindings[5];
        this.levelTextView.setTag(null);
        this.clickLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageContainer.setTag(null);
        this.extraContainer.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.titleHolder.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.hiddenLayout.setTag(null);
        this.contentText.setTag(null);
        // Tags the root with this binding and schedules a full first bind through bit 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits and matches every mask in executeBindings, so the
                // whole row is rewritten.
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
        boolean variableSet = true;
        // Id 9 is the item variable; any other id is ignored and false is returned.
        if (9 == variableId) {
            setItem((ItemBasePostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemBasePostVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 matches every mask in executeBindings, so a new item refreshes all views and
            // rebinds every command and observed field.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 9 changed, before the rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot index goes to its own handler, and an unknown index returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onThreadChanged((ObservableField<IThread>) object, fieldId);
            case 2 :
                return onItemIsAuthorChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> Content, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 0x1, and returning true lets the
        // base class schedule a rebind; the thread and isAuthor handlers below do the same with
        // 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThreadChanged(ObservableField<IThread> Thread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemIsAuthorChanged(ObservableBoolean itemIsAuthor, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBasePostVM item = mItem;
        String authorAvatar = null;
        String content = null;
        String authorNickName = null;
        String authorLevelIcons = null;
        String threadTitle = null;
        String authorLevel = null;
        BindingCommand replyCommand = null;
        BindingCommand authorClickCommand = null;
        BindingCommand itemInitContentCommand = null;
        BindingCommand initCommand = null;
        BindingCommand initCardCommand = null;
        BindingCommand initFloorViewCommand = null;
        int hiddenLayoutVisibility = 0;
        int titleHolderVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The floor text is re-read, and slot 0 re-registered, only when the content, the item
            // or everything is dirty.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> Content = null;
                if (item != null) {
                    Content = item.floorText;
                }
                // Re-registering moves the listener to the current item's floorText; with a null
                // item, slot 0 is left unobserved.
                updateRegistration(0, Content);

                if (Content != null) {
                    content = Content.get();
                }
            }
            // Commands are taken only on an item change or a full invalidate, so field changes
            // never touch them.
            if ((dirtyFlags & 0x18L) != 0 && item != null) {
                replyCommand = item.clickCommand;
                initCommand = item.initSubPostLayoutCommand;
                initCardCommand = item.initSubPostCardCommand;
                authorClickCommand = item.authorClickCommand;
                itemInitContentCommand = item.initContentCommand;
                initFloorViewCommand = item.initFloorViewCommand;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<IThread> threadField = null;
                if (item != null) {
                    threadField = item.thread;
                }
                updateRegistration(1, threadField);

                IThread thread = null;
                if (threadField != null) {
                    thread = threadField.get();
                }
                IThreadAuthor authorValue = null;
                // A null thread leaves the title and all author values null, while a thread with a
                // null author still supplies its title.
                if (thread != null) {
                    authorValue = thread.author();
                    threadTitle = thread.title();
                }
                if (authorValue != null) {
                    authorAvatar = authorValue.avatar();
                    authorLevel = authorValue.level();
                    authorNickName = authorValue.nickname();
                    authorLevelIcons = authorValue.levelIcons();
                }

                // Example: a null or empty title sets the title holder to GONE, and any other text
                // makes it VISIBLE.
                boolean threadTitleEmpty = TextUtils.isEmpty(threadTitle);
                dirtyFlags |= threadTitleEmpty ? 0x100L : 0x80L;
                titleHolderVisibility = threadTitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean itemIsAuthor = null;
                if (item != null) {
                    itemIsAuthor = item.isAuthor;
                }
                updateRegistration(2, itemIsAuthor);

                // A null item counts as no author, so the hidden layout is GONE.
                boolean isAuthor = false;
                if (itemIsAuthor != null) {
                    isAuthor = itemIsAuthor.get();
                }
                dirtyFlags |= isAuthor ? 0x40L : 0x20L;
                hiddenLayoutVisibility = isAuthor ? View.VISIBLE : View.GONE;
            }
        }
        // This write block uses the same 0x1a mask as the reads above, so it writes only values
        // that were just computed and never the null defaults.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewAdapter.setImageUri(this.levelIconView, authorLevelIcons, 0, 0, 0);
            TextViewBindingAdapter.setText(this.levelTextView, authorLevel);
            TextViewBindingAdapter.setText(this.titleView, threadTitle);
            this.titleHolder.setVisibility(titleHolderVisibility);
            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.avatarView, authorAvatar, 1);
            TextViewBindingAdapter.setText(this.nicknameView, authorNickName);
        }
        // The item's click command goes to the root click layout and the author click command to
        // the avatar; the four container views are handed to their init commands.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickLayout, replyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.contentLayout, initFloorViewCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.imageContainer, itemInitContentCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.extraContainer, initCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.cardView, initCardCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView, authorClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This shares the 0x1c mask with the isAuthor read, so a thread-only change leaves the
            // hidden layout as it was.
            this.hiddenLayout.setVisibility(hiddenLayoutVisibility);
        }
        // Example: setting floorText alone gives 0x1, which matches only this block, so just the
        // content text changes.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
