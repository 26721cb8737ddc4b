/*
 * Reaches the rankings page the way a home menu link does: openDiscover asks the server for the
 * home icon links, routes the one pointing at the Discover fragment through ARouterUtils and
 * builds the ContainerActivity that starts. The tests read the first model and album from the
 * ranking endpoints, wait for them on screen, then check the cards' layout, the model's page and
 * following, with the server's follow list as proof.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.utils.router.ARouterUtils;

import org.junit.Test;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The rankings page a home menu link opens, a model's page and following the model. */
public class DiscoverTest extends AppTest {

    private ContainerActivity openDiscover() {
        startApp();
        String link = null;
        // When several links contain the Discover path, the last one wins, since each match
        // overwrites link.
        for (com.google.gson.JsonElement menu : api("appHome/selectHomeIconConfiguration", null).getAsJsonArray("data")) {
            String url = menu.getAsJsonObject().get("jumpAddress").getAsString();
            if (url.contains("/Fragment/Discover")) {
                link = url;
            }
        }
        ARouterUtils.navigationWithUri(link);
        // The routed page is read from the application's started intents.
        return AppJobsTest.next(ContainerActivity.class);
    }

    @Test
    public void rankingsShowModelsAndAlbums() {
        ContainerActivity page = openDiscover();
        View root = page.getWindow().getDecorView();
        JsonArray models = api("appHome/beautyRankingList", null).getAsJsonArray("data");
        JsonArray albums = api("appHome/albumRankingList", null).getAsJsonArray("data");
        String model = models.get(0).getAsJsonObject().get("name").getAsString();
        String album = albums.get(0).getAsJsonObject().get("categoryName").getAsString();
        // Both ranking lists load asynchronously; the wait ends only when the first entry of each
        // is shown.
        waitUntil(() -> texts(root).toString().contains(model) && texts(root).toString().contains(album));
        // each card's rank starts above its info text, not under it
        for (String info : new String[]{model, album}) {
            TextView text = AppJobsTest.find(root, TextView.class, info);
            // Child 1 of the text's parent must have a smaller top than the text, so it starts
            // higher on screen.
            assertTrue(info, ((ViewGroup) text.getParent()).getChildAt(1).getTop() < text.getTop());
        }
    }

    @Test
    public void modelPageShowsInfoAndAlbumsAndFollows() {
        User user = login("13800138000");
        ContainerActivity page = openDiscover();
        View root = page.getWindow().getDecorView();
        String model = api("appHome/beautyRankingList", null).getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString();
        waitUntil(() -> texts(root).toString().contains(model));
        // The full text of the first view containing the name is passed on, since that label may
        // hold more than the name.
        StartTest.clickText(root, AppJobsTest.find(root, TextView.class, model).getText().toString());
        ContainerActivity author = next(page, ContainerActivity.class);
        View authorRoot = author.getWindow().getDecorView();
        waitUntil(() -> texts(authorRoot).toString().contains("昵称:" + model));
        // the model's albums fill the tab under the profile
        String album = api("appHome/checkBeautyAlbumList", null, "id", "1", "type", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("categoryName").getAsString();
        // The expected album is the first one the server lists for id 1 and type 1.
        waitUntil(() -> texts(authorRoot).toString().contains(album));
        // the follow button reads on its fill, beside the info text and not over it
        TextView follow = TaskTest.find(authorRoot, "关注");
        assertTrue(readable(follow));
        Rect button = new Rect(), info = new Rect();
        follow.getGlobalVisibleRect(button);
        AppJobsTest.find(authorRoot, TextView.class, "昵称:" + model).getGlobalVisibleRect(info);
        assertFalse(Rect.intersects(button, info));
        StartTest.clickText(authorRoot, "关注");
        // texts(...).contains matches whole strings, so the plain follow label cannot satisfy this
        // wait; the server's list then holds exactly one followed model.
        waitUntil(() -> texts(authorRoot).contains("取消关注"));
        assertEquals(1, api("appUser/myAttention", user).getAsJsonObject("data").getAsJsonArray("list").size());
        advance(1100);
        StartTest.clickText(authorRoot, "取消关注");
        waitUntil(() -> texts(authorRoot).contains("关注"));
        // After unfollowing, the server's follow list is empty again.
        assertEquals(0, api("appUser/myAttention", user).getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
