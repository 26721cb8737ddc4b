/*
 * Backs one row of a level task list under MineLevelVM, holding a LevelTaskListBean and driving a
 * horizontal progress bar from the entry's timesPerDay text. The layout hands the progress view to
 * progressCommand, which stores it, works out a percentage and animates the bar to it. The two
 * click commands have empty bodies.
 */
package com.quavolix.cn.ui.fragment.task.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.LevelInfo;
import com.quavolix.cn.ui.fragment.mine.vm.MineLevelVM;
import com.quavolix.cn.utils.BigDecimalUtil;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemLevelTaskVM extends MultiItemViewModel<MineLevelVM> {

    public ObservableField<LevelInfo.DataBean.LevelTaskListBean> levelTask = new ObservableField<>();

    public HorizontalProgressView progressView;

    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand moreClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand progressCommand = new BindingCommand<>(new BindingConsumer<HorizontalProgressView>() {
        @Override
        public void call(HorizontalProgressView t) {
            try {
                // The view is stored before parsing starts, so the field holds it even when the
                // text below fails to parse.
                progressView = t;
                // timesPerDay is expected as two numbers joined by "/". The ratio from
                // BigDecimalUtil.div over the second part and then the first is capped at 100 when
                // above 1, and otherwise scaled by 100, so a ratio of 0.6 animates to 60 and 1.5
                // to 100. A missing "/", a non-numeric part or a null entry throws, is only
                // logged, and leaves the bar as it was.
                String[] count = levelTask.get().timesPerDay.split("/");
                double p = BigDecimalUtil.div(Double.valueOf(count[1]), Double.valueOf(count[0]));
                if (p > 1) {
                    p = 100;
                } else {
                    p = BigDecimalUtil.mul(p, 100);
                }
                progressView.setEndProgress((float) p);
                progressView.startProgressAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public ItemLevelTaskVM(@NonNull MineLevelVM viewModel, LevelInfo.DataBean.LevelTaskListBean levelTask) {
        super(viewModel);
        this.levelTask.set(levelTask);
    }
}
