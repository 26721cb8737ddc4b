/*
 * Holds app-wide constants: intent and bundle key names, query suffixes for image and video URLs,
 * activity request codes, server and download URL templates, keys and identifiers, plus two
 * cache-directory paths read from the running application when the class is first initialized.
 */
package com.quavolix.cn.app;

import me.goldze.mvvmhabit.base.BaseApplication;

public class GlobalConfig {
    public static final String PID_KEY = "pid";
    public static final String INDEX_KEY = "index";
    public static final String NICKNAME_KEY = "nickname";
    public static final String TYPE_KEY = "type";
    public static final String JSON_KEY = "json";
    public static final String TITLE_KEY = "title";
    /**
     * Each suffix starts with '?', so it can only be appended to a URL that has no query string
     * yet.
     */
    public static final String THUMBNAIL_IMAGE_SUFFIX = "?imageMogr2/thumbnail/480x360/quality/95/v";
    public static final String PREVIEW_IMAGE_SUFFIX = "?imageView2/0/q/30";
    public static final String VIDEO_FRAME_SUFFIX = "?vframe/jpg/offset/0";
    public static final String BOTTOM_PANEL_HIDER_KEY = "HIDER_BOTTOM_PANEL";
    public static final String OPTIONS_KEY = "options";
    public static final String SLIDE_WALLPAPER_KEY = "slideWallpaper";
    public static final String DATA_VIDEO_KEY = "DATA_VIDEO";
    public static final String GUIDE_IMAGE_PREVIEW_KEY = "GUIDE_IMAGE_PREVIEW";

    /**
     * These are distinct request codes, each named after its own value, that keep activity results
     * apart.
     */
    public static final int REQUEST_CODE_5004 = 5004;
    public static final int REQUEST_CODE_5005 = 5005;
    public static final int REQUEST_CODE_5006 = 5006;
    public static final int REQUEST_CODE_5007 = 5007;
    public static final int REQUEST_CODE_5008 = 5008;
    public static final int REQUEST_CODE_5009 = 5009;
    public static final int REQUEST_CODE_6001 = 6001;
    /**
     * Takes two String.format arguments, the url value then the expireDate value, which are
     * inserted as-is without encoding.
     */
    public static final String IMAGE_SHORT_LINK_TEMPLATE = "http://api.suolink.cn/api.htm?key=YOUR_SUOLINK_KEY&url=%s&expireDate=%s";
    public static final String ENCODED_DOWNLOAD_URL_PREFIX = "http%3A%2F%2Fimg.appsite.example%2Fdownload%2Fcab0680aa9ea97ca%3Fid%3D";
    /**
     * Takes one String.format argument, the id placed after 'id='.
     */
    public static final String DOWNLOAD_URL_TEMPLATE = "http://img.appsite.example/download/cab0680aa9ea97ca?id=%s";
    public static final String SERVER_BASE_URL = "https://web.appsite.example/";

    public static final String SAMPLE_CODE = "123456";
    public static final String SECRET_HEX_1 = "D85148793285D8D1074490B1EBD5ACF104AA33E80F3785B0E90945FBBED3AE61AA62102BFFECC77F07BDEFE99AE26921";
    public static final String SECRET_HEX_2 = "FB3CE467D4794E40EA4FC88C0FD61810863544D96206D819F105EE6DC2860D6C01B2E8BCB985F847E2FC926D3D4F7519";
    public static final String BUCKET_NAME = "zl-imag";
    public static final String SECRET_HEX_3 = "CB05D57E5449CAB8DD23AB587E569B5471CAA5563EB1FD99";
    public static final String DOMAIN_NAME = "appsite.example";
    public static final String MODIFY_VERSION_URL = "https://web.appsite.example/common/modifyVersion?type=1";
    public static final String FILE_PROVIDER_AUTHORITY = "com.quavolix.cn.fileprovider";
    public static final String API_SECRET_KEY = "YOUR_API_SECRET";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String PARAM_KEY = "param";

    /**
     * Read once during class initialization, so BaseApplication.getInstance() must already return
     * the application by then; reading one of the static final String constants above does not
     * trigger this, because such constants are inlined at compile time.
     */
    public static String cacheDir = BaseApplication.getInstance().getCacheDir().getAbsolutePath();
    /**
     * Static fields initialize in textual order, so this must stay below cacheDir; it is computed
     * once and does not follow later assignments to cacheDir.
     */
    public static String cacheDirWithSlash = cacheDir + "/";


    public static final String ID_KEY = "id";
    public static final String UID_KEY = "uid";
}
