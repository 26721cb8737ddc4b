/*
 * Declares the promotion page binding: one LollipopFixedWebView handle and a CommonVM variable,
 * with static factories that inflate or bind R.layout.fragment_promotion and return this type. The
 * concrete subclass implements setViewModel and supplies the web view through the constructor.
 * Overloads without a component argument forward to the deprecated ones using DataBindingUtil's
 * default component.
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
import com.quavolix.cn.base.view.LollipopFixedWebView;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

public abstract class FragmentPromotionBinding extends ViewDataBinding {

    @NonNull
    public final LollipopFixedWebView webView;

    /**
     * getViewModel returns this field as stored; setting it is left to the subclass's
     * setViewModel.
     */
    @Bindable
    public CommonVM mViewModel;

    public FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LollipopFixedWebView webView
    ) {
        // _localFieldCount comes from the subclass and sizes its slots for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CommonVM viewModel);

    @Nullable
    public CommonVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true, the inflated view is also
        // added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is returned detached, without
        // parent layout params.
        return ViewDataBinding.<FragmentPromotionBinding>inflateInternal(inflater, R.layout.fragment_promotion, null, false, component);
    }

    public static FragmentPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from fragment_promotion.
        return (FragmentPromotionBinding)bind(component, view, R.layout.fragment_promotion);
    }
}
