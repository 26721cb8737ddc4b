package com.quavolix.cn;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The program's start (README's start command, not part of the test suite): the app runs from its
 * launcher activity against the server that "server.url" names, the user agrees to the privacy
 * terms, and once the home's data shows the main screen's texts are printed and drawn to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = AppTest.startApp();
        View root = main.getWindow().getDecorView();
        AppTest.waitUntil(() -> AppTest.texts(root).contains("首页"));
        // the home's carousel, menus and pictures have come from the server and show
        AppTest.waitUntil(() -> {
            List<RecyclerView> lists = HomeTest.lists(root);
            return lists.size() > 2 && lists.get(0).getChildCount() > 0 && lists.get(1).getChildCount() > 0
                    && lists.get(2).getChildCount() > 0;
        });
        // a second more for the pictures' images
        long drawn = System.currentTimeMillis() + 1000;
        AppTest.waitUntil(() -> System.currentTimeMillis() > drawn);
        System.out.println("Main screen: " + AppTest.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
