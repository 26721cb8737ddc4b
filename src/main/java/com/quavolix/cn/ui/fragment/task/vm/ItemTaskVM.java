/*
 * Backs one task row in TaskVM's list, holding a TaskInfo.DataBean plus the views the layout
 * passes in through consumer commands. The entry's prompt value picks the status label and colour
 * and also gates the reward command, while the ration text drives the progress bar. A successful
 * claim makes TaskVM reload the task list, so fresh rows replace this one.
 */
package com.quavolix.cn.ui.fragment.task.vm;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.data.entity.task.TaskInfo;
import com.quavolix.cn.utils.BigDecimalUtil;
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemTaskVM extends MultiItemViewModel<TaskVM> {

    public ObservableField<TaskInfo.DataBean> task = new ObservableField<>();

    public HorizontalProgressView progressView;

    public RoundTextView statusTextView;

    public BindingCommand detailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand receiveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                // Only prompt 2, the state that statusCommand labels "领取奖励" (claim reward), sends
                // the request. Taps in any other state do nothing, and a null entry is caught and
                // logged.
                if(task.get().prompt == 2){
                    viewModel.receiveReward(task.get().id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public BindingCommand progressCommand = new BindingCommand<>(new BindingConsumer<HorizontalProgressView>() {
        @Override
        public void call(HorizontalProgressView t) {
            try {
                progressView = t;
                // Same rule as the level task rows: ration holds two numbers joined by "/". The
                // ratio from BigDecimalUtil.div over the second part and then the first is capped
                // at 100 when above 1, and otherwise scaled by 100, so 0.25 animates to 25.
                // Missing or non-numeric text is caught and logged.
                String[] count = task.get().ration.split("/");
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

    public BindingCommand statusCommand = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView t) {
            statusTextView = t;
            // The cast requires the layout to give this view a RoundDrawable background. There is
            // no try block here, so another background type or a null entry throws.
            RoundDrawable bkg = (RoundDrawable) statusTextView.getBackground();
            // 1 shows "已领取" (already claimed) on the accent colour, 2 shows "领取奖励" (claim reward)
            // on org, and 3 shows "待完成" (to be completed) on gray. Any other value leaves the text
            // and colour unchanged.
            switch (task.get().prompt) {
                case 1:
                    statusTextView.setText("已领取");
                    bkg.setBgData(ContextCompat.getColorStateList(statusTextView.getContext(), R.color.colorAccent));
                    break;
                case 2:
                    statusTextView.setText("领取奖励");
                    bkg.setBgData(ContextCompat.getColorStateList(statusTextView.getContext(), R.color.org));
                    break;
                case 3:
                    statusTextView.setText("待完成");
                    bkg.setBgData(ContextCompat.getColorStateList(statusTextView.getContext(), R.color.xui_config_color_gray_6));
                    break;
                default:
                    break;
            }
            statusTextView.setBackgroundDrawable(bkg);
        }
    });

    public ItemTaskVM(@NonNull TaskVM viewModel, TaskInfo.DataBean task) {
        super(viewModel);
        this.task.set(task);
    }
}
