/*
 * Exercises video wallpapers end to end: the Wallpaper tab's category grids, the video previewer's
 * like, collect and download buttons, the Mine tab's downloads list and the live-wallpaper service
 * that plays a chosen file. Before each test, device fakes mounted storage with free space and
 * wires FileDownloader's service into the same JVM; after each, the binding is dropped. Tests
 * reach screens through wallpaperTab, grid, openVideo and openDownloads, tap with click, locate
 * views by class with find, and end in assertLiveWallpaperPlays, which checks the picker intent
 * and then drives GLWallpaperService's engine by hand.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quavolix.cn.app.AppApplication;
import com.quavolix.cn.base.livewallpaper.GLWallpaperService;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.databinding.ActivitySnapPreviewVideoBinding;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.activity.SchemeFilterActivity;
import com.quavolix.cn.ui.activity.ZLVideoPreviewActivity;
import com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM;
import com.quavolix.cn.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import cn.jzvd.Jzvd;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Video wallpapers from the Wallpaper tab, their download, "我的下载" and the live wallpaper. */
public class VideoTest extends AppTest {
    /**
     * The test's Robolectric application, used to grant permissions, bind services and read
     * activities started outside any activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Where the app saves downloads, read in device only after storage is marked mounted.
     */
    private File saveDir;

    /** A phone with mounted storage, and Android's side of FileDownloader: its service, bound when asked. */
    @Before
    public void device() {
        // Marks external storage mounted so code checking Environment's state sees usable storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1000 blocks, 1000 free and 1000 available give room to save; the failure test later sets
        // free and available to 0.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        saveDir = new File(Utils.getSavePath());
        // bindService for FileDownloader's separate-process service returns the binder of a
        // service Robolectric creates here, so downloads run inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent()));
        // one JVM holds both of FileDownloader's processes, so their one snapshot flow leads to the app's side
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // statics outlive a test: the last test's player, and FileProvider's roots in its storage folders
        Jzvd.CURRENT_JZVD = null;
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The next test's app binds its own FileDownloader service, as a new process would. */
    @After
    public void unbindDownloader() {
        // FileDownloader.getImpl() is one shared instance, so without this the binding would carry
        // over into the next test.
        FileDownloader.getImpl().unBindService();
    }

    @Test
    public void videoTabListsCategoriesAndPlaysTheTappedVideo() {
        MainActivity main = wallpaperTab();
        // The first category holds two videos; the grid is taken only once both cells are laid
        // out.
        RecyclerView grid = grid(main, "自然", 2);
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("自然", "炫酷")));
        // Tapping the first cell opens the previewer, whose player becomes Jzvd's static current
        // player.
        grid.getChildAt(0).performClick();
        ZLVideoPreviewActivity preview = next(main, ZLVideoPreviewActivity.class);
        waitUntil(() -> Jzvd.CURRENT_JZVD != null);
        // The player must sit in the previewer's window, not be left over from another screen.
        assertEquals(preview.getWindow().getDecorView(), Jzvd.CURRENT_JZVD.getRootView());
        // The URL is the stub server's base plus the file's path, and the player is expected to be
        // preparing, not yet playing.
        assertEquals(SERVER.url() + "files/v1.mp4", Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, Jzvd.CURRENT_JZVD.state);
        // Switching to the second category must give a grid of exactly one video.
        grid(main, "炫酷", 1);
    }

    @Test
    public void likeAndCollectTheShownVideo() {
        User user = login("13800138000");
        // The second video of category 1, whose id the server check below expects to be 602.
        View screen = openVideo(1).getWindow().getDecorView();
        for (String button : new String[]{"设为壁纸", "菜单"}) {
            // Both icon buttons are found by content description and must have a drawable loaded.
            assertNotNull(button, ((android.widget.ImageView) ViewerTest.byDesc(screen, button)).getDrawable());
        }
        click(screen, "喜欢");
        click(screen, "收藏");
        // The view model is read from the data binding of the layout holding the toggle, so the
        // icons are checked as state rather than pixels.
        SnapVideoPreviewVM shown = ((ActivitySnapPreviewVideoBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.toggle))).viewModel;
        // Waiting covers the server round trips before both icons switch to their _01 forms.
        waitUntil(() -> shown.likeIcon.get() == R.mipmap.ic_like_01 && shown.collectIcon.get() == R.mipmap.ic_collect_01);
        JsonObject v602 = api("dynamicImage/selectDynamicPicture", user, "categoryId", "1").getAsJsonArray("data").get(1).getAsJsonObject();
        // The server must record like and collect for video 602, while the first video in the same
        // list stays not liked.
        assertEquals("602 true true", v602.get("id") + " " + v602.get("good") + " " + v602.get("favorites"));
        assertFalse(api("dynamicImage/selectDynamicPicture", user, "categoryId", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("good").getAsBoolean());
    }

    @Test
    public void downloadSetsTheVideoAsLiveWallpaperThatPlaysIt() throws Exception {
        User user = login("13800138000");
        // Granting the write permission first means no permission screen interrupts the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZLVideoPreviewActivity preview = openVideo(0);
        click(preview.getWindow().getDecorView(), "下载");
        File file = new File(saveDir, "v1.mp4");
        // The previewer starts the wallpaper picker once the download has finished, so a started
        // activity marks the end.
        waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        // The saved file must match the stub server's bytes exactly.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/v1.mp4").toPath()), Files.readAllBytes(file.toPath()));
        // The fifth level task's daily count read back from the server must be 5/1 after this
        // download.
        assertEquals("5/1", api("userLevel/selectHierarchicalTaskList", user).getAsJsonObject("data")
                .getAsJsonArray("levelTaskList").get(4).getAsJsonObject().get("timesPerDay").getAsString());
        assertLiveWallpaperPlays(preview, file);
    }

    @Test
    public void myDownloadsListsVideosSetsOneAndDeletesOne() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A video and a picture are placed in the save folder directly; the list must still show
        // one row, so the picture is not listed on this page.
        saveDir.mkdirs();
        File video = new File(saveDir, "v1.mp4");
        Files.copy(new File("stubs/server/files/v1.mp4").toPath(), video.toPath());
        new File(saveDir, "p1.jpg").createNewFile();
        ContainerActivity downloads = openDownloads();
        RecyclerView[] shown = new RecyclerView[1];
        // The one-element array hands the found list out of the lambda; the wait ends only when it
        // holds exactly one row.
        waitUntil(() -> (shown[0] = (RecyclerView) find(downloads.getWindow().getDecorView(), RecyclerView.class)) != null && shown[0].getChildCount() == 1);
        RecyclerView list = shown[0];
        // Tapping the row sets it as live wallpaper the same way a finished download does.
        list.getChildAt(0).performClick();
        assertLiveWallpaperPlays(downloads, video);
        // The row's own delete button asks first; the confirm dialog's button with the same label
        // deletes.
        click(list.getChildAt(0), "删除");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认删除该文件吗？"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Once confirmed, both the row and the file must go.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(video.exists());
    }

    @Test
    public void refusedPermissionFailedDownloadAndEmptyCache() {
        // Opening downloads without the storage permission asks for it, and refusing shows the
        // toast.
        openDownloads();
        refusePermission();
        assertEquals("需打开本地读取权限才能下载！", ShadowToast.getTextOfLatestToast());

        ZLVideoPreviewActivity preview = openVideo(0);
        // The download button asks for the same permission and refusing it gives the same toast.
        click(preview.getWindow().getDecorView(), "下载");
        refusePermission();
        assertEquals("需打开本地读取权限才能下载！", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Now allowed but with zero free and available blocks, the download must fail with a toast
        // and leave no file.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 0, 0);
        advance(1000);
        click(preview.getWindow().getDecorView(), "下载");
        waitUntil(() -> "下载失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(new File(saveDir, "v1.mp4").exists());

        // A deep link to the previewer that carries only a path, with no video, gives a previewer
        // that finishes at once.
        Activity link = Robolectric.buildActivity(SchemeFilterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("zliapp://m.app.com/Activity/SnapVideoPreview"))).setup().get();
        assertTrue(next(link, ZLVideoPreviewActivity.class).isFinishing());
    }

    /** Opens the Wallpaper tab; its categories load 800 ms later. */
    private static MainActivity wallpaperTab() {
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(1).performClick();
        advance(1000);
        return main;
    }

    /** The Wallpaper tab's page of that category, once its grid holds n videos. */
    private RecyclerView grid(MainActivity main, String category, int n) {
        View root = main.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains(category));
        click(root, category);
        ViewPager pager = (ViewPager) find(root, ViewPager.class);
        RecyclerView[] grid = new RecyclerView[1];
        // The grid is searched in the view of the fragment the pager's adapter gives for the
        // current item, so other pages' grids are not matched; the wait repeats until that grid
        // exists with exactly n children.
        waitUntil(() -> (grid[0] = (RecyclerView) find(((FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getView(), RecyclerView.class)) != null && grid[0].getChildCount() == n);
        return grid[0];
    }

    /** Taps the video at that index of the first category and returns its previewer. */
    private ZLVideoPreviewActivity openVideo(int index) {
        // Each call starts the app anew and taps within the first category; the wait makes sure
        // the player exists before returning.
        MainActivity main = wallpaperTab();
        grid(main, "自然", 2).getChildAt(index).performClick();
        ZLVideoPreviewActivity preview = next(main, ZLVideoPreviewActivity.class);
        waitUntil(() -> Jzvd.CURRENT_JZVD != null);
        return preview;
    }

    /** Mine tab → "我的下载". */
    private ContainerActivity openDownloads() {
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("我的下载"));
        click(main.getWindow().getDecorView(), "我的下载");
        ContainerActivity downloads = next(main, ContainerActivity.class);
        // The downloads page counts as ready once its video tab label shows.
        waitUntil(() -> texts(downloads.getWindow().getDecorView()).contains("动态壁纸"));
        return downloads;
    }

    /** The system asks for the storage permission (utilcode's request screen) and the user refuses. */
    private void refusePermission() {
        // The permission request is launched from the application, not an activity, so it is read
        // from there.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ask = shadowOf(app).getNextStartedActivity();
        try {
            Activity screen = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
            // The request screen is built from the intent itself and told the storage permission
            // was denied (-1).
            screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        } catch (ClassNotFoundException e) {
            // The intent named a class not on the classpath, which fails the test.
            throw new AssertionError(e);
        }
        advance(100);
    }

    /** The live-wallpaper picker was opened for GLWallpaperService; the service then plays that file. */
    private void assertLiveWallpaperPlays(Activity from, File file) {
        // Taking the next started activity consumes it, so each call checks the launch that just
        // happened.
        Intent picker = shadowOf(from).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(GLWallpaperService.class.getName(), ((ComponentName) picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
        // The app's current wallpaper must point at the file; the engine's playing item is
        // compared with it below.
        assertEquals(file.getAbsolutePath(), AppApplication.getCurrentWallpaper().path);
        // Robolectric's media player needs info for the path: 1000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        GLWallpaperService.VideoEngine engine = (GLWallpaperService.VideoEngine) Robolectric.setupService(GLWallpaperService.class).onCreateEngine();
        // The engine is driven in the system's order: surface created, wait for prepare, then made
        // visible, after which it must be playing.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        waitUntil(() -> engine.prepared);
        engine.onVisibilityChanged(true);
        assertTrue(engine.player.isPlaying());
        assertEquals(AppApplication.getCurrentWallpaper(), engine.playing);
    }

    /** Clicks the view that shows that text or description (or its clickable parent). */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings ignoring case, so the filter below keeps only shown
        // views whose text or description equals the string exactly.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View view = found.stream().filter(v -> v.isShown() && (text.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && text.contentEquals(((TextView) v).getText()))).findFirst().orElseThrow(() -> new AssertionError("no " + text));
        // With a match whose parents never take clicks, the climb reaches a non-view parent and
        // the cast throws.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Each click gives 100 ms of virtual time for what it posted.
        advance(100);
    }

    private static View find(View view, Class<?> type) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden pages'
        // views are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
