/*
 * Lists the .mp4 files in the app's save folder as ItemLocalVideoVM rows and lets the user delete
 * them. downloadCommand is the entry point: it asks for external storage write permission when
 * needed, then calls loadLocalFiles. loadLocalFiles rebuilds items and ends every attempt by
 * firing loadCompleteEvent. Each row carries an item type tag, and bindItem picks the layout from
 * that tag. showDeleteDialog asks for confirmation before deleteFile removes a file and, when
 * deletion succeeds, its row.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.ui.fragment.mine.vm.item.ItemLocalVideoVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DownloadListVM extends ListViewModel<Repository> {

    /**
     * Tags stored on each row through multiItemType and compared in bindItem to choose that row's
     * layout.
     */
    public static final String VIDEO_TYPE = "video";
    public static final String PIC_TYPE = "pic";

    public DownloadListVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public ObservableField<String> title2 = new ObservableField<>();
    /**
     * Fired by setTitle2 right after a non-empty title is stored in title2.
     */
    public SingleLiveEvent titleChangeEvent = new SingleLiveEvent<>();
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public BindingCommand downloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // When permission is missing, loading waits for the user's answer. Granted loads the
            // files; denied only shows an error toast and leaves the current list unchanged.
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        loadLocalFiles();
                    }

                    @Override
                    public void onDenied() {
                        XToastUtils.error("需打开本地读取权限才能下载！");
                    }
                }).request();
            } else {
                loadLocalFiles();
            }

        }
    });

    private void deleteFile(ItemLocalVideoVM vm) {
        // The row is removed only when FileUtils.delete returns true; otherwise it stays in the list.
        if (FileUtils.delete(vm.file.get())) {
            items.remove(vm);
        }
    }

    /**
     * 加载本地文件
     */
    private void loadLocalFiles() {
        try {
            // The list is cleared before the folder is read, so each call replaces the rows rather
            // than adding to them. Because rows are added only at the end, a failure during the
            // scan leaves the list empty.
            items.clear();
            final List<File> list = FileUtils.listFilesInDir(Utils.getSavePath());
            List<MultiItemViewModel> videoItems = new ArrayList<>();
            for (File f : Utils.transform(list)) {
                String fileName = URLUtil.guessFileName(f.getAbsolutePath(), null, null);
                // Only names ending in .mp4, in any letter case, become rows; every other file in
                // the folder is skipped.
                if (fileName.toLowerCase().endsWith(".mp4")) {
                    Logger.d("fileName:" + fileName);
                    ItemLocalVideoVM src = new ItemLocalVideoVM(this, f);
                    src.multiItemType(VIDEO_TYPE);
                    videoItems.add(src);
                }
            }
            items.addAll(videoItems);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so the load-complete event fires after success and after failure
            // alike.
            uiChangeObservable.loadCompleteEvent.call();
        }

    }

    public void setTitle2(String title2) {
        // A null or empty title is ignored, so neither title2 nor titleChangeEvent changes.
        if (TextUtils.isEmpty(title2)) return;
        this.title2.set(title2);
        titleChangeEvent.call();
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        // The cast expects each row's item type to be a String, as loadLocalFiles sets it. Video
        // rows use adapter_download_video_item and picture rows use adapter_collect_picture_item,
        // both with variable id 9.
        String itemType = (String) item.getItemType();
        if (VIDEO_TYPE.equals(itemType)) {
            itemBinding.set(9, R.layout.adapter_download_video_item);
        } else if (PIC_TYPE.equals(itemType)) {
            itemBinding.set(9, R.layout.adapter_collect_picture_item);
        }
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }

    public class UIChangeObservable {
        public SingleLiveEvent loadCompleteEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> stateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent toastEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    }

    public void showDeleteDialog(ItemLocalVideoVM vm) {
        // The dialog is built on the activity that AppManager currently tracks. Tapping 删除 runs
        // deleteFile and then closes the dialog; 取消 has no handler, so the file is kept.
        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title("提醒")
                .iconRes(R.mipmap.ic_tip)
                .content("确认删除该文件吗？")
                .c(false).b(false).onPositive((dialog, which) -> {
            deleteFile(vm);
            dialog.dismiss();
        })
                .negativeText("取消")
                .positiveText("删除")
                .show();
    }

}
