/*
 * Declares the typed view handles and the WalletVM variable for the wallet page layout, plus
 * static factories that inflate or bind R.layout.fragment_mine_wallet and return this type. The
 * concrete subclass fills the final view fields through the constructor and implements
 * setViewModel, which stores mViewModel and asks for a rebind. Factories without a component
 * argument call their deprecated twins with DataBindingUtil's default component.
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
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;

public abstract class FragmentMineWalletBinding extends ViewDataBinding {

    @NonNull
    public final com.xuexiang.xui.widget.grouplist.XUIGroupListView groupListView;

    @NonNull
    public final com.scwang.smartrefresh.header.MaterialHeader header;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Assign this through setViewModel, because writing the field directly marks nothing dirty and
     * triggers no rebind.
     */
    @Bindable
    public WalletVM mViewModel;

    public FragmentMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.grouplist.XUIGroupListView groupListView
        , com.scwang.smartrefresh.header.MaterialHeader header
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount sizes the listener slots that the subclass registers observable fields
        // into; the wallet implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
        this.header = header;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable WalletVM viewModel);

    @Nullable
    public WalletVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is also added under it.
        return ViewDataBinding.<FragmentMineWalletBinding>inflateInternal(inflater, R.layout.fragment_mine_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached, without
        // parent layout params.
        return ViewDataBinding.<FragmentMineWalletBinding>inflateInternal(inflater, R.layout.fragment_mine_wallet, null, false, component);
    }

    public static FragmentMineWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_mine_wallet, because
        // bind looks up the binding for that layout id.
        return (FragmentMineWalletBinding)bind(component, view, R.layout.fragment_mine_wallet);
    }
}
