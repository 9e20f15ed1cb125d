// Stand-in for Google's native-ad templates (nativetemplates), which come with the Google
// Mobile Ads samples and can't be had here. With no native ads loaded, nothing fills it.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

    public static class Builder {
        public Builder withMainBackgroundColor(ColorDrawable color) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
