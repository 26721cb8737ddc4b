package com.quavolix.cn.utils;

import android.content.Context;
import android.text.Editable;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emotion keyboard's two sets. The classic set is written into posts as bracket codes such as
 * [微笑], which StringUtil.getEmotionContent turns back into their emoji; the emoji set is written
 * as the emoji themselves.
 */
public class EmotionUtil {

    public static final int EMOTION_CLASSIC_TYPE = 4;
    public static final int EMOTION_EMOJI_TYPE = 5;

    public static final Map<String, String> CLASSIC_EMOTIONS = new LinkedHashMap<>();

    static {
        String[][] pairs = {
                {"[微笑]", "🙂"}, {"[大笑]", "😄"}, {"[偷笑]", "🤭"}, {"[害羞]", "😊"}, {"[眨眼]", "😉"},
                {"[色]", "😍"}, {"[亲亲]", "😘"}, {"[调皮]", "😜"}, {"[得意]", "😎"}, {"[思考]", "🤔"},
                {"[疑问]", "😕"}, {"[惊讶]", "😮"}, {"[流汗]", "😓"}, {"[难过]", "😞"}, {"[大哭]", "😭"},
                {"[生气]", "😠"}, {"[发怒]", "😡"}, {"[睡觉]", "😴"}, {"[晕]", "😵"}, {"[酷]", "🆒"},
                {"[赞]", "👍"}, {"[鼓掌]", "👏"}, {"[握手]", "🤝"}, {"[OK]", "👌"}, {"[爱心]", "❤"},
                {"[心碎]", "💔"}, {"[玫瑰]", "🌹"}, {"[礼物]", "🎁"}
        };
        for (String[] pair : pairs) {
            CLASSIC_EMOTIONS.put(pair[0], pair[1]);
        }
    }

    public static final List<String> EMOJI_EMOTIONS = Arrays.asList(
            "😀", "😁", "😂", "🤣", "😃", "😅", "😆", "😇", "🙃", "😋", "😌", "😏", "😒", "😔",
            "😖", "😗", "😙", "😚", "😛", "😝", "😟", "😢", "😤", "😥", "😨", "😩", "😪", "😫");

    /**
     * The texts the grid of that set inserts: the codes of the classic set, or the emoji.
     */
    public static List<String> getEmotions(int emotionType) {
        if (emotionType == EMOTION_CLASSIC_TYPE) {
            return new ArrayList<>(CLASSIC_EMOTIONS.keySet());
        }
        return EMOJI_EMOTIONS;
    }

    /**
     * How an inserted text looks: a classic code shows as its emoji.
     */
    public static String getDisplayText(String emotion) {
        String emoji = CLASSIC_EMOTIONS.get(emotion);
        return emoji != null ? emoji : emotion;
    }

    /**
     * One click handler for all emotion grids: the tapped item's text goes into the attached edit
     * text at its cursor (over the selection, if any).
     */
    public static class GlobalOnItemClickManagerUtil {

        public static GlobalOnItemClickManagerUtil instance;

        /**
         * Weak, so a closed editor is not kept alive by the shared handler.
         */
        public WeakReference<EditText> editText = new WeakReference<>(null);

        public static synchronized GlobalOnItemClickManagerUtil getInstance(Context context) {
            if (instance == null) {
                instance = new GlobalOnItemClickManagerUtil();
            }
            return instance;
        }

        public void attachToEditText(EditText editText) {
            this.editText = new WeakReference<>(editText);
        }

        /**
         * The inserted text comes from the grid's adapter, so one listener serves every set; the
         * type names the sets the grids hold.
         */
        public AdapterView.OnItemClickListener getOnItemClickListener(int emotionType) {
            return (parent, view, position, id) -> {
                EditText target = editText.get();
                if (target == null) {
                    return;
                }
                String emotion = (String) parent.getAdapter().getItem(position);
                Editable text = target.getText();
                int start = Math.max(0, Math.min(target.getSelectionStart(), target.getSelectionEnd()));
                int end = Math.max(target.getSelectionStart(), target.getSelectionEnd());
                text.replace(start, Math.max(start, end), emotion);
            };
        }
    }
}
