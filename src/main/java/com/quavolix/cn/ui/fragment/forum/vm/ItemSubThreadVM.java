/*
 * Nested-reply item for the floor page that reuses all of ItemBasePostVM with a FloorVM owner and
 * a sub-post bean, adding nothing.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.entity.SubThreadInfo;

/**
 * 楼中楼帖子结构
 */
public class ItemSubThreadVM extends ItemBasePostVM<FloorVM, SubThreadInfo.SubPostListBean> {


   public ItemSubThreadVM(@NonNull FloorVM viewModel, SubThreadInfo.SubPostListBean bean) {
      super(viewModel, bean);
   }



}
