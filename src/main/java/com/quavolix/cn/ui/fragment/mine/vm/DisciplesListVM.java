/*
 * Paged view model for the subordinate list titled 下级列表. The base SimplePageViewModel sends the
 * request from createRequest for each page. parseItems turns the DisciplesInfo reply into one
 * ItemDisciplesVM per entry, and each entry binds into adapter_disciples_item through variable id
 * 9.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.DisciplesInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.SubordinateListRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class DisciplesListVM extends SimplePageViewModel<SubordinateListRq> {

    public DisciplesListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("下级列表");
        setCurrentState(1);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int requestPageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // Parse failures are printed and swallowed. The method returns whatever rows were built
        // before the failure, possibly none, and never null.
        try {
            DisciplesInfo response2 = response.getBean(DisciplesInfo.class, true);
            List<DisciplesInfo.DataBean> rootVideos = Utils.transform(response2.data);

            for (DisciplesInfo.DataBean c : rootVideos) {
                ItemDisciplesVM vm = new ItemDisciplesVM(this, c);
                items.add(vm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public SubordinateListRq createRequest(int requestPageIndex) {
        // The requested page index goes into the request's pagesize field, which is the only value
        // this method sets.
        SubordinateListRq rq = new SubordinateListRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_disciples_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
