/*
 * List item for a forum entry owned by ForumVM; it only fixes ItemBaseForumVM's type parameters
 * and passes both arguments through.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.entity.abs.AbsForumInfo;

public class ItemCommonVM extends ItemBaseForumVM<ForumVM,AbsForumInfo> {


    public ItemCommonVM(@NonNull ForumVM viewModel, AbsForumInfo forumInfo) {
        super(viewModel, forumInfo);
    }
}
