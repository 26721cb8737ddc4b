/*
 * Item view model for one sub-post owned by a FloorVM; it adds nothing to ItemBasePostVM.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.entity.SubThreadInfo;

public class ItemThreadSubPostVM extends ItemBasePostVM<FloorVM, SubThreadInfo.SubPostListBean> {

    public ItemThreadSubPostVM(@NonNull FloorVM viewModel, SubThreadInfo.SubPostListBean item) {
        super(viewModel, item);
    }
}
