/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which Maven Central does not serve.
 * The picker screen. It offers the image files in the device's Pictures folder (and its
 * subfolders) that are of the chosen types and pass the filters, picks the newest ones up to the
 * maximum, and returns them as file Uris. With none, the pick is cancelled. It needs an
 * <activity> entry in the app's manifest.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionCreator spec = SelectionCreator.current;
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), spec, files);
        Collections.sort(files, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            if (uris.size() >= spec.maxSelectable) break;
            uris.add(Uri.fromFile(file));
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris));
        }
        finish();
    }

    private void collect(File dir, SelectionCreator spec, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, spec, out);
            } else if (accepts(Uri.fromFile(child), spec)) {
                out.add(child);
            }
        }
    }

    private boolean accepts(Uri uri, SelectionCreator spec) {
        boolean typeOk = false;
        for (MimeType type : spec.mimeTypes) {
            if (type.checkType(getContentResolver(), uri)) typeOk = true;
        }
        if (!typeOk) return false;
        for (Filter filter : spec.filters) {
            if (filter.needFiltering(this, uri) && filter.filter(this, uri) != null) return false;
        }
        return true;
    }
}
