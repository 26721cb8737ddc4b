/*
 * Withdrawal amount picker that follows the same flow as the gold exchange page but reads
 * takeMoneyInfo. initData clears WalletVM.payAdapter and asks for the account and the money list.
 * The callback turns each returned entry into a PayEntity that uses money for both fields. If
 * reading the result throws, six local amounts are added instead.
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
import com.quavolix.cn.data.entity.PayEntity;
import com.quavolix.cn.data.entity.TakeMoneyListInfo;
import com.quavolix.cn.databinding.FragmentWithdrawBinding;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;

/**
 * <pre>
 *     desc   : 提现
 * </pre>
 */
public class WithdrawFragment extends ZLBaseFragment<FragmentWithdrawBinding, WalletVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_withdraw;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewModel.setTitle("提现");

        FlexboxItemDecoration oflexboxItemDecoration = new FlexboxItemDecoration(getActivity());
        Drawable oDrawable = getActivity().getResources().getDrawable(R.drawable.shape_divider_flex_long);
        oflexboxItemDecoration.setDrawable(oDrawable);
        binding.recyclerView.addItemDecoration(oflexboxItemDecoration);

        // The takeMoneyInfo callback only appends, so clearing here keeps entries from an earlier
        // visit out of the list.
        viewModel.payAdapter.clear();

        viewModel.loadAccount();
        viewModel.loadMoneyList();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.takeMoneyInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null takeMoneyInfo value or data list throws inside this block, and the catch
                // then fills the list from the local amounts.
                try {
                    TakeMoneyListInfo takeMoneyListInfo = viewModel.takeMoneyInfo.get();
                    for (TakeMoneyListInfo.DataBean dataBean : takeMoneyListInfo.data) {
                        viewModel.payAdapter.add(
                                new PayEntity(
                                        dataBean.money,
                                        dataBean.money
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
     * Six local fallback amounts, from 10 to 500, each used for both PayEntity arguments.
     */
    public String[] amounts = new String[]{"10", "20", "50", "100", "200", "500"};

    private void fillPayEntities() {
        for (int i = 0; i < amounts.length; i++) {
            viewModel.payAdapter.add(new PayEntity(amounts[i], amounts[i]));
        }
    }
}
