/*
 * Holds the resource ids that a floating editor layout needs: the layout, its edit text, its
 * submit view and, optionally, a title view with its text. It is Serializable, so it can be put
 * into a Bundle. The three-argument constructor leaves titleId at 0 and title at null.
 */
package com.quavolix.cn.base.view.floatEditor;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.io.Serializable;

public class EditorHolder implements Serializable {
    public int layoutResId;
    public int editTextId;
    public int submitViewId;
    public int titleId;
    public String title;

    public EditorHolder(@LayoutRes int layoutResId, @IdRes int submitViewId, @IdRes int editTextId) {
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
    public EditorHolder(@LayoutRes int layoutResId, @IdRes int submitViewId, @IdRes int editTextId,@IdRes int titleId,String title) {
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
        this.title=title;
        this.titleId=titleId;
    }

}
