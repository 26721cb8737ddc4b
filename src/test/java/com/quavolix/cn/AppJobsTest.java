/*
 * Drives app-wide features end to end against the stub server: the popup ad dialog, the agreement
 * link in the splash privacy dialog, the About-us and settings pages, and deep links through the
 * scheme filter activity. Each test starts screens with Robolectric, waits on the main looper for
 * the server's answers, and compares what is shown with what the server returns when called
 * directly through api. Pages the app starts are not run by themselves; next reads the last
 * started intent and builds the activity from it, so a test calls it right after the tap that
 * starts the page. Both find helpers walk the view tree depth first and return the first match.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.utils.GlideEngine;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The app-level jobs. */
public class AppJobsTest extends AppTest {

    @Test
    public void popupAdOpensTheFragmentItNamesAndIsShownOnce() {
        MainActivity main = startApp();
        // A step of 0 keeps the looper clock still, so the delayed ad dialog cannot show before
        // all seven ads from the server are cached; the 3000 ms advance that follows then runs the
        // clock past that delay.
        waitUntil(() -> GlideEngine.createGlideEngine().findAdInfo().size() == 7, 0);
        advance(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the first ViewPager in the dialog's tree is taken, and its adapter count is the
        // number of ads the dialog offers.
        ViewPager pager = find(dialog.getWindow().getDecorView(), ViewPager.class);
        // the server's eighth ad ended on 2025-12-31: not shown
        assertEquals(7, pager.getAdapter().getCount());
        // Tapping the first page opens the page that ad names in a ContainerActivity, closes the
        // dialog and drops that ad from the cache, so the cached count falls from 7 to 6.
        pager.getChildAt(0).performClick();
        // The started intent is read from the application's record of started activities.
        Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.quavolix.cn.ui.fragment.common.ExpiryFragment", opened.getStringExtra("fragment"));
        assertFalse(dialog.isShowing());
        assertEquals(6, GlideEngine.createGlideEngine().findAdInfo().size());
    }

    @Test
    public void noCachedAdsShowNoDialog() {
        GlideEngine.createGlideEngine().clearAdList();
        MainActivity main = startApp();
        // The second clear drops any ads cached while the app was starting, so
        // showAdDialogAfterDelay finds the list empty.
        GlideEngine.createGlideEngine().clearAdList();
        // Comparing the latest dialog before and after the call shows that no new dialog was made;
        // before may be the privacy dialog or null.
        Dialog before = ShadowDialog.getLatestDialog();
        MainActivity.showAdDialogAfterDelay(main);
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyLinkOpensTheAgreementFromTheServer() {
        // The splash screen is built on its own, not through startApp, so its privacy dialog stays
        // open for the link; 200 ms lets the dialog show.
        org.robolectric.Robolectric.buildActivity(com.quavolix.cn.ui.activity.SplashActivity.class).setup();
        advance(200);
        Dialog privacy = ShadowDialog.getLatestDialog();
        android.widget.TextView content = find(privacy.getWindow().getDecorView(), android.widget.TextView.class, "《用户协议》");
        android.text.Spanned text = (android.text.Spanned) content.getText();
        int at = text.toString().indexOf("《用户协议》");
        // The link is a ClickableSpan inside the dialog text; the span over the first character of
        // the link title is found and its onClick called, as a tap on that character would.
        text.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(content);
        ContainerActivity page = next(ContainerActivity.class);
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        // The WebView gets its HTML through loadDataWithBaseURL once the server answers, so the
        // test waits for that call before comparing it with the content the server gives for type
        // 3.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String agreement = api("AppaboutUs/selectAboutUs", null, "type", "3").getAsJsonObject("data").get("content").getAsString();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(agreement));
        assertTrue(texts(page.getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void aboutUsShowsTheServersText() {
        MainActivity main = startApp();
        // Searching only the tab bar keeps the match to the tab label; 100 ms lets the tab's page
        // lay out before the About-us entry is tapped.
        StartTest.clickText(main.findViewById(R.id.tabbar), "我的");
        advance(100);
        StartTest.clickText(main.getWindow().getDecorView(), "关于我们");
        ContainerActivity page = next(main, ContainerActivity.class);
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The same endpoint as the agreement, with type 1 for the About-us text.
        String about = api("AppaboutUs/selectAboutUs", null, "type", "1").getAsJsonObject("data").get("content").getAsString();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(about));
    }

    @Test
    public void settingsClearCacheHidePanelAndCheckUpdate() throws Exception {
        MainActivity main = startApp();
        StartTest.clickText(main.findViewById(R.id.tabbar), "我的");
        advance(100);
        StartTest.clickText(main.getWindow().getDecorView(), "设置");
        ContainerActivity settings = next(main, ContainerActivity.class);
        View root = settings.getWindow().getDecorView();
        java.io.File junk = new java.io.File(settings.getCacheDir(), "junk.bin");
        // A file of 300 * 1024 = 307200 zero bytes in the settings activity's cache directory
        // gives the clear action something to delete; the wait ends only once it is gone.
        java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);
        StartTest.clickText(root, "清除系统缓存");
        waitUntil(() -> !junk.exists());
        // the switch flips the stored flag each time
        android.widget.CompoundButton hide = find(root, android.widget.CompoundButton.class);
        // reset cleared the preferences before the test, so the first tap turns the flag from
        // getBoolean's default false to true, and the second back to false.
        hide.performClick();
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL"));
        hide.performClick();
        assertFalse(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL"));
        // asked by hand, no newer version says so; an offered one shows its dialog
        StartTest.clickText(root, "检查更新");
        // The first check runs against the seeded server, which offers nothing newer, so only a
        // toast reports it.
        waitUntil(() -> "已是最新版本".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // offerUpdate changes the server for the rest of this test; the second check must then
        // show a dialog whose text includes 1.1.0.
        SERVER.offerUpdate(2, "1.1.0", "修复问题", false);
        StartTest.clickText(root, "检查更新");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("1.1.0"));
    }

    @Test
    public void deepLinkRoutesItsPathWithItsParametersAndFinishes() {
        // The URI's path selects the route, and its query parameter name=abc must arrive in
        // TestActivity.name.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("zliapp://m.app.com/Activity/test?name=abc"));
        android.app.Activity filter = org.robolectric.Robolectric.buildActivity(
                com.quavolix.cn.ui.activity.SchemeFilterActivity.class, link).setup().get();
        assertTrue(filter.isFinishing());
        // next(Activity, Class) reads the filter's own shadow first and falls back to the
        // application's.
        com.quavolix.cn.ui.activity.TestActivity test = next(filter, com.quavolix.cn.ui.activity.TestActivity.class);
        assertEquals("abc", test.name);
        // a path that no route serves closes the filter too
        Intent lost = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("zliapp://m.app.com/Activity/none"));
        // For the unknown path only finishing is checked; no started activity is read.
        assertTrue(org.robolectric.Robolectric.buildActivity(
                com.quavolix.cn.ui.activity.SchemeFilterActivity.class, lost).setup().get().isFinishing());
    }

    /** The activity the app started last, created and resumed. */
    static <T extends android.app.Activity> T next(Class<T> type) {
        // Only the application's shadow is read here, with no activity to look at first.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first TextView whose text contains the given text. */
    static <T extends android.widget.TextView> T find(View view, Class<T> type, String text) {
        // Matching is on contains, not equality, and visibility is not checked, so a hidden view
        // or a longer text can match; the first match in depth-first order is returned, or null.
        if (type.isInstance(view) && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        // The given view itself is tested before its children; null comes back when no view of the
        // type is under it.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
