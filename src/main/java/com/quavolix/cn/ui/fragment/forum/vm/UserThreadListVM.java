/*
 * Lists either the user's own posts or the posts they paid for, chosen by forumType, and builds a
 * single-picture, multi-picture or video row for each post. setForumType has to be called before
 * the first load, because createRequest reads forumType. addPostPayment is overridden, so paying
 * from this list only shows a toast.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.ForumPageInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.request.post.FindMyPaidPostRq;
import com.quavolix.cn.request.post.FindMyPostRq;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class UserThreadListVM extends BaseForumVM<PageRequest> {

    /**
     * 0 selects the user's own posts; any other value selects paid posts.
     */
    public int forumType;

    public UserThreadListVM(@NonNull Application application, Repository model) {
        super(application, model);
        resetState();
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pageSize) {
        List<MultiItemViewModel> viewModels = new ArrayList<>();
        try {
            ForumPageInfo forumPageInfo = response.getBean(ForumPageInfo.class, true);
            List<ForumPageInfo.DataBean> data = forumPageInfo.data;
            List<ForumPageInfo.DataBean> sourceData = Utils.transform(data);
            for (ForumPageInfo.DataBean postDataBean : sourceData) {
                MultiItemViewModel itemViewModel = null;
                String type = postDataBean.type();
                // "pic" and "content" posts become single-picture rows (type "12") with zero or
                // one picture URL, and multi-picture rows (type "13") with more. "video" posts
                // become type "14", and any other type adds no row. For example, a "content" post
                // with three picture URLs gives an ItemMultiPicVM bound to
                // item_forum_thread_multi_pic.
                switch (type) {
                    case "pic":
                    case "content":
                        if (postDataBean.picUrls().size() <= 1) {
                            itemViewModel = new ItemSinglePicVM(this, postDataBean);
                            itemViewModel.multiItemType("12");
                        } else if (postDataBean.picUrls().size() > 1) {
                            itemViewModel = new ItemMultiPicVM(this, postDataBean);
                            itemViewModel.multiItemType("13");
                        }
                        break;
                    case "video":
                        itemViewModel = new ItemVideoVM(this, postDataBean);
                        itemViewModel.multiItemType("14");
                        break;
                    default:
                        break;
                }
                if (itemViewModel != null) {
                    viewModels.add(itemViewModel);
                }
            }

        } catch (Exception e) {
            // A failure, such as a null type reaching the switch, ends parsing and returns the
            // rows built so far.
            e.printStackTrace();
        }
        return viewModels;
    }

    @Override
    public void addPostPayment(String id) {
        // Shows an info toast in place of the inherited payment flow, and sends no payment
        // request.
        XToastUtils.info("自己发的帖子无需支付");
    }

    @Override
    public PageRequest createRequest(int pageSize) {
        PageRequest request;
        // forumType 0 builds a FindMyPostRq and any other value a FindMyPaidPostRq; both get the
        // same page size.
        if (forumType == 0) {
            request = new FindMyPostRq();
            request.setPagesize(pageSize);
            return request;
        } else {
            request = new FindMyPaidPostRq();
            request.setPagesize(pageSize);
            return request;
        }
    }

    public void setForumType(int forumType) {
        this.forumType = forumType;
    }

    public int getForumType() {
        return forumType;
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        super.bindItem(itemBinding, position, item);
        String type = (String) item.getItemType();
        // Maps each item type to its layout, all bound through variable id 9; unknown types keep
        // the base class binding.
        switch (type) {
            case "11":
                itemBinding.set(9, R.layout.item_forum_thread_common);
                break;
            case "14":
                itemBinding.set(9, R.layout.item_forum_thread_video);
                break;
            case "12":
                itemBinding.set(9, R.layout.item_forum_thread_single_pic);
                break;
            case "13":
                itemBinding.set(9, R.layout.item_forum_thread_multi_pic);
                break;
            default:
                break;
        }

    }

}
