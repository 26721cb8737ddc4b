/*
 * Backs one row of a collected-picture list, keeping the picture bean in an observable field for
 * the layout. A click command hands this whole item to the parent's openPreview. An image-load
 * command stores the RadiusImageView the binding passes in, in a public field where code holding
 * this item can read it.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.PictureListInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemCollectPictureVM extends MultiItemViewModel<CollectPictureListVM> {

    public ObservableField<PictureListInfo.DataBean> pictureData = new ObservableField<>();


    /**
     * Stays null until imageLoadCommand has run, because only the binding sets it and the
     * constructor does not.
     */
    public RadiusImageView imageView;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the item rather than the bean, so the receiver gets both pictureData and the
            // captured imageView.
            viewModel.openPreview(ItemCollectPictureVM.this);
        }
    });

    public BindingCommand imageLoadCommand = new BindingCommand(new BindingConsumer<RadiusImageView>() {
        @Override
        public void call(RadiusImageView imageView) {
            ItemCollectPictureVM.this.imageView = imageView;

        }
    });


    public ItemCollectPictureVM(@NonNull CollectPictureListVM viewModel, PictureListInfo.DataBean pictureData) {
        super(viewModel);
        this.pictureData.set(pictureData);
    }
}
