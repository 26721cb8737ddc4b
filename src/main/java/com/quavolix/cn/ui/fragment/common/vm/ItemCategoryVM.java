/*
 * Wraps one category record as a list item: the image field is passed through Utils.decryptUrl
 * once at construction, and a tap opens a container screen hosting CategoryAlbumFragment for that
 * category.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.ui.fragment.common.CategoryAlbumFragment;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemCategoryVM extends MultiItemViewModel<SimplePageViewModel> {

    public ObservableField<CategoryInfo.DataBean> category = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * category must not be null, because its image field is read here to fill imageUrl.
     */
    public ItemCategoryVM(@NonNull SimplePageViewModel viewModel, CategoryInfo.DataBean category) {
        super(viewModel);
        this.category.set(category);
        this.imageUrl.set(Utils.decryptUrl(category.image));
    }

    /**
     * category.get() is read when the command runs, not when it is built. A later category.set()
     * therefore changes which title and id are sent.
     */
    public BindingCommand openAlbumCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", category.get().categoryName);
            bundle.putString("id", category.get().id);
            // The title and id keys are passed unchanged to CategoryAlbumFragment inside a
            // container activity, which the page view model starts.
            viewModel.startContainerActivity(CategoryAlbumFragment.class.getCanonicalName(), bundle);
        }
    });

}
