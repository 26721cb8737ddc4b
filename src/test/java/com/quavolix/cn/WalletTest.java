/*
 * Robolectric tests that walk from Mine into the wallet and its pages, and into two pages opened
 * from a popup ad. They check on-screen texts, toasts and the clipboard, and read balance, gold
 * and record lists back from the server through api. click finds a visible text, climbs to
 * something clickable and lets a second pass; open chains click, next and a wait for an expected
 * text. The user field, set by openWallet, openAd or a test, is what money and first query with,
 * so it must be set before they are called.
 */
package com.quavolix.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.utils.GlideEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Wallet, withdrawal, gold exchange, account, records, redeem code, promotion link. */
public class WalletTest extends AppTest {
    /**
     * Set by openWallet, openAd or a test's own login; money and first send requests as this user.
     */
    User user;

    static String shown(Activity a) {
        // Expectations such as "金币\n1500" or "张三, 支付宝账号, …" are matched against this joined text.
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** Clicks the last view showing the text (a button below a title of the same text); clicks come a second apart. */
    static void click(Activity a, String text) {
        List<TextView> hits = new ArrayList<>();
        all(a.getWindow().getDecorView(), TextView.class, hits);
        // Only shown views with exactly this text count. If nothing matches, the next line fails
        // with an IndexOutOfBoundsException.
        hits.removeIf(t -> !t.isShown() || !text.equals(t.getText().toString()));
        // The last match in tree order is taken. For a title and a button that both read "提现",
        // this picks the button placed below.
        View v = hits.get(hits.size() - 1);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // The second of scheduler time also gives the click's work time to run before the next
        // step.
        advance(1000);
    }

    static <T extends View> T find(View view, Class<T> type, int index) {
        List<T> out = new ArrayList<>();
        all(view, type, out);
        // index counts matches in pre-order, from 0; asking past the last one throws.
        return out.get(index);
    }

    static <T extends View> void all(View view, Class<T> type, List<T> out) {
        // The root itself is tested first, so a root of the wanted type is index 0.
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    static void type(Activity a, int field, String text) {
        // field 0 is the first EditText in tree order, field 1 the second.
        find(a.getWindow().getDecorView(), EditText.class, field).setText(text);
    }

    /** Clicks the text and returns the page it opens once it shows {@code expect}. */
    static ContainerActivity open(Activity from, String text, String expect) {
        click(from, text);
        ContainerActivity page = next(from, ContainerActivity.class);
        // 200 ms lets the new page start before its text is polled.
        advance(200);
        waitUntil(() -> shown(page).contains(expect));
        return page;
    }

    /** Logs the seeded user in (10.00 yuan, 1500 gold) and opens Mine → "我的钱包". */
    ContainerActivity openWallet() {
        user = login("13800138000");
        MainActivity main = startApp();
        click(main, "我的");
        // The expected amount is read from the server, so the wallet must show exactly what the
        // server holds.
        return open(main, "我的钱包", "收入(元)\n" + money("balance"));
    }

    /** Starts the app logged in and taps the popup ad whose jumpUrl names this fragment class. */
    ContainerActivity openAd(String fragment) {
        user = login("13800138000");
        GlideEngine.createGlideEngine().clearAdList(); // ads tapped in an earlier test of this JVM
        // The ad is found by a jumpUrl naming the fragment under the common package.
        return ListsTest.openAd(startApp(), "com.quavolix.cn.ui.fragment.common." + fragment);
    }

    /** The user's "balance" or "gold" as the server holds it. */
    String money(String key) {
        // Values come back as strings, such as "10.00" for balance and "1500" for gold.
        return api("appUser/selectBaseUserInfo", user).getAsJsonObject("data").get(key).getAsString();
    }

    JsonObject first(String path) {
        // The first element of the list's "data" array is returned; an empty list throws.
        return api(path, user).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void walletShowsTheServersBalanceAndGoldAgainOnRefresh() {
        ContainerActivity wallet = openWallet();
        assertTrue(shown(wallet).contains("金币\n1500"));
        // the 20sp amount is not cut off by its row
        TextView gold = TaskTest.find(wallet.getWindow().getDecorView(), "金币\n1500");
        // The text's laid-out height must fit inside the view's height minus its top and bottom
        // padding.
        assertTrue(gold.getLayout().getHeight() <= gold.getHeight() - gold.getTotalPaddingTop() - gold.getTotalPaddingBottom());
        // The code is redeemed on the server behind the page's back. Only a refresh can show the
        // new gold, 1500 + 100 = 1600.
        api("appUser/redeemCode", user, "redeemCode", "WELFARE100");
        find(wallet.getWindow().getDecorView(), SmartRefreshLayout.class, 0).autoRefresh();
        waitUntil(() -> shown(wallet).contains("金币\n1600"));
    }

    @Test
    public void withdrawalOfAPickedAmountLeavesTheBalanceAndIsRecorded() {
        ContainerActivity withdraw = open(openWallet(), "提现", "10元");
        assertTrue(shown(withdraw).contains("500元")); // the six amounts, three a row
        assertTrue(readable(TaskTest.find(withdraw.getWindow().getDecorView(), "设置提现帐号")));
        ContainerActivity account = open(withdraw, "设置提现帐号", "完成");
        type(account, 0, "张三");
        type(account, 1, "zs@alipay.example");
        click(account, "完成");
        waitUntil(account::isFinishing);
        // A preset amount button fills the amount field with its number.
        click(withdraw, "10");
        assertEquals("10", find(withdraw.getWindow().getDecorView(), EditText.class, 0).getText().toString());
        click(withdraw, "提现");
        waitUntil(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // Withdrawing 10 of the 10.00 balance leaves "0.00".
        assertEquals("0.00", money("balance"));
        // The server keeps the request with extractPrice 1000 for the 10 picked.
        assertEquals(1000, first("userExtract/selectByUid").get("extractPrice").getAsInt());
    }

    @Test
    public void exchangeMovesGoldToMoneyAndIsRecordedInBothLists() {
        ContainerActivity gold = open(openWallet(), "兑换金币", "5元");
        // 1000 of the 1500 gold is picked, which leaves 500. The balance goes from 10.00 to 11.00.
        click(gold, "1000");
        click(gold, "确认兑换");
        waitUntil(gold::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("500", money("gold"));
        assertEquals("11.00", money("balance"));
        // The gold list records the exchange as -1000, while the income list records it with
        // number 100.
        assertEquals("-1000", first("goldCoinRecord/myGoldcoinincome").get("gold").getAsString());
        assertEquals(100, first("appUser/incomeDetail").get("number").getAsInt());
    }

    @Test
    public void accountSetIsShownForEditingNextTime() {
        ContainerActivity wallet = openWallet();
        ContainerActivity account = open(wallet, "提现帐号", "完成");
        type(account, 0, "张三");
        type(account, 1, "zs@alipay.example");
        click(account, "完成");
        waitUntil(account::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The page now opens with the saved name, account kind and account.
        ContainerActivity again = open(wallet, "提现帐号", "张三, 支付宝账号, zs@alipay.example");
        click(again, "编辑");
        // Only the second field, the account, is replaced; the name stays as saved.
        type(again, 1, "13800138000");
        click(again, "完成");
        waitUntil(again::isFinishing);
        assertEquals("13800138000", first("appUser/selectByUid").get("account").getAsString());
    }

    @Test
    public void withdrawalRecordsListTheServersWithdrawals() {
        user = login("13800138000");
        api("appUser/addAccount", user, "name", "张三", "account", "zs@alipay.example");
        // The account is added first, then a withdrawal request for 500 is created directly on the
        // server.
        api("userExtract/add", user, "extractPrice", "500");
        String order = first("userExtract/selectByUid").get("orderId").getAsString();
        // The expected row is built from the server's own order id, so the list must show that
        // record.
        open(openWallet(), "提现记录", "订单编号:" + order + ", ￥5");
    }

    @Test
    public void incomeDetailsListTheExchange() {
        // An exchange with id 1 is made on the server before the wallet opens, so the income list
        // has a row for it.
        api("goldCoinExchangBefore/addExchange", login("13800138000"), "id", "1");
        ContainerActivity wallet = openWallet();
        open(wallet, "收支明细", "软件, " + first("appUser/incomeDetail").get("addTime").getAsString() + ", 1");
    }

    @Test
    public void goldDetailsListTheRedeemedCode() {
        api("appUser/redeemCode", login("13800138000"), "redeemCode", "VIP888");
        // The expected row carries the server's createTime and the code's +888.
        open(openWallet(), "金币明细", "兑换福利码, " + first("goldCoinRecord/myGoldcoinincome").get("createTime").getAsString() + ", +888");
    }

    @Test
    public void welfareCodeFromTheAdGrantsItsGoldOnce() {
        ContainerActivity page = openAd("ExpiryFragment");
        click(page, "兑换");
        // An empty field is refused with a toast, before any request is sent.
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        type(page, 0, "WELFARE100");
        click(page, "兑换");
        waitUntil(() -> "兑换成功，获得100金币".equals(ShadowToast.getTextOfLatestToast()));
        click(page, "兑换");
        // A second use of the same code is refused, so the gold rises once, from 1500 to 1600.
        waitUntil(() -> "该兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1600", money("gold"));
    }

    @Test
    public void promotionLinkFromTheAdIsCopied() {
        ContainerActivity page = openAd("PromotionFragment");
        com.google.gson.JsonObject copy = api("appUser/getThePromotionCopy", null).getAsJsonObject("data");
        android.webkit.WebView web = AppJobsTest.find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        // The wait lasts until both the promotion id and the WebView's loaded HTML, which holds
        // the server's "des" text, are present.
        waitUntil(() -> shown(page).contains("推广id:A1B2C3D4") && shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(copy.get("des").getAsString()));
        click(page, "复制链接分享");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String link = copy.get("v").getAsString();
        // The copied text is the server's link plus "?id=", the promotion id, and a tab before the
        // hint.
        assertEquals(link + "?id=A1B2C3D4 \t复制到本地浏览器打开", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void emptyPromotionLinkIsNotCopied() throws Exception {
        // Both the link and the text are empty, so copying must be refused with a toast.
        SERVER.setting("promotion", "{\"v\": \"\", \"des\": \"\"}");
        ContainerActivity page = openAd("PromotionFragment");
        waitUntil(() -> shown(page).contains("复制链接分享"));
        click(page, "复制链接分享");
        assertEquals("链接为空，请稍候再试", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard().hasPrimaryClip());
    }

    @Test
    public void walletNeedsLoginAndEachFormChecksItsInput() {
        MainActivity main = startApp();
        click(main, "我的");
        click(main, "我的钱包");
        // Signed out, the wallet tap starts LoginFragment instead of the wallet.
        assertEquals(LoginFragment.class.getCanonicalName(), shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
        user = login("13800138000");
        // Opening the wallet again after login shows the seeded balance, 10.00.
        ContainerActivity wallet = open(main, "我的钱包", "收入(元)\n10.00");
        click(open(wallet, "提现", "10元"), "提现");
        assertEquals("请先选择提现金额", ShadowToast.getTextOfLatestToast());
        click(open(wallet, "兑换金币", "5元"), "确认兑换");
        assertEquals("请先选择要兑换的金币", ShadowToast.getTextOfLatestToast());
        ContainerActivity account = open(wallet, "提现帐号", "完成");
        type(account, 0, "张三");
        click(account, "完成");
        assertEquals("填写不全", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
        assertEquals("10.00", money("balance"));
        assertEquals("1500", money("gold"));
        // No account was saved, so the account lookup does not answer with code 200.
        assertNotEquals(200, api("appUser/selectByUid", user).get("code").getAsInt());
    }

    @Test
    public void withoutServerChoicesTheCodesOwnAreOfferedAndALocalGoldOptionIsRefused() throws Exception {
        // With "null" settings the server offers no choices, so the withdrawal page falls back to
        // its own amounts of 10, 20 and 50.
        SERVER.setting("amounts", "null");
        SERVER.setting("exchanges", "null");
        ContainerActivity wallet = openWallet();
        open(wallet, "提现", "10, 10元, 20, 20元, 50, 50元");
        ContainerActivity gold = open(wallet, "兑换金币", "8000元");
        click(gold, "1000");
        // The page's own 1000 option is refused as if nothing were picked, and the gold stays at
        // 1500.
        click(gold, "确认兑换");
        assertEquals("请先选择要兑换的金币", ShadowToast.getTextOfLatestToast());
        assertEquals("1500", money("gold"));
    }
}
