// Branches of unnamed/LifecycleDispatcher kept out of the build (see README: "Out of the build").

// --- from onActivityCreated( ---
            default:
                zzee e = (zzee) target;
                e.b(new BundleLifecycleTask(this, bundle, activity));

// --- from onActivityStarted( ---
            default:
                zzee e = (zzee) target;
                e.b(new ActivityLifecycleTask(this, activity, 0));

// --- from onActivityResumed( ---
            default:
                zzee e = (zzee) target;
                e.b(new ActivityLifecycleTask(this, activity, 1));

// --- from onActivityPaused( ---
            default:
                zzee e = (zzee) target;
                e.b(new ActivityLifecycleTask(this, activity, 2));

// --- from onActivityStopped( ---
            default:
                zzee e = (zzee) target;
                e.b(new ActivityLifecycleTask(this, activity, 3));

// --- from onActivityDestroyed( ---
            default:
                zzee e = (zzee) target;
                e.b(new ActivityLifecycleTask(this, activity, 4));

// --- from onActivitySaveInstanceState( ---
            default:
                // The zzbz is handed to the posted task, and whatever zzb(50) then returns is
                // merged into the framework's bundle; a null result leaves the bundle untouched.
                zzbz e = new zzbz();
                zzee e2 = (zzee) target;
                e2.b(new BundleLifecycleTask(this, activity, e));
                Bundle zzb = e.zzb(50);
                if (zzb != null) {
                    bundle.putAll(zzb);
                }

// --- imports ---
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;
