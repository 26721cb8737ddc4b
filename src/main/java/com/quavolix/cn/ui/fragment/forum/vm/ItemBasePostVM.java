/*
 * Backs one post item owned by a BaseThreadVM. The constructor captures the IThread and derives
 * the floor and time caption and the isAuthor flag. The data-binding consumer commands then hand
 * over layout views, which the item fills itself. Binding contentLayout runs updateContentViews,
 * which turns each content segment into a text, image or video view, and merges runs of text and
 * user-mention segments into one TextView with ZLUserSpan ranges. Binding the sub-post card runs
 * updateSubPosts, which builds one line per nested reply plus a count of the rest that opens
 * FloorFragment. Image taps, replies and nested-reply taps all go to the owning viewModel.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.LinkTouchMovementMethod;
import com.quavolix.cn.base.view.VideoPlayerStandard;
import com.quavolix.cn.base.view.ZLImageView;
import com.quavolix.cn.base.view.ZLLinearLayout;
import com.quavolix.cn.base.view.spans.RoundBackgroundColorSpan;
import com.quavolix.cn.base.view.spans.ZLUserSpan;
import com.quavolix.cn.base.view.theme.TintMySpannableTextView;
import com.quavolix.cn.data.entity.ImageViewInfo;
import com.quavolix.cn.data.entity.interfaces.ISubThread;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IThreadAuthor;
import com.quavolix.cn.data.entity.interfaces.IThreadContent;
import com.quavolix.cn.ui.fragment.common.UserDetailsFragment;
import com.quavolix.cn.ui.fragment.forum.FloorFragment;
import com.quavolix.cn.utils.StringUtil;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.quavolix.cn.utils.wallpaperlib.ImageUtil;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.zliapp.ibrary.widget.addialog.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * T is the owning list view model and V the post entity; the item is the click listener for its
 * own image views and the start-intercept callback for its video players.
 */
public class ItemBasePostVM<T extends BaseThreadVM, V extends IThread> extends MultiItemViewModel<T>
        implements View.OnClickListener, VideoPlayerStandard.OnStartInterceptListener {
    /**
     * 文本
     */
    public static final int ITEM_TYPE_TEXT = 0;
    /**
     * 评论文本
     */
    public static final int ITEM_TYPE_USER_COMMENT_TEXT = 1;

    public View topView;

    public View bottomView;

    public View footerView;

    /**
     * Set by initContentCommand; buildContentViews returns an empty list while it is still null.
     */
    public ZLLinearLayout contentLayout;

    /**
     * Set by initSubPostLayoutCommand; it must be set before initSubPostCardCommand fires, because
     * updateSubPosts clears it.
     */
    public ZLLinearLayout subPostLayout;

    /**
     * Set by initSubPostCardCommand; updateSubPosts looks up the more-replies TextView inside it.
     */
    public CardView subPostCard;
    /**
     * 帖子数据
     */
    public ObservableField<IThread> thread = new ObservableField<>();
    /**
     * 楼层
     */
    public ObservableField<String> floorText = new ObservableField<>();
    /**
     * 是否是楼主
     */
    public ObservableBoolean isAuthor = new ObservableBoolean(false);

    /**
     * Set by initFloorViewCommand; updateContentViews pads it, so it has to arrive before
     * contentLayout is bound.
     */
    public View floorView = null;

    /**
     * Sub-post total above which the more-replies link is shown; with a total of 3 or fewer the
     * link stays hidden.
     */
    public static final int MAX_PREVIEW_COUNT = 3;
    /**
     * 回复
     */
    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // reply() passes the whole post with a null sub-post to the view model's
            // onSubThreadClick.
            reply();
        }
    });

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // onBind is empty in this class, so this click does nothing unless a subclass
            // overrides onBind.
            onBind();
        }
    });
    /**
     * 作者
     */
    public BindingCommand authorClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens UserDetailsFragment with the post author's uid under the key id, through
            // Utils.startFragmentIfLogin.
            Utils.startFragmentIfLogin(viewModel, UserDetailsFragment.class, new ARouterUtils.Builder()
                    .put("id", thread.get().author().uid())
                    .build());
        }
    });

    public BindingCommand initContentCommand = new BindingCommand<>(new BindingConsumer<ZLLinearLayout>() {
        @Override
        public void call(ZLLinearLayout zlLinearLayout) {
            contentLayout = zlLinearLayout;
            // Content is built only once its layout exists; updateContentViews also pads
            // floorView, so initFloorViewCommand must have run first.
            updateContentViews();
        }
    });
    /**
     * 评论内容
     */
    public BindingCommand initSubPostLayoutCommand = new BindingCommand(new BindingConsumer<ZLLinearLayout>() {
        @Override
        public void call(ZLLinearLayout zlLinearLayout) {
            subPostLayout = zlLinearLayout;
        }
    });

    public BindingCommand initSubPostCardCommand = new BindingCommand(new BindingConsumer<CardView>() {

        @Override
        public void call(CardView cardView) {
            subPostCard = cardView;
            // updateSubPosts also clears subPostLayout, so initSubPostLayoutCommand has to fire
            // before this command.
            updateSubPosts();
        }
    });

    public BindingCommand initFloorViewCommand = new BindingCommand(new BindingConsumer<View>() {

        @Override
        public void call(View view) {
            floorView = view;
        }
    });

    public ItemBasePostVM self;

    /**
     * One instance is shared by every non-media view this item builds, because
     * createMediaLayoutParams returns it as-is for text and mention segments.
     */
    public LinearLayout.LayoutParams firstLayoutParams;
    /**
     * Shared by every sub-post line: full width, wrapped height and no margins.
     */
    public LinearLayout.LayoutParams subPostLayoutParams;

    /**
     * Registered on every video player built here; returning false lets playback start normally.
     */
    @Override
    public boolean shouldIntercept() {
        return false;
    }


    /**
     * The owning view model's getAuthor() is read here, so the isAuthor flag reflects the author
     * it holds at construction time.
     */
    public ItemBasePostVM(@NonNull T viewModel, V t) {
        super(viewModel);

        thread.set(t);
        this.self = this;

        // With a floor the caption reads 第N楼 · time, so floor 5 gives 第5楼 followed by the time;
        // without a floor it is the time alone.
        if (!TextUtils.isEmpty(thread.get().floor())) {
            floorText.set(String.format("第%s楼 · %s", thread.get().floor(), thread.get().time()));
        } else {
            floorText.set(String.format("%s", thread.get().time()));
        }

        firstLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, 8 above and 8 below, not dp.
        firstLayoutParams.setMargins(0, 8, 0, 8);
        subPostLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // isAuthor stays false if comparing the uids throws, for example when either author is
        // null.
        try {
            isAuthor.set(TextUtils.equals(t.author().uid(), viewModel.getAuthor().uid()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 刷新内容
     */
    private void updateContentViews() {
        // Floor 1 gets a 4dp left inset and every other floor is indented 38dp; the right inset is
        // 4dp in both cases.
        if ("1".equals(thread.get().floor())) {
            floorView.setPadding(DisplayUtil.dip2px(XUI.getContext(), 4), 0, DisplayUtil.dip2px(XUI.getContext(), 4), 0);
        } else {
            floorView.setPadding(DisplayUtil.dip2px(XUI.getContext(), 38), 0,
                    DisplayUtil.dip2px(XUI.getContext(), 4), 0);
        }
        // Clearing first keeps repeated binds from stacking a second copy of the content views.
        contentLayout.removeAllViews();
        contentLayout.addViewsInLayout(buildContentViews(thread.get()));
    }

    /**
     * Hides the card when there are no nested replies; otherwise it shows one line per entry in
     * subPost.list() and sets up the more link.
     */
    private void updateSubPosts() {
        final IThread t = thread.get();
        final TextView subPostMoreView = subPostCard.findViewById(R.id.thread_list_item_content_floor_more);

        subPostLayout.removeAllViews();
        ISubThread subPost = t.subPost();
        // The card is hidden, and the method returns early, when the post has no sub-post or its
        // transformed list is empty.
        subPostCard.setVisibility(subPost != null && !Utils.transform(subPost.list()).isEmpty() ? View.VISIBLE : View.GONE);

        if (subPost == null || Utils.transform(subPost.list()).isEmpty()) {
            return;
        }

        final int subPostTotal = subPost.sub_post_total();
        final List<? extends ISubThread.Data> data = subPost.list();
        final List<View> views = new ArrayList<>();

        // The more link is visible only when the total exceeds MAX_PREVIEW_COUNT; both other
        // branches hide it.
        if (subPost.sub_post_total() > MAX_PREVIEW_COUNT) {
            subPostMoreView.setVisibility(View.VISIBLE);
        } else if (subPost.sub_post_total() < subPostTotal) {
            subPostMoreView.setVisibility(View.GONE);
        } else {
            subPostMoreView.setVisibility(View.GONE);
        }

        // The count shown is the total minus the entries delivered, so a total of 10 with 3 listed
        // shows 7.
        subPostMoreView.setText(XUI.getContext().getString(R.string.tip_floor_more_count, String.valueOf(subPostTotal - data.size())));

        // Every listed entry gets a line, even when the list is longer than MAX_PREVIEW_COUNT.
        for (ISubThread.Data subData : data) {
            views.add(buildSubPostView(subData, t));
        }

        subPostLayout.addViewsInLayout(views);

        // Opens FloorFragment for this post only when the current activity is an
        // AppCompatActivity; a NumberFormatException thrown while starting it is caught and
        // printed.
        subPostMoreView.setOnClickListener(v -> {
            try {
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity instanceof AppCompatActivity) {
                    FloorFragment.start(t.id(), viewModel);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Image taps land here. The tag holds the originSrc set in buildContentViews, and it becomes
     * the preview's ImageViewInfo together with the post id.
     */
    @Override
    public void onClick(View v) {
        String url = v.getTag().toString();
        ImageViewInfo imageViewInfo = new ImageViewInfo(url);
        imageViewInfo.setId(thread.get().id());
        viewModel.openPreview(this, imageViewInfo);
    }

    /**
     * Maps each segment by type: 0 is plain text, 1 an image, 2 a video and 3 a user mention;
     * other types add nothing.
     */
    private List<View> buildContentViews(IThread t) {
        if (contentLayout == null) {
            return Collections.emptyList();
        }

        final List<View> results = new ArrayList<>();
        String floor = t.floor();
        for (IThreadContent content : t.content()) {
            switch (content.type()) {
                case "0":
                    // appendTextToLast returns true only when there is no last view or it is not a
                    // TextView, so consecutive text and mention segments share one view.
                    if (appendTextToLast(results, content.text())) {
                        TextView view = createTextView(ITEM_TYPE_TEXT);
                        // Posts without a floor use 14sp instead of the 16sp default from
                        // createTextView.
                        if (TextUtils.isEmpty(floor)) {
                            view.setTextSize(14);
                        }
                        // For text segments this is the shared firstLayoutParams.
                        view.setLayoutParams(createMediaLayoutParams(content, floor));
                        setEmotionText(view, content.text());
                        results.add(view);
                    }
                    break;

                case "1":
                    // Views are created with AppManager's current activity as their context.
                    ZLImageView imageView = new ZLImageView(AppManager.getAppManager().currentActivity());
                    imageView.setLayoutParams(createMediaLayoutParams(content, floor));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setOnClickListener(this::onClick);
                    // The tag carries the source URL that onClick reads back.
                    imageView.setTag(content.originSrc());
                    ImageUtil.load(imageView, 0, content.originSrc());
                    results.add(imageView);
                    break;

                case "2":
                    // A video segment without a source produces no view.
                    if (content.originSrc() != null) {
                        final VideoPlayerStandard jzvdStd = new VideoPlayerStandard(AppManager.getAppManager().currentActivity());

                        jzvdStd.setUp(content.originSrc(), "");
                        jzvdStd.setLayoutParams(createMediaLayoutParams(content, floor));
                        jzvdStd.setId(R.id.video_player);
                        // Because shouldIntercept returns false, this listener never blocks
                        // playback.
                        jzvdStd.setOnStartInterceptListener(ItemBasePostVM.this);
                        ImageUtil.load(jzvdStd.posterImageView, 0, content.originSrc(), true);
                        results.add(jzvdStd);
                    }
                    break;

                case "3":
                    //@用户专用的
                    if (appendUserTextToLast(results, content.text(), content.uid())) {
                        TextView view = createTextView(ITEM_TYPE_TEXT);
                        if (TextUtils.isEmpty(floor)) {
                            view.setTextSize(14);

                        }
                        view.setLayoutParams(createMediaLayoutParams(content, floor));
                        setEmotionText(view, wrapWithUserSpan(content.text(), content.uid()));
                        results.add(view);
                    }
                    break;
                default:
                    break;
            }
        }

        return results;
    }

    public void reply() {
        viewModel.onSubThreadClick(thread.get(), null);
    }

    /**
     * 刷新楼中楼
     */
    public void refreshSubPosts() {
        // Public entry point for rebuilding the nested replies; the card and its layout must
        // already be bound.
        updateSubPosts();
    }

    /**
     * Builds one nested-reply line: the nickname with a ZLUserSpan, a 楼主 badge when the reply's
     * author matches viewModel.getAuthor(), a colon, then the reply's plain-text segments.
     */
    private View buildSubPostView(final ISubThread.Data data, final IThread t) {
        final IThreadAuthor author = viewModel.getAuthor();
        final SpannableStringBuilder message = new SpannableStringBuilder();
        IThreadAuthor uid = data.author();
        if (uid != null) {
            message.append(uid.nickname(), new ZLUserSpan(uid.uid()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The badge needs a non-null view-model author; the two uids are compared as strings.
            if (author != null && author.uid().equals(uid.uid())) {
                message.append(" ");
                // withAlpha with 0xff makes the accent colour fully opaque; the badge text is
                // white and a 10dp value goes to RoundBackgroundColorSpan.
                message.append("楼主", new RoundBackgroundColorSpan(XUI.getContext(),
                        withAlpha(ThemeUtils.getColor(XUI.getContext(), R.color.colorAccent_light), 0xff),
                        ThemeUtils.getColor(XUI.getContext(), R.color.white),
                        DisplayUtil.dip2px(XUI.getContext(), 10)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.append(" ");
            }

            message.append(":");
        }

        TextView view = createTextView(ITEM_TYPE_USER_COMMENT_TEXT);
        // 12sp replaces the 16sp set in createTextView.
        view.setTextSize(12);
        view.setLayoutParams(subPostLayoutParams);

        // Only type 0 segments are appended, so images, videos and mentions inside a reply do not
        // appear.
        for (IThreadContent content : data.contents()) {
            switch (content.type()) {
                case "0":
                    message.append(content.text());
                    break;
            }
        }

        view.setText(StringUtil.getEmotionContent(0, view, message));
        // Horizontal padding is 8dp, while vertical padding is 8 raw pixels.
        view.setPadding(DisplayUtil.dip2px(XUI.getContext(), 8), 8, DisplayUtil.dip2px(XUI.getContext(), 8), 8);
        view.setBackground(Utils.getDrawableByAttr(AppManager.getAppManager().currentActivity(), R.attr.selectableItemBackground));
        // Tapping a line passes both the parent post and this reply to the view model.
        view.setOnClickListener(
                (v) -> viewModel.onSubThreadClick(t, data)
        );

        return view;
    }

    /**
     * ITEM_TYPE_TEXT yields a TintMySpannableTextView with LinkTouchMovementMethod for post
     * content; any other type yields a plain TextView with LinkMovementMethod.
     */
    private TextView createTextView(int itemType) {
        TextView textView;
        if (itemType == ITEM_TYPE_TEXT) {
            TintMySpannableTextView view = new TintMySpannableTextView(AppManager.getAppManager().currentActivity());
            view.setTintResId(R.color.white);
            view.setLinkTouchMovementMethod(LinkTouchMovementMethod.getInstance());
            textView = view;
        } else {
            textView = new TextView(AppManager.getAppManager().currentActivity());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The view itself takes no focus, clicks, long clicks or selection; callers that want a
        // tap handler, like buildSubPostView, set one afterwards.
        textView.setFocusable(false);
        textView.setTextColor(ColorUtils.getColor(R.color.white));
        textView.setClickable(false);
        textView.setLongClickable(false);
        textView.setTextIsSelectable(false);
        textView.setOnClickListener(null);
        textView.setOnLongClickListener(null);
        textView.setLetterSpacing(0.02f);
        // 16sp is only the default; callers set 14sp for floorless posts and 12sp for sub-posts
        // afterwards.
        textView.setTextSize(16);
        // Adds 0.5px of extra space and a 1.2x multiplier to each line's height.
        textView.setLineSpacing(0.5f, 1.2f);


        return textView;
    }

    /**
     * Returns the color with its alpha channel replaced by the given value.
     *
     * @param color   Color to modify
     * @param alphaBy New alpha value
     * @return the color in the form 0xAARRGGBB with the given alpha.
     */
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0x0, to = 0xFF) int alphaBy) {
        // For example, 0x80336699 with alpha 0xFF gives 0xFF336699.
        return Color.argb(alphaBy, Color.red(color), Color.green(color), Color.blue(color));
    }


    /**
     * Only images (1) and videos (2) get their own params: the width is getMaxWidth(floor) and the
     * height keeps the source aspect ratio. For example, a 1000px maximum width and a 500x300
     * source give 1000x600.
     */
    private LinearLayout.LayoutParams createMediaLayoutParams(final IThreadContent content, final String floor) {
        // Every other type shares firstLayoutParams.
        if (!("1".equals(content.type()) || "2".equals(content.type()))) {
            return firstLayoutParams;
        }

        float width, height;

        if (content.type().equals("1")) {
            width = getMaxWidth(floor);
            // The float division turns a zero source width into infinity, or NaN when the height
            // is also zero, which Math.round maps to Integer.MAX_VALUE or 0.
            height = (content.height() * (width / content.width()));
        } else {
            // Gives the same result as the image branch, with the width cast before dividing.
            height = (content.height() * ((float) getMaxWidth(floor) / content.width()));
            width = getMaxWidth(floor);
        }
        int resultWidth = Math.round(width);
        int resultHeight = Math.round(height);
        Logger.d("width:" + resultWidth);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(resultWidth, resultHeight);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        int parentPadding = DisplayUtil.dip2px(XUI.getContext(), 16);
        int padding = DisplayUtil.dip2px(XUI.getContext(), 4);
        int topPadding = DisplayUtil.dip2px(XUI.getContext(), 2);
        // Floor 1 gets 16dp side margins, which match the 32dp subtracted in getMaxWidth; other
        // floors get 4dp, and top and bottom are 2dp in both cases.
        if ("1".equals(floor)) {
            layoutParams.setMargins(parentPadding, topPadding, parentPadding, topPadding);
        } else {
            layoutParams.setMargins(padding, topPadding, padding, topPadding);
        }
        return layoutParams;
    }

    /**
     * Appends text to the last view if it is a TextView, reruns emotion processing over the
     * combined text and returns false; it returns true when the caller must create a new view,
     * including when the list is empty.
     */
    private boolean appendTextToLast(List<View> views, final CharSequence text) {
        if (views.size() > 0) {
            final View view = views.get(views.size() - 1);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                final SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
                builder.append(text);
                setEmotionText(textView, builder);

                return false;
            }
        }

        return true;
    }

    /**
     * Same contract as appendTextToLast, except that the appended part carries a ZLUserSpan for
     * uid.
     */
    private boolean appendUserTextToLast(List<View> views, final CharSequence text, final String uid) {
        if (views.size() > 0) {
            final View view = views.get(views.size() - 1);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence content = concatWithUserSpan(textView.getText(), text, uid);
                setEmotionText(textView, content);
                return false;
            }
        }

        return true;
    }

    private CharSequence wrapWithUserSpan(final CharSequence text, final String uid) {
        return concatWithUserSpan("", text, uid);
    }

    /**
     * Spans already on first are carried into the builder, and the new span covers only second;
     * for example, 3 characters followed by 4 put the span over positions 3 to 7.
     */
    private CharSequence concatWithUserSpan(final CharSequence first, final CharSequence second, final String uid) {
        final int start = first.length();
        final int end = start + second.length();
        final SpannableStringBuilder builder = new SpannableStringBuilder(first);
        builder.append(second);
        builder.setSpan(new ZLUserSpan(uid), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * All post and mention text passes through StringUtil.getEmotionContent before it is
     * displayed.
     */
    private void setEmotionText(TextView textView, final CharSequence text) {
        textView.setText(StringUtil.getEmotionContent(0, textView, text));
    }

    /**
     * For floor "1", the width is the screen width minus 32dp, so with its two 16dp margins it
     * fills exactly the screen. Other floors subtract 66dp.
     */
    private int getMaxWidth(String floor) {
        float maxWidth = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(XUI.getContext(), 66);
        if ("1".equals(floor)) {
            maxWidth = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(XUI.getContext(), 32);
        }
        return (int) maxWidth;
    }


    /**
     * 点击
     */
    public void onBind() {

    }
}
