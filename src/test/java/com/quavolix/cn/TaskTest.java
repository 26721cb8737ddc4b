package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.Predicate;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** My level, daily sign-in and task rewards, reached from the Mine tab. */
public class TaskTest extends AppTest {

    /** Starts the app and opens the Mine tab. */
    static MainActivity mineTab() {
        MainActivity main = startApp();
        click(root(main), "我的");
        advance(1000);
        return main;
    }

    /** Taps the Mine tab's entry whose text ends so (counts come before their label). */
    static void tapMine(MainActivity main, String entry) {
        click(first(root(main), v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(entry)));
    }

    static ContainerActivity openFromMine(MainActivity main, String entry) {
        tapMine(main, entry);
        return opened(main);
    }

    /** The container page the activity (or the application) started last, created, after its first load. */
    static ContainerActivity opened(Activity from) {
        ContainerActivity page = next(from, ContainerActivity.class);
        advance(1000);
        return page;
    }

    /** Clicks the view showing the text, or its nearest ancestor that takes clicks. */
    static void click(View root, String text) {
        click(find(root, text));
    }

    static void click(View v) {
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static TextView find(View root, String text) {
        return (TextView) first(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first view on screen, in layout order, that matches. */
    static View first(View view, Predicate<View> match) {
        if (match.test(view) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = first(((ViewGroup) view).getChildAt(i), match);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Gives a request the app may have sent time to be answered, then runs what it posted. */
    static void settle() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        waitUntil(() -> true);
    }

    static int gold(User user) {
        return api("appUser/selectBaseUserInfo", user).getAsJsonObject("data").get("gold").getAsInt();
    }

    static JsonObject lastGoldRecord(User user) {
        return api("goldCoinRecord/myGoldcoinincome", user).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void levelShowsExperienceThatActionsEarned() {
        User user = login("13900139000");
        api("appTaskManage/addSignin", user); // the sign-in level task earns 10 experience (150 → 160)
        ContainerActivity page = openFromMine(mineTab(), "我的等级");
        waitUntil(() -> texts(root(page)).contains("1/1"));
        // level 2, 160 experience, 40 to the next level, the day's 10, the sign-in task done once of once
        assertTrue(texts(root(page)).containsAll(Arrays.asList("2", "160", "40", "3", "10", "每日签到", "+10")));
        // the bar shows 160 of the 200 that the next level needs
        View bar = AppJobsTest.find(root(page), com.xuexiang.xui.widget.progress.HorizontalProgressView.class);
        assertEquals(80f, org.robolectric.util.ReflectionHelpers.<Float>getField(bar, "mEndProgress"), 0f);
        assertTrue(readable(find(root(page), "做任务")) && readable(find(root(page), "去完成")));
    }

    @Test
    public void signInMarksTodayAndAddsGoldOnce() {
        User user = login("13800138000");
        ContainerActivity page = openFromMine(mineTab(), "签到任务");
        waitUntil(() -> texts(root(page)).contains("今日金币 10"));
        click(root(page), "签到");
        waitUntil(() -> find(root(page), "已签到") != null);
        assertFalse(find(root(page), "已签到").isEnabled());
        assertTrue(texts(root(page)).contains("累计金币 10"));
        assertEquals(1510, gold(user));
        assertEquals("+10", lastGoldRecord(user).get("gold").getAsString());
        assertTrue(api("appTaskManage/selectSignin", user).getAsJsonObject("data").get("signinToday").getAsBoolean());
    }

    @Test
    public void claimingADoneTaskAddsItsGold() {
        User user = login("13800138000");
        api("userLevel/downloadPicture", user, "mid", "101");
        api("userLevel/downloadPicture", user, "mid", "102"); // 下载壁纸 done twice of twice: claimable
        ContainerActivity page = openFromMine(mineTab(), "签到任务");
        waitUntil(() -> find(root(page), "领取奖励") != null);
        click(root(page), "领取奖励");
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) && find(root(page), "领取奖励") == null);
        assertTrue(texts(root(page)).contains("已领取"));
        assertEquals(1515, gold(user));
        assertEquals("下载壁纸", lastGoldRecord(user).get("goldDesc").getAsString());
        assertEquals(1, api("appTaskManage/missionCompletion", user).getAsJsonArray("data").get(2).getAsJsonObject().get("prompt").getAsInt());
    }

    @Test
    public void aTaskNotDoneSendsNoClaim() {
        User user = login("13800138000");
        ContainerActivity page = openFromMine(mineTab(), "签到任务");
        waitUntil(() -> find(root(page), "待完成") != null);
        click(root(page), "待完成");
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1500, gold(user));
    }

    @Test
    public void signInBeforeItsStatusLoadedAsksToWait() throws Exception {
        login("13800138000");
        SERVER.reset(); // the session is gone on the server: the sign-in status cannot load
        ContainerActivity page = openFromMine(mineTab(), "签到任务");
        settle(); // its loads are refused
        click(root(page), "签到");
        assertEquals("请稍后再试...", ShadowToast.getTextOfLatestToast());
        assertEquals(1500, gold(login("13800138000")));
    }
}
