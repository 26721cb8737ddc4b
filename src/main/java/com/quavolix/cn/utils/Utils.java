/*
 * Static helpers for an Android app, covering login gating and logout, update checks, OpenGL ES
 * 2.0/3.0 shader compilation and program linking, MD5 request signing, DES/AES decoding keyed on
 * the app's signing certificate, drawable tinting and layering, flexbox list layouts, and
 * MaterialDialog input and choice dialogs. The only shared state is one Random, used by
 * createRandom. The GL helpers chain: each compile call returns a shader handle, and a link call
 * takes a vertex and a fragment handle of the same GL version. All GL calls need a current context
 * on the calling thread. The login helpers read the current user from ZLUser and send the caller
 * to a login screen when it is null.
 */
package com.quavolix.cn.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.quavolix.cn.R;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshUserEvent;
import com.quavolix.cn.interfaces.Callback;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.quavolix.cn.utils.update.CustomUpdateFailureListener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.resource.ResUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RegexUtils;

/**
 * Every member is static, and the constructor throws, so any attempt to instantiate fails at
 * runtime.
 */
public final class Utils {

    /**
     * Shared by createRandom; because the field is public and static, any caller may replace or
     * reseed it.
     */
    public static Random random = new Random();


    public Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Guard before loading images: for an Activity it is true only while the Activity is not
     * destroyed, and for any other context it is true when the context is non-null. A null context
     * takes the else branch and gives false.
     */
    public static boolean canLoadGlide(Context context) {
        if (context instanceof Activity) {
            return !((Activity) context).isDestroyed();
        } else {
            return context != null;
        }
    }

    /**
     * Runs the listener only when ZLUser has a current user; otherwise it routes to the login
     * fragment path through ARouterUtils and never calls the listener. A null listener with a
     * logged-in user does nothing.
     */
    public static void checkLoginToken(OnLoginTokenListener onLoginTokenListener) {
        User user = ZLUser.getUser();
        if (user == null) {
            ARouterUtils.startContainerActivity("/Fragment/LOGIN", null);
        } else if (user != null) {
            if (onLoginTokenListener != null) {
                onLoginTokenListener.login();
            }
        }
    }

    /**
     * isManual reaches only the failure listener, which is installed on the global XUpdate
     * instance after the update call.
     */
    public static void checkUpdate(Context context, boolean isManual) {
        XUpdate.newBuild(context)
                .updateUrl("https://update.example/common/modifyVersion?type=1")
                .update();

        XUpdate.get().setOnUpdateFailureListener(new CustomUpdateFailureListener(isManual));
    }

    /**
     * Reads a raw resource as shader source, adding '\n' after each line because readLine strips
     * line ends; without it, directive lines such as #version would run into the next line. It
     * then creates and compiles a shader of the given type, e.g. GLES20.GL_VERTEX_SHADER. Returns
     * 0 if reading fails, and throws if no shader object can be created or compilation fails.
     */
    public static int compileShaderResourceGLES20(@NonNull Context context, int type, int shaderRes) throws RuntimeException {
        String shaderSource;
        InputStream inputStream = context.getResources()
                .openRawResource(shaderRes);
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));
        StringBuilder shaderSourceBuilder = new StringBuilder();
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                shaderSourceBuilder.append(line)
                        .append('\n');
            }
            shaderSource = shaderSourceBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A result of 0 means no shader object was made, for example because no GL context is
        // current on this thread.
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            throw new RuntimeException("Failed to create shader");
        }

        GLES20.glShaderSource(shader, shaderSource);
        GLES20.glCompileShader(shader);

        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // compiled[0] is GL_FALSE (0) on failure; the info log is read before the shader is
        // deleted, since the log belongs to that shader object.
        if (compiled[0] == 0) {
            String error;
            error = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException(error);
        }

        return shader;
    }


    /**
     * Same steps as compileShaderResourceGLES20, using the GLES30 bindings, with the same return
     * and failure rules.
     */
    public static int compileShaderResourceGLES30(@NonNull Context context, int type, int shaderRes) throws RuntimeException {
        String shaderSource;
        InputStream inputStream = context.getResources()
                .openRawResource(shaderRes);
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));
        StringBuilder shaderSourceBuilder = new StringBuilder();
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                shaderSourceBuilder.append(line)
                        .append('\n');
            }
            shaderSource = shaderSourceBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int shader = GLES30.glCreateShader(type);
        if (shader == 0) {
            throw new RuntimeException("Failed to create shader");
        }

        GLES30.glShaderSource(shader, shaderSource);
        GLES30.glCompileShader(shader);

        int[] compiled = new int[1];
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String error;
            error = GLES30.glGetShaderInfoLog(shader);
            GLES30.glDeleteShader(shader);
            throw new RuntimeException(error);
        }

        return shader;
    }

    /**
     * Splits src on '#' and returns true when tar contains any piece; e.g. src "cat#dog" and tar
     * "hotdog" give true through "dog". Returns false when MyStringUtils.checkArgs rejects the
     * arguments. An empty piece, as from "a##b", matches any tar, since contains("") is true.
     */
    public static boolean container(String src, String tar) {
        if (MyStringUtils.checkArgs(new String[]{src, tar})) {
            for (String j : src.split("#")) {
                if (tar.contains(j)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Guesses a file name from the URL with URLUtil and places it in the same external-storage
     * folder that getSavePath returns.
     */
    public static String crateSavePath(String url) {
        String fileName = URLUtil.guessFileName(url, null, null);
        Logger.d("crateSavePath:" + fileName);
        return PathUtils.getExternalStoragePath() + "/A图之途/" + fileName;
    }

    /**
     * Builds a two-layer separator background: layer 0 is a left-to-right gradient from start to
     * end, and layer 1 is a solid fill painted over it. Insetting layer 1 lets a strip of gradient
     * show through: with isVertical, inset pixels at the top; otherwise, inset pixels at the
     * bottom. E.g. inset 2 with isVertical false leaves a 2 px gradient line under the fill.
     */
    public static LayerDrawable createItemSeparatorGradientBg(
            @ColorInt int start, @ColorInt int end,
            @ColorInt int fill, int inset,
            boolean isVertical) {
        GradientDrawable dividerGradientDrawable = new GradientDrawable();
        dividerGradientDrawable.setColors(new int[]{start, end});
        dividerGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        dividerGradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        ShapeDrawable backDrawable = new ShapeDrawable();
        backDrawable.getPaint().setStyle(Paint.Style.FILL);
        backDrawable.getPaint().setColor(fill);
        Drawable[] drawables = new Drawable[2];
        drawables[0] = dividerGradientDrawable;
        drawables[1] = backDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setLayerInset(1,
                0,
                isVertical ? inset : 0,
                0,
                isVertical ? 0 : inset);
        return layerDrawable;
    }

    /**
     * Gives a value in the inclusive range: nextInt(max - min + 1) yields 0..max-min, which is
     * then shifted by min. E.g. min 3, max 5 calls nextInt(3) and returns 3, 4 or 5. It throws
     * IllegalArgumentException when max < min, or when the span overflows int, because the bound
     * is then not positive.
     */
    public static int createRandom(int min, int max) {
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Builds a timestamped .jpg path; two calls within the same second give the same path, because
     * generateFileName only resolves to the second.
     */
    public static String createRandomPath() {
        // 图片结果路径
        return PathUtils.getExternalStoragePath() + "/AmeetYou/" + generateFileName() + ".jpg";
    }

    /**
     * Signs request parameters: entries are sorted by key, each non-empty value is appended as
     * key=value&, the fixed key entry is added, and the whole string is hashed to an MD5 hex
     * string. E.g. {b=2, a=1, c=""} becomes "a=1&b=2&key=…" before hashing, and c is dropped. A
     * null key makes the sort throw NullPointerException.
     */
    public static String createSign(Map<String, String> map) {
        List<Map.Entry<String, String>> list = new ArrayList<>(map.entrySet());
        // String.compareTo orders by UTF-16 code units, so uppercase keys sort before lowercase
        // ones: "Z" comes before "a".
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {

            public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
                int ret = entry1.getKey().toString().compareTo(entry2.getKey());
                return ret;
            }

        });

        StringBuilder str = new StringBuilder();
        for (Map.Entry<String, String> entity : list) {
            if (entity.getKey() == null && entity.getKey() == "") {
                continue;
            }
            String key = entity.getKey();
            String value = entity.getValue();
            // A null or empty value skips the whole pair, key included.
            if (!TextUtils.isEmpty(value)) {
                str.append(key + "=" + value + "&");
            }
        }
        // The key entry always comes last and is appended even when no pair was added.
        str.append("key=SIGN_KEY_PLACEHOLDER");
        return EncryptUtils.encryptMD5ToString(str.toString());
    }


    /**
     * Takes a frame chosen by the retriever (a time of -1 lets it pick a representative one) and
     * shrinks it so the longer side is at most 512 px, keeping the aspect ratio. Returns null when
     * the source can't be read or no frame comes back. The retriever is released on every path.
     */
    public static Bitmap createVideoThumbnailFromUri(@NonNull Context context, @NonNull Uri videoUri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(context, videoUri);
            bitmap = mmr.getFrameAtTime(-1);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) return null;
        int originWidth = bitmap.getWidth();

        int originHeight = bitmap.getHeight();

        if (originWidth <= 512 && originHeight <= 512) {
            return bitmap;
        }

        int max = Math.max(originWidth, originHeight);

        // Scale so the longer side becomes 512; e.g. 1920x1080 gives ratio 512/1920 and yields
        // 512x288.
        float ratio = 512f / max;
        int width = Math.round(ratio * originWidth);
        int height = Math.round(ratio * originHeight);

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }


    public static void debug(@NonNull String tag, @NonNull String text) {
    }

    /**
     * 解码
     */
    public static String decrypt(String str) {
        // Builds a DES key from the first four colon-separated hex pairs of the signing
        // certificate's SHA-1, which is 8 ASCII bytes, the length DES needs. Results therefore
        // depend on the certificate that signed the APK. Any failure, including a digest with
        // fewer than four pairs, is printed and yields an empty string.
        try {
            String data = AppUtils.getAppSignatureSHA1();
            String[] datas = data.split(":");
            String key = datas[0] + datas[1] + datas[2] + datas[3];
            byte[] bt = EncryptUtils.decryptHexStringDES(str, key.getBytes(), "DES", null);
            return new String(bt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decryptUUID() {
        // The key is the first five hex pairs of the signing SHA-1 followed by the Android ID, the
        // same derivation encryptUUID uses, so it differs per device and per signing certificate.
        String data = AppUtils.getAppSignatureSHA1();
        String[] datas = data.split(":");
        String key = datas[0] + datas[1] + datas[2] + datas[3] + datas[4] + DeviceUtils.getAndroidID();
        byte[] bt = EncryptUtils.decryptHexStringDES("", key.getBytes(), "DES", null);
        Logger.d("解密后:" + new String(bt));
        return new String(bt);
    }

    /**
     * Returns "" for null or empty input and returns anything starting with "http" unchanged.
     * Other input is treated as AES-encrypted hex, and the AES key is itself obtained by passing a
     * stored ciphertext through decrypt, so it also depends on the signing certificate.
     */
    public static String decryptUrl(String origin, boolean force) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }

        if (origin.startsWith("http")) {
            return origin;
        }

        byte[] result = EncryptUtils.decryptHexStringAES(origin,
                Utils.decrypt("CBB195E798C93D64E5A300CFB01819747128DFDB7D4C5693").getBytes(),
                "AES",
                null);
        return new String(result);
    }

    public static String decryptUrl(String path) {
        return decryptUrl(path, false);
    }

    /**
     * 加密
     */
    public static String encryptUUID(String str) {
        // Encrypts str with DES under the same per-device key as decryptUUID and returns hex, so
        // only the same app signature on the same device rebuilds that key.
        String data = AppUtils.getAppSignatureSHA1();
        String[] datas = data.split(":");
        String key = datas[0] + datas[1] + datas[2] + datas[3] + datas[4] + DeviceUtils.getAndroidID();
        return EncryptUtils.encryptDES2HexString(str.getBytes(), key.getBytes(), "DES", null);
    }

    /**
     * Factory for data-bound RecyclerView layouts. Each create() call builds a new flexbox manager
     * with the same setup as getFlexboxLayoutManager: items run left to right, wrap onto new lines
     * and pack at the start.
     */
    public static LayoutManagers.LayoutManagerFactory flexbox() {
        return new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                return layoutManager;
            }
        };
    }

    /**
     * java.sql.Date subclasses java.util.Date and holds the full millisecond value, so hours,
     * minutes and seconds are still formatted, joined by hyphens.
     */
    public static String generateFileName() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        return formatter.format(new Date(System.currentTimeMillis())).replace(" ", "");
    }

    /**
     * Resolves a color attribute from the context's theme and falls back to the defColor resource
     * when the attribute is unset. The TypedArray is recycled before returning because it comes
     * from a shared pool.
     */
    @ColorInt
    public static int getColorByAttr(Context context, @AttrRes int attrRes, @ColorRes int defColor) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attrRes});
        int color = ta.getColor(0, context.getResources().getColor(defColor));
        ta.recycle();
        return color;
    }

    /**
     * Same theme lookup for a drawable; returns null when the theme does not define the attribute.
     */
    public static Drawable getDrawableByAttr(Context context, @AttrRes int attrRes) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attrRes});
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        return drawable;
    }

    public static FlexboxLayoutManager getFlexboxLayoutManager(Context mContext) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }

    /**
     * Image picker bound to the fragment: 1 to 8 images, multiple selection, a camera entry,
     * preview, compression on and cropping off. The model is returned unstarted, so callers can
     * chain further options before starting it.
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(8)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .isPreviewEggs(true);
    }

    /**
     * The folder crateSavePath writes into, with a trailing slash.
     */
    public static String getSavePath() {
        return PathUtils.getExternalStoragePath() + "/A图之途/";
    }

    /**
     * Builds the share link from the current user's UUID; this throws NullPointerException when no
     * user is logged in, so call it only after a login check.
     */
    public static String getShareLink() {
        return String.format("http://share.example/download/cab0680aa9ea97ca?id=%s", ZLUser.getUser().UUID);
    }

    /**
     * Gives 32 hex characters: the 36-character random UUID string with its four hyphens removed.
     */
    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        String uidStr = uuid.toString();
        return uidStr.replaceAll("-", "");
    }

    /**
     * Treats url as a fully qualified fragment class name, not a web address. Class.forName checks
     * that the class exists, and its canonical name goes to ContainerActivity under the "fragment"
     * extra. Unknown names are printed and ignored; null or empty input does nothing.
     */
    public static void handleJumpUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
            intent.putExtra("fragment", Class.forName(url).getCanonicalName());
            ActivityUtils.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied; a resId of 0 or
     * less returns null without calling the inflater.
     */
    public static View inflate(Context context, int resId) {
        if (resId <= 0) {
            return null;
        }
        return LayoutInflater.from(context).inflate(resId, null);
    }

    /**
     * Reaches the hidden AppOpsManager.checkOpNoThrow through reflection, for this app's uid and
     * package. A result of 0 (MODE_ALLOWED) means allowed. Any reflection or invocation failure is
     * logged and returns false, so unsupported devices read as not allowed.
     */
    public static boolean isAllowed() {
        AppOpsManager aom = (AppOpsManager) XUI.getContext().getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = aom.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int invoke = (int) method.invoke(aom, 10021, android.os.Process.myUid(), AppUtils.getAppPackageName());
            return invoke == 0;
        } catch (Exception e) {
            Logger.d("not support");
            return false;
        }
    }

    /**
     * Hit test based on getX/getY, which are relative to the parent, so x and y must be in parent
     * coordinates; points on the edges count as inside. Because it uses the measured size, an
     * unmeasured view only matches its exact top-left point.
     */
    public static boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int left = (int) view.getX();
        int top = (int) view.getY();
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Opens the link through a browser chooser. FLAG_ACTIVITY_NEW_TASK is set on the chooser,
     * which is the intent actually started, because XUtil.getContext() may not be an Activity.
     */
    public static void jump2Browser(String data) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(MyStringUtils.pevHttpStr(data));
        intent.setData(uri);
        Intent intent2 = Intent.createChooser(intent, "请选择浏览器");
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XUtil.getContext().startActivity(intent2);
    }

    /**
     * Attaches both shaders to a new program and links it. If linking fails, it deletes the
     * program and throws with the program info log; it also throws if no program object can be
     * created. The shaders stay attached and are not deleted, so the caller still owns them.
     */
    public static int linkProgramGLES20(int vertexShader, int fragShader) throws RuntimeException {
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            throw new RuntimeException("Failed to create program");
        }

        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragShader);
        GLES20.glLinkProgram(program);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String error;
            error = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException(error);
        }

        return program;
    }

    /**
     * GLES30 counterpart of linkProgramGLES20, with the same rules.
     */
    public static int linkProgramGLES30(int vertexShader, int fragShader) throws RuntimeException {
        int program = GLES30.glCreateProgram();
        if (program == 0) {
            throw new RuntimeException("Failed to create program");
        }

        GLES30.glAttachShader(program, vertexShader);
        GLES30.glAttachShader(program, fragShader);
        GLES30.glLinkProgram(program);

        int[] linkStatus = new int[1];
        GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            String error;
            error = GLES30.glGetProgramInfoLog(program);
            GLES30.glDeleteProgram(program);
            throw new RuntimeException(error);
        }

        return program;
    }

    /**
     * Posting the event only after logout means any subscriber that reads ZLUser on receiving it
     * finds the user already cleared.
     */
    public static void logout() {
        ZLUser.getCurrentUser().logout();
        RxBus.getDefault().post(new RefreshUserEvent());
    }

    /**
     * Keeps count/2 characters from each end around "..."; e.g. "abcdefghij" with count 4 or with
     * count 5 both give "ab...ij". The result can therefore be up to count + 3 characters long.
     * Null and empty text give "", and text no longer than count is returned as it is.
     */
    public static String middleEllipsis(String text, int count) {
        if (text == null || text.length() <= 0) {
            return "";
        }
        if (text.length() <= count) {
            return text;
        }

        try {
            int strCount = count / 2;
            //截取最后部分
            String subString = text.substring(text.length() - strCount);
            subString = String.format("%s...%s", text.substring(0, strCount), subString);
            return subString;
        } catch (Exception e) {
            e.printStackTrace();
            return text.substring(0, count);
        }
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, padding each time part to two
     * digits, and adds a day prefix only when days > 0. E.g. 90061 gives "1天，01:01:01", and 3725
     * gives "01:02:05".
     */
    public static String secondToTime(long second) {

        long days = second / 86400;            //转换天数

        second = second % 86400;            //剩余秒数

        long hours = second / 3600;            //转换小时

        second = second % 3600;                //剩余秒数

        long minutes = second / 60;            //转换分钟

        second = second % 60;
        if (0 < days)
            return days + "天，" + (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (second < 10 ? "0" : "") + second;
        else
            return (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (second < 10 ? "0" : "") + second;
    }

    /**
     * Renders the view into a bitmap and previews it in a dialog; tapping the image closes the
     * dialog. The positive button renders the view a second time, so the saved JPEG reflects the
     * view as it is at the moment of the tap. The view must already be laid out.
     */
    public static void showCaptureBitmap(View view) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(view.getContext())
                .customView(R.layout.dialog_drawable_utils_createfromview, true)
                .positiveText("保存分享")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    //保存图片到相册
                    ImageUtils.save2Album(DrawableUtils.createBitmapFromView(view), Bitmap.CompressFormat.JPEG);
                    XToastUtils.success("保存成功");
                })
                .title("截图结果").build();
        ImageView imageView = (ImageView) materialDialog.findViewById(R.id.createFromViewDisplay);
        imageView.setImageBitmap(DrawableUtils.createBitmapFromView(view));
        imageView.setOnClickListener(v -> materialDialog.dismiss());
        materialDialog.show();
    }

    /**
     * Numeric dialog on the current activity that accepts 1 to 5 characters. On confirm, input
     * that passes the regex goes to callback with index 0, and anything else shows an error toast;
     * e.g. "3" and "3.5" pass, while "3.55" does not. The input listener is empty, so checking
     * happens only on confirm.
     */
    public static void showInputDecimalDialog(String title, String defaultInput, Callback callback) {
        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title(title)
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input(ResUtils.getString(R.string.hint_please_input_positive_integer), defaultInput,
                        false, (dialog, input) -> {
                        })
                .inputRange(1, 5)
                .positiveText(R.string.lab_confirm)
                .negativeText(R.string.lab_cancel)
                .onPositive((dialog, which) -> {
                    String result = dialog.getInputEditText().getText().toString();
                    if (RegexUtils.isMatch("^[0-9]+(.[0-9]{1})?$", result)) {

                        //callback ...
                        if (callback != null) {
                            callback.onResult(result, 0);
                        }
                    } else {
                        XToastUtils.error("请输入正实数,小数保留一位数");
                    }
                })
                .b(false)
                .show();
    }

    /**
     * Free-text form: 1 to 512 characters with no format check; on confirm the text goes to
     * callback with index 0.
     */
    public static void showInputDialog(String title, String defaultInput, Callback callback) {
        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(ResUtils.getString(R.string.hint_please_input_positive), defaultInput,
                        false, (dialog, input) -> {
                        })
                .inputRange(1, 512)
                .positiveText(R.string.lab_confirm)
                .negativeText(R.string.lab_cancel)
                .onPositive((dialog, which) -> {
                    String result = dialog.getInputEditText().getText().toString();
                    //callback ...
                    if (callback != null) {
                        callback.onResult(result, 0);
                    }
                })
                .b(false)
                .show();
    }

    /**
     * Whole-number form with at most 5 characters: the regex takes one or more digits, so "42" and
     * "0" pass and "4.2" shows the error toast.
     */
    public static void showInputNumberDialog(String title, String defaultInput, Callback callback) {
        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title(title)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(ResUtils.getString(R.string.hint_please_input_positive_integer), defaultInput,
                        false, (dialog, input) -> {
                        })
                .inputRange(1, 5)
                .positiveText(R.string.lab_confirm)
                .negativeText(R.string.lab_cancel)
                .onPositive((dialog, which) -> {
                    String result = dialog.getInputEditText().getText().toString();
                    if (RegexUtils.isMatch("^[0-9]\\d*$", result)) {

                        //callback ...
                        if (callback != null) {
                            callback.onResult(result, 0);
                        }
                    } else {
                        XToastUtils.error("请输入正整数");
                    }
                })
                .b(false)
                .show();
    }

    /**
     * Single-choice list that preselects the first item equal to defSelect by TextUtils.equals, or
     * index 0 when none matches or defSelect is null. Each tap reports the text and index to
     * callback at once, and returning true keeps that selection. Null or empty items show no
     * dialog.
     */
    public static void showItemsDialog(String title, CharSequence[] items, CharSequence defSelect, Callback callback) {
        if (items == null || items.length == 0) {
            return;
        }

        int selectIndex = 0;
        for (int i = 0; i < items.length; i++) {
            if (TextUtils.equals(defSelect, items[i])) {
                selectIndex = i;
                break;
            }
        }

        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title(title)
                .items(items).
                itemsCallbackSingleChoice(selectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        //callback ...
                        if (callback != null) {
                            callback.onResult(text, which);
                        }
                        return true;
                    }
                }).positiveText(R.string.lab_choice)
                .negativeText(R.string.lab_cancel)
                .show();
    }

    /**
     * Does nothing if model or goal is null. With no current user it opens LoginFragment instead
     * and drops bundle; otherwise it opens goal by canonical name through the view model.
     */
    public static void startFragmentIfLogin(BaseViewModel model, Class goal, Bundle bundle) {
        if (model != null && goal != null) {
            if (ZLUser.getUser() == null) {
                model.startContainerActivity(LoginFragment.class.getCanonicalName());
                return;
            }
            model.startContainerActivity(goal.getCanonicalName(), bundle);
        }
    }


    /**
     * mutate() comes first so the tint does not spread to other drawables that share the same
     * constant state, such as the same resource loaded elsewhere. SRC_IN keeps the drawable's
     * alpha shape and replaces its colors with the tint. Callers must use the returned wrapper in
     * place of the drawable they passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        if (drawable == null) {
            return null;
        }

        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, colors);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        return wrappedDrawable;
    }

    /**
     * Single-color form of the method above, with the same mutate and SRC_IN behavior.
     */
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }

        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
        return wrappedDrawable;
    }


    /**
     * Maps null or empty lists to the shared immutable empty list and returns other lists as
     * given, so callers can iterate without a null check; an empty result can't be modified.
     */
    public static <T> List<T> transform(List<T> list) {
        return (list != null && list.size() > 0) ? list : Collections.emptyList();
    }

    /**
     * Callback that checkLoginToken runs only when a user is present.
     */
    public interface OnLoginTokenListener {
        void login();
    }

}
