/*
 * A single shared DownloadListener whose onDownloadStart starts no download and only reads a
 * static field.
 */
package unnamed;

import android.webkit.DownloadListener;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class EmptyDownloadListener implements DownloadListener {

    public static final EmptyDownloadListener instance = new EmptyDownloadListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int i = zzm.y;
    }
}
