/*
 * Declares the reply-list screen's binding: one included refresh-list binding plus a bindable
 * UserReplyListVM. Every inflate and bind entry point resolves through ViewDataBinding on the user
 * reply list layout. The subclass implements setViewModel and writes mViewModel, which
 * getViewModel returns.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.UserReplyListVM;

public abstract class FragmentUserReplyListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding refreshList;

    @Bindable
    public UserReplyListVM mViewModel;

    /**
     * The include is stored before setContainedBinding, so the binding that gets registered is the
     * one just received.
     */
    public FragmentUserReplyListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutRefreshListViewBinding refreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        setContainedBinding(this.refreshList);
    }

    /**
     * Implemented by the subclass, which records the model and schedules a rebind that reaches the
     * included list.
     */
    public abstract void setViewModel(@Nullable UserReplyListVM viewModel);

    @Nullable
    public UserReplyListVM getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the deprecated four-argument overload with the default binding component.
     */
    @NonNull
    public static FragmentUserReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_reply_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_reply_list, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from the user reply list layout.
     */
    public static FragmentUserReplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserReplyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUserReplyListBinding)bind(bindingComponent, view, R.layout.fragment_user_reply_list);
    }

}
