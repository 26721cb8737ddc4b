/*
 * Robolectric tests drive the running app through the Home tab and the pages it opens, and check
 * what they show against the stub server's own answers, fetched with api() for the same paths.
 * Each test starts the app, polls with until() while the main looper's clock moves on, finds views
 * by text, hint or type under the decor view, and clicks them. When a page opens, page() takes the
 * intent the app started, checks its fragment extra and builds a ContainerActivity from it.
 * SERVER.calls holds each request as "path params", and last() and the call counts read it to show
 * which requests were or were not sent.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.event.UserStatusEvent;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.fragment.common.CategoryAlbumFragment;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.ui.fragment.home.page.WallpaperFragment;
import com.quavolix.cn.ui.fragment.home.page.WallpaperListFragment;
import com.quavolix.cn.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/** The Home tab's wallpapers, categories, albums, album search and the older home page. */
public class HomeTest extends AppTest {

    @Test
    public void recommendShowsWallpapersMenusAndCarousel() {
        MainActivity main = startApp();
        // The carousel list must end up with as many items as the server's carousel answer has.
        int carousel = api("appHome/selectHomeCarousel", null).getAsJsonArray("data").size();
        // menus, carousel and feed come in separate answers
        until(() -> texts(screen(main)).contains("热帖") && lists(screen(main)).get(0).getAdapter().getItemCount() == carousel
                && lists(screen(main)).get(2).getAdapter().getItemCount() == 20);
        // Lists come in layout order: index 0 is the carousel, 1 the menu icons, 2 the recommended
        // feed.
        List<RecyclerView> lists = lists(screen(main));
        // scrolling the feed to its end loads the next page; then the footer says there is no more
        int all = api("appHome/selectHomeRecommendedPicture", null, "pagerows", "1000").getAsJsonArray("data").size();
        // The feed list sits two levels under the NestedScrollView that scrolls it.
        NestedScrollView feed = (NestedScrollView) lists.get(2).getParent().getParent();
        // Scrolling by the full height of the scroll view's child reaches its bottom, which asks
        // for the next page.
        feed.scrollTo(0, feed.getChildAt(0).getHeight());
        // The expected total comes from one request with pagerows=1000, which takes the whole feed
        // in a single answer.
        until(() -> lists.get(2).getAdapter().getItemCount() == all);
        // The last feed request the server got must carry pagesize=2, the paging parameter of the
        // follow-up load.
        assertTrue(last("appHome/selectHomeRecommendedPicture").contains("pagesize=2"));
        advance(100);
        // The refresh layout is two levels above the scroll view, and its last child is the footer
        // whose text is checked.
        ViewGroup refresh = (ViewGroup) feed.getParent().getParent();
        assertEquals("没有更多数据了", ((TextView) refresh.getChildAt(refresh.getChildCount() - 1)).getText().toString());
        // Every menu entry the server returns must show its homeName somewhere in the menu list.
        for (JsonElement menu : api("appHome/selectHomeIconConfiguration", null).getAsJsonArray("data")) {
            assertTrue(texts(lists.get(1)).contains(menu.getAsJsonObject().get("homeName").getAsString()));
        }
        // tap() clicks the first clickable view inside the first carousel item, which must open an
        // album list page.
        tap(lists.get(0).getChildAt(0));
        ContainerActivity album = page(main, WallpaperListFragment.class);
        // The album's title and four laid-out cells come from the seed data.
        until(() -> texts(screen(album)).contains("夏日时光") && lists(screen(album)).get(0).getChildCount() == 4);
    }

    @Test
    public void latestShowsNewestWallpapersFirst() {
        MainActivity main = startApp();
        click(screen(main), "最新");
        // The WallpaperFragment sits inside other fragments, so find() searches child fragment
        // managers too; its first list is the grid.
        RecyclerView grid = lists(find(main.getSupportFragmentManager(), WallpaperFragment.class).getView()).get(0);
        until(() -> grid.getChildCount() > 0);
        JsonArray newest = api("appHome/selectHomeNewPicture", null).getAsJsonArray("data");
        // The grid holds exactly as many items as the server's newest-pictures answer.
        assertEquals(newest.size(), grid.getAdapter().getItemCount());
        tap(grid.getChildAt(0));
        Intent preview = started(main);
        assertTrue(preview.getComponent().getClassName().endsWith("SnapPreviewActivity"));
        // The preview gets its picture list through the in-memory cache under "param", so the
        // first entry's id shows that the order was kept.
        List<PictureListInfo.DataBean> shown = CacheMemoryUtils.getInstance().get("param");
        assertEquals(newest.get(0).getAsJsonObject().get("id").getAsString(), shown.get(0).id);
    }

    @Test
    public void categoryLabelFiltersAndSecondTapClears() {
        MainActivity main = startApp();
        click(screen(main), "分类");
        until(() -> texts(screen(main)).contains("动漫"));
        click(screen(main), "动漫");
        ContainerActivity category = page(main, CategoryAlbumFragment.class);
        // Unfiltered, the category page's last list shows five pictures.
        until(() -> texts(screen(category)).contains("可爱") && grid(category).getChildCount() == 5);
        click(screen(category), "可爱");
        // The expected filtered count is the server's answer for category 2 with the label 可爱.
        int cute = api("appHome/selectHomeCategoryPicture", null, "categoryId", "2", "labels", "可爱").getAsJsonArray("data").size();
        until(() -> grid(category).getAdapter().getItemCount() == cute);
        assertEquals(3, cute);
        // A second of clock time passes before the same label is tapped again.
        advance(1000);
        click(screen(category), "可爱");
        until(() -> grid(category).getAdapter().getItemCount() == 5);
        // The clearing request sends labels with an empty value.
        assertTrue(last("appHome/selectHomeCategoryPicture").contains("labels=,"));
    }

    @Test
    public void categoryWithoutIdSendsNoLabelRequest() {
        MainActivity main = startApp();
        // Passing the bare class name opens the category page with no category id in its bundle.
        Utils.handleJumpUrl(CategoryAlbumFragment.class.getName());
        page(main, CategoryAlbumFragment.class);
        until(() -> last("appHome/selectHomeCategoryPicture") != null);
        // Half a second more gives a label request time to be sent, so the null check below means
        // it never was.
        advance(500);
        assertEquals(null, last("appHome/selectHomeCategoryLabels"));
    }

    @Test
    public void allCategoriesFromAdOpenACategory() {
        MainActivity main = startApp();
        // adJump looks up which class the server's popup ad opens, and handleJumpUrl opens it the
        // way a tap on that ad would.
        Utils.handleJumpUrl(adJump("全部分类"));
        ContainerActivity all = page(main, com.quavolix.cn.ui.fragment.common.CategoryListFragment.class);
        until(() -> texts(screen(all)).containsAll(Arrays.asList("全部分类", "风景", "动漫", "人像")));
        click(screen(all), "人像");
        // The category page is started from the list page, so page() reads that activity's
        // intents.
        ContainerActivity category = page(all, CategoryAlbumFragment.class);
        until(() -> texts(screen(category)).containsAll(Arrays.asList("人像", "清纯", "文艺")));
    }

    @Test
    public void albumCardCollectsAfterLoginAndOpensAlbum() {
        MainActivity main = startApp();
        click(screen(main), "专辑");
        until(() -> texts(screen(main)).contains("+ 收藏"));
        click(screen(main), "+ 收藏");
        // Collecting while logged out starts a page that hosts the login fragment.
        assertTrue(started(main).getStringExtra("fragment").endsWith(LoginFragment.class.getSimpleName()));
        // login() is the test base's login through the API; what the app learns of it is checked
        // below.
        User user = login("13800138000");
        // the app's login tells the lists (UserStatusEvent): the loaded cards are redrawn, not reloaded
        View card = withText(screen(main), "山水之间");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // A one-element array lets the observer, an inner class, set the flag.
        boolean[] redrawn = {false};
        ((RecyclerView) card.getParent()).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        // Album requests are counted before the event, so the count after it shows that nothing
        // was loaded again.
        long loads = SERVER.calls.stream().filter(call -> call.startsWith("appHome/selectHomeAlbum ")).count();
        RxBus.getDefault().post(new UserStatusEvent());
        advance(1000);
        assertTrue(redrawn[0]);
        assertEquals(loads, SERVER.calls.stream().filter(call -> call.startsWith("appHome/selectHomeAlbum ")).count());
        click(screen(main), "+ 收藏");
        until(() -> texts(screen(main)).contains("已收藏"));
        // The server must now list the album among the user's favorite albums.
        assertTrue(api("appHome/selectMyFavoriteAlbum", user).get("data").toString().contains("山水之间"));
        click(screen(main), "海边日落");
        ContainerActivity album = page(main, WallpaperListFragment.class);
        until(() -> texts(screen(album)).contains("海边日落") && lists(screen(album)).get(0).getChildCount() == 4);
    }

    @Test
    public void albumLinkCollectsAfterLogin() {
        MainActivity main = startApp();
        until(() -> texts(screen(main)).contains("热帖"));
        // The search runs only inside the menu list (index 1), so the bottom tab with the same
        // text 专辑 is not the one hit.
        click(lists(screen(main)).get(1), "专辑");
        ContainerActivity album = page(main, WallpaperListFragment.class);
        until(() -> texts(screen(album)).contains("山水之间") && lists(screen(album)).get(0).getChildCount() == 5);
        View collect = collectIcon(album);
        collect.performClick();
        // The login page is started from the album page here.
        assertTrue(started(album).getStringExtra("fragment").endsWith(LoginFragment.class.getSimpleName()));
        User user = login("13800138000");
        // A second of clock time passes before the second tap on the collect button.
        advance(1000);
        collect.performClick();
        // The icon is told by the resource id the drawable was made from; ic_collect_01 is the
        // collected state.
        until(() -> icon(collect) == R.mipmap.ic_collect_01);
        assertTrue(api("appHome/selectMyFavoriteAlbum", user).get("data").toString().contains("山水之间"));
        // A fresh page from the same intent must load the collected state from the server and show
        // the same icon.
        ContainerActivity again = open(new Intent(album.getIntent()));
        View collectAgain = collectIcon(again);
        until(() -> icon(collectAgain) == R.mipmap.ic_collect_01);
    }

    @Test
    public void searchFindsAlbumsAndEmptyTextClearsWithoutRequest() {
        MainActivity main = startApp();
        Utils.handleJumpUrl(adJump("搜索专辑"));
        ContainerActivity search = page(main, com.quavolix.cn.ui.fragment.home.page.SearchAlbumListFragment.class);
        // The search field is found by its hint, since it has no text yet.
        EditText field = (EditText) withText(screen(search), "请输入关键词");
        // the page's own first refresh, with no text yet, has ended (its header gone) before the user types
        View header = AppJobsTest.find(screen(search), com.scwang.smartrefresh.header.MaterialHeader.class);
        // Typing only starts once a first conditionQuery has been sent and the refresh header has
        // gone.
        until(() -> SERVER.calls.stream().anyMatch(c -> c.startsWith("appHome/conditionQuery")) && !header.isShown());
        field.setText("小雪");
        until(() -> texts(screen(search)).contains("夏日时光"));
        // The result must leave out an album of the seed that does not match the keyword.
        assertFalse(texts(screen(search)).contains("清纯写真"));
        advance(500);
        // One second of wall time, not of the looper's clock, passes before requests are counted,
        // so a late duplicate would be in the count.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        // the edited text closes the refresh header and is searched once, with no second refresh
        assertEquals(1, SERVER.calls.stream().filter(c -> c.startsWith("appHome/conditionQuery") && c.contains("name=小雪")).count());
        // Emptying the call log means the check below sees only requests sent after the field is
        // emptied.
        SERVER.calls.clear();
        field.setText("");
        // The emptied field must clear the grid.
        until(() -> grid(search).getAdapter().getItemCount() == 0);
        advance(500);
        // none may ask for the emptied text
        assertFalse(SERVER.calls.stream().anyMatch(c -> c.startsWith("appHome/conditionQuery") && !c.contains("name=小雪")));
    }

    @Test
    public void olderHomeShowsAlbumsOfEachCategory() {
        MainActivity main = startApp();
        Utils.handleJumpUrl(adJump("分类专辑"));
        ContainerActivity home = page(main, com.quavolix.cn.ui.fragment.home.HomeFragment.class);
        // The older home page shows the categories and, below them, an album title from the seed.
        until(() -> texts(screen(home)).containsAll(Arrays.asList("风景", "动漫", "人像", "夏日时光")));
        // The category is tapped first and then the album title, which must open that album's list
        // page.
        click(screen(home), "人像");
        click(screen(home), "夏日时光");
        ContainerActivity album = page(home, WallpaperListFragment.class);
        until(() -> texts(screen(album)).contains("夏日时光") && lists(screen(album)).get(0).getChildCount() == 4);
        ArrayList<View> search = new ArrayList<>();
        // The search button has no text, so it is found by its content description.
        screen(home).findViewsWithText(search, "搜索", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        search.get(0).performClick();
        page(home, com.quavolix.cn.ui.fragment.home.page.SearchAlbumListFragment.class);
    }

    // ---- helpers ----

    /** Lets the main looper's clock run on (delayed refreshes) until the condition holds. */
    static void until(BooleanSupplier condition) {
        // Each poll first moves the main looper's clock on by 50 ms, so delayed work can run
        // before the condition is checked.
        waitUntil(() -> {
            advance(50);
            return condition.getAsBoolean();
        });
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The last call of that API path the server got ("path {params}"), or null. */
    static String last(String path) {
        String found = null;
        // Every call is scanned and the last match kept, because the log is in order of arrival.
        for (String call : SERVER.calls) {
            // The trailing space stops a path from matching a longer path that begins with it.
            if (call.startsWith(path + " ")) {
                found = call;
            }
        }
        return found;
    }

    /** The class name that the server's popup ad with this content jumps to. */
    static String adJump(String content) {
        // The ads are read from the server's popup list, not from the app.
        for (JsonElement ad : api("appTaskManage/popus", null).getAsJsonArray("data")) {
            if (content.equals(ad.getAsJsonObject().get("content").getAsString())) {
                return ad.getAsJsonObject().get("jumpUrl").getAsString();
            }
        }
        // No ad with that content fails the test, naming the content.
        throw new AssertionError(content);
    }

    /** The intent that the app started last from this activity (or the application). */
    static Intent started(Activity from) {
        // The activity's own started intents are checked first; the application's are the fallback
        // when the app started the page from the application.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static ContainerActivity open(Intent intent) {
        // setup() runs the new activity through create, start and resume, so its views are laid
        // out before the test reads them.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The page that the app opened from this activity, checked to host that fragment. */
    static ContainerActivity page(Activity from, Class<? extends Fragment> fragment) {
        Intent intent = started(from);
        // Failing here means the tap opened a different page than expected.
        assertEquals(fragment.getName(), intent.getStringExtra("fragment"));
        return open(intent);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // The search is depth first: a fragment of the type wins, else its child fragments are
            // searched before its siblings; null means none was found.
            T t = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The page's last list (the paged grid under any header lists). */
    static RecyclerView grid(Activity activity) {
        List<RecyclerView> lists = lists(screen(activity));
        // An activity with no list makes this throw, as lists() is then empty.
        return lists.get(lists.size() - 1);
    }

    /**
     * Depth-first and pre-order, so a list comes before lists nested in it, and the indexes follow
     * the layout.
     */
    static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in depth-first order is returned, so an earlier view with the
                // same text hides a later one.
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    static void click(View root, String text) {
        // If no view shows the text, view is null and the loop throws.
        View view = withText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks the view, or its first clickable child. */
    static boolean tap(View view) {
        // The first clickable view on a depth-first walk gets the click; the result tells whether
        // performClick ran a click action.
        if (view.isClickable()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The album page's collect button (the only FloatingActionButton). */
    static View collectIcon(Activity album) {
        // Only touchable views are searched, taken from the page's decor view.
        List<View> all = screen(album).getTouchables();
        for (View view : all) {
            if (view instanceof com.google.android.material.floatingactionbutton.FloatingActionButton) {
                return view;
            }
        }
        throw new AssertionError("no collect button");
    }

    static int icon(View imageView) {
        // Robolectric's shadow of the drawable knows the resource id it was made from.
        return shadowOf(((android.widget.ImageView) imageView).getDrawable()).getCreatedFromResId();
    }
}
