/*
 * Declares the view holder for a forum thread video item. It holds two container layouts, the
 * video player and two child bindings for the user and content sections, along with a bindable
 * ItemVideoVM that a subclass applies through setVideoVm. The static factories create or attach
 * this binding for the item_forum_thread_video layout, using the default binding component unless
 * one is passed in.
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
import com.quavolix.cn.base.view.VideoPlayerStandard;
import com.quavolix.cn.ui.fragment.forum.vm.ItemVideoVM;

public abstract class ItemForumThreadVideoBinding extends ViewDataBinding {
    /**
     * Public and bindable. getVideoVm returns it, and it stays null until a view model is set.
     */
    @Bindable
    public ItemVideoVM mItemVideoVm;
    @NonNull
    public final LayoutForumThreadContentBinding contentBinding;
    @NonNull
    public final LayoutForumThreadUserBinding userBinding;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final VideoPlayerStandard videoPlayer;

    public ItemForumThreadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , RelativeLayout topLayout
            , RelativeLayout bottomLayout
            , LayoutForumThreadContentBinding contentBinding
            , VideoPlayerStandard videoPlayer
            , LayoutForumThreadUserBinding userBinding
    ) {
        // Both child bindings are registered with setContainedBinding so the base class treats
        // them as part of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.videoPlayer = videoPlayer;
        this.userBinding = userBinding;
        setContainedBinding(this.userBinding);
    }

    @NonNull
    public static ItemForumThreadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without a root and is not attached, so no parent
        // layout params are applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumThreadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemForumThreadVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_thread_video, null, false, bindingComponent);
    }

    @NonNull
    public static ItemForumThreadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params; attachToRoot decides whether the view is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumThreadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemForumThreadVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_thread_video, root, attachToRoot, bindingComponent);
    }

    public static ItemForumThreadVideoBinding bind(@NonNull View view) {
        // Expects the root view of an item_forum_thread_video layout; the returned binding is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForumThreadVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemForumThreadVideoBinding) bind(bindingComponent, view, R.layout.item_forum_thread_video);
    }

    /**
     * ItemForumThreadVideoBindingImpl implements this by storing the view model in mItemVideoVm
     * and scheduling a rebind.
     */
    public abstract void setVideoVm(@Nullable ItemVideoVM vm);

    @Nullable
    public ItemVideoVM getVideoVm() {
        return mItemVideoVm;
    }

}
