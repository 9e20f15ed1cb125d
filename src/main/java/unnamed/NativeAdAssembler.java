/*
 * Callable that builds a zzdqr native ad from the results of several futures plus the response
 * JSON. call blocks on each future in turn with get, so it waits until every future it reads has
 * completed; a failed future surfaces as ExecutionException. Views that come back null are
 * skipped. The metadata future may be handed over unresolved, and trackers are routed to one of
 * two setters by type.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbmo;
import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdqr;
import com.google.android.gms.internal.ads.zzdtl;
import com.google.android.gms.internal.ads.zzdua;
import com.google.android.gms.internal.ads.zzduc;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzeae;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class NativeAdAssembler implements Callable {
    public final zzdtl nativeRequest;
    public final ListenableFuture rendererFuture;
    public final ListenableFuture assetsFuture;
    public final ListenableFuture mediaFuture;
    public final ListenableFuture iconFuture;
    public final ListenableFuture bidFuture;
    public final JSONObject responseJson;
    public final ListenableFuture nativeAdFuture;
    public final ListenableFuture bundleFuture;
    public final ListenableFuture videoFuture;
    public final ListenableFuture nativeMetadataFuture;
    public final ListenableFuture trackersFuture;

    public NativeAdAssembler(zzdtl nativeRequest, ListenableFuture rendererFuture, ListenableFuture assetsFuture, ListenableFuture mediaFuture, ListenableFuture iconFuture, ListenableFuture bidFuture, JSONObject responseJson, ListenableFuture nativeAdFuture, ListenableFuture bundleFuture, ListenableFuture videoFuture, ListenableFuture nativeMetadataFuture, ListenableFuture trackersFuture) {
        this.nativeRequest = nativeRequest;
        this.rendererFuture = rendererFuture;
        this.assetsFuture = assetsFuture;
        this.mediaFuture = mediaFuture;
        this.iconFuture = iconFuture;
        this.bidFuture = bidFuture;
        this.responseJson = responseJson;
        this.nativeAdFuture = nativeAdFuture;
        this.bundleFuture = bundleFuture;
        this.videoFuture = videoFuture;
        this.nativeMetadataFuture = nativeMetadataFuture;
        this.trackersFuture = trackersFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        zzbix assetsLoadingFlag = zzbjg.zzcU;
        // When the zzcU flag is on, an end-of-native-assets-loading event is recorded on
        // nativeRequest.d before assembly starts.
        if (((Boolean) zzba.zzc().zzd(assetsLoadingFlag)).booleanValue()) {
            zzeae tracer = this.nativeRequest.d;
            MapUtil.recordEvent(zzdzs.RENDERING_NATIVE_ASSETS_LOADING_END.zza(), tracer);
        }
        // The renderer future supplies the zzdqr that every later step changes and that call
        // returns.
        zzdqr nativeAd = (zzdqr) this.rendererFuture.get();
        nativeAd.zzd((List) this.assetsFuture.get());
        nativeAd.zzj((zzbmv) this.mediaFuture.get());
        ListenableFuture iconFuture = this.iconFuture;
        nativeAd.zzk((zzbmv) iconFuture.get());
        ListenableFuture bidFuture = this.bidFuture;
        nativeAd.zzc((zzbmo) bidFuture.get());
        JSONObject json = this.responseJson;
        // zzdua.zzl and zzdua.zzk derive two values from the same response JSON, and the results
        // are passed to zze and zzf.
        nativeAd.zze(zzdua.zzl(json));
        nativeAd.zzf(zzdua.zzk(json));
        zzclm nativeAdView = (zzclm) this.nativeAdFuture.get();
        // A null view skips zzm, zzg and zzb together, leaving those parts of the ad unset.
        if (nativeAdView != null) {
            nativeAd.zzm(nativeAdView);
            nativeAd.zzg(nativeAdView.zzE());
            nativeAd.zzb(nativeAdView.zzh());
        }
        // Every entry of the bundle result is merged into the Bundle that zzH returns.
        nativeAd.zzH().putAll((Bundle) this.bundleFuture.get());
        zzclm videoView = (zzclm) this.videoFuture.get();
        if (videoView != null) {
            nativeAd.zzn(videoView);
            nativeAd.zzh(videoView.zzE());
        }
        zzbix templateFlag = zzbjg.zzgx;
        // With zzgx on and a template_id other than 3, the metadata future is passed to the ad
        // unresolved together with a new zzcgo. A missing template_id reads as 0 and also
        // qualifies. Otherwise call waits for the view and attaches it only if it is non-null.
        if (((Boolean) zzba.zzc().zzd(templateFlag)).booleanValue() && json.optInt("template_id") != 3) {
            ListenableFuture metadataFuture = this.nativeMetadataFuture;
            nativeAd.zzp(metadataFuture);
            nativeAd.zzr(new zzcgo());
        } else {
            zzclm metadataView = (zzclm) this.nativeMetadataFuture.get();
            if (metadataView != null) {
                nativeAd.zzo(metadataView);
            }
        }
        // Trackers of type 1 go to zzs with their zzc value; every other type goes to zzt with
        // zzd. Both are keyed by zzb.
        for (zzduc tracker : (List<zzduc>) this.trackersFuture.get()) {
            int type = tracker.zza;
            String key = tracker.zzb;
            if (type != 1) {
                nativeAd.zzt(key, tracker.zzd);
            } else {
                nativeAd.zzs(key, tracker.zzc);
            }
        }
        return nativeAd;
    }
}
