/*
 * Lists categories page by page: createRequest wraps the page size in a CategoryRq, and parseItems
 * maps each CategoryInfo entry to an ItemCategoryVM shown with the category item layout.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.CategoryRq;
import com.quavolix.cn.ui.fragment.common.vm.ItemCategoryVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CategoryListVM extends SimplePageViewModel<CategoryRq> {

    public CategoryListVM(@NonNull Application application, Repository repository) {
        super(application, repository);

    }

    @Override
    public CategoryRq createRequest(int pagesize) {
        CategoryRq rq = new CategoryRq();
        rq.setPagesize(pagesize);

        return rq;
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jr, int pageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // Exceptions are caught and logged, so a malformed response yields whatever rows were
        // built before the failure, possibly none, instead of propagating.
        try {
            CategoryInfo info = jr.getBean(CategoryInfo.class, true);
            for (CategoryInfo.DataBean data : Utils.transform(info.data)) {
                ItemCategoryVM item = new ItemCategoryVM(CategoryListVM.this, data);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.tzt_adapter_category_item;
    }

    @Override
    public int getItemVariableId() {
        // Same variable id as the other list view models here, which the item layout must declare
        // to receive the row.
        return 9;
    }
}
