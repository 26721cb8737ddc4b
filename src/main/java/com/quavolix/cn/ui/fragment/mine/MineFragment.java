/*
 * Builds the account screen's menu as one list section of six icon rows, opens other screens when
 * a row is tapped, and keeps a slight repeating pulse on the container layout. initData fills the
 * list and starts the pulse. onClick matches the tapped row's visible text against the same
 * labels, so each label must be spelled identically in both places. Visibility changes drive the
 * data: becoming visible starts the pull-to-refresh, going hidden asks the view model to load
 * stats, and each uiEvent from the view model ends the refresh. The pulse set is kept in a field
 * so a repeated start and onDestroyView can cancel it.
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
import androidx.lifecycle.Observer;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentMineBinding;
import com.quavolix.cn.ui.fragment.common.ExpiryFragment;
import com.quavolix.cn.ui.fragment.mine.page.DisciplesListFragment;
import com.quavolix.cn.ui.fragment.mine.page.MineCollectsFragment;
import com.quavolix.cn.ui.fragment.mine.page.MineFollowsFragment;
import com.quavolix.cn.ui.fragment.mine.page.WalletFragment;
import com.quavolix.cn.ui.fragment.mine.vm.MineVM;
import com.quavolix.cn.ui.fragment.task.SignInTaskFragment;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public class MineFragment extends ZLBaseFragment<FragmentMineBinding, MineVM> implements View.OnClickListener {

    /**
     * Holds the running pulse set so it can be cancelled; it is null before the first start and
     * after onDestroyView.
     */
    private AnimatorSet pulseAnimatorSet;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Clears earlier rows first, so running initData again does not stack a second copy of the
        // section.
        binding.groupListView.removeAllViews();
        // The title is empty and no title view is used for spacing; the same selector drawable
        // fills all four separator positions, so every row gets the same background wherever it
        // sits.
        XUIGroupListView.Section section = XUIGroupListView.newSection(getContext())
                .setTitle("")
                .setLeftIconSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setSeparatorDrawableRes(R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector).setUseTitleViewForSectionSpace(false);
        XUICommonListItemView mLeftiv1 = createListItem("我的钱包", R.mipmap.ic_wallet_n);
        XUICommonListItemView mLeftiv2 = createListItem("签到/任务", R.mipmap.ic_rewards_n);
        XUICommonListItemView mLeftiv3 = createListItem("我的收藏", R.mipmap.ic_collect_n);
        XUICommonListItemView mLeftiv4 = createListItem("我的关注", R.mipmap.ic_follow_n);
        XUICommonListItemView mLeftiv5 = createListItem("兑换福利码", R.mipmap.ic_ticket_n);
        XUICommonListItemView mLeftiv6 = createListItem("我的下级", R.drawable.svg_organization_);

        // Rows appear in the order they are added, and each one reports taps to this fragment's
        // onClick.
        section.addItemView(mLeftiv1, this);
        section.addItemView(mLeftiv2, this);
        section.addItemView(mLeftiv3, this);
        section.addItemView(mLeftiv4, this);
        section.addItemView(mLeftiv5, this);
        section.addItemView(mLeftiv6, this);
        section.addTo(binding.groupListView);

        // Starts with infinite repeat; it is cancelled on a repeated start and when the view is destroyed.
        startPulseAnimation(binding.containerLayout);
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any uiEvent, whatever its payload, stops the refresh indicator; this is the only place
        // in the class that finishes the refresh started in onVisibilityChanged.
        viewModel.uiChangeObservable.uiEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Rows are identified only by their label text, so these strings must match the ones
        // passed to createListItem exactly; a label with no matching case does nothing.
        if(v instanceof XUICommonListItemView) {
            String text = ((XUICommonListItemView) v).getText().toString();
            switch (text) {
                case "我的钱包":
                    viewModel.startContainerActivity(WalletFragment.class.getCanonicalName());
                    break;

                case "签到/任务":
                    viewModel.startContainerActivity(SignInTaskFragment.class.getCanonicalName());
                    break;
                case "我的下级":
                    viewModel.startContainerActivity(DisciplesListFragment.class.getCanonicalName());
                    break;
                case "兑换福利码":
                    viewModel.startContainerActivity(ExpiryFragment.class.getCanonicalName());
                    break;
                case "鱼玩":
                    break;
                case "我的收藏":
                    viewModel.startContainerActivity(MineCollectsFragment.class.getCanonicalName());
                    break;
                case "我的关注":
                    viewModel.startContainerActivity(MineFollowsFragment.class.getCanonicalName());
                    break;
            }

        }
    }

    private XUICommonListItemView createListItem(String text, @DrawableRes int leftDrawable) {
        // Resolves the icon resource through the fragment's context, so the fragment must be
        // attached when this runs.
        return binding.groupListView.createItemView(ContextCompat.getDrawable(getContext(), leftDrawable), text, null, 1, 1);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Visible starts an automatic refresh and hidden reloads the stats; an exception is
        // printed and dropped rather than thrown to the caller.
        try {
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
        return R.layout.fragment_mine;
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
        // Cancels before super.onDestroyView so the infinitely repeating set stops animating the
        // view being torn down; clearing the field keeps a later check from cancelling it again.
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }
        super.onDestroyView();
    }


    @SuppressLint("WrongConstant")
    private void startPulseAnimation(View targetView) {
        int animTime = 600;

        // Scale dips from 1 to 0.985 and back within each 600 ms cycle; with linear timing a 400
        // px wide view is 397 px at 150 ms and 394 px at 300 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.985f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.985f,1f);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setRepeatMode(ObjectAnimator.RESTART);

        animator2.setInterpolator(new LinearInterpolator());
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setRepeatMode(ObjectAnimator.RESTART);


        // Cancels a set left by an earlier call so two infinite animators never drive the same
        // scale properties at once.
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        final AnimatorSet animatorSet = new AnimatorSet();      //组合动画
        pulseAnimatorSet = animatorSet;
        // with() starts both axes together so the view shrinks evenly; the set's 600 ms duration
        // overrides each child animator's own duration.
        animatorSet.play(animator1).with(animator2);
        animatorSet.setDuration(animTime);
        animatorSet.start();
    }
}
