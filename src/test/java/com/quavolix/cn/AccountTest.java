/*
 * Robolectric tests that drive the login, logout and profile screens through the texts they show,
 * then check the result both on screen and in the server's record of the user. The static helpers
 * find a view by its exact text, click it and move the clock on. startApp, next, advance,
 * waitUntil, login, api and texts come from AppTest. Clicks and toasts are read synchronously, so
 * each step advances the clock before the next assertion.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.databinding.FragmentLoginBindingImpl;
import com.quavolix.cn.databinding.TztFragmentMineBindingImpl;
import com.quavolix.cn.ui.activity.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Logging in and out, and my profile, reached from the Mine tab. */
public class AccountTest extends AppTest {

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    static void click(View root, String text) {
        View v = find(root, text);
        // Once a view is found, the loop climbs to the nearest clickable ancestor, so a label
        // inside a clickable row fires the row's listener.
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // A short advance lets work that the click posted run before the caller checks the result.
        advance(100);
    }

    /**
     * Depth-first search that returns the first match. It skips invisible views together with
     * their whole subtree. The match is on the full text, and because EditText is a TextView, an
     * input can also be found by its current contents.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The decor view covers the whole window, dialogs excepted, which is why openLogin searches
     * the dialog's own decor view.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** A click at a user's pace (the app drops clicks less than a second apart). */
    static void tap(View v) {
        // Unlike click, tap does not climb to a clickable parent.
        v.performClick();
        advance(1000);
    }

    static String toast() {
        // Only the latest toast counts, so each check must follow the tap it belongs to.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the Mine tab from the start. */
    static MainActivity mine() {
        MainActivity main = startApp();
        click(root(main), "我的");
        return main;
    }

    /** Mine → 登录/注册; the one-tap page that opens first is left by "其他方式登录". */
    static FragmentLoginBindingImpl openLogin(MainActivity main) {
        click(root(main), "登录/注册");
        ContainerActivity login = next(main, ContainerActivity.class);
        advance(100);
        // A dialog opens first; its "其他方式登录" choice leads to the SMS form.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他方式登录");
        // The binding is reached through a view inside the form.
        return DataBindingUtil.findBinding(find(root(login), "获取验证码"));
    }

    /** Logged in as the seeded user, Mine → nickname: the profile screen. */
    static ContainerActivity openInformation() {
        // The seeded user must have the nickname 测试用户, because that text is what gets clicked.
        login("13800138000");
        MainActivity main = mine();
        waitUntil(() -> find(root(main), "测试用户") != null);
        click(root(main), "测试用户");
        return next(main, ContainerActivity.class);
    }

    static JsonObject serverUser() {
        // Queries as the current ZLUser, so it only works while someone is logged in.
        return api("appUser/selectBaseUserInfo", ZLUser.getUser()).getAsJsonObject("data");
    }

    @Test
    public void smsLoginSavesTheUserAndShowsHimOnMine() {
        MainActivity main = mine();
        FragmentLoginBindingImpl b = openLogin(main);
        b.usernameInput.setText("13800138000");
        click(b.getRoot(), "获取验证码");
        // Requesting a code disables the button for the length of the countdown.
        waitUntil(() -> !b.textView.isEnabled());
        advance(1000);
        // One second after the start it reads 59, so the countdown begins at 60.
        assertEquals("59", b.textView.getText().toString());
        b.passwordInput.setText("123456");
        b.agreementBox.performClick();
        b.submitButton.performClick();
        waitUntil(() -> ZLUser.getUser() != null);
        assertEquals("测试用户", ZLUser.getUser().nickname);
        assertTrue(((Activity) b.getRoot().getContext()).isFinishing());
        waitUntil(() -> texts(root(main)).contains("测试用户"));
        assertEquals("13800138000", serverUser().get("mobile").getAsString());
        // After another 60 seconds the countdown has ended and the button offers a new code.
        advance(60000);
        assertEquals("重新获取验证码", b.textView.getText().toString());
    }

    @Test
    public void smsLoginChecksNumberCodeAndAgreement() {
        FragmentLoginBindingImpl b = openLogin(mine());
        b.usernameInput.setText("1380013");
        // A seven-digit number is rejected locally, and the button stays enabled.
        tap(b.textView);
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(b.textView.isEnabled());
        // The first click ticks the agreement, so the next two submits fail on the number and the
        // code.
        b.agreementBox.performClick();
        tap(b.submitButton);
        assertEquals("号码输入错误或验证码未输入", toast());
        b.usernameInput.setText("13800138000");
        tap(b.submitButton);
        assertEquals("号码输入错误或验证码未输入", toast());
        b.passwordInput.setText("123456");
        // This second click unticks the agreement: the number and code are now valid, so only the
        // agreement check fails.
        b.agreementBox.performClick();
        tap(b.submitButton);
        assertEquals("请先勾选“已阅读并同意《用户协议》《隐私政策》”", toast());
        assertNull(ZLUser.getUser());
    }

    @Test
    public void oneTapLoginSignsInThisDevicesNumber() {
        MainActivity main = mine();
        FragmentLoginBindingImpl b = openLogin(main);
        // eyeImage starts the one-tap flow. A dialog stays up while it signs in and is gone
        // afterwards.
        b.eyeImage.performClick();
        advance(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        advance(1000);
        waitUntil(() -> ZLUser.getUser() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((Activity) b.getRoot().getContext()).isFinishing());
        String nickname = ZLUser.getUser().nickname;
        assertEquals(nickname, serverUser().get("nickname").getAsString());
        waitUntil(() -> texts(root(main)).contains(nickname));
    }

    @Test
    public void wechatLoginSignsInWithTheWechatProfile() {
        MainActivity main = mine();
        FragmentLoginBindingImpl b = openLogin(main);
        // the WeChat and one-tap buttons' words are whole on the screen
        for (String word : new String[]{"微信登录", "一键登录"}) {
            View label = find(b.getRoot(), word);
            Rect seen = new Rect();
            assertTrue(word, label.getGlobalVisibleRect(seen) && seen.height() == label.getHeight());
        }
        // Clicking closeImage must end with a user named 微信用户 who is stored with sex "1".
        b.closeImage.performClick();
        waitUntil(() -> ZLUser.getUser() != null);
        assertEquals("微信用户", ZLUser.getUser().nickname);
        assertTrue(((Activity) b.getRoot().getContext()).isFinishing());
        JsonObject onServer = serverUser();
        assertEquals("微信用户", onServer.get("nickname").getAsString());
        assertEquals("1", onServer.get("sex").getAsString());
        waitUntil(() -> texts(root(main)).contains("微信用户"));
    }

    @Test
    public void logoutShowsOnlyWhenLoggedInAndLoggedOutMineLoadsNothing() {
        MainActivity main = mine();
        // The advance lets the logged-out Mine page settle; "-" in place of a number shows that no
        // counters were loaded.
        advance(1000);
        assertTrue(texts(root(main)).contains("当前剩余-金币"));
        click(root(main), "设置");
        ContainerActivity settings = next(main, ContainerActivity.class);
        // The logout entry is absent while nobody is logged in.
        assertNull(find(root(settings), "退出当前账号"));

        User user = login("13800138000");
        click(root(main), "设置");
        settings = next(main, ContainerActivity.class);
        click(root(settings), "退出当前账号");
        assertNull(ZLUser.getUser());
        assertTrue(settings.isFinishing());
        waitUntil(() -> find(root(main), "登录/注册") != null);
        assertTrue(texts(root(main)).contains("当前等级 LV-"));
        // The server still answers with code 200 for the old user, so the test expects logout to
        // act on the device only.
        assertEquals(200, api("appUser/selectBaseUserInfo", user).get("code").getAsInt());
    }

    @Test
    public void mineShowsMyProfileAndCounters() {
        User user = login("13800138000");
        MainActivity main = mine();
        JsonObject n = api("appUser/selectMyQuantityMessage", user).getAsJsonObject("data");
        // The counters load asynchronously, so the test waits for the gold text built from the
        // server's own numbers.
        waitUntil(() -> texts(root(main)).contains("当前剩余" + n.get("gold").getAsString() + "金币"));
        List<String> shown = texts(root(main));
        assertTrue(shown.contains("测试用户"));
        for (String[] c : new String[][]{{"post", "贴子"}, {"replies", "回复"}, {"attention", "关注"}, {"fans", "粉丝"}}) {
            // Each counter is shown as its number, a newline, and then its label.
            assertTrue(c[1], shown.contains(n.get(c[0]).getAsString() + "\n" + c[1]));
        }
        assertTrue(shown.contains("还差" + n.get("difference").getAsString() + "经验"));
        assertTrue(shown.contains("当前等级 LV" + n.get("level").getAsString()));
        TztFragmentMineBindingImpl b = DataBindingUtil.findBinding(find(root(main), "测试用户"));
        // The VIP text is expected to be visible when realTime is positive; this check holds that
        // precondition.
        assertTrue(n.get("realTime").getAsInt() > 0);
        assertEquals(View.VISIBLE, b.vipLevelText.getVisibility());
    }

    @Test
    public void changeAvatarUploadsThePickedPicture() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File png = new File(pictures, "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40x30 PNG is the picture that should end up as the avatar.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A newer 1x1 GIF, which the picker's GIF size filter keeps out.
        File gif = new File(pictures, "tiny.gif");
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"));
        // Being ten seconds newer, the GIF would come first in the picker if the size filter let
        // it through.
        gif.setLastModified(png.lastModified() + 10000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContainerActivity info = openInformation();
        String before = ZLUser.getUser().photo;
        click(root(info), "更换头像");
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent pick = shadowOf(info).getNextStartedActivity();
        // The picker runs on the intent the app started, and its result is fed back to the profile
        // screen.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick).setup().get();
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> !before.equals(ZLUser.getUser().photo));
        String photo = serverUser().get("photo").getAsString();
        assertEquals(photo, ZLUser.getUser().photo);
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(photo).build()).execute()) {
            // The stored avatar's bytes must equal the PNG's, so the upload sends the picked file
            // unchanged.
            assertArrayEquals(Files.readAllBytes(png.toPath()), served.body().bytes());
        }
    }

    @Test
    public void changeNicknameTakesOneToEightCharacters() {
        ContainerActivity info = openInformation();
        click(root(info), "昵称");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) find(dialog.getWindow().getDecorView(), "测试用户");
        input.setText("");
        // Both an empty name and a nine-character name disable OK, so only lengths from one to
        // eight are allowed.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        input.setText("123456789");
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        input.setText("新名字");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "新名字".equals(ZLUser.getUser().nickname));
        assertEquals("新名字", serverUser().get("nickname").getAsString());
        // The public poster lookup must report the new nickname as well.
        assertEquals("新名字", api("appUser/selectPosterInformation", null, "uid", "10001").getAsJsonObject("data").get("nickname").getAsString());
        assertNotNull(find(root(info), "新名字"));
    }

    @Test
    public void changeGenderFromTheChoiceList() {
        ContainerActivity info = openInformation();
        click(root(info), "性别");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is stored as sex "2" and shown as 女.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "2".equals(ZLUser.getUser().sex));
        assertEquals("2", serverUser().get("sex").getAsString());
        assertNotNull(find(root(info), "女"));
    }

    @Test
    public void editSignatureMustNotBeEmpty() {
        ContainerActivity info = openInformation();
        click(root(info), "签名");
        ContainerActivity page = next(info, ContainerActivity.class);
        // The input is found by the signature it currently holds.
        EditText edit = (EditText) find(root(page), "每天一张好壁纸");
        edit.setText("");
        click(root(page), "保存");
        assertEquals("好像没输入什么吧..", toast());
        assertFalse(page.isFinishing());
        edit.setText("换个签名");
        // Without this advance, the second save click would land within a second of the first and
        // be dropped.
        advance(1000);
        click(root(page), "保存");
        waitUntil(() -> "换个签名".equals(ZLUser.getUser().signature));
        assertEquals("换个签名", serverUser().get("signature").getAsString());
        assertTrue(page.isFinishing());
    }
}
