package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one GDT native-express batch for the provider and, when asked to reveal, shows the first
 * loaded view in the layout through the provider's reuse path.
 */
public final class NativeExpressListener extends NativeAdListenerAdapter {
    public final GdtAdProvider provider;
    public final boolean revealNext;
    public final Activity activity;
    public final ViewGroup layout;
    public final BaseAdListener listener;

    public NativeExpressListener(GdtAdProvider provider, Context context, boolean revealNext, Activity activity, ViewGroup layout, BaseAdListener listener) {
        this.provider = provider;
        this.context = context;
        this.revealNext = revealNext;
        this.activity = activity;
        this.layout = layout;
        this.listener = listener;
        this.ads = new ArrayList();
        this.listeners = new HashMap();
    }

    @Override
    public final void onADLoaded(List list) {
        super.onADLoaded(list);
        if (this.revealNext && list != null && list.size() > 0) {
            this.provider.loadNativeExpressAd(this.activity, this.layout, this.listener, this.revealNext);
        }
    }
}
