/*
 * Forum list item for a post with a single picture. The constructor sets a suffixed preview URL
 * from the first picUrls entry and a picture height, onBind swaps in the bare decrypted URL, and a
 * tap opens the preview at index 0.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemSinglePicVM extends ItemBaseForumVM<BaseForumVM,AbsForumInfo> {
    public ObservableField<Object> placeholder= new ObservableField<>();
    public ObservableField<String> picUrl=new ObservableField();

    public ObservableFloat picHeight=new ObservableFloat();
    /**
     * 第一张图事件
     */
    public BindingCommand picClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.openImagePreview(ItemSinglePicVM.this,0);
        }
    });
    public BindingCommand picViewCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // The bound picture view is kept in the inherited topView.
            topView = view;
        }
    });

    public ItemSinglePicVM(@NonNull BaseForumVM viewModel, AbsForumInfo absForumInfo) {
        super(viewModel,absForumInfo);
        // An empty picture list makes get(0) throw; the exception is caught, which leaves both
        // picUrl and picHeight unset.
        try {
            picUrl.set(MyStringUtils.concat(Utils.decryptUrl(Utils.transform(absForumInfo.picUrls()).get(0)),"?imageView2/0/q/30"));
            // Height is 9/16 of (the screen width minus 40dp). For example, 1000px gives 562.5px.
            picHeight.set((ScreenUtils.getScreenWidth()-AutoSizeUtils.dp2px(XUI.getContext(),40))*0.5625f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBind() {
        super.onBind();
        try {
            // The bare decrypted URL replaces the suffixed one from the constructor; a failure is
            // caught and keeps the old value.
            picUrl.set(Utils.decryptUrl(Utils.transform(info.get().picUrls()).get(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
