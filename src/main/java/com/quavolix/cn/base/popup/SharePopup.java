/*
 * Shows a blurred, centred popup with a bitmap snapshot of a caller-supplied view and a save
 * button that writes a JPEG snapshot of that view to the photo album and shows a success toast.
 * The preview is drawn once, in the constructor, so later changes to the view reach only the saved
 * image, not the preview.
 */
package com.quavolix.cn.base.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xui.utils.DrawableUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * <pre>
 *     desc   : 分享
 * </pre>
 */

public class SharePopup extends BasePopupWindow {
    /**
     * Kept so the save button can render the view again at click time.
     */
    private View shareView;

    public SharePopup(Context context, View view) {
        super(context);
        setContentView(onCreateContentView());
        this.shareView = view;
        // Looked up only after setContentView, which is what makes the preview and save views
        // available here.
        ImageView createFromViewDisplay = findViewById(R.id.createFromViewDisplay);
        createFromViewDisplay.setImageBitmap(DrawableUtils.createBitmapFromView(shareView));
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before saving. The saved image comes from a second
                // DrawableUtils.createBitmapFromView call on shareView and does not reuse the preview bitmap.
                dismiss(true);
                ImageUtils.save2Album(DrawableUtils.createBitmapFromView(shareView), Bitmap.CompressFormat.JPEG);
                XToastUtils.success("保存成功");
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_drawable_utils_createfromview);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        setWidth(ScreenUtils.getScreenWidth() / 4 * 3);
        setPopupGravity(Gravity.CENTER);
        setHeight(ScreenUtils.getScreenHeight() / 4 * 3);
        setBlurBackgroundEnable(true);
    }

}
