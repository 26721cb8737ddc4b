package com.quavolix.cn.base.adapter;

import android.util.SparseBooleanArray;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

/**
 * Adapter of a grid of choices (laid out by a FlexboxLayoutManager) that keeps which items are
 * chosen: one at a time, or several when multiSelect is on. Subclasses draw the chosen state from
 * getCheckedPosition or checkedStates.
 */
public abstract class BaseFlexLayoutAdapter<T> extends BaseRecyclerAdapter<T> {

    public boolean multiSelect = false;
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public int checkedPosition = -1;

    public BaseFlexLayoutAdapter(T[] items) {
        super(items);
    }

    /**
     * Chooses the tapped item (multiSelect: toggles it) and redraws. Returns whether the item is
     * chosen afterwards, so a tap that unchooses an item is not passed on as a choice.
     */
    public boolean select(int position) {
        if (position < 0 || position >= getItemCount()) {
            return false;
        }
        boolean chosen;
        if (multiSelect) {
            chosen = !checkedStates.get(position);
            checkedStates.put(position, chosen);
        } else {
            checkedPosition = position;
            chosen = true;
        }
        notifyDataSetChanged();
        return chosen;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
