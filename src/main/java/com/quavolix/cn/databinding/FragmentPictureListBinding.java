/*
 * Declares the picture list page's view handles: a text view, a round progress bar and the
 * bindings of two included layouts (picture list and toolbar), along with the PictureListVM
 * variable. The constructor registers both included bindings as contained in this one, and the
 * concrete subclass implements setViewModel. Static inflate and bind methods resolve
 * R.layout.fragment_picture_list, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.quavolix.cn.ui.fragment.common.vm.PictureListVM;
import com.zliapp.ibrary.widget.RoundProgressBar;

public abstract class FragmentPictureListBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final RoundProgressBar progressBar;

    /**
     * This is the binding of the included picture list layout, not a view; it is marked non-null,
     * so the layout has to include it.
     */
    @NonNull
    public final LayoutPictureListBinding pictureListLayout;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Assign this through setViewModel, because setting the field alone marks nothing dirty.
     */
    @Bindable
    public PictureListVM mViewModel;

    public FragmentPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , RoundProgressBar progressBar
        , LayoutPictureListBinding pictureListLayout
        , LayoutToolbarBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.progressBar = progressBar;
        this.pictureListLayout = pictureListLayout;
        // setContainedBinding links each included binding to this one, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.pictureListLayout);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setViewModel(@Nullable PictureListVM viewModel);

    @Nullable
    public PictureListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, R.layout.fragment_picture_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned detached.
        return ViewDataBinding.<FragmentPictureListBinding>inflateInternal(inflater, R.layout.fragment_picture_list, null, false, component);
    }

    public static FragmentPictureListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPictureListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_picture_list.
        return (FragmentPictureListBinding)bind(component, view, R.layout.fragment_picture_list);
    }
}
