/*
 * Holds the two text views and the container of a reply count layout together with one bindable
 * forum item model, and offers inflate and bind overloads for R.layout.layout_reply_num. The
 * setter is abstract, so the implementing class decides how the model reaches the views, and
 * getItemViewModel only returns the stored field. The overloads without a component use the
 * default binding component.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class LayoutReplyNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final XUILinearLayout replyLayout;
    /**
     * Stays null until setItemViewModel is called on the implementing binding.
     */
    @Bindable
    public ItemBaseForumVM mItemViewModel;

    /**
     * Receives views already looked up from the inflated layout and only stores them.
     */
    public LayoutReplyNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView numberView, TextView labelView, XUILinearLayout replyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberView = numberView;
        this.labelView = labelView;
        this.replyLayout = replyLayout;
    }
    public abstract void setItemViewModel(@Nullable ItemBaseForumVM ItemViewModel);
    @Nullable
    public ItemBaseForumVM getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
    public static LayoutReplyNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReplyNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutReplyNumBinding>inflateInternal(inflater, R.layout.layout_reply_num, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutReplyNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReplyNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutReplyNumBinding>inflateInternal(inflater, R.layout.layout_reply_num, null, false, component);
    }
    /**
     * Binds a view that was already inflated from layout_reply_num, using the default binding
     * component.
     */
    public static LayoutReplyNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReplyNumBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutReplyNumBinding)bind(component, view, R.layout.layout_reply_num);
    }
}
