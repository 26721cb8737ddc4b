/*
 * Robolectric tests for writing in the forum, run on a 1600 dp tall screen: replying to a thread,
 * replying within a floor and publishing a post. The helpers only see views that are shown (a
 * hidden parent hides its whole subtree), scroll each list while waiting for a text, and pass a
 * tap up to the nearest clickable ancestor. next() follows each screen the app opens. Pictures
 * come from seed files copied into the device's Pictures folder, and pick() runs the Matisse
 * picker and hands its result back to the screen that asked. After sending, the tests read what
 * the server stored through api().
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.ui.activity.MainActivity;
import com.quavolix.cn.ui.activity.PostingActivity;
import com.quavolix.cn.ui.activity.ReplyActivity;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Writing in the forum (reply, reply in a floor, publish a post), on a tall screen. */
@Config(qualifiers = "h1600dp")
public class PostingTest extends AppTest {

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown views under the view, in layout order. */
    static List<View> shown(View view) {
        List<View> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with all its children, even the visible
        // ones.
        if (view.getVisibility() != View.VISIBLE) return out;
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown text view whose text is exactly the given one, or null. */
    static View find(Activity a, String text) {
        return find(decor(a), text);
    }

    static View find(View root, String text) {
        // The first match in layout order wins.
        for (View v : shown(root)) if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        return null;
    }

    static EditText edit(Activity a) {
        // The first shown EditText, which is the one each writing screen types into.
        for (View v : shown(decor(a))) if (v instanceof EditText) return (EditText) v;
        return null;
    }

    /** The icon button that the activity describes with the text, once it shows. */
    static View icon(Activity a, String description) {
        ArrayList<View> out = new ArrayList<>();
        waitUntil(() -> {
            // findViewsWithText adds its matches to the list, so the poll ends at the first pass
            // that finds one.
            decor(a).findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !out.isEmpty();
        });
        return out.get(0);
    }

    /** Lets time pass (scrolling down) until the activity shows the text. */
    static void shows(Activity a, String text) {
        try {
            waitUntil(() -> {
                // Each poll first checks the text and, if it is missing, scrolls every shown list
                // down by 200 px.
                if (find(a, text) != null) return true;
                // scrolls the lists a little further down, as a reader does
                for (View v : shown(decor(a))) if (v instanceof RecyclerView) v.scrollBy(0, 200);
                return false;
            });
        } catch (AssertionError e) {
            // A timeout is rethrown with all the texts on screen, to show what was there instead.
            throw new AssertionError(text + " not in " + texts(decor(a)));
        }
    }

    /** Taps the view as a finger does: the nearest clickable view at or above it gets the click. */
    static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        // A null view, or one with no clickable ancestor, makes the climb throw.
        view.performClick();
    }

    static void tap(Activity a, String text) {
        // The text is first waited for, scrolling if needed, and then tapped.
        shows(a, text);
        tap(find(a, text));
    }

    /** Starts the app and opens the forum tab. */
    static MainActivity forum() {
        MainActivity main = startApp();
        // The search for 发现 stays inside the tab bar, and a second of clock time lets the forum
        // load.
        tap(find(main.findViewById(R.id.tabbar), "发现"));
        advance(1000);
        return main;
    }

    /** Opens the thread with the given text from the forum tab. */
    static ContainerActivity thread(String text) {
        MainActivity main = forum();
        tap(main, text);
        return next(main, ContainerActivity.class);
    }

    /** Puts a seed file in the device's Pictures folder, where the picker finds it. */
    static void picture(String seedFile, long modified) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, seedFile);
        // Files.copy fails if the target file already exists.
        Files.copy(Paths.get("stubs/server/files", seedFile), file.toPath());
        // The file's modified time is set to the given value in milliseconds.
        file.setLastModified(modified);
    }

    /** Taps the picker's "+" cell, runs the picker and hands its result back. */
    static void pick(Activity from) {
        tap(from, "+");
        // The request intent is kept before next() takes the picker, because receiveResult needs
        // it to match the result to that request.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        MatisseActivity picker = next(from, MatisseActivity.class);
        // The picker's result code and data go back to the screen that asked, as if the picker had
        // finished.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static void assertLoginOpened() {
        // The login page is started from the application, so the application's intents are read.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
    }

    /** Types a second edit after the text there; 撤销 takes it back and 重做 puts it again. */
    static void undoAndRedo(Activity a, String added) {
        String before = edit(a).getText().toString();
        edit(a).append(added);
        tap(icon(a, "撤销"));
        // 撤销 must take back only the appended text.
        assertEquals(before, edit(a).getText().toString());
        tap(icon(a, "重做"));
        assertEquals(before + added, edit(a).getText().toString());
    }

    static boolean sendEnabled(Activity a) {
        // Throws if no 发送 text view is shown.
        return find(a, "发送").isEnabled();
    }

    @Test
    public void replyToThreadWithPhoto() throws Exception {
        login("13800138000");
        // p2.jpg is put where the picker finds it.
        picture("p2.jpg", 1000);
        ContainerActivity thread = thread("有没有好看的动漫壁纸？");
        shows(thread, "去看看动漫精选专辑");
        // The reply bar's icon opens the reply screen.
        tap(thread.findViewById(R.id.thread_reply_bar_icon));
        ReplyActivity reply = next(thread, ReplyActivity.class);
        edit(reply).setText("我也想要");
        tap(icon(reply, "图片"));
        pick(reply);
        tap(reply, "发送");
        // Once sent, the reply must show in the thread and the reply screen must be finishing.
        shows(thread, "我也想要");
        assertTrue(readable((TextView) find(thread, "我也想要")));
        assertTrue(reply.isFinishing());
        // The new reply is the third entry of thread 904's details, and so floor 3.
        JsonObject floor = api("post/selectPostDetails", null, "id", "904").getAsJsonArray("data").get(2).getAsJsonObject();
        assertEquals("3", floor.get("floor").getAsString());
        assertEquals("我也想要", floor.getAsJsonArray("content").get(0).getAsJsonObject().get("text").getAsString());
        JsonObject picture = floor.getAsJsonArray("content").get(1).getAsJsonObject();
        // the picture's size as the app sent it with the upload (p2.jpg is 72×128)
        assertEquals("72×128", picture.get("vWidth").getAsString() + "×" + picture.get("vHeight").getAsString());
        String image = picture.get("originSrc").getAsString();
        // The picture must be hosted under the server's files path.
        assertTrue(image.startsWith(SERVER.url() + "files/"));
        // The served file is as long as the seed file, so the upload arrived whole.
        assertEquals(Files.size(Paths.get("stubs/server/files/p2.jpg")), new URL(image).openConnection().getContentLength());
    }

    @Test
    public void floorRepliesAndReplyInFloor() {
        login("13800138000");
        ContainerActivity thread = thread("分享一组山水壁纸\uD83D\uDE42");
        // The floor's link to its sub-replies opens the floor page.
        tap(thread, "查看更多1条回复");
        ContainerActivity floor = next(thread, ContainerActivity.class);
        shows(floor, "还有更多在专辑里");
        shows(floor, "不客气");
        assertTrue(readable((TextView) find(floor, "不客气")));
        // The reply row for 在哪个专辑？ must carry no 楼主 badge.
        assertNull(find(ForumTest.row(decor(floor), "在哪个专辑？"), "楼主"));
        tap(floor.findViewById(R.id.floor_reply_bar_icon));
        ReplyActivity reply = next(floor, ReplyActivity.class);
        // A reply in a floor is addressed to the floor's writer, as its hint shows.
        assertEquals("回复 壁纸达人", edit(reply).getHint().toString());
        // The photo button is hidden here, so a floor reply is text only.
        assertEquals(View.INVISIBLE, reply.findViewById(R.id.activity_reply_edit_insert_photo).getVisibility());
        edit(reply).setText("谢谢分享");
        tap(reply, "发送");
        shows(floor, "谢谢分享");
        // Back in the thread, the floor's counter must show one reply more.
        shows(thread, "查看更多2条回复");
        JsonObject floor3 = api("post/selectPostDetails", null, "id", "901").getAsJsonArray("data").get(2).getAsJsonObject();
        // The server's sub-reply total for the third floor of thread 901 is checked after the
        // reply.
        assertEquals(5, floor3.getAsJsonObject("sub_post").get("sub_post_total").getAsInt());
    }

    @Test
    public void publishPaidPostWithPhoto() throws Exception {
        User me = login("13800138000");
        picture("p3.jpg", 1000);
        MainActivity main = forum();
        tap(icon(main, "发帖"));
        PostingActivity posting = next(main, PostingActivity.class);
        edit(posting).setText("新帖子");
        tap(posting, "选择话题");
        ContainerActivity topics = next(posting, ContainerActivity.class);
        tap(topics, "日常");
        // Picking a topic closes the topic page and puts its name on the posting screen.
        assertTrue(topics.isFinishing());
        shows(posting, "日常");
        tap(icon(posting, "金币"));
        // The price tags stay hidden until 付费查看 is chosen.
        assertNull(find(posting, "20金币"));
        tap(posting, "付费查看");
        tap(posting, "20金币");
        // white tag text reads on either state's fill, and the picked tag stands apart
        TextView picked = (TextView) find(posting, "20金币"), other = (TextView) find(posting, "10金币");
        assertTrue(readable(picked) && readable(other));
        // The fill color of each tag's current background state is compared, so picked and
        // unpicked tags must differ.
        assertNotEquals(((GradientDrawable) picked.getBackground().getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) other.getBackground().getCurrent()).getColor().getDefaultColor());
        pick(posting);
        tap(posting, "发送");
        shows(main, "新帖子");
        // The user's newest post is the first entry of the server's answer.
        JsonObject post = api("post/selectMyPost", me).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("新帖子", post.get("content").getAsString());
        assertEquals("日常", post.get("sybjectName").getAsString());
        // The post must store the picked price of 20 gold.
        assertEquals("20", post.get("gold").getAsString());
        assertEquals(1, post.getAsJsonArray("imageUrl").size());
    }

    /** Writing needs a login; a reply's send waits for text; 撤销 and 重做. */
    @Test
    public void replyNeedsLoginAndText() {
        ContainerActivity thread = thread("有没有好看的动漫壁纸？");
        shows(thread, "去看看动漫精选专辑");
        tap(thread.findViewById(R.id.thread_reply_bar_icon));
        // Tapping reply while logged out opens the login page instead.
        assertLoginOpened();
        login("13800138000");
        tap(thread.findViewById(R.id.thread_reply_bar_icon));
        ReplyActivity reply = next(thread, ReplyActivity.class);
        // Send stays disabled until the text field has text.
        assertFalse(sendEnabled(reply));
        edit(reply).setText("好");
        assertTrue(sendEnabled(reply));
        undoAndRedo(reply, "的");
        tap(icon(reply, "清空"));
        // Clearing the text disables send again.
        assertFalse(sendEnabled(reply));
    }

    /** A post needs a login; send waits for text or a photo, the photo button for text; 撤销 and 重做; one video only. */
    @Test
    public void postingChecksAndVideo() throws Exception {
        MainActivity main = forum();
        tap(icon(main, "发帖"));
        // Tapping 发帖 while logged out opens the login page.
        assertLoginOpened();
        User me = login("13800138000");
        tap(icon(main, "发帖"));
        PostingActivity posting = next(main, PostingActivity.class);
        assertFalse(sendEnabled(posting));
        // The video button is disabled until there is text.
        assertFalse(icon(posting, "视频").isEnabled());
        edit(posting).setText("看");
        assertTrue(icon(posting, "视频").isEnabled());
        undoAndRedo(posting, "图");
        tap(icon(posting, "清空"));
        assertEquals("", edit(posting).getText().toString());
        assertFalse(icon(posting, "视频").isEnabled());
        picture("p1.jpg", 1000);
        // A picture and a video are put in the Pictures folder, the video with the later modified
        // time.
        picture("v1.mp4", 2000);
        pick(posting);
        // The picker's result brings the toast about allowing a single video.
        assertEquals("最多只能选择一个视频", ShadowToast.getTextOfLatestToast());
        // One item stays in the photo adapter, and it is enough to enable send.
        assertEquals(1, posting.photoAdapter.getPhotos().size());
        assertTrue(sendEnabled(posting));
        tap(posting, "选择话题");
        tap(next(posting, ContainerActivity.class), "动态壁纸");
        tap(posting, "发送");
        // The screen closes once the post is sent.
        waitUntil(posting::isFinishing);
        JsonObject post = api("post/selectMyPost", me).getAsJsonArray("data").get(0).getAsJsonObject();
        // The stored post has a video URL ending in .mp4 and no image URLs.
        assertTrue(post.get("videoUrl").getAsString().endsWith(".mp4"));
        assertEquals(0, post.getAsJsonArray("imageUrl").size());
    }
}
