// Members of unnamed/AdManager2 kept out of the build (see README: "Out of the build").

// --- members of AdManager2 (library or not-yet-joined roles) ---

    public static AdManager2 instance;

    /**
     * Delegates to the int constructor with type 2 and keeps the application context rather than
     * the context passed in.
     */
    public AdManager2(Context context) {
        this(2);
        this.appContext = context.getApplicationContext();
    }

    /**
     * Creates an instance with type 5 on the first call and returns that same object on later
     * calls.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2(5);
        }
        return instance;
    }

    @Override
    public void initialize(LoaderCallback callback) {
        // The executor has no core threads, at most one thread, a 15-second keep-alive and an
        // unbounded deque. Queued tasks therefore run one at a time, and the thread ends after 15
        // idle seconds. The kind-3 task receives this manager, the callback and the executor
        // itself.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new MultiTaskRunnable(3, this, callback, threadPoolExecutor));
    }

    public TransportComponent createTransportComponent() {
        // Fails when appContext is null, before any provider is built.
        Preconditions.checkBuilderRequirement(this.appContext, Context.class);
        TransportComponent component = new TransportComponent();
        // DoubleCheck providers yield one lazily created instance per component, while plain
        // factories create a new object on each request. Each assignment below uses fields set
        // earlier in this method. The order therefore has to follow the dependencies: context,
        // then backend registry, schema manager, package name, event store, work scheduler, then
        // scheduler, uploader and work initializer, and finally the runtime.
        component.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        Factory contextFactory = InstanceFactory.create(this.appContext);
        component.contextFactory = contextFactory;
        CreationContextFactory_Factory creationContextFactory = CreationContextFactory_Factory.create(contextFactory, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create());
        component.backendRegistryProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(component.contextFactory, creationContextFactory));
        component.schemaManagerFactory = SchemaManager_Factory.create(component.contextFactory, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
        component.packageNameProvider = DoubleCheck.provider(EventStoreModule_PackageNameFactory.create(component.contextFactory));
        // The event store is built from the two clocks, the store config, the schema manager
        // factory and the package-name provider assigned just above.
        component.eventStoreProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), component.schemaManagerFactory, component.packageNameProvider));
        component.workSchedulerFactory = SchedulingModule_WorkSchedulerFactory.create(component.contextFactory, component.eventStoreProvider, SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create()), TimeModule_UptimeClockFactory.create());
        component.schedulerFactory = DefaultScheduler_Factory.create(component.executorProvider, component.backendRegistryProvider, component.workSchedulerFactory, component.eventStoreProvider, component.eventStoreProvider);
        // The same event store provider fills several arguments here, as it does for the scheduler
        // and work initializer.
        component.uploaderFactory = Uploader_Factory.create(component.contextFactory, component.backendRegistryProvider, component.eventStoreProvider, component.workSchedulerFactory, component.executorProvider, component.eventStoreProvider, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), component.eventStoreProvider);
        component.workInitializerFactory = WorkInitializer_Factory.create(component.executorProvider, component.eventStoreProvider, component.workSchedulerFactory, component.eventStoreProvider);
        // The runtime is built last because it depends on the scheduler, uploader and work
        // initializer factories.
        component.transportRuntimeProvider = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), component.schedulerFactory, component.uploaderFactory, component.workInitializerFactory));
        return component;
    }

    public String getAppInfo() {
        // Passes null as the first argument together with the application context.
        return AppInfoReader.read(null, this.appContext);
    }

    @Override
    public Object zza_6() {
        // Dispatches on type. Type 6 makes a call with the application context and returns null;
        // types 7, 12 and 13 return objects built from that context; every other type falls to the
        // default branch.
        switch (this.type) {
            case 6:
                zzbix config = zzbjg.zza;
                zzba.zzc().zza(this.appContext);
                return null;
            case 7:
                return zzcj.zza(this.appContext);
            case 12:
                int i = zzjw.zzB;
                zzagd factory = new zzagd();
                Context context = this.appContext;
                return new zzxb(context, factory);
            case 13:
                int i2 = zzjw.zzB;
                return new zzabc(this.appContext);
            default:
                int i3 = zzjw.zzB;
                return zzaby.zzh(this.appContext);
        }
    }

    @Override
    public void zzb(Object obj) {
        zzehq result = (zzehq) obj;
        // Calls zzbir.zze only when the flag value is true. The result argument is not used.
        if (((Boolean) zzbkz.zzj.zze()).booleanValue()) {
            zzbir.zze(this.appContext);
        }
    }

    @Override
    public void zza_3(Object obj) {
        // Type 8 calls zzb, type 9 calls zzc, and any other type calls zza, each with the
        // application context.
        int i = this.type;
        zzdek listener = (zzdek) obj;
        switch (i) {
            case 8:
                listener.zzb(this.appContext);
                return;
            case 9:
                listener.zzc(this.appContext);
                return;
            default:
                listener.zza(this.appContext);
                return;
        }
    }

    @Override
    public void zza(Throwable th) {
        // Calls zzbir.zze only when the flag is true and the throwable is a zzaz.
        if (((Boolean) zzbkz.zzh.zze()).booleanValue()) {
            if (th instanceof zzaz) {
                zzbir.zze(this.appContext);
            }
        }
    }

// --- imports ---
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzaby;
import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzbir;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbkz;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdek;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzehq;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzjw;
import com.google.android.gms.internal.ads.zzxb;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
