/*
 * Holds the label chips for one category and tracks which single label is selected. loadLabels
 * fetches the category's labels and replaces labelItems with one ItemLabelsVM per label.
 * onLabelSelected receives the tapped item, toggles it and clears every other item. The chosen
 * label text goes into selectedLabel, or an empty string when the tapped label ends up deselected.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.LabelsInfo;
import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindCategoryLabelsRq;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CategoryAlbumVM extends ToolbarViewModel<Repository> {

    public ObservableField<String> selectedLabel = new ObservableField<>();

    public ObservableList<MultiItemViewModel> labelItems = new ObservableArrayList<>();
    /**
     * The first argument is the data-binding variable id for each item view model in
     * adapter_labels_item.
     */
    public ItemBinding<MultiItemViewModel> labelItemBinding = ItemBinding.of(9, R.layout.adapter_labels_item);

    public CategoryAlbumVM(@NonNull Application application, Repository model) {
        super(application, model);
    }




    public void onLabelSelected(ItemLabelsVM app) {
        // Every entry is cast to ItemLabelsVM, so the list must hold only that type, which
        // loadLabels guarantees.
        for (MultiItemViewModel itemLabelsVM : labelItems) {
            initInstalledSign((ItemLabelsVM) itemLabelsVM, app);
        }

    }

    /**
     * 切换被点击标签的选中状态，其余标签取消选中
     */
    private void initInstalledSign(ItemLabelsVM appVMMultiItemViewModel, ItemLabelsVM app) {
        // Items are compared by identity, so only the exact instance tapped toggles. Tapping a
        // selected label deselects it and sets selectedLabel to "". Tapping another label selects
        // it and clears the rest.
        if (appVMMultiItemViewModel == app) {
            appVMMultiItemViewModel.selected.set(!appVMMultiItemViewModel.selected.get());
            selectedLabel.set(appVMMultiItemViewModel.selected.get() ? appVMMultiItemViewModel.label.get() : "");
        } else {
            appVMMultiItemViewModel.selected.set(false);
        }
    }


    /**
     * 加载分类 标签
     */
    public void loadLabels(String cid) {
        // A null or empty category id sends no request and leaves the current labels as they are.
        if (TextUtils.isEmpty(cid)) {
            return;
        }

        BasicsRequest rq = new FindCategoryLabelsRq(cid);
        rq.setShowMsg(new boolean[]{false, false});

        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // The list is cleared before the success check, so a failed response
                            // leaves an empty list rather than the old labels. selectedLabel is
                            // not reset here.
                            labelItems.clear();
                            if (response.isSucceed()) {
                                LabelsInfo bean = response.getBean(LabelsInfo.class, true);
                                for (String s : Utils.transform(bean.data)) {
                                    labelItems.add(new ItemLabelsVM(CategoryAlbumVM.this, s));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
