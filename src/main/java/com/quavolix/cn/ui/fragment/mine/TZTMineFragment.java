/*
 * Builds the routed account screen's menu list, opens other screens when a row is tapped, and
 * keeps a flipping animation running on the rotating view. initData fills one list section with
 * five rows and starts the spin. onClick dispatches on the tapped row's visible text, sending some
 * targets through Utils.startFragmentIfLogin and others straight to startContainerActivity.
 * Visibility changes trigger an automatic refresh or a stats load only when ZLUser.getUser()
 * returns a user, and each uiEvent from the view model ends the refresh. The spin set is held in a
 * field so onDestroyView can cancel it.
 */
package com.quavolix.cn.ui.fragment.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.databinding.TztFragmentMineBinding;
import com.quavolix.cn.ui.fragment.common.AboutUsFragment;
import com.quavolix.cn.ui.fragment.common.ExpiryFragment;
import com.quavolix.cn.ui.fragment.mine.page.DisciplesListFragment;
import com.quavolix.cn.ui.fragment.mine.page.MineCollectsFragment;
import com.quavolix.cn.ui.fragment.mine.page.MineDownloadFragment;
import com.quavolix.cn.ui.fragment.mine.page.MineFollowsFragment;
import com.quavolix.cn.ui.fragment.mine.page.SettingsFragment;
import com.quavolix.cn.ui.fragment.mine.page.WalletFragment;
import com.quavolix.cn.ui.fragment.mine.vm.MineVM;
import com.quavolix.cn.ui.fragment.task.SignInTaskFragment;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 * ARouter registers this fragment under the path /Fragment/Mine, so it can be looked up by that
 * path string.
 */
@Route(path = "/Fragment/Mine")
public class TZTMineFragment extends ZLBaseFragment<TztFragmentMineBinding, MineVM> implements View.OnClickListener {

    /**
     * The running spin set; it is assigned only after start() and cleared in onDestroyView.
     */
    private AnimatorSet spinAnimatorSet;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Empties the list first so a second initData does not append a duplicate section.
        binding.groupListView.removeAllViews();
        // The title is empty with no title view used as spacing, and one selector drawable serves
        // all four separator positions, so each row looks the same wherever it sits.
        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext())
                .setTitle("")
                .setLeftIconSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setSeparatorDrawableRes(R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector).setUseTitleViewForSectionSpace(false);
        XUICommonListItemView mLeftiv1 = createListItem("我的钱包", R.mipmap.ic_wallet_n);
        XUICommonListItemView mLeftiv3 = createListItem("我的收藏", R.mipmap.ic_collect_n);
        createListItem("我的关注", R.mipmap.ic_follow_n);
        createListItem("兑换福利码", R.mipmap.ic_ticket_n);
        createListItem("我的下级", R.drawable.svg_organization_);
        XUICommonListItemView mLeftiv12 = createListItem("我的下载", R.mipmap.ic_download_small);
        XUICommonListItemView mLeftiv11 = createListItem("设置", R.mipmap.ic_settings_01);
        XUICommonListItemView mLeftiv10 = createListItem("关于我们", R.mipmap.ic_about_n);

        // Display order is wallet, collections, downloads, about us, settings, which follows the
        // order of adding rather than the order of creating.
        section.addItemView(mLeftiv1, this);//我的钱包
        section.addItemView(mLeftiv3, this);//我的收藏
        section.addItemView(mLeftiv12, this);//我的下载
        section.addItemView(mLeftiv10, this);
        section.addItemView(mLeftiv11, this);
        section.addTo(binding.groupListView);
        // Starts with infinite repeat, and is cancelled in onDestroyView.
        startSpinAnimation(binding.rotatingView);
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any uiEvent ends the refresh indicator that onVisibilityChanged starts.
        viewModel.uiChangeObservable.uiEvent.observe(this, o -> binding.refreshLayout.finishRefresh());

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by label text, so each case string must equal the text given to
        // createListItem; text with no matching case is ignored.
        if(v instanceof XUICommonListItemView) {
            String text = ((XUICommonListItemView) v).getText().toString();
            switch (text) {
                case "我的钱包":
                    // Wallet, sign-in/tasks, subordinates, collections and follows go through
                    // Utils.startFragmentIfLogin with a null third argument; the other targets
                    // call startContainerActivity directly.
                    Utils.startFragmentIfLogin(viewModel, WalletFragment.class, null);
                    break;

                case "签到/任务":
                    Utils.startFragmentIfLogin(viewModel, SignInTaskFragment.class, null);
                    break;
                case "我的下级":
                    Utils.startFragmentIfLogin(viewModel, DisciplesListFragment.class, null);
                    break;
                case "兑换福利码":
                    viewModel.startContainerActivity(ExpiryFragment.class.getCanonicalName());
                    break;
                case "设置":
                    viewModel.startContainerActivity(SettingsFragment.class.getCanonicalName());
                    break;
                case "鱼玩":
                    break;
                case "我的收藏":
                    Utils.startFragmentIfLogin(viewModel, MineCollectsFragment.class, null);
                    break;
                case "我的关注":
                    Utils.startFragmentIfLogin(viewModel, MineFollowsFragment.class, null);
                    break;
                case "我的下载":
                    viewModel.startContainerActivity(MineDownloadFragment.class.getCanonicalName());
                    break;
                case "关于我们":
                    viewModel.startContainerActivity(AboutUsFragment.class.getCanonicalName());
                    break;
            }

        }
    }

    private XUICommonListItemView createListItem(String text, @DrawableRes int leftDrawable) {
        // Looks up the icon with getContext(), so this must run while the fragment is attached.
        return binding.groupListView.createItemView(ContextCompat.getDrawable(getContext(), leftDrawable), text, null, 1, 1);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        try {
            // With no current user the method returns before touching the refresh layout or the
            // view model, so a logged-out visit neither refreshes nor loads stats.
            if (ZLUser.getUser() == null)
                return;
            // Visible starts an automatic refresh and hidden loads stats; an exception is printed
            // and dropped instead of reaching the caller.
            if (visible)
                binding.refreshLayout.autoRefresh();
            else
                viewModel.loadMineStats();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tzt_fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 9;
    }


    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops the infinitely repeating spin on a view that
        // is going away, and nulling the field prevents a second cancel.
        if (spinAnimatorSet != null) {
            spinAnimatorSet.cancel();
            spinAnimatorSet = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("WrongConstant")
    private void startSpinAnimation(View targetView) {
        int animTime = 5000;
        // Seven values give six equal steps of about 833 ms in a 5000 ms cycle: the first step
        // turns from 0 to 360 degrees around the Y axis, four steps hold at 360, and the last step
        // turns back from 360 to 0. Each cycle ends at 0 where the next one starts, so the restart
        // shows no jump.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(targetView, "RotationY", 0f, 360f, 360f, 360f, 360f, 360f, 0f);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setRepeatMode(ObjectAnimator.RESTART);

        final AnimatorSet animatorSet = new AnimatorSet();      //组合动画
        animatorSet.play(animator1);
        // The set's 5000 ms duration overrides the animator's own duration.
        animatorSet.setDuration(animTime);
        animatorSet.start();
        spinAnimatorSet = animatorSet;
    }
}
