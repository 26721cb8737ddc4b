// Stand-in for XUI (JitPack only, not on Maven Central): one picture of the previewer, handed to
// PreviewActivity through the intent (hence Parcelable).
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IPreviewInfo extends Parcelable {

    /** Where the thumbnail was on screen. */
    Rect getBounds();

    String getUrl();

    /** Video address, or null for a picture. */
    String getVideoUrl();
}
