/*
 * Shows gold exchange options in a flexbox list backed by WalletVM.payAdapter. initData clears the
 * adapter, then asks the view model to load the account and the exchange list. The callback in
 * initViewObservable turns each returned entry into a PayEntity built from money, gold and id. If
 * reading the result throws, for example because the result or its data list is null, three local
 * amounts are added instead.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.google.android.flexbox.FlexboxItemDecoration;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.ExchangeListInfo;
import com.quavolix.cn.data.entity.PayEntity;
import com.quavolix.cn.databinding.FragmentTransformGoldBinding;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;

/**
 * <pre>
 *     desc   : 兑换金币
 * </pre>
 */
public class TransformGoldFragment extends ZLBaseFragment<FragmentTransformGoldBinding, WalletVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_transform_gold;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewModel.setTitle("兑换金币");

        // Draws the shape_divider_flex_long drawable between the flex items of the list.
        FlexboxItemDecoration oflexboxItemDecoration = new FlexboxItemDecoration(getActivity());
        Drawable oDrawable = getActivity().getResources().getDrawable(R.drawable.shape_divider_flex_long);
        oflexboxItemDecoration.setDrawable(oDrawable);
        binding.transformGoldRv.addItemDecoration(oflexboxItemDecoration);

        // Cleared before loading because the exchangeInfo callback only appends, so entries from
        // an earlier visit would otherwise remain.
        viewModel.payAdapter.clear();

        viewModel.loadAccount();
        viewModel.loadExchangeList();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.exchangeInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any exception while reading or iterating, such as a NullPointerException when
                // exchangeInfo or its data list is null, switches to the local amounts.
                try {
                    ExchangeListInfo exchangeListInfo = viewModel.exchangeInfo.get();
                    for (ExchangeListInfo.DataBean dataBean : exchangeListInfo.data) {
                        viewModel.payAdapter.add(
                                new PayEntity(
                                        dataBean.money,
                                        dataBean.gold,
                                        dataBean.id
                                )
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fillPayEntities(); //服务端相关数据没有之前使用本地数据
                }
            }
        });

    }

    /**
     * Local fallback amounts; each string fills both PayEntity arguments, so "1000" becomes
     * PayEntity("1000", "1000").
     */
    public String[] amounts = new String[]{"1000", "5000", "8000"};

    private void fillPayEntities() {
        for (int i = 0; i < amounts.length; i++) {
            viewModel.payAdapter.add(new PayEntity(amounts[i], amounts[i]));
        }
    }
}
