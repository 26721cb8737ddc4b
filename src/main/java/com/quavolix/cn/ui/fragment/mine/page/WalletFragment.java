/*
 * Wallet menu: four icon rows in a group list, each of which opens a ContainerActivity hosting the
 * matching list fragment through WalletVM.startContainerActivity. User info is reloaded in every
 * onResume, and the view model's finishRefreshEvent stops the refresh layout's animation. The row
 * titles set in initData are the keys that onClick matches, so the two must stay identical.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentMineWalletBinding;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 *     desc   : 我的钱包
 */
public class WalletFragment extends ZLBaseFragment<FragmentMineWalletBinding, WalletVM> implements View.OnClickListener {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_wallet;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Clearing first stops a second call to initData from stacking another section under the
        // first.
        binding.groupListView.removeAllViews();

        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext())
                .setTitle("").setLeftIconSize(-2, -2)
                .setSeparatorDrawableRes(R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector)
                .setUseTitleViewForSectionSpace(false);

        XUICommonListItemView item1 = createIconItem("提现记录", R.mipmap.ic_money_n);
        XUICommonListItemView item2 = createIconItem("收支明细", R.mipmap.ic_list_n);
        XUICommonListItemView item3 = createIconItem("金币明细", R.mipmap.ic_gold_03);
        XUICommonListItemView item4 = createIconItem("提现帐号", R.mipmap.ic_account_n);

        section.addItemView(item1, this);
        section.addItemView(item2, this);
        section.addItemView(item3, this);
        section.addItemView(item4, this);

        section.addTo(binding.groupListView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event ends the refresh animation; the event's payload is ignored.
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every return to the foreground, so data changed on other pages shows up; any
            // failure is printed and then ignored.
            viewModel.loadUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Text must equal a title passed to createIconItem exactly, or the click falls through the
        // switch and does nothing.
        if (v instanceof XUICommonListItemView) {
            String title = ((XUICommonListItemView) v).getText().toString();
            switch (title) {
                case "提现记录":
                    viewModel.startContainerActivity(WithdrawRecordListFragment.class.getCanonicalName());
                    break;
                case "收支明细":
                    viewModel.startContainerActivity(IncomeListFragment.class.getCanonicalName());
                    break;
                case "金币明细":
                    viewModel.startContainerActivity(GoldDetailListFragment.class.getCanonicalName());
                    break;
                case "提现帐号":
                    viewModel.startContainerActivity(AccountFragment.class.getCanonicalName());
                    break;
            }
        }
    }

    /**
     * Builds a row with the given left icon, no sub text and the same orientation and view type
     * values as the settings arrow rows.
     */
    private XUICommonListItemView createIconItem(String title, @DrawableRes int pImg) {
        return binding.groupListView.createItemView(
                ContextCompat.getDrawable(getContext(),pImg), //icon : 给textview设置左侧icon
                title, //text = textview主内容
                null, //subText = textview副内容
                1,  //textviewOrientation = textvie设置水平/竖直方向
                1 //viewType = 显示条目右侧的内容：无内容、右箭头、开关、按钮、图标
        );
    }
}
