package com.quavolix.cn;

import static com.quavolix.cn.TaskTest.click;
import static com.quavolix.cn.TaskTest.find;
import static com.quavolix.cn.TaskTest.first;
import static com.quavolix.cn.TaskTest.mineTab;
import static com.quavolix.cn.TaskTest.openFromMine;
import static com.quavolix.cn.TaskTest.opened;
import static com.quavolix.cn.TaskTest.root;
import static com.quavolix.cn.TaskTest.tapMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.databinding.AdapterFansItemBinding;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.utils.GlideEngine;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The lists of whom and what I follow, my fans, collections and subordinates, filled by other jobs' actions. */
public class ListsTest extends AppTest {

    /** Waits for the popup ads, turns to the one opening that class and taps it, as a user does. */
    static ContainerActivity openAd(MainActivity main, String className) {
        // the dialog, 3 s after the start, lists the ads whose images are in by then: the clock
        // waits for all seven running ads of the seed, so its pages are those of findAdInfo()
        waitUntil(() -> GlideEngine.createGlideEngine().findAdInfo().size() == 7, 0);
        // The page index is the position in findAdInfo() of the first ad whose jumpUrl is the
        // class; an unknown class runs off the list and throws.
        int page = 0;
        while (!className.equals(GlideEngine.createGlideEngine().findAdInfo().get(page).jumpUrl)) {
            page++;
        }
        // Three seconds after the start the ad dialog is up.
        advance(3000);
        // The first ViewPager in the newest dialog holds the ad pages.
        ViewPager pager = (ViewPager) first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class::isInstance);
        // Jumping without smooth scroll leaves no animation to wait for.
        pager.setCurrentItem(page, false);
        advance(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages next to the current one stay laid out in the pager; the shown page is the
            // child whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        // opened() follows the intent the tap started to the new page.
        return opened(main);
    }

    /** The intent the activity (or the application) started last. */
    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity's started intents are read first, then the application's.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String fragmentOf(Intent intent) {
        return intent.getStringExtra(ContainerActivity.FRAGMENT);
    }

    @Test
    public void usersIFollowOpenTheirPages() {
        User me = login("13800138000");
        // User 10002 is followed through the API before the list is opened.
        api("userAttention/userAttention", me, "followedUid", "10002"); // follow a user
        ContainerActivity page = openFromMine(mineTab(), "关注");
        waitUntil(() -> find(root(page), "壁纸达人") != null);
        assertTrue(texts(root(page)).containsAll(Arrays.asList("我的关注", "分享好看的壁纸")));
        // The 已关注 button must pass readable() from the test base.
        assertTrue(readable(find(root(page), "已关注")));
        click(root(page), "壁纸达人");
        Intent user = started(page);
        assertEquals("com.quavolix.cn.ui.fragment.common.UserDetailsFragment", fragmentOf(user));
        // The tapped row hands the followed user's id to the user page.
        assertEquals("10002", user.getBundleExtra(ContainerActivity.BUNDLE).get("id"));
    }

    @Test
    public void myFansOpenTheirPages() {
        // A second account that follows user 10001, who then logs in to see it among the fans.
        User fan = login("13700137000"); // a new user
        api("userAttention/userAttention", fan, "followedUid", "10001"); // follows me
        login("13800138000");
        ContainerActivity page = openFromMine(mineTab(), "粉丝");
        waitUntil(() -> find(root(page), "用户7000") != null);
        assertTrue(texts(root(page)).contains("壁纸达人"));
        // The first row of the fans list must be the new fan.
        AdapterFansItemBinding row = DataBindingUtil.getBinding(ViewerTest.cell(root(page), AdapterFansItemBinding.class, 0));
        assertEquals("用户7000", row.nameView.getText().toString());
        assertTrue(readable(find(root(page), "回关")));
        click(root(page), "用户7000");
        Intent user = started(page);
        assertEquals("com.quavolix.cn.ui.fragment.common.UserDetailsFragment", fragmentOf(user));
        // Both sides are turned into strings, so the id matches whatever type the bundle holds.
        assertEquals("" + fan.id, "" + user.getBundleExtra(ContainerActivity.BUNDLE).get("id"));
    }

    @Test
    public void modelsIFollowOpenTheirPages() {
        // Model 2 is followed as the logged-in user before the app starts.
        api("appHome/attentionBeauty", login("13800138000"), "id", "2"); // follow a model
        ContainerActivity page = openAd(startApp(), "com.quavolix.cn.ui.fragment.mine.page.MineFollowsFragment");
        // The model's card shows its details as one multi-line text, and the tap goes to that
        // text.
        waitUntil(() -> texts(root(page)).contains("昵称:小雪\n年龄/生日:24\n城市:杭州\n标签:文艺写真爱好者"));
        click(root(page), "昵称:小雪\n年龄/生日:24\n城市:杭州\n标签:文艺写真爱好者");
        Intent model = started(page);
        assertEquals("com.quavolix.cn.ui.fragment.common.AuthorDetailsFragment", fragmentOf(model));
        assertEquals("2", model.getBundleExtra(ContainerActivity.BUNDLE).get("authorId"));
    }

    @Test
    public void collectedPicturesAndAlbumsOpenTheirPages() {
        User me = login("13800138000");
        // One picture and one album are collected through the API before the page opens.
        api("appHome/favoritePictures", me, "mid", "102", "type", "2"); // collect a picture
        api("appHome/favoriteAlbum", me, "cid", "2"); // collect an album
        ContainerActivity page = openFromMine(mineTab(), "我的收藏");
        // the 图片 tab's grid, laid out, its one picture bound (the bindings run on a later frame)
        View[] picture = new View[1];
        waitUntil(() -> {
            RecyclerView pictures = (RecyclerView) first(root(page), RecyclerView.class::isInstance);
            // The lambda stores the bound cell in the array, so it can be clicked once the
            // condition holds.
            return pictures != null && pictures.getChildCount() == 1
                    && (picture[0] = ((ViewGroup) pictures.getChildAt(0)).getChildAt(0)).hasOnClickListeners();
        });
        picture[0].performClick();
        Intent[] opened = new Intent[1];
        // The viewer may start a little later, so the test polls until an intent is there.
        waitUntil(() -> (opened[0] = started(page)) != null);
        Intent viewer = opened[0];
        assertEquals("com.quavolix.cn.ui.activity.ZLSnapPreviewActivity", viewer.getComponent().getClassName());
        // The viewer opens at the tapped picture, the first of one.
        assertEquals(0, viewer.getExtras().getInt("index"));
        // Switching to the 专辑 tab shows the collected album.
        click(root(page), "专辑");
        waitUntil(() -> texts(root(page)).contains("海边日落"));
        // a collected album's card opens the album page (authors, pictures, related albums)
        click(root(page), "海边日落");
        Intent album = started(page);
        assertEquals("com.quavolix.cn.ui.fragment.common.PictureListFragment", fragmentOf(album));
        // The album page gets the album as JSON in its bundle, and it must carry id 2.
        assertTrue(album.getBundleExtra(ContainerActivity.BUNDLE).getString("json").contains("\"id\":\"2\""));
    }

    @Test
    public void mySubordinatesShowWhomIInvited() {
        // Logging in with a new openid makes a new user, read from the answer's data object.
        User invitee = new com.google.gson.Gson().fromJson(api("appUser/userLogin", null, "openid", "wx-new", "nickname", "新徒弟")
                .getAsJsonObject("data"), User.class); // a new WeChat user
        api("appUser/promotion", invitee, "formerUuid", "A1B2C3D4"); // came by my invitation
        login("13800138000");
        ContainerActivity page = openAd(startApp(), "com.quavolix.cn.ui.fragment.mine.page.DisciplesListFragment");
        waitUntil(() -> find(root(page), "wx-new") != null);
        // Besides the new invitee the list shows two more subordinates from the seed.
        assertTrue(texts(root(page)).containsAll(Arrays.asList("下级列表", "wx-10003", "wx-10004")));
    }

    @Test
    public void myListsLevelAndTasksNeedALogin() {
        MainActivity main = mineTab(); // logged out
        // While logged out, each entry must start the login page instead of its own.
        for (String entry : new String[]{"关注", "粉丝", "我的收藏", "我的等级", "签到任务"}) {
            tapMine(main, entry);
            assertEquals("com.quavolix.cn.ui.fragment.common.LoginFragment", fragmentOf(started(main)));
        }
    }
}
