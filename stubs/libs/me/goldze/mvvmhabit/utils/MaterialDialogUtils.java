/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Ready-made material-dialogs builders.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/** Builders of common dialogs. */
public class MaterialDialogUtils {

    /**
     * A loading dialog with the content as title and a spinning progress bar, not closed by a
     * touch outside. The stand-in draws one spinner style, so horizontal is not used.
     */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .progress(true, 0)
                .c(false);
    }
}
