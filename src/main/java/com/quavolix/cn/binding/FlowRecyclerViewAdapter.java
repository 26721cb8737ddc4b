/*
 * Binds a RecyclerView adapter and an item-click command from layout XML: the adapter is attached,
 * then a click listener forwards the clicked position to the command.
 */
package com.quavolix.cn.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.base.adapter.BaseFlexLayoutAdapter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @describe  RecyclerView通用适配器
 */
public class FlowRecyclerViewAdapter {
    /**
     * requireAll = true means this binding only applies when both adapter and itemClick are set in
     * the layout.
     */
    @BindingAdapter(requireAll = true, value = {"adapter","itemClick"})
    public static <T extends BaseRecyclerAdapter> void bindAdapterAndItemClick(RecyclerView recyclerView, final  T recyclerAdapter, final BindingCommand itemClick) {
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                if (itemClick != null){
                    // For a BaseFlexLayoutAdapter the click first goes through select(position),
                    // and its boolean result decides whether the command runs; for example,
                    // select(3) returning false means the command is not run for that click.
                    if (recyclerAdapter instanceof BaseFlexLayoutAdapter){
                        boolean selectEnabled = ((BaseFlexLayoutAdapter)recyclerAdapter).select(position);
                        if (selectEnabled){
                            itemClick.execute(position);
                        }
                    }else {
                        itemClick.execute(position);
                    }
                }
            }
        });
    }

}
