/*
 * Supplies a paged list of categories to SimplePageViewModel. createRequest builds the request for
 * a page, and parseItems turns each response into one ItemCategoryVM per category. getItemLayoutId
 * and getItemVariableId give the base class the row layout and binding variable.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.MoreCategoryListRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CategoryVM extends SimplePageViewModel<MoreCategoryListRq> {


    public CategoryVM(@NonNull Application application, Repository model) {
        super(application, model);
        setCurrentState(1);

    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // A parse failure is logged, and the items built so far, possibly none, are returned
        // instead of failing the page.
        try {
            CategoryInfo bean = response.getBean(CategoryInfo.class, true);
            for (CategoryInfo.DataBean informationData : Utils.transform(bean.data)) {
                items.add(new ItemCategoryVM(this, informationData));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public MoreCategoryListRq createRequest(int pageIndex) {
        MoreCategoryListRq rq = new MoreCategoryListRq(null);
        // The page index goes into setPagesize, and setPagerows fixes 30 rows per page.
        rq.setPagesize(pageIndex);
        rq.setPagerows(30);
        return rq;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_category_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

}
