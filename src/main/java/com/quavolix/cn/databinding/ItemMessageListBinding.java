/*
 * Declares the view holder for a message list row. It holds an icon, five tinted text views and
 * three container layouts, along with a bindable ItemUserReplyVM that a subclass applies through
 * setUserReplyVm. The static factories create or attach it for the item_message_list layout, using
 * the default binding component unless one is given.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.theme.TintTextView;
import com.quavolix.cn.ui.fragment.forum.vm.ItemUserReplyVM;

public abstract class ItemMessageListBinding extends ViewDataBinding {
    /**
     * Public and bindable. getUserReplyVm returns it, and it stays null until a view model is set.
     */
    @Bindable
    public ItemUserReplyVM mItemUserReplyVm;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TintTextView firstText;
    @NonNull
    public final TintTextView secondText;
    @NonNull
    public final TintTextView thirdText;
    @NonNull
    public final TintTextView fourthText;
    @NonNull
    public final TintTextView fifthText;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final RelativeLayout thirdLayout;

    public ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , TintTextView firstText
            , RelativeLayout firstLayout
            , TintTextView secondText
            , RelativeLayout secondLayout
            , TintTextView thirdText
            , RelativeLayout thirdLayout
            , ImageView iconImage
            , TintTextView fourthText
            , TintTextView fifthText
    ) {
        // Only plain views are stored. Unlike the forum thread holders, none is registered as a
        // contained binding, so no child binding shares this one's rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.firstLayout = firstLayout;
        this.secondText = secondText;
        this.secondLayout = secondLayout;
        this.thirdText = thirdText;
        this.thirdLayout = thirdLayout;
        this.iconImage = iconImage;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is inflated without a root and is not attached, so parent layout
        // params are not applied.
        return (ItemMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params; attachToRoot decides whether the row is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageListBinding bind(@NonNull View view) {
        // Expects the root view of an item_message_list layout and casts the resulting binding to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessageListBinding) bind(bindingComponent, view, R.layout.item_message_list);
    }

    /**
     * Subclasses decide how the view model is stored and when the views are refreshed.
     */
    public abstract void setUserReplyVm(@Nullable ItemUserReplyVM vm);

    @Nullable
    public ItemUserReplyVM getUserReplyVm() {
        return mItemUserReplyVm;
    }

}
