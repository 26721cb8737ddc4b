// Stand-in for XUI (JitPack only, not on Maven Central): told by an IMediaLoader when a picture has
// loaded or failed.
package com.xuexiang.xui.widget.imageview.preview.loader;

import android.graphics.drawable.Drawable;

public interface ISimpleTarget {

    /** The picture is shown. */
    void onResourceReady();

    /** Loading failed; errorDrawable may be null. */
    void onLoadFailed(Drawable errorDrawable);
}
