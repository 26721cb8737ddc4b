package com.quavolix.cn.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.StringRes;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests through AndPermission. When the system asks for a reason first, the
 * reasons of the requested permissions are shown in a dialog before asking again; a refusal shows
 * the denied text as a toast.
 */
public class PermissionUtil {

    /**
     * One permission, or a group of them, with the reason shown to the user.
     */
    public static class Permission {
        public final String[] permissions;
        public final String rationale;

        public Permission(String[] permissions, String rationale) {
            this.permissions = permissions;
            this.rationale = rationale;
        }

        public Permission(String permission, String rationale) {
            this(new String[]{permission}, rationale);
        }
    }

    public static void askPermission(final Activity activity, Action<List<String>> granted, @StringRes final int deniedText, Permission... permissions) {
        List<String> names = new ArrayList<>();
        final StringBuilder reasons = new StringBuilder();
        for (Permission permission : permissions) {
            names.addAll(Arrays.asList(permission.permissions));
            if (reasons.length() > 0) {
                reasons.append('\n');
            }
            reasons.append(permission.rationale);
        }
        AndPermission.with(activity)
                .runtime()
                .permission(names.toArray(new String[0]))
                .rationale((context, data, executor) -> new AlertDialog.Builder(context)
                        .setMessage(reasons)
                        .setCancelable(false)
                        .setPositiveButton("去授权", (dialog, which) -> executor.execute())
                        .setNegativeButton("取消", (dialog, which) -> executor.cancel())
                        .show())
                .onGranted(granted)
                .onDenied(data -> XToastUtils.error(activity.getString(deniedText)))
                .start();
    }
}
