/*
 * Stand-in for Umeng one-tap verify (com.umeng.umverify), which Maven Central does not serve; the
 * carrier sign-in service cannot be reached from here.
 * Set up by the app for the layout it adds to the authorisation page: onViewCreated runs once
 * that layout is on the page, and findViewById looks inside it.
 */
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** Puts the delegate's layout on the page and tells the delegate. */
    void attach(View view) {
        rootView = view;
        onViewCreated(view);
    }
}
