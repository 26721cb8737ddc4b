package com.quavolix.cn.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.FileDownloader;
import com.quavolix.cn.base.ZLGlideMediaLoader;
import com.quavolix.cn.base.livewallpaper.WallpaperCard;
import com.quavolix.cn.data.source.RetrofitClient;
import com.umeng.socialize.UMShareAPI;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.imageview.preview.ZoomMediaLoader;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xutil.XUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: starts the libraries the app uses, all on the one OkHttpClient of
 * RetrofitClient (so the server setting reaches every call), and keeps the video that the live
 * wallpaper plays.
 */
public class AppApplication extends BaseApplication {

    private static WallpaperCard currentWallpaper;

    @Override
    public void onCreate() {
        super.onCreate();
        com.blankj.utilcode.util.Utils.init(this);
        XUI.init(this);
        XUtil.init(this);
        ARouter.init(this);
        OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client);
        XUpdate.get().setIUpdateHttpService((url, callback) ->
                client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        callback.onSuccess(response.body().string());
                    }
                })).init(this);
        ZoomMediaLoader.getInstance().init(new ZLGlideMediaLoader());
        FileDownloader.setup(this);
    }

    /**
     * Starts the Umeng share and sign-in services; called once the user has agreed to the privacy
     * terms.
     */
    public void initUmeng() {
        UMShareAPI.get(this);
    }

    /**
     * The video the live wallpaper (GLWallpaperService) plays from now on.
     */
    public static void setCurrentWallpaper(WallpaperCard card) {
        currentWallpaper = card;
    }

    public static WallpaperCard getCurrentWallpaper() {
        return currentWallpaper;
    }
}
