// Stand-in for XUI (JitPack only, not on Maven Central): how the previewer loads pictures. The app
// gives its implementation to ZoomMediaLoader at start.
package com.xuexiang.xui.widget.imageview.preview.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IMediaLoader {

    /** The fragment stopped: pause its loads. */
    void onStop(Fragment fragment);

    /** Loads an animated GIF into the view. */
    void displayGifImage(Fragment fragment, String url, ImageView imageView, ISimpleTarget simpleTarget);

    /** Loads a picture into the view. */
    void displayImage(Fragment fragment, String url, ImageView imageView, ISimpleTarget simpleTarget);

    /** Frees cached pictures. */
    void clearMemory(Context context);
}
