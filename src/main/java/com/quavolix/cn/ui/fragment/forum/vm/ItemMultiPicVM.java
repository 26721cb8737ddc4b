/*
 * Forum list item for a post with three preview pictures. The constructor sizes each thumbnail and
 * fills three URLs from the first three picUrls entries, each decrypted with Utils.decryptUrl and
 * given a fixed query suffix. onBind later swaps in the bare decrypted URLs. The tap commands pass
 * the picture index 0, 1 or 2 to viewModel.openImagePreview, and the view-consumer commands store
 * the bound picture views in inherited fields.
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
import com.xuexiang.xutil.common.logger.Logger;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemMultiPicVM extends ItemBaseForumVM<BaseForumVM,AbsForumInfo> {

   public ObservableField<String> firstPicUrl=new ObservableField();

   public ObservableField<String> secondPicUrl=new ObservableField();

   public ObservableField<String> thirdPicUrl=new ObservableField();

   public ObservableFloat itemWidth=new ObservableFloat();
   /**
    * 第一张图事件
    */
   public BindingCommand firstPicClickCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         viewModel.openImagePreview(ItemMultiPicVM.this,0);
      }
   });
   /**
    * 第二张图事件
    */
   public BindingCommand secondPicClickCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         viewModel.openImagePreview(ItemMultiPicVM.this,1);
      }
   });
   /**
    * 第三张图事件
    */
   public BindingCommand thirdPicClickCommand = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         viewModel.openImagePreview(ItemMultiPicVM.this,2);
      }
   });

   /**
    * 预览图
    */
   public BindingCommand firstPicView = new BindingCommand(new BindingConsumer<View>() {
      @Override
      public void call(View view) {
         // The three picture views go into topView, bottomView and actionView, in that order.
         topView = view;
      }
   });
   public BindingCommand secondPicView = new BindingCommand(new BindingConsumer<View>() {
      @Override
      public void call(View view) {
         bottomView = view;
      }
   });
   public BindingCommand thirdPicView = new BindingCommand(new BindingConsumer<View>() {
      @Override
      public void call(View view) {
         actionView = view;
      }
   });

   public ItemMultiPicVM(@NonNull BaseForumVM viewModel, AbsForumInfo forumInfo) {
      super(viewModel, forumInfo);
      // The width uses integer division, so a 1080px screen where 70dp is 210px gives 290. With
      // fewer than three URLs, get throws and the exception is caught, leaving the later URLs
      // unset while itemWidth is already set.
      try {
         //item缩略图宽度：(屏幕宽度-70dp)/3
         itemWidth.set((ScreenUtils.getScreenWidth()- AutoSizeUtils.dp2px(XUI.getContext(),70))/3);
         firstPicUrl.set(MyStringUtils.concat(Utils.decryptUrl(Utils.transform(forumInfo.picUrls()).get(0)),"?imageView2/0/q/30"));
         secondPicUrl.set(MyStringUtils.concat(Utils.decryptUrl(Utils.transform(forumInfo.picUrls()).get(1)),"?imageView2/0/q/30"));
         thirdPicUrl.set(MyStringUtils.concat(Utils.decryptUrl(Utils.transform(forumInfo.picUrls()).get(2)),"?imageView2/0/q/30"));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onBind() {
      super.onBind();
      try {
         // Replaces the suffixed preview URLs with the bare decrypted ones; a shorter list stops
         // at its first missing index, and the exception is caught.
         firstPicUrl.set(Utils.decryptUrl(Utils.transform(info.get().picUrls()).get(0)));
         secondPicUrl.set(Utils.decryptUrl(Utils.transform(info.get().picUrls()).get(1)));
         thirdPicUrl.set(Utils.decryptUrl(Utils.transform(info.get().picUrls()).get(2)));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void openThread() {
      // Adds only a debug log after the inherited behaviour.
      super.openThread();
      Logger.d("呵呵哒");
   }
}
