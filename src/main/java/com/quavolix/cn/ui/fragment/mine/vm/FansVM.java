/*
 * Paged view model for the user's fans, titled 我的粉丝. For each page, the base SimplePageViewModel
 * sends the request from createRequest. parseItems maps the FollowListInfo reply to one ItemFansVM
 * per entry, bound into adapter_fans_item through variable id 9. FollowVM reads the same
 * FollowListInfo type but builds ItemFollowVM rows.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.FollowListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.FindMineFansRq;
import com.quavolix.cn.ui.fragment.mine.vm.item.ItemFansVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 我的粉丝
 **/
public class FansVM extends SimplePageViewModel<FindMineFansRq> {

    /**
     * Unlike most list models here, this constructor does not call setCurrentState, so whatever
     * the base class sets stays in effect.
     */
    public FansVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的粉丝");
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int requestPageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // A reply that fails to parse is printed and not rethrown. The page yields the rows built
        // so far, possibly none, and the returned list is never null.
        try {
            FollowListInfo response2 = response.getBean(FollowListInfo.class, true);
            List<FollowListInfo.DataBean> rootVideos = Utils.transform(response2.data);

            for (FollowListInfo.DataBean c : rootVideos) {
                ItemFansVM vm = new ItemFansVM(this, c);
                items.add(vm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public FindMineFansRq createRequest(int requestPageIndex) {
        // The page index is written into pagesize, the only field this method sets.
        FindMineFansRq rq = new FindMineFansRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_fans_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

}
