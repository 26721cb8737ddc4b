/*
 * Shows the user's level and animates a progress bar toward the next level. Level info is
 * requested when data is set up and again each time the page becomes visible, and an observer on
 * the view model's userLevelInfo turns each update into a bar position and replays the animation.
 * A null update is ignored.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.LevelInfo;
import com.quavolix.cn.databinding.TztFragmentMineLevelBinding;
import com.quavolix.cn.ui.fragment.mine.vm.MineLevelVM;
import com.quavolix.cn.utils.BigDecimalUtil;

public class MineLevelFragment extends ZLBaseFragment<TztFragmentMineLevelBinding, MineLevelVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First load; later refreshes come from onVisibilityChanged.
        viewModel.loadLevelInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback runs on every change of userLevelInfo, so each reload restarts the
        // animation with the new value.
        viewModel.userLevelInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                LevelInfo.DataBean.UserLevelInfoBean levelInfo = viewModel.userLevelInfo.get();
                if (levelInfo != null) {

                    // Progress is the ratio of current to next-level experience, for example 30 of
                    // 120 gives 0.25, which the else branch turns into a bar end of 25.
                    double progress = BigDecimalUtil.div(levelInfo.currentExperienceValue, levelInfo.nextExperience);
                    // A ratio of 1 or more, such as 150 of 120, is pinned to 100 so the bar never
                    // runs past full.
                    if (progress >= 1) {
                        binding.progressView.setEndProgress(100);
                    } else {
                        binding.progressView.setEndProgress(BigDecimalUtil.mulWithFloat(progress, 100));
                    }
                    binding.progressView.startProgressAnimation();
                }
            }
        });

    }


    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            try {
                // The reload runs on every visibility gain so the bar reflects experience earned
                // elsewhere; a failure is only logged.
                viewModel.loadLevelInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.tzt_fragment_mine_level;
    }

    @Override
    public int initVariableId() {
        //绑定VM变量Id
        return 9;
    }
}
