/*
 * ThreadVM uses this for every floor other than 1; it adds nothing to ItemBasePostVM.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.entity.ThreadPostInfo;

public class ItemThreadVM extends ItemBasePostVM<ThreadVM, ThreadPostInfo.PostListBean> {

    public ItemThreadVM(@NonNull ThreadVM viewModel, ThreadPostInfo.PostListBean item) {
        super( viewModel,item);

    }


}
