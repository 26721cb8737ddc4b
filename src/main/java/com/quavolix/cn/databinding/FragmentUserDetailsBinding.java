/*
 * Declares typed handles for the views of the user details layout and the static entry points that
 * produce a binding for it. Every inflate and bind overload resolves through ViewDataBinding with
 * the user details layout resource. Each uses the default binding component unless one is passed
 * in. The concrete subclass implements setViewModel and writes the bindable mViewModel field that
 * getViewModel returns. The included refresh-list binding is kept as a field and is registered as
 * contained in this binding during construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.vm.UserVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentUserDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RadiusImageView avatarImage;

    @NonNull
    public final XUIAlphaImageView backButton;

    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView levelIcon;

    @NonNull
    public final TextView nicknameText;

    /**
     * Binding of the included refresh-list layout rather than a view; it is registered as
     * contained in this binding.
     */
    @NonNull
    public final LayoutRefreshListViewBinding refreshList;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ConstraintLayout userLevelLayout;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as is, so it is
     * null until a model has been set.
     */
    @Bindable
    public UserVM mViewModel;

    /**
     * Receives views the subclass has already resolved from its mapped bindings array;
     * _localFieldCount fixes how many observable slots the subclass may register.
     */
    public FragmentUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Toolbar toolbar, RadiusImageView avatarImage,
            XUIAlphaImageView backButton, CollapsingToolbarLayout collapsingLayout,
            CoordinatorLayout coordinatorLayout, TextView signatureText, TextView subtitleText,
            AppCompatImageView levelIcon, TextView nicknameText,
            LayoutRefreshListViewBinding refreshList, ImageView vipIcon,
            ConstraintLayout userLevelLayout, TextView toolbarTitle, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.collapsingLayout = collapsingLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.signatureText = signatureText;
        this.subtitleText = subtitleText;
        this.levelIcon = levelIcon;
        this.nicknameText = nicknameText;
        this.refreshList = refreshList;
        // Must come after the assignment, since the field is what gets registered as the contained
        // binding.
        setContainedBinding(this.refreshList);
        this.vipIcon = vipIcon;
        this.userLevelLayout = userLevelLayout;
        this.toolbarTitle = toolbarTitle;
        this.titleLayout = titleLayout;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UserVM viewModel);

    @Nullable
    public UserVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new root view is added
     * to root.
     */
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_details, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from the user details layout instead of inflating a new
     * one.
     */
    public static FragmentUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUserDetailsBinding)bind(bindingComponent, view, R.layout.fragment_user_details);
    }

}
