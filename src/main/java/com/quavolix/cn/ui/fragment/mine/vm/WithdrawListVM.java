/*
 * Fills the withdrawal-record page by overriding the hooks of SimplePageViewModel. createRequest
 * builds a request carrying the page size, parseItems turns each record in a response into an
 * ItemWithdrawRecordVM, and the two getters name the item layout and the binding variable for
 * those rows.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.WithdrawListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.WithdrawListRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WithdrawListVM extends SimplePageViewModel<WithdrawListRq> {
    public WithdrawListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("提现记录");
        setCurrentState(1);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pageIndex) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            // A parse failure is caught and returns the items added so far, possibly none, instead
            // of throwing into the paging code.
            WithdrawListInfo info = response.getBean(WithdrawListInfo.class, true);
            List<WithdrawListInfo.DataBean> dataBeans = Utils.transform(info.data);

            // Each record gets its own row view model, which holds a reference back to this list
            // view model.
            for (WithdrawListInfo.DataBean dataBean : dataBeans) {
                list.add(new ItemWithdrawRecordVM(this, dataBean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public WithdrawListRq createRequest(int pageSize) {
        WithdrawListRq rq = new WithdrawListRq();
        rq.setPagesize(pageSize);

        return rq;
    }

    @Override
    public int getItemVariableId() {
        // 列表项布局中绑定的变量 id
        return 9;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_withdraw_record_item;
    }
}
