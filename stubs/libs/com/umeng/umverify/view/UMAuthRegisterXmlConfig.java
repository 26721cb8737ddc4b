/*
 * Stand-in for Umeng one-tap verify (com.umeng.umverify), which Maven Central does not serve; the
 * carrier sign-in service cannot be reached from here.
 * A layout that the app adds to the authorisation page, with its delegate.
 */
package com.umeng.umverify.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class UMAuthRegisterXmlConfig {
    private int layoutId;
    private UMAbstractPnsViewDelegate delegate;

    /** Inflates the layout for the page and hands it to its delegate. */
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (delegate != null) delegate.attach(view);
        return view;
    }

    public static class Builder {
        private final UMAuthRegisterXmlConfig config = new UMAuthRegisterXmlConfig();

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            config.layoutId = layoutId;
            config.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return config;
        }
    }
}
