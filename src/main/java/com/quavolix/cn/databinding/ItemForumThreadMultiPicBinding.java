/*
 * Declares the view fields and bindable item model for a forum thread row with a picture grid, and
 * supplies static factories that inflate or bind that row layout. The user and content layouts are
 * included bindings registered as contained bindings. setVm is left to the implementing class,
 * which tracks dirty state and rebinds.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.MarkedImageView;
import com.quavolix.cn.ui.fragment.forum.vm.ItemMultiPicVM;

public abstract class ItemForumThreadMultiPicBinding extends ViewDataBinding {
    /**
     * Whole-row container; the implementation attaches the thread click command to it and places
     * the user and reply-count includes inside it.
     */
    @NonNull
    public final RelativeLayout itemLayout;
    /**
     * Container that holds the content include in the implementation's include table.
     */
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Each of the three image slots is hidden when its picture URL is null or empty and otherwise
     * loads that URL.
     */
    @NonNull
    public final MarkedImageView picImageOne;
    @NonNull
    public final MarkedImageView picImageTwo;
    @NonNull
    public final MarkedImageView picImageThree;
    /**
     * Shown only when the thread has more than three pictures, with picCountText holding the
     * total.
     */
    @NonNull
    public final RelativeLayout picCountLayout;
    /**
     * This icon and picCard are found by view id rather than by binding tag, and no binding
     * expression writes to them.
     */
    @NonNull
    public final ImageView picBadgeIcon;
    @NonNull
    public final TextView picCountText;
    /**
     * Its height is set from the view model's item width value on each relevant pass.
     */
    @NonNull
    public final GridLayout picGrid;
    @NonNull
    public final CardView picCard;
    @NonNull
    public final LayoutForumThreadContentBinding contentBinding;
    @NonNull
    public final LayoutForumThreadUserBinding userBinding;
    /**
     * Assigned by setVm; reading it here does not register for any change.
     */
    @Bindable
    public ItemMultiPicVM vm;

    public ItemForumThreadMultiPicBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout, RelativeLayout footerLayout, MarkedImageView picImageOne, MarkedImageView picImageTwo, MarkedImageView picImageThree, RelativeLayout picCountLayout, ImageView picBadgeIcon, TextView picCountText, GridLayout picGrid, CardView picCard, LayoutForumThreadContentBinding contentBinding, LayoutForumThreadUserBinding userBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.picImageOne = picImageOne;
        this.picImageTwo = picImageTwo;
        this.picImageThree = picImageThree;
        this.picCountLayout = picCountLayout;
        this.picBadgeIcon = picBadgeIcon;
        this.picCountText = picCountText;
        this.picGrid = picGrid;
        this.picCard = picCard;
        this.contentBinding = contentBinding;
        // setContainedBinding records this row as the include's container, so a rebind the include
        // requests is passed up to this row.
        setContainedBinding(this.contentBinding);
        this.userBinding = userBinding;
        setContainedBinding(this.userBinding);
    }

    public abstract void setVm(@Nullable ItemMultiPicVM vm);

    @Nullable
    public ItemMultiPicVM getVm() {
        return vm;
    }

    /**
     * Uses the default binding component; the overload that takes a component is deprecated.
     */
    @NonNull
    public static ItemForumThreadMultiPicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumThreadMultiPicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (ItemForumThreadMultiPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_thread_multi_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForumThreadMultiPicBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumThreadMultiPicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the row gets no layout parameters from a container and stays detached.
        return (ItemForumThreadMultiPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_thread_multi_pic, (ViewGroup)null, false, component);
    }

    /**
     * Binds a view already inflated from this row layout instead of inflating a new one.
     */
    public static ItemForumThreadMultiPicBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForumThreadMultiPicBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemForumThreadMultiPicBinding)bind(component, view, R.layout.item_forum_thread_multi_pic);
    }
}
