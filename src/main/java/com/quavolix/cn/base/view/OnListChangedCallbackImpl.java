package com.quavolix.cn.base.view;

import androidx.databinding.ObservableList;

/**
 * List callback with empty methods, so subclasses override only the changes they react to. It is
 * raw so that one callback fits observable lists of any item type.
 */
public class OnListChangedCallbackImpl extends ObservableList.OnListChangedCallback {

    @Override
    public void onChanged(ObservableList sender) {
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
    }
}
