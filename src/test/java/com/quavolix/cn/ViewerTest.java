/*
 * Robolectric tests that drive the app's full-screen picture viewer and album page through real
 * taps, then check both the screen and the server's state through api calls. Before each test,
 * setUp installs Gallery as the media store, so downloads and poster saves land in buffers the
 * tests can count. openViewer and openAlbum walk from startApp to those screens and wait at each
 * step. The view helpers search the window's tree depth-first. vm and albumVM reach the
 * data-binding view models behind each screen.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.databinding.ActivitySnapPreviewBinding;
import com.quavolix.cn.databinding.AdapterPictureItemBinding;
import com.quavolix.cn.databinding.AdapterWallpaperImageItemBinding;
import com.quavolix.cn.databinding.FragmentPictureListBinding;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.activity.ZLSnapPreviewActivity;
import com.quavolix.cn.ui.activity.vm.SnapPreviewVM;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.ui.fragment.common.vm.PictureListVM;
import com.quavolix.cn.ui.fragment.home.page.RecommendFragment;
import com.quavolix.cn.ui.fragment.home.page.WallpaperFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The full-screen picture viewer, what is done from it, and an album's picture page. */
public class ViewerTest extends AppTest {
    /**
     * The number used by most tests to log in; openAlbum logs in a different number for its fan,
     * so this user's own collections stay untouched.
     */
    static final String PHONE = "13800138000";
    /**
     * The quoted progress text that levelTasks' JSON holds after one counted download; the
     * refused-download test looks for "5/0" instead.
     */
    static final String ONE_DOWNLOAD = "\"5/1\"";
    /**
     * setUp recreates this before each test, so pictures.size() counts only the current test's
     * saves.
     */
    Gallery gallery;

    @Before
    public void setUp() {
        // The provider info carries the media authority; attachInfo runs before registration so
        // that getContext() in insert is already the application.
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        gallery = new Gallery();
        gallery.attachInfo(RuntimeEnvironment.getApplication(), media);
        // From here on, content resolver calls for the media authority reach this Gallery instead
        // of Robolectric's store.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
    }

    /**
     * The device's gallery (media store), keeping each picture saved to it. Robolectric's own store
     * refuses the MIME type "image/*" that utilcode's save2Album gives and Android 10 (the app's
     * target) took, and its files don't close under JDK 17 unless java.io is opened to it.
     */
    static class Gallery extends ContentProvider {
        /**
         * Holds one buffer per insert, in insert order; the picture with id k is at index k-1.
         */
        final List<ByteArrayOutputStream> pictures = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }

        /**
         * Appends a buffer and appends the new count to the URI as its id, so the first insert
         * returns ".../1". It registers the buffer as that URI's output stream, so bytes later
         * written through the resolver land in the buffer.
         */
        @Override public Uri insert(Uri u, ContentValues v) {
            pictures.add(new ByteArrayOutputStream());
            Uri uri = ContentUris.withAppendedId(u, pictures.size());
            shadowOf(getContext().getContentResolver()).registerOutputStream(uri, pictures.get(pictures.size() - 1));
            return uri;
        }
    }

    /** Opens the app, taps the n-th wallpaper of Home "最新" and returns the viewer. */
    static ZLSnapPreviewActivity openViewer(int n) {
        // The "最新" tab is clicked only after waitUntil sees it, because the home page fills in
        // asynchronously.
        MainActivity main = startApp();
        waitUntil(() -> byText(main.getWindow().getDecorView(), "最新") != null);
        HomeTest.click(main.getWindow().getDecorView(), "最新");
        // The one-element array lets the lambda hand the found cell back out, since a lambda can
        // only read effectively final locals.
        View[] cell = new View[1];
        // This polls until the wallpaper list holds more than n cells; cell returns null until
        // then.
        waitUntil(() -> (cell[0] = cell(HomeTest.find(main.getSupportFragmentManager(), WallpaperFragment.class).getView(),
                AdapterWallpaperImageItemBinding.class, n)) != null);
        HomeTest.tap(cell[0]);
        ZLSnapPreviewActivity viewer = next(main, ZLSnapPreviewActivity.class);
        // A "/" in the screen's texts means the page counter, such as "2/20", has been drawn.
        waitUntil(() -> texts(viewer.getWindow().getDecorView()).toString().contains("/"));
        return viewer;
    }

    /**
     * Opens the app, Discover through the Home menu, and the album "夏日时光" from Discover's album
     * ranking, where a collect by another user has put it first.
     */
    static ContainerActivity openAlbum() {
        // The fan logs in by SMS with its own number. Its request with "mid" "5" and "type" "2" is
        // the collect that lifts the album in the ranking.
        User fan = new Gson().fromJson(api("appUser/smsLogin", null, "phone", "13900139000", "code", "123456").get("data"), User.class);
        api("appHome/favoritePictures", fan, "mid", "5", "type", "2");
        MainActivity main = startApp();
        View[] view = new View[1];
        // RecommendFragment's view is null until the fragment is created, so the null check comes
        // first and then the text is looked for.
        waitUntil(() -> (view[0] = HomeTest.find(main.getSupportFragmentManager(), RecommendFragment.class).getView()) != null
                && HomeTest.withText(view[0], "发现") != null);
        HomeTest.click(view[0], "发现");
        ContainerActivity discover = next(main, ContainerActivity.class);
        waitUntil(() -> (view[0] = byText(discover.getWindow().getDecorView(), "标题:夏日时光")) != null);
        // byText matched only a prefix, so the view's full text is read back and passed on to
        // click.
        HomeTest.click(discover.getWindow().getDecorView(), ((TextView) view[0]).getText().toString());
        ContainerActivity page = next(discover, ContainerActivity.class);
        waitUntil(() -> byText(page.getWindow().getDecorView(), "清纯写真") != null);
        return page;
    }

    /**
     * The content frame's first child is the root of the data-bound layout. Casting its binding
     * gives the album page's view model; any other layout there fails the cast.
     */
    static PictureListVM albumVM(Activity page) {
        return ((FragmentPictureListBinding) DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
    }

    /**
     * This finds the viewer's view model the same way albumVM does, through the binding on the
     * content frame's first child.
     */
    static SnapPreviewVM vm(Activity viewer) {
        return ((ActivitySnapPreviewBinding) DataBindingUtil.getBinding(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0))).getVm();
    }

    /** The n-th list cell of the binding type under the root, or null. */
    static View cell(View root, Class<?> binding, int n) {
        List<View> cells = new ArrayList<>();
        // DataBindingUtil.getBinding gives null for views without a binding, and isInstance
        // rejects null. Only the root view of each bound layout is counted.
        find(root, v -> binding.isInstance(DataBindingUtil.getBinding(v)), cells);
        // n is zero-based, so n = 1 needs at least two cells. Returning null rather than throwing
        // lets waitUntil keep polling.
        return cells.size() > n ? cells.get(n) : null;
    }

    static View byText(View root, String text) {
        // This matches by prefix, so "标题:夏日时光" also finds a longer title. Of several matches, the
        // first in tree order wins.
        return first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text));
    }

    static View byDesc(View root, String desc) {
        // String.valueOf turns a missing description into "null", so views without one are
        // compared instead of throwing.
        return first(root, v -> desc.equals(String.valueOf(v.getContentDescription())));
    }

    static View first(View root, java.util.function.Predicate<View> test) {
        List<View> found = new ArrayList<>();
        find(root, test, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The search is pre-order: a parent is added before its children, which sets the order that
     * cell and first depend on. A null root adds nothing.
     */
    static void find(View root, java.util.function.Predicate<View> test, List<View> out) {
        if (root == null) return;
        if (test.test(root)) out.add(root);
        // The instanceof test sits in the loop condition, so a leaf view runs no iterations.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), test, out);
        }
    }

    static void tap(Activity a, String desc) {
        // If no view carries the description, byDesc gives null and the test fails with a
        // NullPointerException.
        byDesc(a.getWindow().getDecorView(), desc).performClick();
    }

    static void touch(Activity a) {
        // Only a down event at (10, 10) is sent, through the decor view so it reaches the window's
        // whole tree. The tests use it to end the guide and to start a new gold round.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /** The fragment that the next started ContainerActivity shows, or null. */
    static String startedFragment() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes one. This is why callers clear the queue first and check after every tap.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra("fragment");
    }

    /** The ids of the listed pictures or albums that have the flag set (all with null). */
    static String flagged(JsonElement data, String flag) {
        StringBuilder ids = new StringBuilder();
        // The list comes either as a bare array or as an object with a nested "data" array.
        for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("data")) {
            // A null flag takes every element. Otherwise an element whose object lacks the flag
            // fails on get(flag).
            if (flag == null || e.getAsJsonObject().get(flag).getAsBoolean()) ids.append(' ').append(e.getAsJsonObject().get("id").getAsString());
        }
        // The ids are joined with spaces and the leading one is trimmed. For example, ids 504 and
        // 505, both flagged, give "504 505"; no matches give "".
        return ids.toString().trim();
    }

    static String gold(User user) {
        return api("appUser/selectBaseUserInfo", user).getAsJsonObject("data").get("gold").getAsString();
    }

    static String levelTasks(User user) {
        // The whole response becomes one JSON string, so callers check for fragments such as
        // "\"5/1\"" with contains.
        return api("userLevel/selectHierarchicalTaskList", user).toString();
    }

    /** The resource of the icon in the middle of the gold ring, or 0. */
    static int ringIcon(View ring) {
        try {
            // getDeclaredField looks only at the ring's runtime class, not its superclasses, so
            // the field must be declared there.
            Field icon = ring.getClass().getDeclaredField("icon");
            icon.setAccessible(true);
            // Robolectric's drawable shadow records the resource the drawable was created from,
            // which is compared with R.mipmap values.
            return icon.get(ring) == null ? 0 : shadowOf((android.graphics.drawable.Drawable) icon.get(ring)).getCreatedFromResId();
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access fails the test instead of reading as "no icon".
            throw new AssertionError(e);
        }
    }

    @Test
    public void tappedWallpaperOpensTheViewerAtItAndPagesOnFromTheServer() {
        // Index 1 is the second wallpaper, so the counter is expected to read "2/20".
        ZLSnapPreviewActivity viewer = openViewer(1);
        View root = viewer.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("2/20"));
        assertTrue(texts(root).contains("上下滑动切换图片"));
        for (String button : new String[]{"分享", "设为壁纸", "菜单"}) {
            assertNotNull(button, ((ImageView) byDesc(root, button)).getDrawable());
        }
        // the first touch ends the guide for good
        touch(viewer);
        assertFalse(texts(root).contains("上下滑动切换图片"));
        assertTrue(SPUtils.getInstance().getBoolean("GUIDE_IMAGE_PREVIEW"));
        // the arrow hides the bottom panel, and the choice is kept
        viewer.findViewById(R.id.toggle).performClick();
        // 500 ms of scheduler time lets the hide take effect before visibility is read.
        advance(500);
        assertEquals(View.GONE, viewer.findViewById(R.id.bottomPanel).getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL"));
        // scrolling to the end loads the next page from the server
        RecyclerView list = viewer.getRecyclerView();
        // One long scroll reaches the end of the list. The total in the counter then grows from 20
        // to 22 once the next page arrives.
        list.scrollBy(0, 100000);
        waitUntil(() -> texts(root).toString().contains("/22"));
        // a tap on the picture closes the viewer
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        waitUntil(viewer::isFinishing);
    }

    @Test
    public void likeShowsOnTheIconAndOnTheServer() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "喜欢");
        waitUntil(() -> vm(viewer).likeIcon.get() == R.mipmap.ic_like_01);
        // Index 0 opens picture 504, so after the like it must be the only one flagged "good" in
        // the newest-pictures list.
        assertEquals("504", flagged(api("appHome/selectHomeNewPicture", user).get("data"), "good"));
    }

    @Test
    public void collectShowsOnTheIconAndInMyCollection() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "收藏");
        waitUntil(() -> vm(viewer).collectIcon.get() == R.mipmap.ic_collect_01);
        // A null flag lists every favourite, so "504" alone shows exactly one collect was stored.
        assertEquals("504", flagged(api("appHome/selectMyFavoritePicture", user).get("data"), null));
    }

    @Test
    public void signedOutLikeCollectDownloadShareAndGoldAskForALogin() {
        ZLSnapPreviewActivity viewer = openViewer(0);
        // Intents queued while the app started are dropped, so startedFragment sees only what
        // these taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (String button : new String[]{"喜欢", "收藏", "下载"}) {
            tap(viewer, button);
            advance(100);
            assertEquals(button, LoginFragment.class.getCanonicalName(), startedFragment());
        }
        // The icon must still show "not liked", so the signed-out tap changed nothing locally.
        assertEquals(R.mipmap.ic_unlike_01, vm(viewer).likeIcon.get());
        // the poster needs the user's id: it does not open
        viewer.findViewById(R.id.share).performClick();
        advance(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // a full gold ring shows the login prompt, and a tap on the ring opens the login
        advance(15500);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.animGold).getVisibility());
        viewer.getProgressBar().performClick();
        advance(100);
        assertEquals(LoginFragment.class.getCanonicalName(), startedFragment());
    }

    @Test
    public void setAsWallpaperOpensTheSystemChoiceAndCountsTheDownload() throws Exception {
        // Glide's file cache and FileProvider's roots stay in an earlier test's application dirs;
        // forget both, as a new process would (the old Glide goes on serving that test's views)
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        // With the static instance set to null, Glide builds a fresh one on its next use, with
        // this test's cache directory.
        glide.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(viewer, "设为壁纸");
        Intent[] chooser = new Intent[1];
        waitUntil(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The started activity is a chooser; the ATTACH_DATA intent it offers travels in
        // EXTRA_INTENT.
        Intent attach = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The authority shows the picture is handed over through the app's own FileProvider.
        assertEquals("com.quavolix.cn.fileprovider", attach.getData().getAuthority());
        // The download is counted by a server call after the chooser opens, so this waits instead
        // of asserting at once.
        waitUntil(() -> levelTasks(user).contains(ONE_DOWNLOAD));
    }

    @Test
    public void downloadSavesThePictureToTheGallery() {
        User user = login(PHONE);
        // With the permission granted up front, no permission screen is started and the save goes
        // straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "下载");
        waitUntil(() -> "成功保存至本地相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, gallery.pictures.size());
        // One insert with non-empty bytes means the picture's data was actually written, not just
        // a row created.
        assertTrue(gallery.pictures.get(0).size() > 0);
        assertTrue(levelTasks(user).contains(ONE_DOWNLOAD));
    }

    @Test
    public void downloadRefusedByThePermissionOrTheServerSavesNothing() throws Exception {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "下载");
        // utilcode asks on its own screen, and the user refuses there
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen named in the intent is built with that same intent and taken through setup.
        // This is where utilcode makes its permission request.
        Activity screen = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Answering with DENIED takes the refusal path, which shows the toast awaited next.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "需打开本地读取权限才能下载！".equals(ShadowToast.getTextOfLatestToast()));
        // "5/0" means the refused attempt counted no download.
        assertTrue(levelTasks(user).contains("\"5/0\""));
        // with the permission, the server refuses once the day's downloads are used up
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Twenty downloads of picture 504 are made directly on the server, so the app's own
        // request that follows is refused.
        for (int i = 0; i < 20; i++) api("userLevel/downloadPicture", user, "mid", "504");
        tap(viewer, "下载");
        waitUntil(() -> "今日下载次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the refused attempt nor the over-limit one inserted anything into the gallery.
        assertEquals(0, gallery.pictures.size());
    }

    @Test
    public void goldRingPaysOncePerAlbumThenShowsNoGold() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        // 15.1 s of scheduler time fills the ring once; the award moves the seeded 1500 gold to
        // 1510.
        advance(15100);
        // "+10" floats up over the ring and fades
        TextView tip = viewer.findViewById(R.id.award_anim);
        waitUntil(() -> "+10".contentEquals(tip.getText()));
        assertTrue(viewer.getProgressBar().isShown());
        assertEquals("1510", gold(user));
        // a touch starts the next round, which the server answers with "-1"
        touch(viewer);
        advance(15100);
        waitUntil(() -> ringIcon(viewer.getProgressBar()) == R.mipmap.ic_gold_invalid);
        // Gold still at 1510 shows the second round paid nothing.
        assertEquals("1510", gold(user));
    }

    @Test
    public void sharePosterCarriesTheServersShortLinkAndIsSaved() throws Exception {
        login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        viewer.findViewById(R.id.share).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // the QR code leads through the server's short link to the user's download page
        Bitmap qr = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        assertTrue(link, link.startsWith(SERVER.url() + "s/"));
        // Redirects are turned off, so the short link's Location header can be read instead of
        // followed.
        try (okhttp3.Response r = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(link).build()).execute()) {
            // The target must end with the user's promotion id, the same id the promotion page
            // shows.
            assertTrue(r.header("Location"), r.header("Location").endsWith("?id=A1B2C3D4"));
        }
        // The popup's save button writes the poster into the Gallery, which counts one picture.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, gallery.pictures.size());
    }

    @Test
    public void albumPageShowsAuthorsPicturesAndRelatedAlbumsAndOpensThem() {
        ContainerActivity page = openAlbum();
        View root = page.getWindow().getDecorView();
        waitUntil(() -> texts(root).toString().contains("昵称:小雨") && texts(root).toString().contains("昵称:小雪"));
        // Index 1 is the second picture cell. Its parent is the list that holds author and picture
        // items together.
        View picture = cell(root, AdapterPictureItemBinding.class, 1);
        // two authors, then the album's four pictures
        assertEquals(6, ((RecyclerView) picture.getParent()).getAdapter().getItemCount());
        // a picture opens the viewer on the album
        HomeTest.tap(picture);
        ZLSnapPreviewActivity viewer = next(page, ZLSnapPreviewActivity.class);
        // The second of the album's four pictures was tapped, so the counter reads "2/4".
        waitUntil(() -> texts(viewer.getWindow().getDecorView()).contains("2/4"));
        // The viewer keeps the album's id, "5", which is the album the fan collected.
        assertEquals("5", vm(viewer).getAlbumId());
        // a related album opens its own page
        HomeTest.click(root, "山水之间");
        ContainerActivity related = next(page, ContainerActivity.class);
        advance(200);
        // The related album's view model holds five pictures, and its page shows "海边日落".
        waitUntil(() -> albumVM(related).getPictureData().size() == 5 && byText(related.getWindow().getDecorView(), "海边日落") != null);
    }

    @Test
    public void collectAlbumOnItsPage() {
        User user = login(PHONE);
        ContainerActivity page = openAlbum();
        // the toolbar's icon
        ImageView icon = (ImageView) byDesc(page.getWindow().getDecorView(), "搜索");
        assertTrue(icon.isShown());
        assertEquals(R.mipmap.ic_uncollect_01, HomeTest.icon(icon));
        icon.performClick();
        waitUntil(() -> HomeTest.icon(icon) == R.mipmap.ic_collect_01);
        // Only album 5 is listed among the user's favourite albums afterwards.
        assertEquals("5", flagged(api("appHome/selectMyFavoriteAlbum", user).get("data"), null));
    }

    @Test
    public void albumPageRingPaysGold() {
        User user = login(PHONE);
        ContainerActivity page = openAlbum();
        advance(15100);
        // The album page has its own gold ring, which pays the same +10 after 15.1 s.
        waitUntil(() -> "+10".contentEquals(((TextView) page.findViewById(R.id.award_anim)).getText()));
        assertEquals("1510", gold(user));
    }
}
