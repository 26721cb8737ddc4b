/*
 * Drives the app through its splash privacy prompt, the bottom tab bar and the router's Builder,
 * checking the stored flag, toasts, shown fragments and started activities that each step leaves.
 * Each test begins from startApp or a freshly built SplashActivity and moves virtual time on with
 * advance so posted work runs. findText walks the view tree depth-first, and clickText climbs from
 * the match to its first clickable ancestor, so a tab whose label is not itself clickable is still
 * tapped through its container.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.activity.SplashActivity;
import com.quavolix.cn.ui.fragment.forum.ForumMainFragment;
import com.quavolix.cn.ui.fragment.mine.TZTMineFragment;
import com.quavolix.cn.ui.fragment.wallpaper.VideoWallpaperFragment;
import com.quavolix.cn.utils.router.ARouterUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The app's start, its main tabs and the router's JSON service. */
public class StartTest extends AppTest {

    @Test
    public void agreeingToPrivacyOpensTheMainTabs() {
        // The home label appearing is the sign that the main screen is laid out; the later checks
        // read the same decor view.
        MainActivity main = startApp();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("首页"));
        // containsAll ignores order, so the four tab labels only have to be on screen together.
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("首页", "壁纸", "发现", "我的")));
        // The test expects startApp to have accepted the privacy terms and the acceptance to be
        // stored under this key, which a second splash reads.
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivacy"));
        // a second start asks no more and goes on to the main screen
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog before this second splash is kept so the check below can prove no new
        // one was shown.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(500);
        // An unchanged latest dialog means the second start showed no prompt, and the splash's
        // next started activity must be MainActivity.
        assertEquals(shown, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTwiceExitsAndAskingAgainNextTime() {
        // A fresh splash with no stored agreement shows the privacy prompt: the first negative
        // button leads to a confirmation dialog, whose negative button ends the activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(100);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(100);
        assertTrue(splash.isFinishing());
        // Refusing leaves the flag false, so the next start asks again.
        assertFalse(SPUtils.getInstance().getBoolean("isAgreePrivacy"));
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() {
        MainActivity main = startApp();
        String[] tabs = {"壁纸", "发现", "我的"};
        Class<?>[] pages = {VideoWallpaperFragment.class, ForumMainFragment.class, TZTMineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Labels are searched within the tab bar only, so a same-text view elsewhere on screen
            // cannot be tapped instead.
            clickText(main.findViewById(R.id.tabbar), tabs[i]);
            advance(100);
            // The container's fragment is the fallback; any fragment that reports itself visible
            // replaces it, the last such in the manager's list winning.
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown = f;
                }
            }
            assertEquals(pages[i], shown.getClass());
        }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only warns with this toast and keeps the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2.5 s of virtual time passes, so the next press is treated as a first press again and
        // only warns.
        advance(2500);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("a press after 2 s asks again", main.isFinishing());
        // This press comes straight after the warning, so it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void routerBuilderSerialisesObjectsThroughTheJsonService() {
        startApp();
        // A map put into the Builder must come back from the built bundle as its compact JSON text
        // under the same key, here {"id":7}.
        String json = new ARouterUtils.Builder().put("ids", Collections.singletonMap("id", 7)).build().getString("ids");
        assertEquals("{\"id\":7}", json);
    }

    /** Clicks the view that shows the text (or its parent, for a tab made of icon and label). */
    static void clickText(View root, String text) {
        // Climbs parents until one takes clicks; with no match view is null and performClick
        // throws, failing the test.
        View view = findText(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View findText(View view, String text) {
        // Only an exact, whole-text match counts; hidden views are searched too and children are
        // tried in index order.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
