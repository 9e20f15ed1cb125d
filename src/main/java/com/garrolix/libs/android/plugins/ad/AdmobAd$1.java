/*
 * Lifecycle observer tied to one banner AdView. When its owner reaches ON_DESTROY it empties the
 * container, destroys the AdView and unregisters itself. AdmobAd.showBanner registers one per
 * banner when the activity is a LifecycleOwner.
 */
package com.garrolix.libs.android.plugins.ad;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class AdmobAd$1 implements LifecycleEventObserver {
    public final ViewGroup viewGroup;
    public final AdView adView;

    public AdmobAd$1(ViewGroup viewGroup, AdView adView) {
        this.viewGroup = viewGroup;
        this.adView = adView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            this.viewGroup.removeAllViews();
            this.adView.destroy();
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
