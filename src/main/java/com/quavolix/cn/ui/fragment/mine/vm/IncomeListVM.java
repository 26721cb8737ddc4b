/*
 * Paged view model for income and expense records, titled 收支明细. For each page, the base
 * SimplePageViewModel sends the request from createRequest. parseItems maps the IncomeListInfo
 * reply to one ItemIncomeRecordVM per record, each bound into adapter_income_details_item with
 * variable id 9.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.IncomeListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.IncomeListRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class IncomeListVM extends SimplePageViewModel<IncomeListRq> {

    public IncomeListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("收支明细");
        setCurrentState(1);
    }


    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int requestPageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // Exceptions during parsing are printed, not rethrown. The returned list holds whatever
        // rows were made before the failure and is never null.
        try {
            IncomeListInfo response2 = response.getBean(IncomeListInfo.class, true);
            List<IncomeListInfo.DataBean> rootVideos = Utils.transform(response2.data);

            for (IncomeListInfo.DataBean c : rootVideos) {
                ItemIncomeRecordVM vm = new ItemIncomeRecordVM(this, c);
                items.add(vm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public IncomeListRq createRequest(int requestPageIndex) {
        // Only pagesize is filled, and it receives the requested page index.
        IncomeListRq rq = new IncomeListRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_income_details_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
