/*
 * Builds a component that wraps itself and the given signals in providers and builds a factory
 * provider from both through zzebz. zzb hands out that factory's object. zzc builds a new
 * ComponentBuilder2 over the parent and this component on each call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbri;
import com.google.android.gms.internal.ads.zzebt;
import com.google.android.gms.internal.ads.zzebx;
import com.google.android.gms.internal.ads.zzeby;
import com.google.android.gms.internal.ads.zzebz;
import com.google.android.gms.internal.ads.zzecb;
import com.google.android.gms.internal.ads.zzinv;
import com.google.android.gms.internal.ads.zzinw;
import com.google.android.gms.internal.ads.zzinx;
import com.google.android.gms.internal.ads.zziof;

public final class AdsComponent implements zzecb {
  public final AdsComponent self = this;
  public final zzinw selfProvider;
  public final zzinw signalsProvider;
  public final zziof factoryProvider;
  public final ModuleHolder parent;
  public final Context context;
  public final zzbri signals;
  public AdsComponent(ModuleHolder parent, Context context, zzbri signals) {
    this.parent = parent;
    this.context = context;
    this.signals = signals;

    selfProvider = zzinx.zza(this);
    signalsProvider = zzinx.zza(signals);
    // The factory provider is built last because it depends on the two providers set above it.
    factoryProvider = zzinv.zza(zzebz.zza(selfProvider, zzebx.zzc(signalsProvider)));
  }

  @Override
  public final zzebt zzc() {

    return new ComponentBuilder2(parent,self);
  }

  @Override
  public final zzeby zzb() {
    // The cast holds only while the factory provider yields a zzeby.
    return (zzeby) factoryProvider.zzb();

  }
}
