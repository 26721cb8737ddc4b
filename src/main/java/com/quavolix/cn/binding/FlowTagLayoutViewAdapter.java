/*
 * Turns FlowTagLayout selection changes into a command call whose argument is the selected
 * positions joined into a comma-separated string.
 */
package com.quavolix.cn.binding;

import androidx.databinding.BindingAdapter;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @describe  FlowTagLayout自定义属性
 */
public class FlowTagLayoutViewAdapter {

    @BindingAdapter(value = {"tagSelectListener"})
    public static void bindTagSelectListener(final FlowTagLayout flowTagLayout, final BindingCommand tagSelectCommand){
        flowTagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                // The string is built from selectedList, not from the tapped position, and nothing
                // is built when the command is null.
                if (tagSelectCommand != null) tagSelectCommand.execute(joinSelectedTags(parent,selectedList));
            }
        });
    }

    public static String joinSelectedTags(FlowTagLayout flowTagLayout,List selectedList){
        return joinTagIds(flowTagLayout,selectedList);
    }

    public static String joinTagIds(FlowTagLayout flowTagLayout,List<Integer> selectedList){
        StringBuilder txtTagIds = new StringBuilder();
        // Each element is unboxed to int and followed by a comma, so [2, 5] gives "2,5," and an
        // empty list gives "".
        for (int tagId: selectedList) {
            txtTagIds.append(tagId).append(",");
        }
        return txtTagIds.toString();
    }

}
