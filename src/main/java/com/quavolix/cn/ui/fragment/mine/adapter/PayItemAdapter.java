/*
 * Shows pay options as selectable cards laid out three across. The constructor works out one
 * shared card width. convert then applies that width, the texts and the selected or unselected
 * styling to each recycled holder. Selection comes from the base adapter's multiSelect flag,
 * checkedStates and getCheckedPosition. Each card caches its two background drawables on its own
 * view as tags, so a recycled view builds them only once.
 */
package com.quavolix.cn.ui.fragment.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.adapter.BaseFlexLayoutAdapter;
import com.quavolix.cn.data.entity.PayEntity;
import com.quavolix.cn.utils.MyStringUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 充值栏adapter
 */
public class PayItemAdapter extends BaseFlexLayoutAdapter<PayEntity> {

    /**
     * Both keys are resource ids because View.setTag(int, Object) only accepts application
     * resource ids as keys. They name the cached checked and normal backgrounds stored on each
     * card view.
     */
    public static final int CHECK_BG_ID = R.id.check_bg;
    public static final int NORMAL_BG_ID = R.id.normal_bg;

    public int itemWidth;

    public PayItemAdapter(PayEntity[] items) {
        super(items);
        // Card width is the screen width minus 52 dp, split three ways with integer division. For
        // example, on a 1080 px screen where 52 dp is 156 px, each card is (1080 - 156) / 3 = 308
        // px.
        itemWidth =(ScreenUtils.getScreenWidth()-AutoSizeUtils.dp2px(XUI.getContext(),52))/3;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_item_pay;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(@NonNull RecyclerViewHolder holder, int position, PayEntity entity) {
        // Changes the width on the card root's existing LayoutParams, so every bound card gets the
        // same itemWidth.
        holder.findView(R.id.layout).getLayoutParams().width = itemWidth;
        holder.text(R.id.count, entity.getContent());
        holder.text(R.id.money, String.format("%s元", MyStringUtils.checkNull(entity.getMoney(),"")));
        // TextUtils.isEmpty is true for both null and "", so a missing amount hides the money line
        // instead of showing the unit suffix alone.
        holder.findView(R.id.money).setVisibility(TextUtils.isEmpty(entity.getMoney())?View.GONE:View.VISIBLE);
        XUILinearLayout radioView = holder.findViewById(R.id.layout);
        // Each drawable is created only when its tag is absent. A recycled view keeps its tags, so
        // the drawables are built once per view, not once per bind.
        if (radioView.getTag(CHECK_BG_ID) == null) {
            radioView.setTag(CHECK_BG_ID, ResUtils.getDrawable(R.mipmap.ic_bg_check_01));
        }
        if (radioView.getTag(NORMAL_BG_ID) == null) {
            radioView.setTag(NORMAL_BG_ID, new ColorDrawable(0));
        }

        // In multi-select mode the checked state of each position comes from checkedStates. In
        // single-select mode only the position equal to getCheckedPosition is selected.
        if (multiSelect) {
            holder.select(R.id.layout, checkedStates.get(position));
        } else {
            holder.select(R.id.layout, getCheckedPosition() == position);
        }

        boolean selected = getCheckedPosition() == position;

        // 自行更新处理
        if (!multiSelect) {
            radioView.setBorderColor(ResUtils.getColor(selected? R.color.xui_config_color_transparent: R.color.xui_config_color_gray_3));
            ResUtils.getDrawable(R.mipmap.ic_bg_check_01);
            radioView.setBackgroundDrawable(selected? (Drawable) radioView.getTag(CHECK_BG_ID):(Drawable) radioView.getTag(NORMAL_BG_ID));
        }
    }
}
