/*
 * Pages the current user's replies into a single-layout list of ItemUserReplyVM rows. After a
 * refresh that leaves the list non-empty, it posts a RefreshUnreadEvent.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.thread.ReplyInfo;
import com.quavolix.cn.data.event.RefreshUnreadEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.post.FindMyReplyRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class UserReplyListVM extends SimplePageViewModel<FindMyReplyRq> {

    public UserReplyListVM(@NonNull Application application, Repository model) {
        super(application, model);
        resetState();
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pageSize) {
        List<MultiItemViewModel> viewModels = new ArrayList<>();
        try {
            // Each reply bean becomes one ItemUserReplyVM; a parse failure returns the rows built
            // so far.
            ReplyInfo replyInfo = response.getBean(ReplyInfo.class, true);
            List<ReplyInfo.DataBean> data = replyInfo.data;
            List<ReplyInfo.DataBean> sourceData = Utils.transform(data);
            for (ReplyInfo.DataBean datum : sourceData) {
                viewModels.add(new ItemUserReplyVM(this, datum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewModels;
    }

    @Override
    public FindMyReplyRq createRequest(int pageSize) {
        // Only the page size is set on the request.
        FindMyReplyRq findMyPostRq = new FindMyReplyRq();
        findMyPostRq.setPagesize(pageSize);
        return findMyPostRq;
    }

    @Override
    public void refreshState(ObservableList items) {
        super.refreshState(items);
        // Checks the field this.items, not the items parameter, after the base class has handled
        // the refresh; an empty list posts no event.
        if (!this.items.isEmpty()) {
            RxBus.getDefault().post(new RefreshUnreadEvent());
        }
    }

    @Override
    public int getItemLayoutId() {
        // Every row uses item_message_list and binds through variable id 9, returned below.
        return R.layout.item_message_list;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

}
