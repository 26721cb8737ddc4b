package com.quavolix.cn.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text with emotion codes.
 */
public final class StringUtil {

    public static final Pattern EMOTION_CODE = Pattern.compile("\\[[^\\[\\]]{1,4}]");

    /**
     * Replaces each classic emotion code in source (such as [微笑]) by its emoji, keeping the
     * spans source carries (user links, badges). The emoji are drawn in the view's own font and
     * size; codes of other kinds are left as they are.
     */
    public static SpannableString getEmotionContent(int emotionType, TextView textView, CharSequence source) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source == null ? "" : source);
        Matcher matcher = EMOTION_CODE.matcher(builder.toString());
        int shift = 0;
        while (matcher.find()) {
            String emoji = EmotionUtil.CLASSIC_EMOTIONS.get(matcher.group());
            if (emoji != null) {
                builder.replace(matcher.start() + shift, matcher.end() + shift, emoji);
                shift += emoji.length() - (matcher.end() - matcher.start());
            }
        }
        return new SpannableString(builder);
    }
}
