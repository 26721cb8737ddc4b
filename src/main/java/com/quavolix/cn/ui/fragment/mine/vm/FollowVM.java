/*
 * Paged view model for the accounts the user follows, titled 我的关注. The base SimplePageViewModel
 * requests each page through createRequest. parseItems turns the FollowListInfo reply, the same
 * type FansVM reads, into one ItemFollowVM per entry, bound into adapter_follow_item with variable
 * id 9.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.FollowListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.FindMineFollowRq;
import com.quavolix.cn.ui.fragment.mine.vm.item.ItemFollowVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 我的关注
 **/
public class FollowVM extends SimplePageViewModel<FindMineFollowRq> {

    /**
     * Like FansVM, this constructor does not call setCurrentState.
     */
    public FollowVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的关注");
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int requestPageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // Any parse exception is printed and swallowed, and the rows built before it are still
        // returned. A malformed reply therefore gives a short or empty page instead of an error.
        try {
            FollowListInfo response2 = response.getBean(FollowListInfo.class, true);
            List<FollowListInfo.DataBean> rootVideos = Utils.transform(response2.data);

            for (FollowListInfo.DataBean c : rootVideos) {
                ItemFollowVM vm = new ItemFollowVM(this, c);
                items.add(vm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public FindMineFollowRq createRequest(int requestPageIndex) {
        // Only the pagesize field is set, and it receives the requested page index.
        FindMineFollowRq rq = new FindMineFollowRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_follow_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

}
