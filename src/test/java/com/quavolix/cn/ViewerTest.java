package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.databinding.ActivitySnapPreviewBinding;
import com.quavolix.cn.databinding.AdapterPictureItemBinding;
import com.quavolix.cn.databinding.FragmentPictureListBinding;
import com.quavolix.cn.ui.activity.ZLPreviewActivity;
import com.quavolix.cn.ui.activity.ZLVMPreviewActivity;
import com.quavolix.cn.ui.fragment.common.vm.PictureListVM;
import com.quavolix.cn.utils.PreviewBuilder;
import com.quavolix.cn.databinding.AdapterWallpaperImageItemBinding;
import com.quavolix.cn.ui.activity.vm.SnapPreviewVM;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.activity.ZLSnapPreviewActivity;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.ui.fragment.common.PictureListFragment;
import com.quavolix.cn.ui.fragment.home.page.RecommendFragment;
import com.quavolix.cn.ui.fragment.home.page.WallpaperFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;


import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J14–J23: the full-screen viewer and what is done from it. */
public class ViewerTest extends AppTest {
    static final String PHONE = "13800138000";

    /** Opens the app, taps the n-th wallpaper of Home "最新" and returns the viewer. */
    static ZLSnapPreviewActivity openViewer(int n) {
        MainActivity main = startApp();
        View[] tab = new View[1];
        waitUntil(() -> (tab[0] = byText(main.getWindow().getDecorView(), "最新")) != null);
        ((View) tab[0].getParent()).performClick();
        View[] cell = new View[1];
        waitUntil(() -> (cell[0] = wallpaper(fragment(main.getSupportFragmentManager(), WallpaperFragment.class), n)) != null);
        cell[0].performClick();
        ZLSnapPreviewActivity viewer = next(main, ZLSnapPreviewActivity.class);
        waitUntil(() -> texts(viewer.getWindow().getDecorView()).toString().contains("/"));
        return viewer;
    }

    /** The view of the first fragment of the type, searched through the child fragments. */
    static View fragment(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            View v = type.isInstance(f) ? f.getView() : fragment(f.getChildFragmentManager(), type);
            if (v != null) return v;
        }
        return null;
    }

    /** The image of the n-th wallpaper cell under the root. */
    static View wallpaper(View root, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (root != null) collect(root, AdapterWallpaperImageItemBinding.class, found);
        return found.size() > n ? found.get(n) : null;
    }

    /** The first child of each list cell of the binding type under the root. */
    static void collect(View root, Class<?> binding, java.util.List<View> out) {
        if (binding.isInstance(DataBindingUtil.getBinding(root))) {
            out.add(((ViewGroup) root).getChildAt(0));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), binding, out);
        }
    }

    /** The view showing the text under the root. */
    static View byText(View root, String text) {
        if (root == null) return null;
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().startsWith(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Opens the app, then the album's picture page as Discover's album ranking opens it: the
     * ranking's album bean under "json".
     */
    // TODO reach it by tapping the album in Discover once Discover loads its rankings
    static ContainerActivity openAlbum(String title, User user) {
        MainActivity main = startApp();
        for (JsonElement album : api("appHome/albumRankingList", user).getAsJsonArray("data")) {
            if (album.getAsJsonObject().get("title").getAsString().equals(title)) {
                Bundle bundle = new Bundle();
                bundle.putString("json", album.toString());
                ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class,
                        ContainerActivity.intent(main, PictureListFragment.class.getCanonicalName(), bundle)).setup().get();
                advance(200);
                return page;
            }
        }
        throw new AssertionError(title);
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "") + (v instanceof RecyclerView ? " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    /** The view or the nearest parent that takes clicks. */
    static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The view with the given content description under the root. */
    static View byDesc(View root, String desc) {
        if (desc.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byDesc(((ViewGroup) root).getChildAt(i), desc);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void tap(android.app.Activity a, String desc) {
        byDesc(a.getWindow().getDecorView(), desc).performClick();
    }

    /** The viewer's bound view model (the icons are loaded into the buttons by Glide). */
    static SnapPreviewVM vm(ZLSnapPreviewActivity viewer) {
        return ((ActivitySnapPreviewBinding) DataBindingUtil.getBinding(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0))).getVm();
    }

    /** The fragment that the next started ContainerActivity shows, or null. */
    static String startedFragment() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra("fragment");
    }

    /** The ids of the pictures in the server's answer that have the flag set. */
    static String flagged(JsonElement data, String flag) {
        StringBuilder ids = new StringBuilder();
        JsonArray list = data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("data");
        for (JsonElement e : list) {
            if (flag == null || e.getAsJsonObject().get(flag).getAsBoolean()) ids.append(e.getAsJsonObject().get("id").getAsString()).append(' ');
        }
        return ids.toString().trim();
    }

    Gallery gallery;

    @Before
    public void setUp() {
        // utilcode keeps its preferences files in a static map across the tests' applications
        SPUtils.getInstance().clear();
        gallery = new Gallery();
        android.content.pm.ProviderInfo media = new android.content.pm.ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        gallery.attachInfo(RuntimeEnvironment.getApplication(), media);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
    }

    /**
     * The device's gallery (the media store), keeping each picture the app saves. Robolectric's own
     * store refuses utilcode's MIME type "image/*" that Android 10, the app's target, took, and its
     * files can't be closed under JDK 17 without opening java.io to Robolectric.
     */
    static class Gallery extends ContentProvider {
        final java.util.List<java.io.ByteArrayOutputStream> pictures = new java.util.ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }

        @Override public Uri insert(Uri u, ContentValues v) {
            java.io.ByteArrayOutputStream picture = new java.io.ByteArrayOutputStream();
            pictures.add(picture);
            Uri uri = android.content.ContentUris.withAppendedId(u, pictures.size());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, picture);
            return uri;
        }
    }

    @Test
    public void tappedWallpaperOpensTheViewerAtItAndPagesOnFromTheServer() {
        ZLSnapPreviewActivity viewer = openViewer(1);
        View root = viewer.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("2/20"));
        assertTrue(texts(root).contains("上下滑动切换图片"));
        // the first touch ends the guide for good
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(texts(root).contains("上下滑动切换图片"));
        assertTrue(SPUtils.getInstance().getBoolean("GUIDE_IMAGE_PREVIEW"));
        // the arrow hides the bottom panel, and the choice is kept
        viewer.findViewById(R.id.toggle).performClick();
        advance(500);
        assertEquals(View.GONE, viewer.findViewById(R.id.bottomPanel).getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL"));
        // scrolling to the end loads the next page from the server
        RecyclerView list = viewer.getRecyclerView();
        list.scrollBy(0, 100000);
        waitUntil(() -> texts(root).toString().contains("/22"));
        // a tap on the picture closes the viewer
        waitUntil(() -> list.getChildCount() > 0);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        waitUntil(viewer::isFinishing);
    }

    @Test
    public void likeShowsOnTheIconAndOnTheServer() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "喜欢");
        waitUntil(() -> vm(viewer).likeIcon.get() == R.mipmap.ic_like_01);
        JsonElement latest = api("appHome/selectHomeNewPicture", user).get("data");
        assertEquals("504", flagged(latest, "good"));
    }

    @Test
    public void collectShowsOnTheIconAndInMyCollection() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "收藏");
        waitUntil(() -> vm(viewer).collectIcon.get() == R.mipmap.ic_collect_01);
        assertEquals("504", flagged(api("appHome/selectMyFavoritePicture", user).get("data"), null));
    }

    @Test
    public void likeCollectDownloadAndWalletNeedALogin() {
        ZLSnapPreviewActivity viewer = openViewer(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (String button : new String[]{"喜欢", "收藏", "下载"}) {
            tap(viewer, button);
            advance(100);
            assertEquals(button, LoginFragment.class.getCanonicalName(), startedFragment());
        }
        assertEquals(R.mipmap.ic_unlike_01, vm(viewer).likeIcon.get());
        // sharing needs the user's id: signed out, the poster does not open
        viewer.findViewById(R.id.share).performClick();
        advance(100);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // a full gold ring asks a signed-out user to sign in; the ring's tap opens the login
        advance(15500);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.animGold).getVisibility());
        viewer.getProgressBar().performClick();
        advance(100);
        assertEquals(LoginFragment.class.getCanonicalName(), startedFragment());
    }

    @Test
    public void setAsWallpaperOpensTheSystemChoiceAndCountsTheDownload() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(viewer, "设为壁纸");
        Intent[] chooser = new Intent[1];
        waitUntil(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent attach = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("com.quavolix.cn.fileprovider", attach.getData().getAuthority());
        waitUntil(() -> api("userLevel/selectHierarchicalTaskList", user).toString().contains("\"5/1\""));
    }

    @Test
    public void downloadSavesThePictureToTheGallery() {
        User user = login(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "下载");
        waitUntil(() -> "成功保存至本地相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, gallery.pictures.size());
        assertTrue(gallery.pictures.get(0).size() > 0);
        assertTrue(api("userLevel/selectHierarchicalTaskList", user).toString().contains("\"5/1\""));
    }

    @Test
    public void goldRingPaysOncePerAlbumThenShowsNoGold() {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        advance(15100);
        // the tip "+10" floats up over the ring and fades
        android.widget.TextView tip = viewer.findViewById(R.id.award_anim);
        waitUntil(() -> "+10".contentEquals(tip.getText()));
        assertEquals("1510", api("appUser/selectBaseUserInfo", user).getAsJsonObject("data").get("gold").getAsString());
        // a touch starts the next round, which the server answers with "-1"
        viewer.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        advance(15100);
        waitUntil(() -> ringIcon(viewer.getProgressBar()) == R.mipmap.ic_gold_invalid);
        assertEquals("1510", api("appUser/selectBaseUserInfo", user).getAsJsonObject("data").get("gold").getAsString());
    }

    @Test
    public void refusedStoragePermissionSavesNothing() throws Exception {
        User user = login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        tap(viewer, "下载");
        // utilcode asks through its own screen; the user refuses there
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity screen = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(android.app.Activity.class), ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "需打开本地读取权限才能下载！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, gallery.pictures.size());
        assertTrue(api("userLevel/selectHierarchicalTaskList", user).toString().contains("\"5/0\""));
    }

    @Test
    public void sharePosterCarriesTheServersShortLinkAndIsSaved() throws Exception {
        login(PHONE);
        ZLSnapPreviewActivity viewer = openViewer(0);
        viewer.findViewById(R.id.share).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // the QR code leads through the server's short link to the download page of the user
        Bitmap qr = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.startsWith(SERVER.url() + "s/"));
        try (okhttp3.Response r = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(link).build()).execute()) {
            assertTrue(r.header("Location"), r.header("Location").endsWith("?id=A1B2C3D4"));
        }
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, gallery.pictures.size());
    }

    @Test
    public void albumPageShowsAuthorsPicturesAndRelatedAlbumsAndOpensThem() {
        ContainerActivity page = openAlbum("夏日时光", null);
        View root = page.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("清纯写真"));
        assertTrue(texts(root).toString().contains("昵称:小雨"));
        assertTrue(texts(root).toString().contains("昵称:小雪"));
        java.util.List<View> pictures = new java.util.ArrayList<>();
        collect(root, AdapterPictureItemBinding.class, pictures);
        // two authors, then the album's four pictures
        assertEquals(6, ((RecyclerView) pictures.get(0).getParent().getParent()).getAdapter().getItemCount());
        // a picture opens the viewer on the album
        clickable(pictures.get(1)).performClick();
        ZLSnapPreviewActivity viewer = next(page, ZLSnapPreviewActivity.class);
        waitUntil(() -> texts(viewer.getWindow().getDecorView()).contains("2/4"));
        assertEquals("5", vm(viewer).getAlbumId());
        // a related album opens its own page
        clickable(byText(root, "山水之间")).performClick();
        ContainerActivity related = next(page, ContainerActivity.class);
        advance(200);
        waitUntil(() -> {
            java.util.List<View> cells = new java.util.ArrayList<>();
            collect(related.getWindow().getDecorView(), AdapterPictureItemBinding.class, cells);
            return !cells.isEmpty() && ((RecyclerView) cells.get(0).getParent().getParent()).getAdapter().getItemCount() == 5;
        });
    }

    @Test
    public void collectAlbumOnItsPage() {
        User user = login(PHONE);
        ContainerActivity page = openAlbum("夏日时光", user);
        ImageView icon = (ImageView) byDesc(page.getWindow().getDecorView(), "搜索");
        assertEquals(R.mipmap.ic_uncollect_01, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_collect_01);
        assertEquals("5", flagged(api("appHome/selectMyFavoriteAlbum", user).get("data"), null));
    }

    @Test
    public void albumPageRingPaysGold() {
        User user = login(PHONE);
        ContainerActivity page = openAlbum("夏日时光", user);
        android.widget.TextView tip = page.findViewById(R.id.award_anim);
        waitUntil(() -> texts(page.getWindow().getDecorView()).contains("清纯写真"));
        advance(15100);
        waitUntil(() -> "+10".contentEquals(tip.getText()));
        assertEquals("1510", api("appUser/selectBaseUserInfo", user).getAsJsonObject("data").get("gold").getAsString());
    }

    @Test
    public void olderPreviewerFromTheAlbumPageLikesCollectsAndDownloads() {
        User user = login(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContainerActivity page = openAlbum("夏日时光", user);
        waitUntil(() -> texts(page.getWindow().getDecorView()).contains("清纯写真"));
        // nothing on the page calls the album's openPreview; the code opens ZLVMPreviewActivity from there
        PictureListVM album = ((FragmentPictureListBinding) DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        album.openPreview(album.items.get(3));
        ZLVMPreviewActivity preview = next(page, ZLVMPreviewActivity.class);
        assertTrue(texts(preview.getWindow().getDecorView()).toString(), texts(preview.getWindow().getDecorView()).contains("2/4"));
        preview.findViewById(R.id.like).performClick();
        preview.findViewById(R.id.collect).performClick();
        preview.findViewById(R.id.downLoad).performClick();
        waitUntil(() -> gallery.pictures.size() == 1);
        String picture = album.getPictureData().get(1).id;
        assertEquals(picture, flagged(api("appHome/selectMyFavoritePicture", user).get("data"), "good"));
        assertTrue(api("userLevel/selectHierarchicalTaskList", user).toString().contains("\"5/1\""));
    }

    @Test
    public void oldestPreviewerCollectsAndDownloadsOnItsOwnHost() {
        User user = login(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContainerActivity page = openAlbum("夏日时光", user);
        waitUntil(() -> texts(page.getWindow().getDecorView()).contains("清纯写真"));
        PictureListVM album = ((FragmentPictureListBinding) DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        // nothing opens ZLPreviewActivity; it takes the same extras as the newer previewer
        PreviewBuilder.from(page).to(ZLPreviewActivity.class).setImgs(album.buildPreviewInfos()).setCurrentIndex(0).start();
        ZLPreviewActivity preview = next(page, ZLPreviewActivity.class);
        preview.findViewById(R.id.collect).performClick();
        preview.findViewById(R.id.downLoad).performClick();
        waitUntil(() -> gallery.pictures.size() == 1);
        assertEquals(album.getPictureData().get(0).id, flagged(api("appHome/selectMyFavoritePicture", user).get("data"), null));
        assertTrue(api("userLevel/selectHierarchicalTaskList", user).toString().contains("\"5/1\""));
    }

    /** The resource of the icon in the middle of the gold ring, or 0. */
    static int ringIcon(View ring) {
        try {
            java.lang.reflect.Field icon = ring.getClass().getDeclaredField("icon");
            icon.setAccessible(true);
            Object drawable = icon.get(ring);
            return drawable == null ? 0 : shadowOf((android.graphics.drawable.Drawable) drawable).getCreatedFromResId();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
