/*
 * Exercises the Forum tab and the screens that open from it against the seeded stub server: post
 * lists, thread pages, likes, paid posts, user pages and the Mine tab's posts. Each test starts
 * the app through openForum or tapInMine, taps views found by their exact shown text or through
 * data binding, builds the activity that tap started with next, and checks both the screens and
 * the server state read back through api. Tests that need a user call login before starting the
 * app. The find and row helpers search only visible views, and the tall screen set by the
 * qualifiers lets more list rows be laid out at once.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavolix.cn.base.view.ZLImageView;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.databinding.FragmentThreadBinding;
import com.quavolix.cn.databinding.ItemForumThreadMultiPicBinding;
import com.quavolix.cn.databinding.TztFragmentMineBindingImpl;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.ui.fragment.common.ZLPreviewFragment;
import com.quavolix.cn.ui.fragment.forum.ThreadFragment;
import com.quavolix.cn.ui.fragment.mine.TZTMineFragment;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The Forum tab, threads, likes, paid posts, user pages and my posts. */
@Config(qualifiers = "w400dp-h1600dp")
public class ForumTest extends AppTest {

    @Test
    public void forumTabShowsCategoriesWithPictureAndVideoPosts() {
        MainActivity main = openForum();
        View screen = main.getWindow().getDecorView();
        assertNotNull(find(screen, "闲聊"));
        // the second category's text-only post, in the single-picture layout
        waitUntil(() -> find(screen, "有没有好看的动漫壁纸？") != null);
        // row returns the list row holding the title; the video post's row must contain the video
        // view, and the paid post's row the 20-gold price label.
        assertNotNull(row(screen, "一段动态壁纸").findViewById(R.id.forum_item_content_video));
        assertNotNull(find(row(screen, "付费高清合集，支付后查看"), "需支付20·金币"));
        // a picture of a multi-picture post opens the previewer on that picture
        View multi = row(screen, "分享一组山水壁纸🙂");
        ((ItemForumThreadMultiPicBinding) DataBindingUtil.getBinding(multi)).picImageTwo.performClick();
        // The previewer counter reads 2/3 because the second picture was tapped.
        PreviewActivity preview = next(main, PreviewActivity.class);
        assertTrue(texts(preview.getWindow().getDecorView()).contains("2/3"));
        assertTrue(preview.getSupportFragmentManager().getFragments().get(0) instanceof ZLPreviewFragment);
    }

    @Test
    public void threadShowsFloorsAndSubReplies() {
        MainActivity main = openForum();
        click(main.getWindow().getDecorView(), "分享一组山水壁纸🙂");
        ContainerActivity thread = next(main, ContainerActivity.class);
        View screen = thread.getWindow().getDecorView();
        waitUntil(() -> find(screen, "分享一组山水壁纸🙂") != null);
        assertNotNull(find(row(screen, "分享一组山水壁纸🙂"), "楼主"));
        // The thread's picture views are counted over the whole window; there must be exactly
        // three, and tapping the third opens the previewer at 3/3.
        List<ZLImageView> pictures = all(screen, ZLImageView.class, new ArrayList<>());
        assertEquals(3, pictures.size());
        pictures.get(2).performClick();
        assertTrue(texts(next(thread, PreviewActivity.class).getWindow().getDecorView()).contains("3/3"));
        // RecyclerView lays out only rows in view, so scrolling to position 2 brings the later
        // floors and their sub-replies into the tree before texts reads them.
        RecyclerView list = ((FragmentThreadBinding) binding(thread)).refreshListView.recyclerView;
        list.scrollToPosition(2);
        waitUntil(() -> find(screen, "还有更多在专辑里") != null);
        List<String> shown = texts(screen);
        assertTrue(shown.contains("很好看，收藏了"));
        // A sub-reply shows name, optional author mark and text in one TextView, so the
        // whole-string match checks that format too.
        assertTrue(shown.contains("壁纸达人 楼主 :谢谢支持"));
        assertTrue(shown.contains("测试用户:在哪个专辑？"));
        // the post's and replies' white text reads on its box; 楼主 marks only the thread's author
        assertTrue(readable((TextView) find(screen, "很好看，收藏了")));
        assertTrue(readable((TextView) find(screen, "测试用户:在哪个专辑？")));
        assertNull(find(row(screen, "很好看，收藏了"), "楼主"));
    }

    @Test
    public void threadWithoutIdWarnsAndCloses() {
        // The intent names ThreadFragment with a null bundle, so the page gets no post id.
        ContainerActivity thread = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.intent(RuntimeEnvironment.getApplication(), ThreadFragment.class.getCanonicalName(), null)).setup().get();
        // the load that follows with no id may already have toasted the server's answer
        assertTrue(ShadowToast.showedToast("数据异常,请重试"));
        assertTrue(thread.isFinishing());
    }

    @Test
    public void likingAThreadCountsOnTheServer() {
        User me = login("13800138000");
        MainActivity main = openForum();
        click(main.getWindow().getDecorView(), "分享一组山水壁纸🙂");
        ContainerActivity thread = next(main, ContainerActivity.class);
        FragmentThreadBinding page = binding(thread);
        // titleText holds the like count; it must read 0 before the tap so that the change to 1
        // comes from the tap itself.
        waitUntil(() -> "0".equals(page.titleText.getText().toString()));
        page.topLayout.performClick();
        waitUntil(() -> "1".equals(page.titleText.getText().toString()));
        // Post 901 is read back with this user's token: like marks the user's own like and
        // totalLikes counts it.
        JsonObject floor = api("post/selectPostDetails", me, "id", "901").getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(floor.get("like").getAsBoolean());
        assertEquals("1", floor.get("totalLikes").getAsString());
    }

    @Test
    public void userPagesLikesAndMyPostsNeedALogin() {
        MainActivity main = openForum();
        // No one is logged in, so each guarded action starts the login page instead, read from the
        // started intent's fragment extra.
        View multi = row(main.getWindow().getDecorView(), "分享一组山水壁纸🙂");
        ((ItemForumThreadMultiPicBinding) DataBindingUtil.getBinding(multi)).userBinding.avatarView.performClick();
        assertEquals(LoginFragment.class.getCanonicalName(), startedFragment(main));
        click(main.getWindow().getDecorView(), "分享一组山水壁纸🙂");
        ContainerActivity thread = next(main, ContainerActivity.class);
        FragmentThreadBinding page = binding(thread);
        waitUntil(() -> "0".equals(page.titleText.getText().toString()));
        page.topLayout.performClick();
        assertEquals(LoginFragment.class.getCanonicalName(), startedFragment(thread));
        // tapInMine starts the app again, so this check runs on a fresh main activity.
        assertEquals(LoginFragment.class.getCanonicalName(), startedFragment(tapInMine(b -> b.fdCountText)));
    }

    @Test
    public void payingFromTheListUnlocksThePost() {
        User me = login("13800138000");
        MainActivity main = openForum();
        View screen = main.getWindow().getDecorView();
        // Tapping the price label opens a confirm dialog; pressing its pay button charges the
        // user, and the label disappears once the list refreshes.
        click(screen, "需支付20·金币");
        pressInDialog("支付");
        waitUntil(() -> find(screen, "需支付20·金币") == null);
        // The balance must be 1480 after the 20-gold charge, and post 902 must head the user's
        // paid posts.
        assertEquals(1480, api("appUser/selectBaseUserInfo", me).getAsJsonObject("data").get("gold").getAsInt());
        assertEquals(902, api("post/selectMyPaidPost", me).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void payingInTheThreadUnlocksItAndTheList() {
        User me = login("13800138000");
        MainActivity main = openForum();
        click(main.getWindow().getDecorView(), "付费高清合集，支付后查看");
        ContainerActivity thread = next(main, ContainerActivity.class);
        View screen = thread.getWindow().getDecorView();
        waitUntil(() -> find(screen, "需支付20·金币") != null);
        click(screen, "需支付20·金币");
        pressInDialog("支付");
        waitUntil(() -> find(screen, "需支付20·金币") == null);
        // The main screen's list must lose the label too, so paying inside the thread also updates
        // the list behind it.
        assertNull(find(main.getWindow().getDecorView(), "需支付20·金币"));
        assertEquals(1480, api("appUser/selectBaseUserInfo", me).getAsJsonObject("data").get("gold").getAsInt());
    }

    @Test
    public void payingNeedsLoginGoldAndSomeoneElsesPost() {
        MainActivity main = openForum();
        click(main.getWindow().getDecorView(), "需支付20·金币");
        assertEquals(LoginFragment.class.getCanonicalName(), startedFragment(main));
        // a new user has no gold: the server's refusal shows
        User poor = login("13700137000");
        // openForum starts the app again, now with the new user's login saved.
        main = openForum();
        click(main.getWindow().getDecorView(), "需支付20·金币");
        pressInDialog("支付");
        waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused payment leaves the user's paid posts empty on the server.
        assertEquals(0, api("post/selectMyPaidPost", poor).getAsJsonArray("data").size());
        // the author's own paid post, in my posts
        User author = login("13900139000");
        // With the author logged in, tapping the count in the Mine tab opens the author's own
        // posts.
        ContainerActivity mine = next(tapInMine(b -> b.fdCountText), ContainerActivity.class);
        waitUntil(() -> find(mine.getWindow().getDecorView(), "需支付20·金币") != null);
        click(mine.getWindow().getDecorView(), "需支付20·金币");
        pressInDialog("支付");
        assertEquals("自己发的帖子无需支付", ShadowToast.getTextOfLatestToast());
        // Paying for one's own post is refused with a toast, and the author's gold stays at 200.
        assertEquals(200, api("appUser/selectBaseUserInfo", author).getAsJsonObject("data").get("gold").getAsInt());
    }

    @Test
    public void followingAnAuthorFromTheirPage() {
        User me = login("13800138000");
        MainActivity main = openForum();
        View multi = row(main.getWindow().getDecorView(), "分享一组山水壁纸🙂");
        ((ItemForumThreadMultiPicBinding) DataBindingUtil.getBinding(multi)).userBinding.avatarView.performClick();
        ContainerActivity user = next(main, ContainerActivity.class);
        View screen = user.getWindow().getDecorView();
        // The wait covers both loads of the user page: the follower count and the author's paid
        // post.
        waitUntil(() -> find(screen, "1 粉丝") != null && find(screen, "付费高清合集，支付后查看") != null);
        assertTrue(readable((TextView) find(screen, "关注")));
        click(screen, "关注");
        // Following raises the count from 1 to 2, and the button's new label must still read on
        // its fill.
        waitUntil(() -> find(screen, "2 粉丝") != null);
        assertTrue(readable((TextView) find(screen, "取消关注")));
        // The followed author, id 10002, must come first in this user's watch list.
        assertEquals(10002, api("userAttention/selectMyWatchList", me).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void myOwnPageHasNoFollowButton() {
        login("13900139000");
        ContainerActivity page = next(tapInMine(b -> b.avatar), ContainerActivity.class);
        View screen = page.getWindow().getDecorView();
        waitUntil(() -> find(screen, "壁纸达人") != null && find(screen, "一段动态壁纸") != null);
        // find matches exact text, so this checks that no plain follow label is shown on one's own
        // page.
        assertNull(find(screen, "关注"));
    }

    @Test
    public void myPostsPaidPostsAndRepliesClearTheUnreadDot() {
        User me = login("13800138000");
        // The post is bought on the server before the app starts, so it is listed under paid posts
        // on first load.
        api("post/addPostPayment", me, "id", "902");
        MainActivity main = tapInMine(b -> b.fdCountText);
        // The dot is the second child of the first child of the tab bar's fourth tab; it must show
        // while replies are unread.
        View badge = ((ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(3)).getChildAt(0)).getChildAt(1);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        ContainerActivity mine = next(main, ContainerActivity.class);
        View screen = mine.getWindow().getDecorView();
        assertNotNull(find(screen, "已付贴子"));
        waitUntil(() -> find(screen, "有没有好看的动漫壁纸？") != null && find(screen, "付费高清合集，支付后查看") != null
                && find(screen, "去看看动漫精选专辑") != null);
        // reading the replies clears their unread count and the Mine tab's dot
        waitUntil(() -> badge.getVisibility() == View.GONE);
        // The server's unread reply count must be back to 0 once the page was read.
        assertEquals(0, api("appUser/selectMyRepliesNumber", me).getAsJsonObject("data").get("realTime").getAsInt());
        click(screen, "去看看动漫精选专辑");
        // Tapping a reply opens its thread page.
        assertEquals(ThreadFragment.class.getCanonicalName(), startedFragment(mine));
    }

    // ---- helpers ----

    /** Starts the app and opens the Forum tab, with its category pages loaded. */
    static MainActivity openForum() {
        // Tab index 2 of the tab bar opens the forum; the wait on a known post title ends only
        // once its list is shown.
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        waitUntil(() -> find(main.getWindow().getDecorView(), "分享一组山水壁纸🙂") != null);
        return main;
    }

    /**
     * Picks one view out of the Mine tab's binding, so a caller chooses what to tap with a lambda.
     */
    interface MineView {
        View of(TztFragmentMineBindingImpl binding);
    }

    /** Starts the app, opens the Mine tab and taps the given view of it. */
    static MainActivity tapInMine(MineView view) {
        MainActivity main = startApp();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        advance(500);
        // 500 ms lets the Mine fragment attach and lay out; get() throws if no TZTMineFragment is
        // among the activity's fragments.
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TZTMineFragment).findFirst().get();
        TztFragmentMineBindingImpl binding = DataBindingUtil.getBinding(mine.getView());
        view.of(binding).performClick();
        return main;
    }

    /** The class name of the fragment in the container the activity started last. */
    static String startedFragment(Activity from) {
        // Falls back to the application's started intents when the activity's shadow has none, as
        // AppTest.next does.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getStringExtra("fragment");
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(ContainerActivity page) {
        // The binding belongs to the fragment placed in the activity's content view; the caller's
        // expected type is cast without a check.
        return (T) DataBindingUtil.getBinding(page.getSupportFragmentManager().findFragmentById(android.R.id.content).getView());
    }

    static void pressInDialog(String button) {
        // The latest dialog is taken, so the dialog must have been shown by the tap just before.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Clicks the nearest clickable view around the first shown text that reads the words. */
    static void click(View root, String words) {
        View view = find(root, words);
        if (view == null) throw new AssertionError("no text " + words + " in " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The first shown text view under the view that reads the words. */
    static View find(View view, String words) {
        // A hidden view prunes its whole subtree, and matching is on the whole text, not a part of
        // it.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(words)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every view of the type under the view, in layout order. */
    @SuppressWarnings("unchecked")
    static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
        // The view itself is added before its children, giving layout pre-order; out is filled in
        // place and returned.
        if (type.isInstance(view)) out.add((T) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** The shown list row (a RecyclerView child) under the view that holds the words. */
    static View row(View view, String words) {
        // A RecyclerView's direct children are checked first, so the whole row comes back rather
        // than the text view inside it.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View child = ((RecyclerView) view).getChildAt(i);
                if (find(child, words) != null) return child;
            }
        }
        // Other groups are searched further only when visible.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }
}
