/*
 * Shows a swipeable full-screen preview of wallpaper images and adds per-image actions on top of
 * the library's preview screen: like, collect, set as wallpaper, download to the album and share
 * through a QR code. The image list and the index of the shown image arrive as intent extras; the
 * index is then kept in step with the pager and read by every button handler at click time. The
 * like, collect, download and share actions each send one OkHttp request, showing a shared
 * progress dialog until the callback returns. Like and collect results are written back into the
 * image's entry and broadcast over RxBus.
 */
package com.quavolix.cn.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.popup.SharePopup;
import com.quavolix.cn.data.entity.ImageViewInfo;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.data.event.PictureChangeEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.ActionCollectRq;
import com.quavolix.cn.request.DownloadImageRq;
import com.quavolix.cn.request.LinkRq;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.quavolix.cn.utils.wallpaperlib.SetWallpaper;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ImageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @description 图片预览
 */
public class ZLPreviewActivity extends PreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.zl_preview_activity_image_photo;
    }

    /**
     * Their icons are drawn from the current image's like and follow flags, both on page change
     * and after a like or collect request.
     */
    public XUIAlphaImageView likeButton;
    public XUIAlphaImageView collectButton;

    /**
     * Filled from the intent; each handler picks its entry with position, so the list and the
     * index must stay in step.
     */
    public List<ImageViewInfo> images;
    /**
     * Index into images of the page now shown, replaced on every page selection.
     */
    public int position;

    /**
     * Created on the first showDialog call and reused afterwards, so at most one progress dialog
     * belongs to this screen.
     */
    public MaterialDialog progressDialog;

    /**
     * The views are looked up here rather than in field initialisers because findViewById only
     * works once onCreate has run.
     */
    private void initViews() {
        likeButton = findViewById(R.id.like);
        collectButton = findViewById(R.id.collect);
        imageView = findViewById(R.id.image);
        qrCodeView = findViewById(R.id.qrCode);
        updateCurrentInfo();

        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the new index before redrawing, since updateCurrentInfo and all click
                // handlers read the field rather than this parameter.
                ZLPreviewActivity.this.position = position;
                updateCurrentInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.wallpaper).setOnClickListener(v -> {
            String url = images.get(position).getUrl();
            // The image is resolved to a local file, because the wallpaper is set from a file
            // path; the bitmap callback is not used here.
            GlideEngine.createGlideEngine().findFile(XUI.getContext(), url, new GlideEngine.OnLoadListener() {
                @Override
                public void onBitmap(Bitmap bitmap) {

                }

                @Override
                public void onFile(File file) {
                    Logger.d("file:" + file.getAbsolutePath());
                    // The file path is handed over together with the app's FileProvider authority.
                    SetWallpaper.setWallpaper(ZLPreviewActivity.this.getContext(), file.getAbsolutePath(), "com.quavolix.cn.fileprovider");
                }
            });

        });
        likeButton.setOnClickListener(v -> {
            String id = images.get(position).id();
            requestLike(id);
        });
        collectButton.setOnClickListener(v -> {
            String id = images.get(position).id();
            requestFollow(id);
        });

        findViewById(R.id.downLoad).setOnClickListener(v -> {
            String id = images.get(position).id();
            String url = images.get(position).getUrl();
            // Download needs write access to external storage: with it granted the request goes
            // out at once, otherwise the permission is asked for and downloadImage runs only in
            // onGranted.
            if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                downloadImage(id, url);
            } else {
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadImage(id, url);
                    }

                    @Override
                    public void onDenied() {
                        XToastUtils.error("需打开本地读取权限才能下载！");
                    }
                }).request();
            }
        });
        findViewById(R.id.share).setOnClickListener(v -> {
            // Sharing is keyed by the logged-in user's UUID, not by the shown image.
            String uuid = ZLUser.getUser().UUID;
            share(uuid);
        });
        // Until share succeeds, the QR code points to a fixed app link: 400 by 400 pixels with the
        // launcher icon as its centre logo.
        qrCodeView.setImageBitmap(
                XQRCode.createQRCodeWithLogo(
                        "http://share.wallpaper.example/app",
                        400,
                        400,
                        ImageUtils.getBitmap(R.mipmap.ic_launcher)
                )
        );

    }

    /**
     * The main image and the share QR code, both taken from the custom layout in initViews.
     */
    public AppCompatImageView imageView;
    public AppCompatImageView qrCodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews calls updateCurrentInfo, which indexes images with
        // position, so the extras must be read first.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        // The keys are the library's own preview keys, so the list passed in must hold
        // ImageViewInfo entries.
        images = getIntent().getParcelableArrayListExtra("com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS");
        // Falls back to -1 when the caller passes no position.
        position = getIntent().getIntExtra("com.xuexiang.xui.widget.preview.KEY_POSITION", -1);
    }

    private void updateCurrentInfo() {
        // Draws the like and collect icons from the entry's flags and loads its image with Glide.
        IZLPreviewInfo currentInfo = images.get(position);
        likeButton.setImageResource(currentInfo.isLike() ? R.mipmap.ic_like_01 : R.mipmap.ic_unlike_01);
        collectButton.setImageResource(currentInfo.isFollow() ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
        GlideEngine.createGlideEngine().loadImage(this, currentInfo.getUrl(), imageView);
    }

    /**
     * When a dialog already exists, a new one is built from its builder with only the title
     * changed; otherwise an indeterminate progress dialog is created.
     */
    public void showDialog(String title) {
        if (progressDialog != null) {
            progressDialog = progressDialog.getBuilder().title(title).build();
            progressDialog.show();
        } else {
            MaterialDialog.Builder builder = MaterialDialogUtils.showIndeterminateProgressDialog(this, title, true);
            builder.c(R.color.colorPrimaryDark);
            progressDialog = builder.show();
        }
    }

    public void dismissDialog() {
        // The check lets every callback call this freely, even when no dialog was ever made or it
        // was already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Collect toggle: the same endpoint as requestLike, told apart only by type 2, where like uses
     * type 1.
     */
    private void requestFollow(String id) {
        showDialog("请稍候...");
        ActionCollectRq req = new ActionCollectRq(id);

        req.setType(2);
        final ImageViewInfo info = images.get(position);
        OkHttpUtils.post().url("https://api.wallpaper.example/" + req.getRequestUrl()).params(req.getMapParams()).build().execute(new Callback<JsonResponse>() {
            @Override
            public void onResponse(JsonResponse response, int id) {
                dismissDialog();
                try {
                    // The server answers "1" when the image ends up followed; any other value
                    // clears the flag.
                    boolean success = "1".equals(response.getData());

                    // The item is the one captured at request time; the button is redrawn only
                    // while that item is still shown.
                    info.setFollows(success);
                    if (info == images.get(position)) {
                        collectButton.setImageResource(success ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
                    }

                    // Other screens holding the same image can pick up the new flag from this
                    // event.
                    RxBus.getDefault().post(new PictureChangeEvent(info));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int id) throws Exception {
                // Runs before onResponse and turns the body into a JsonResponse; a null response
                // or a failed body read yields null.
                try {
                    if (response != null) {
                        return JsonResponse.getResponse(response.body().string(), new boolean[]{false, true});
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    private void saveImageToAlbum(String location) {
        // Gets a bitmap of the image at location and saves it to the system album as JPEG; the
        // save result picks the success or failure toast.
        GlideEngine.createGlideEngine().findFileBitmap(XUI.getContext(), location, new GlideEngine.OnLoadListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                Utils.createRandomPath();
                if (com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    XToastUtils.success(String.format("成功保存至本地相册"));
                } else {
                    XToastUtils.error("保存失败");
                }
            }

            @Override
            public void onFile(File file) {

            }
        });

    }

    /**
     * Two steps: the server is asked for the download first, and only when it reports success is
     * the picture stored locally by saveImageToAlbum.
     */
    private void downloadImage(String id, String location) {
        showDialog("请稍候...");

        DownloadImageRq req = new DownloadImageRq(id);
        // Unlike like and collect, this request is a GET.
        OkHttpUtils.get().url("https://api.wallpaper.example/" + req.getRequestUrl()).params(req.getMapParams()).build().execute(new Callback<JsonResponse>() {
            @Override
            public void onResponse(JsonResponse response, int id) {
                dismissDialog();

                try {
                    // The local save runs only when the server reports success; a refusal shows the
                    // server's message (parseNetworkResponse asks for it), an unread answer an error.
                    if (response != null && response.isSucceed()) {
                        saveImageToAlbum(location);
                    } else if (response == null) {
                        XToastUtils.error("下载失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                // A network failure gives the same toast as an unreadable answer.
                XToastUtils.error("下载失败");
            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int id) throws Exception {
                try {
                    if (response != null) {
                        return JsonResponse.getResponse(response.body().string(), new boolean[]{false, true});
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });

    }

    /**
     * Like toggle: it works the same way as requestFollow but sets the like flag and redraws
     * likeButton.
     */
    private void requestLike(String id) {
        showDialog("请稍候...");
        ActionCollectRq req = new ActionCollectRq(id);

        req.setType(1);
        // Captured before the request, so that a page swipe while it is pending still updates the
        // image that was tapped, not the one shown when the answer arrives.
        final ImageViewInfo info = images.get(position);
        OkHttpUtils.post().url("https://api.wallpaper.example/" + req.getRequestUrl()).params(req.getMapParams()).build().execute(new Callback<JsonResponse>() {
            @Override
            public void onResponse(JsonResponse response, int id) {
                dismissDialog();

                try {
                    // The answer "1" means liked; anything else marks the image unliked.
                    boolean success = "1".equals(response.getData());

                    info.setLikes(success);
                    if (info == images.get(position)) {
                        likeButton.setImageResource(success ? R.mipmap.ic_like_01 : R.mipmap.ic_unlike_01);
                    }

                    RxBus.getDefault().post(new PictureChangeEvent(info));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int id) throws Exception {
                try {
                    if (response != null) {
                        return JsonResponse.getResponse(response.body().string(), new boolean[]{false, true});
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /**
     * Asks a link-shortening service for a short link to the share target, draws it as the QR code
     * and then opens the share popup; any failure falls back to Utils.getShareLink().
     */
    public void share(String id) {

        showDialog("加载中..");
        LinkRq req = new LinkRq(id);
        // The target URL is already percent-encoded because it is passed as a query value; the
        // user id goes on its end as the id parameter.
        String encode = MyStringUtils.concat("http%3A%2F%2Fimages.wallpaper.example%2Fdownload%2FYOUR_APP_ID%3Fid%3D", id);
        // The expiry date sent with the request comes from LinkRq.
        String replaceUrl = String.format("https://api.suolink.cn/api.htm?key=YOUR_SUOLINK_KEY&url=%s&expireDate=%s",
                encode, req.getExpireDate());
        // This callback's own id parameter hides the share argument, so id inside it is the OkHttp
        // request id.
        OkHttpUtils.get().url(replaceUrl).build().execute(new Callback<JsonResponse>() {
            @Override
            public void onResponse(JsonResponse response, int id) {
                dismissDialog();
                try {
                    Logger.d(response.getFullData());
                    // An empty full answer means no short link came back, so the generic share
                    // link is drawn instead.
                    if (!TextUtils.isEmpty(response.getFullData())) {
                        qrCodeView.setImageBitmap(
                                XQRCode.createQRCodeWithLogo(
                                        response.getFullData(),
                                        400,
                                        400,
                                        ImageUtils.getBitmap(R.mipmap.ic_launcher)
                                )
                        );
                    } else {
                        qrCodeView.setImageBitmap(
                                XQRCode.createQRCodeWithLogo(
                                        Utils.getShareLink(),
                                        400,
                                        400,
                                        ImageUtils.getBitmap(R.mipmap.ic_launcher)
                                )
                        );
                    }
                    // The popup opens after the QR code is updated, anchored on the test view.
                    new SharePopup(getContext(), findViewById(R.id.test)).showPopupWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();

                // A failed request still opens the popup, with the fallback link drawn as the QR
                // code.
                qrCodeView.setImageBitmap(
                        XQRCode.createQRCodeWithLogo(
                                Utils.getShareLink(),
                                400,
                                400,
                                ImageUtils.getBitmap(R.mipmap.ic_launcher)
                        )
                );

                new SharePopup(getContext(), findViewById(R.id.test)).showPopupWindow();
            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int id) throws Exception {
                try {
                    if (response != null) {
                        // The raw body is logged before parsing.
                        String string = response.body().string();
                        Logger.d(string);
                        return JsonResponse.getResponse(string, new boolean[]{false, true});
                    } else {
                        return null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });


    }

    /**
     * Lets anonymous callbacks reach the activity without writing ZLPreviewActivity.this.
     */
    public ZLPreviewActivity getContext() {
        return this;
    }

}
