/*
 * Paged view model for the coin detail list titled 金币明细. For each page, the base
 * SimplePageViewModel sends the request built by createRequest. parseItems turns the GoldListInfo
 * reply into one ItemGoldDetailsVM per record, bound into adapter_gold_detail_item through
 * variable id 9.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.GoldListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.FindGoldListRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class GoldListVM extends SimplePageViewModel<FindGoldListRq> {

    public GoldListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("金币明细");
        setCurrentState(1);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int requestPageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // Parsing errors are printed and swallowed. The method always returns a list: either empty
        // or holding the rows made before the error.
        try {
            GoldListInfo response2 = response.getBean(GoldListInfo.class, true);
            List<GoldListInfo.DataBean> rootVideos = Utils.transform(response2.data);

            for (GoldListInfo.DataBean c : rootVideos) {
                ItemGoldDetailsVM vm = new ItemGoldDetailsVM(this, c);
                items.add(vm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public FindGoldListRq createRequest(int requestPageIndex) {
        // The requested page index is placed in pagesize, the only field set on the request.
        FindGoldListRq rq = new FindGoldListRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_gold_detail_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
