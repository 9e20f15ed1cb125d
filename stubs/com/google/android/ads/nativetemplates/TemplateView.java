// Stand-in for Google's native-ad templates (nativetemplates), which come with the Google
// Mobile Ads samples and can't be had here. With no native ads loaded, nothing fills it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
