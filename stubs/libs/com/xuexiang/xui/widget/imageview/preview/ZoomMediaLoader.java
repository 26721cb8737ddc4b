// Stand-in for XUI (JitPack only, not on Maven Central): holds the IMediaLoader that the previewer's
// fragments load pictures with; the application sets it at start.
package com.xuexiang.xui.widget.imageview.preview;

import com.xuexiang.xui.widget.imageview.preview.loader.IMediaLoader;

public final class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private IMediaLoader mLoader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IMediaLoader loader) {
        mLoader = loader;
    }

    public IMediaLoader getLoader() {
        return mLoader;
    }
}
