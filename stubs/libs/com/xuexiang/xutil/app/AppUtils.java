// Stand-in for XUtil (JitPack only, not on Maven Central): facts about the running app.
package com.xuexiang.xutil.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.xuexiang.xutil.XUtil;

import java.security.MessageDigest;
import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * SHA1 of the app's signing certificate as colon-separated hex bytes ("AB:CD:..."), or "" when
     * the package has no signature.
     */
    @SuppressWarnings("deprecation")
    public static String getAppSignatureSHA1() {
        try {
            Signature[] signatures = XUtil.getContext().getPackageManager()
                    .getPackageInfo(getAppPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The app's package name. */
    public static String getAppPackageName() {
        return XUtil.getContext().getPackageName();
    }

    /** Whether the app's process is in the foreground. */
    public static boolean isAppForeground() {
        ActivityManager am = (ActivityManager) XUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(getAppPackageName())) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
