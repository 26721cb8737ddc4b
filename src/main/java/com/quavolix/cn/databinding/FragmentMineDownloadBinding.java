package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.mine.vm.MineDownloadVM;

/**
 * Base binding for layout/fragment_mine_download.xml. It holds the tab layout, the pager and the
 * MineDownloadVM variable, and leaves the binding logic to the subclass.
 */
public abstract class FragmentMineDownloadBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigning this field directly skips setViewModel, so no dirty flag is set and no rebind or
     * change notification happens.
     */
    @Bindable
    public MineDownloadVM viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views are found
     * by the subclass and passed in already cast.
     */
    public FragmentMineDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates the View of this binding from specified inflater and {@link DataBindingUtil#getDefaultComponent()}. */
    @NonNull
    public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a parent are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View in layout/fragment_mine_download.xml with the specified
     * inflater and DataBindingComponent, without a parent, and returns the binding object.
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param bindingComponent The DataBindingComponent used to create the binding
     */
    @Deprecated
    @NonNull
    public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the hierarchy detached.
        return (FragmentMineDownloadBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_mine_download, null, false, bindingComponent);
    }

    /** Inflates the View of this binding from specified inflater, {@code root}, {@link DataBindingUtil#getDefaultComponent()} and {@code attachToRoot}. */
    @NonNull
    public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View in layout/fragment_mine_download.xml with the specified
     * inflater, optionally attaches to root and returns the binding object.
     *
     * @param inflater The LayoutInflater used to inflate and attach the View.
     * @param root An optional view to be the parent of the generated hierarchy.
     * @param attachToRoot Whether the inflated hierarchy should be attached to
     *        the parent view. If false, root is only used to create the
     *        correct subclass of LayoutParams for the root view in the XML.
     * @param bindingComponent The DataBindingComponent used to create the binding.
     */
    @Deprecated
    @NonNull
    public static FragmentMineDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMineDownloadBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_mine_download, root, attachToRoot, bindingComponent);
    }

    /**
     * view must be the root of a fragment_mine_download hierarchy, since binding is looked up by
     * that layout id.
     */
    public static FragmentMineDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the View to the specified DataBindingComponent and returns the binding object.
     */
    @Deprecated
    public static FragmentMineDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMineDownloadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_download);
    }

    @Nullable
    public MineDownloadVM getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the value and request a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable MineDownloadVM viewModel);
}
