/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which Maven Central does not serve.
 * Entry point: the picker is opened from an activity or a fragment, and its result is read back
 * with obtainResult. The picker returns image files found in the device's Pictures folder (see
 * ui.MatisseActivity).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** A picker whose result goes to the activity's onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** A picker whose result goes to the fragment's onActivityResult. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    /** The media types to offer. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** Opens the picker; its result comes back with the given request code. */
    void startForResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), MatisseActivity.class), requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
        }
    }

    /** The picked items' Uris from the picker's result, or an empty list. */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data == null ? null
                : data.<Uri>getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<>() : uris;
    }
}
