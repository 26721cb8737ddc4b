/*
 * Supplies the hooks of SimplePageViewModel for a paged list of followed authors. createRequest
 * builds a FindFollowsRq carrying the requested page size. parseItems reads the response into a
 * FollowInfo and turns every entry of data.list into an ItemAuthorVM row. Rows are bound with the
 * author item layout under binding variable 9.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.FollowInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.FindFollowsRq;
import com.quavolix.cn.ui.fragment.common.vm.ItemAuthorVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import org.json.JSONException;

public class MineFollowsVM extends SimplePageViewModel<FindFollowsRq> {

    public MineFollowsVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的关注");

        setCurrentState(0);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pageSize) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            FollowInfo followInfo = response.getBean(FollowInfo.class, true);
            for (FollowInfo.DataBean.ListBean bean : Utils.transform(followInfo.data.list)) {
                // Each author row takes this view model as its parent.
                MultiItemViewModel<?> item = new ItemAuthorVM(this, bean);
                list.add(item);
            }
        } catch (JSONException e) {
            // If getBean throws, the loop never runs and an empty list is returned instead of an
            // error being raised.
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public FindFollowsRq createRequest(int pageSize) {
        FindFollowsRq rq = new FindFollowsRq();
        // The page size is the only field set on the request here.
        rq.setPagesize(pageSize);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_author_item;
    }

    @Override
    public int getItemVariableId() {
        // This is the same variable id 9 that MineLevelVM passes when binding both of its row
        // kinds.
        return 9;
    }
}
