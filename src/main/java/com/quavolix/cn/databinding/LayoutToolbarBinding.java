/*
 * Declares the views and the bindable ToolbarViewModel for the toolbar layout, layout_toolbar, as
 * an abstract binding whose subclass supplies the views and implements setViewModel. The inflate
 * overloads all end in inflateInternal with this layout id, while bind attaches to an existing
 * view tree. The constructor only stores the five view references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final XUIAlphaImageView backView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The bindable variable that getViewModel returns; it stays null until something assigns it.
     */
    @Bindable
    public ToolbarViewModel mViewModel;

    public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, XUIAlphaImageView backView, ImageView actionIcon, RelativeLayout titleLayout, TextView titleView) {
        // _localFieldCount is the number of observable fields a subclass tracks, and the base
        // class uses it to size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backView = backView;
        this.actionIcon = actionIcon;
        this.titleLayout = titleLayout;
        this.titleView = titleView;
    }

    /**
     * How the model reaches the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view, and no
        // parent layout params apply.
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // With a parent the root takes its layout params, and attachToRoot true also adds the root
        // to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // Every inflate path ends here with the layout_toolbar id, so the returned binding matches
        // this view set.
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
    }

    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutToolbarBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // The cast assumes the view is the root of a layout_toolbar inflation.
        return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
    }
}
