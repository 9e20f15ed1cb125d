package com.garrolix.libs.android.plugins.ad;

import android.view.ViewGroup;

import unnamed.LifecycleEvent;
import unnamed.LifecycleObserver;
import unnamed.LifecycleOwner;

/**
 * Empties a native ad container when its host is destroyed, then unregisters itself. The template
 * view is only detached, so it stays in its pool for reuse.
 */
class AdmobAd$5 implements LifecycleObserver {
    public final ViewGroup viewGroup;

    public AdmobAd$5(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onLifecycleEvent(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.viewGroup.removeAllViews();
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
