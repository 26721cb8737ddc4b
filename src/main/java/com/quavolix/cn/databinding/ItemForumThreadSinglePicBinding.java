/*
 * Declares the view fields and bindable item model for a forum thread row with one picture, plus
 * static factories that inflate or bind that row layout. The content and user layouts are included
 * bindings registered as contained bindings. Storing a model through setVm is left to an
 * implementing class.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.MarkedImageView;
import com.quavolix.cn.ui.fragment.forum.vm.ItemSinglePicVM;

public abstract class ItemForumThreadSinglePicBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Single picture view, of the same MarkedImageView type the multi-picture row uses for each
     * slot.
     */
    @NonNull
    public final MarkedImageView picImage;
    @NonNull
    public final LayoutForumThreadContentBinding contentBinding;
    @NonNull
    public final LayoutForumThreadUserBinding userBinding;
    /**
     * Returned by getVm; assigned through setVm, whose implementation decides what gets rebound.
     */
    @Bindable
    public ItemSinglePicVM vm;

    public ItemForumThreadSinglePicBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout, RelativeLayout footerLayout, MarkedImageView picImage, LayoutForumThreadContentBinding contentBinding, LayoutForumThreadUserBinding userBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.picImage = picImage;
        this.contentBinding = contentBinding;
        // setContainedBinding records this row as the include's container, so a rebind the include
        // requests is passed up to this row.
        setContainedBinding(this.contentBinding);
        this.userBinding = userBinding;
        setContainedBinding(this.userBinding);
    }

    public abstract void setVm(@Nullable ItemSinglePicVM vm);

    @Nullable
    public ItemSinglePicVM getVm() {
        return vm;
    }

    /**
     * Uses the default binding component; the overload that takes a component is deprecated.
     */
    @NonNull
    public static ItemForumThreadSinglePicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumThreadSinglePicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (ItemForumThreadSinglePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_thread_single_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForumThreadSinglePicBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumThreadSinglePicBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row is inflated detached and without layout parameters from a
        // container.
        return (ItemForumThreadSinglePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_thread_single_pic, (ViewGroup)null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static ItemForumThreadSinglePicBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForumThreadSinglePicBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemForumThreadSinglePicBinding)bind(component, view, R.layout.item_forum_thread_single_pic);
    }
}
