/*
 * Stand-in for Umeng one-tap verify (com.umeng.umverify), which Maven Central does not serve; the
 * carrier sign-in service cannot be reached from here.
 * The styling of the authorisation page. The stand-in's page shows only the app's added layout,
 * so the styling is accepted and not kept.
 */
package com.umeng.umverify.view;

public class UMAuthUIConfig {

    public static class Builder {
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setPageBackgroundPath(String drawableName) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setWebNavTextColor(int color) { return this; }
        public Builder setLogoImgPath(String drawableName) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setLogBtnBackgroundPath(String drawableName) { return this; }
        public Builder setSwitchAccTextColor(int color) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
