/*
 * Declares the typed binding for the activity_snap_preview_video layout. It holds final references
 * to the layout's views and the two bindable variables, and it offers static inflate and bind
 * methods that build an instance through the data binding library. Setting the variables is left
 * to a subclass, which also decides when the views refresh; the getters here only return the
 * stored fields.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public abstract class ActivitySnapPreviewVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout bottomPanel;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView backButton;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView moreButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout testLayout;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView toggleButton;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView saveButton;
    // variables
    @Bindable
    public com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM viewModel;
    /**
     * Like viewModel above, this is written only by the subclass setter and stays null until that
     * setter runs.
     */
    @Bindable
    public me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory;

    /**
     * Receives views that the subclass has already cast out of its mapped bindings array, together
     * with the number of observable slots that the subclass registers.
     */
    public ActivitySnapPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomPanel
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView backButton
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView moreButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView coverImage
        , androidx.appcompat.widget.AppCompatImageView qrCodeView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout testLayout
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView toggleButton
        , com.xuexiang.xui.widget.alpha.XUIAlphaImageView saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPanel = bottomPanel;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.imageView = imageView;
        this.coverImage = coverImage;
        this.qrCodeView = qrCodeView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.testLayout = testLayout;
        this.toggleButton = toggleButton;
        this.saveButton = saveButton;
    }
    /**
     * The subclass implements this, storing the value and choosing whether the views are rebound.
     */
    public abstract void setViewModel(@Nullable com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM viewModel);
    @Nullable
    public com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM getViewModel() {
        return viewModel;
    }
    /**
     * The subclass implements this; the getter below only returns what it stored.
     */
    public abstract void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory);
    @Nullable
    public me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
        return layoutManagerFactory;
    }
    /**
     * Uses the default binding component. attachToRoot has its usual LayoutInflater meaning, and
     * root supplies the layout parameters.
     */
    @NonNull
    public static ActivitySnapPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_snap_preview_video through the library, which returns the
     * generated instance typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivitySnapPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySnapPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_snap_preview_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivitySnapPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySnapPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySnapPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_snap_preview_video, null, false, component);
    }
    /**
     * view must be the root of an already inflated activity_snap_preview_video layout; the default
     * component is used.
     */
    public static ActivitySnapPreviewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for view and casts it to this type.
     */
    @Deprecated
    public static ActivitySnapPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySnapPreviewVideoBinding)bind(component, view, R.layout.activity_snap_preview_video);
    }
}
