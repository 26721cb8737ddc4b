/*
 * Backs one row of a local video list, holding a File and three commands that the layout binds to.
 * The thumbnail command builds a frame image off the main thread and sets it on the image view
 * that the binding passes in. The other two commands only forward the file path or this item to
 * the parent DownloadListVM, which decides what happens next.
 */
package com.quavolix.cn.ui.fragment.mine.vm.item;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import com.quavolix.cn.ui.fragment.mine.vm.DownloadListVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.quavolix.cn.utils.rxutil2.rxjava.task.RxAsyncTask;
import com.quavolix.cn.utils.wallpaperlib.FileUtil;
import com.xuexiang.xui.XUI;

import java.io.File;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemLocalVideoVM extends MultiItemViewModel<DownloadListVM> {
    public ObservableField<File> file = new ObservableField<>();

    /**
     * Does nothing while no file is set. Otherwise the async task's subscription is handed to the
     * parent's accept.
     */
    public BindingCommand thumbnailCommand = new BindingCommand<>(new BindingConsumer<AppCompatImageView>() {
        @Override
        public void call(AppCompatImageView t) {
            if(file.get()!=null) {
                // This local shadows the field, so the task below uses the file captured at bind
                // time even if the field changes later.
                File file = ItemLocalVideoVM.this.file.get();
                try {
                    viewModel.accept(RxJavaUtils.executeAsyncTask(new RxAsyncTask<File, Bitmap>(file) {
                        @Override
                        public Bitmap doInIOThread(File videoFile) {
                            // Ignores its parameter and uses the captured file. The file is turned
                            // into a content URI under the FileProvider authority shown, and the
                            // thumbnail helper reads from that URI, not from the raw path.
                            return Utils.createVideoThumbnailFromUri(XUI.getContext(), FileUtil.getUriWithPath(XUI.getContext(), file.getAbsolutePath(), "com.quavolix.cn.fileprovider"));
                        }

                        @Override
                        public void doInUIThread(Bitmap result) {
                            try {
                                // Runs on the UI thread, and any failure while setting the bitmap
                                // is only logged.
                                t.setImageBitmap(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the file's absolute path to the parent's setTitle2, so a null file throws at
            // tap time.
            viewModel.setTitle2(file.get().getAbsolutePath());
        }
    });

    public  BindingCommand playCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Hands this whole item to the parent's showDeleteDialog, so the parent gets both the
            // row and its file.
            viewModel.showDeleteDialog(ItemLocalVideoVM.this);
        }
    });

    public ItemLocalVideoVM(@NonNull DownloadListVM viewModel, File file) {
        super(viewModel);
        this.file.set(file);
    }
}
