// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which is served only by JitPack, not Maven
// Central. One update check: GET the update URL through the application's IUpdateHttpService,
// read XUpdate's JSON answer
//   {"Code":0,"Msg":"","UpdateStatus":0|1|2,"VersionCode":n,"VersionName":"","ModifyContent":"",
//    "DownloadUrl":"","ApkSize":n,"ApkMd5":""}
// (UpdateStatus 0 = no update, 1 = optional, 2 = forced), compare VersionCode with the installed
// versionCode, and offer a newer version in a dialog whose "升级" button hands the download URL to
// the system (ACTION_VIEW). Everything else goes to the failure listener with a code and message.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class UpdateManager {

    /** The update information as the server sends it. */
    static class CheckResult {
        @SerializedName("Code") int code;
        @SerializedName("Msg") String msg;
        @SerializedName("UpdateStatus") int updateStatus;
        @SerializedName("VersionCode") long versionCode;
        @SerializedName("VersionName") String versionName;
        @SerializedName("ModifyContent") String modifyContent;
        @SerializedName("DownloadUrl") String downloadUrl;
        @SerializedName("ApkSize") long apkSize;
    }

    private final Context mContext;
    private final String mUrl;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    UpdateManager(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    /** Runs the check; the outcome comes on the main thread. */
    public void update() {
        IUpdateHttpService service = XUpdate.get().mHttpService;
        if (service == null) {
            fail(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set");
            return;
        }
        service.asyncGet(mUrl, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                mMainHandler.post(() -> onResult(result));
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable.getMessage()));
            }
        });
    }

    private void onResult(String json) {
        CheckResult result;
        try {
            result = new Gson().fromJson(json, CheckResult.class);
        } catch (RuntimeException e) {
            fail(UpdateError.CHECK_PARSE, "bad update information: " + e.getMessage());
            return;
        }
        if (result == null || result.code != 0) {
            fail(UpdateError.CHECK_PARSE, result == null ? "empty update information" : result.msg);
            return;
        }
        if (result.updateStatus == 0 || result.versionCode <= installedVersionCode()) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本了");
            return;
        }
        showDialog(result);
    }

    private long installedVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0));
        } catch (Exception e) {
            return 0;
        }
    }

    private void showDialog(final CheckResult result) {
        Activity activity = mContext instanceof Activity ? (Activity) mContext : XUpdate.get().mCurrentActivity;
        if (activity == null || activity.isFinishing()) {
            fail(UpdateError.CHECK_NET_REQUEST, "no activity to show the update on");
            return;
        }
        boolean forced = result.updateStatus == 2;
        String message = (result.modifyContent == null ? "" : result.modifyContent)
                + (result.apkSize > 0 ? "\n\n大小: " + result.apkSize + "KB" : "");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + result.versionName + "版本？")
                .setMessage(message)
                .setCancelable(!forced)
                .setPositiveButton("升级", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.downloadUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                });
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    /** Reports on the main thread, to the listener set by then. */
    private void fail(int code, String message) {
        mMainHandler.post(() -> XUpdate.get().mFailureListener.onFailure(new UpdateError(code, message)));
    }

    /** Settings of one check. */
    public static class Builder {
        private final Context mContext;
        private String mUrl;

        Builder(Context context) {
            mContext = context;
        }

        /** The URL of the update information. */
        public Builder updateUrl(String url) {
            mUrl = url;
            return this;
        }

        /** Runs the check. */
        public void update() {
            new UpdateManager(mContext, mUrl).update();
        }
    }
}
