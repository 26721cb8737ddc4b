/*
 * Binding adapters that let layout XML set view sizes, margins, drawables, selection state and
 * backgrounds, and feed data to a state layout, banner, marquee, WebView, image loader and video
 * player. Each method is static and runs when data binding sets its attributes, and none keeps
 * state between calls. The size and margin methods read the view's current layout params and write
 * them back, so the view must already have params when binding runs.
 */
package com.quavolix.cn.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.quavolix.cn.base.view.StatefulLayout;
import com.quavolix.cn.data.entity.StatefulEntity;
import com.quavolix.cn.utils.wallpaperlib.ImageUtil;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * 设置 View 的高度
     *
     * @param view   {@link View}
     * @param height {@link int}
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        // The float from XML is truncated, not rounded, so 48.9 becomes 48; getLayoutParams() must
        // be non-null, so the view needs a parent layout or explicit params first.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) height;
        // Writing the params back through setLayoutParams is what requests a new layout; changing
        // lp alone would not update the screen.
        view.setLayoutParams(lp);
    }

    /**
     * 设置 View 的宽度
     *
     * @param view  {@link View}
     * @param width {@link int}
     */
    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) width;
        view.setLayoutParams(lp);
    }

    /**
     * 设置 View 的右边距
     *
     * @param view        {@link View}
     * @param marginRight {@link int}
     */
    @BindingAdapter("android:layout_marginRight")
    public static void setMarginRight(View view, int marginRight) {
        // The cast needs the view's params to be MarginLayoutParams; the other three margins are
        // read back so only the right one changes.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, marginRight, lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    /**
     * 设置 View 的上边距
     *
     * @param view      {@link View}
     * @param marginTop {@link int}
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(View view, int marginTop) {
        // As with the right margin, the current left, right and bottom values are kept and only
        // top is replaced.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, marginTop, lp.rightMargin, lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    /**
     * 设置 View 的下边距
     *
     * @param view         {@link View}
     * @param marginBottom {@link int}
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setMarginBottom(View view, int marginBottom) {
        // Only the bottom margin changes; for example, margins (4, 8, 4, 8) with marginBottom 16
        // become (4, 8, 4, 16).
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, marginBottom);
        view.setLayoutParams(lp);
    }

    /**
     * 设置 View 的左边距
     *
     * @param view       {@link View}
     * @param marginLeft {@link int}
     */
    @BindingAdapter("android:layout_marginLeft")
    public static void setMarginLeft(View view, int marginLeft) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(marginLeft, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    /**
     * 设置 TextView 的左边图片
     *
     * @param view        {@link TextView}
     * @param drawableRes {@link int}
     */
    @BindingAdapter("android:drawableLeft")
    public static void setDrawableLeft(TextView view, @DrawableRes int drawableRes) {
        // Passing 0 for top, right and bottom clears any drawables on those sides, and a
        // drawableRes of 0 clears the left one too.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /**
     * 设置 ImageView 的资源文件
     *
     * @param view        {@link ImageView}
     * @param drawableRes {@link int}
     */
    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView view, @DrawableRes int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /**
     * 设置 StatefulLayout 状态布局
     *
     * @param view           {@link StatefulLayout}
     * @param statefulEntity {@link StatefulEntity}
     * @param retryCmd       重试 {@link BindingCommand}
     */
    @BindingAdapter(value = {"sf_state", "sf_click"}, requireAll = false)
    public static void bindStatefulState(StatefulLayout view, StatefulEntity statefulEntity, final BindingCommand<Void> retryCmd) {
        // statefulEntity must be non-null; states 0 to 5 each map to one StatefulLayout screen,
        // and any other value matches no case and leaves the layout as it was.
        switch (statefulEntity.getCurrentState()) {
            case 0:
                view.showInit();
                break;
            case 1:
                view.showLoading();
                break;
            case 2:
                // Only the error and empty screens get a click handler, and both run the same
                // retry command when one is bound.
                view.showError(v -> {
                    if (retryCmd != null) {
                        retryCmd.execute();
                    }
                });
                break;
            case 3:
                view.showFailure();
                break;
            case 4:
                view.showEmpty(v -> {
                    if (retryCmd != null) {
                        retryCmd.execute();
                    }
                });
                break;
            case 5:
                view.showContent();
                break;
        }
    }

    /**
     * 设置 View 的背景色 [ 通用 ]
     * @param view            {@link View}
     * @param startColor      {@link int}
     * @param centerColor     {@link int}
     */
    @BindingAdapter({"bl_color","bl_backgroundColor"})
    public static void setBackgroundColors(View view, @ColorRes int startColor, @ColorRes int centerColor) {
        // Both attributes are required, since requireAll defaults to true; they are color resource
        // IDs, resolved through the application context before being passed to
        // createGradientDrawable.
        ViewUtils.setBackground(view, DrawableUtils.createGradientDrawable(ContextCompat.getColor(BaseApplication.getInstance(), startColor),ContextCompat.getColor(BaseApplication.getInstance(), centerColor), 1, false));
    }

    /**
     *  轮播
     */
    @BindingAdapter("banner_list")
    public static void setBannerList(BaseBanner baseBanner, List<BannerItem> bannerList) {
        // A null or empty list leaves the banner untouched; otherwise the items are copied into a
        // new list, handed to the banner, and scrolling starts.
        if (bannerList != null && bannerList.size() > 0) {
            List<BannerItem> banners = new ArrayList<>();
            banners.addAll(bannerList);
            baseBanner.setSource(banners).startScroll();
        }
    }
    /**
     *  跑马灯
     */
    @BindingAdapter("marquee_list")
    public static void setMarqueeList(MarqueeTextView marqueeTextView, List<String> marqueeList) {
        // Null or empty lists are ignored, so the marquee keeps whatever it was rolling before.
        if (marqueeList != null && marqueeList.size() > 0) {
            marqueeTextView.startSimpleRoll(marqueeList);
        }
    }

    /**
     * 解析富文本
     */
    @BindingAdapter(value = {"content","load"})
    public static void loadHtmlContent(WebView webView, String content,boolean load) {
        // Both attributes are required, and nothing loads until load is true and content is
        // non-null. The content is wrapped in a page that sets a device-width viewport and caps
        // images at full width. Its action(type, id) script calls window.JSBridge.transformPage,
        // which only reaches the app if the WebView exposes an object under the name JSBridge.
        if (content != null && load){
            // fix img 图片过大导致的排版错乱
            webView.loadDataWithBaseURL(null,
                    "<html><head><meta charset=\"UTF-8\">\n" +
                            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                            "    <style>\n" +
                            "        img {\n" +
                            "            max-width:100%;!important;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <script>               function action(type,id){                   window.JSBridge.transformPage(type,id)                }" +
                            "    </script>"+
                            "</head><body>" + content+ "</body></html>",
                    "text/html",
                    "utf-8",
                    null);
        }
    }

    @BindingAdapter(value = "riv_selected")
    public static void setRivSelected(RadiusImageView radiusImageView, boolean selected) {
            // Changing the selected state lets state-list drawables on the image switch
            // appearance.
            radiusImageView.setSelected(selected);
    }

    @BindingAdapter(value = "selected")
    public static void setViewSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = {"zl_url","zl_load_mode"}, requireAll = false)
    public static void loadImageUrl(ImageView view, String url,int loadMode) {
        // With requireAll = false, a missing zl_load_mode arrives as 0 and a missing zl_url as
        // null; both go to ImageUtil.load unchanged.
        ImageUtil.load(view,loadMode,url);
    }

    @BindingAdapter(value = {"zl_video_url","zl_video_title"}, requireAll = false)
    public static void setVideoSource(JzvdStd view, String videoUrl, String videoTitle) {
        // Every call builds a new data source set to loop and hands it to the player; a missing
        // title arrives as null.
        JZDataSource  jzDataSource = new JZDataSource(videoUrl);
        jzDataSource.title = videoTitle;
        jzDataSource.looping = true;
        view.setUp(jzDataSource, 0);
    }

    @BindingAdapter(value = {"zl_video_thumbnail"}, requireAll = false)
    public static void setVideoThumbnail(JzvdStd view, String imgUrl) {
        // The thumbnail goes into the player's posterImageView through the same ImageUtil.load
        // path as zl_url, with load mode 2.
        ImageUtil.load(view.posterImageView , 2,imgUrl);
    }
}
