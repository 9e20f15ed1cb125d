/*
 * Lifecycle observer for a native-ad container. On ON_DESTROY it removes every view from the
 * container and unregisters itself. The TemplateView is only detached, not destroyed, so the pools
 * in AdmobAd still hold it for reuse.
 */
package com.garrolix.libs.android.plugins.ad;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class AdmobAd$5 implements LifecycleEventObserver {
    public final ViewGroup viewGroup;

    public AdmobAd$5(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            this.viewGroup.removeAllViews();
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
