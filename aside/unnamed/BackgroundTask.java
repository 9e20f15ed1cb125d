// Branches and members of unnamed/BackgroundTask kept out of the build (see README: "Out of the build").

// --- from public final void run(), before the switch ---
        // Kinds 0 to 27 each have their own case. Any other value, including negatives and 28 or
        // more, runs the audio release in the default branch.
        // These three are shared fallbacks. The cookie flag stays false when no CookieManager is
        // returned, onCreate receives a null bundle when no saved state exists, and the bitmap
        // stays null when no descriptor is given or decoding runs out of memory.
        boolean acceptsThirdPartyCookies = false;
        Bundle bundle = null;
        Bitmap bitmap = null;

// --- from public final void run() ---
            case 1:
                Handler handler = (Handler) this.first;
                TaskCallable taskCallable = (TaskCallable) this.second;
                Object callResult = null;
                // If the callable throws, the consumer still runs and receives null.
                try {
                    callResult = taskCallable.call();
                } catch (Exception ignored) {
                }
                ValueConsumer valueConsumer = (ValueConsumer) this.third;
                // The consumer runs on the given handler's thread, not on the thread that ran the
                // callable.
                handler.post(new DispatchRunnable(9, valueConsumer, callResult, false));
                return;
            case 2:
                Activity activity = (Activity) this.second;
                DialogClickListener clickListener = new DialogClickListener(2, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", clickListener);
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                AlertDialog create = builder.create();
                // The dialog can only be dismissed through its button, or through whatever the key
                // listener allows.
                create.setCanceledOnTouchOutside(false);
                create.setOnKeyListener(new DialogKeyListener());
                // A failure to show the dialog is caught here, so run() still returns normally.
                try {
                    create.show();
                    return;
                } catch (Throwable showError) {
                    StringWriter stringWriter = new StringWriter();
                    showError.printStackTrace(new PrintWriter(stringWriter));
                    stringWriter.toString();
                    return;
                }
            case 3:
                SendWorker sendWorker = (SendWorker) this.second;
                PackEvent packEvent = (PackEvent) this.third;
                ClickCallback clickCallback = new ClickCallback(17, this);
                SdkEnvironment environment = sendWorker.environment;
                DeviceInfo deviceInfo = environment.deviceInfo;
                JSONArray uploadEvents = packEvent.events;
                // A null or empty batch fails at once and no request is sent.
                if (uploadEvents == null || uploadEvents.length() == 0) {
                    clickCallback.onFailure("uploadEvents is empty");
                    return;
                }
                OpenHostResponse response = null;
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("user_unique_id", deviceInfo.userUniqueId.getValue());
                    jSONObject.put("device_model", Build.MODEL);
                    jSONObject.put("os_version", Build.VERSION.RELEASE);
                    String appId = deviceInfo.appId;
                    // org.json drops a key when it is put with null, so "" keeps app_id present in
                    // the payload.
                    if (appId == null) {
                        appId = "";
                    }
                    jSONObject.put("app_id", appId);
                    jSONObject.put("app_name", "");
                    jSONObject.put("events", packEvent.events);
                    OpenHostRequest openHostRequest = new OpenHostRequest.Builder("https://open.douyin.com/api/douyin/v1/client_event/upload_event/")
                            .post(new JsonRequestBody(jSONObject)).addHostCommonParams(true).build();
                    NetworkClient.getInstance(environment.context).getClass();
                    // Any exception while building or sending leaves response null, and the batch
                    // then takes the failure path with an empty message.
                    response = NetworkClient.sendRequest(openHostRequest);
                } catch (Exception ignored) {
                }
                if (response != null && response.isSuccessful()) {
                    OpenResponseBody responseBody = response.body;
                    JSONObject jsonBody = responseBody != null ? responseBody.jsonBody() : null;
                    // A missing status_code reads as -1, so a body without it counts as a failure.
                    Integer statusCode = jsonBody != null ? Integer.valueOf(jsonBody.optInt("status_code", -1)) : null;
                    String statusMessage = null;
                    if (jsonBody != null) {
                        statusMessage = jsonBody.optString("status_message");
                    }
                    // A response that is HTTP-successful but has a nonzero or missing status is
                    // only logged. Neither onFailure nor the listener is called.
                    if (statusCode == null || statusCode.intValue() != 0) {
                        AppPrefs.logError("SendWorker", "sendPackEvent fail. statusCode=" + statusCode + " statusMsg=" + statusMessage);
                        return;
                    }
                    BackgroundTask owner = (BackgroundTask) clickCallback.owner;
                    SendWorker sentWorker = (SendWorker) owner.second;
                    PackEvent sentEvent = (PackEvent) owner.third;
                    // On success the batch leaves the pending set, its failure count resets to 0,
                    // and the listener is told with true.
                    sentWorker.pendingEvents.remove(Long.valueOf(sentEvent.id));
                    sentWorker.failureCounts.put(sentEvent.id, 0);
                    Object[] objArr = new Object[1];
                    objArr[0] = "sendPackEvent=" + sentEvent.id + "  success. packEvent=" + sentEvent;
                    AppPrefs.logInfo("SendWorker", objArr);
                    ((PackEventListener) owner.first).onPackEventSent(sentEvent, true);
                    int sendStatus = SendStatus.code;
                    return;
                }
                Object[] failureArgs = new Object[2];
                failureArgs[0] = "sendPackEvent fail";
                failureArgs[1] = response != null ? response.throwable : null;
                AppPrefs.logError("SendWorker", failureArgs);
                String failureMessage = "";
                if (response != null && response.message != null) {
                    failureMessage = response.message;
                }
                clickCallback.onFailure(failureMessage);
                return;
            case 4:
                try {
                    ActivityHolder activityHolder = (ActivityHolder) this.first;
                    Activity targetActivity = activityHolder.activity;
                    // The held activity is used first. With no activity, an event is logged and
                    // the session context is tried instead. If both are null, nothing starts.
                    if (targetActivity != null) {
                        targetActivity.startActivity((Intent) this.second);
                    } else {
                        Analytics.logEvent(activityHolder.session, "biz", "ErrActNull2", "");
                        Context context = ((ActivityHolder) this.first).session.context;
                        if (context != null) {
                            context.startActivity((Intent) this.second);
                        }
                    }
                } catch (Throwable startError) {
                    Analytics.logException(((ActivityHolder) this.first).session, "biz", "ErrActEx2", startError);
                    ActivityHolder failedHolder = (ActivityHolder) this.first;
                    DensityUtils.record(failedHolder.session, failedHolder.activity, "startActivityEx");
                    // notify() needs this monitor held. third must be non-null and must be the
                    // object the waiting side waits on. Only the failure path sets a result and
                    // wakes it.
                    synchronized (this.third) {
                        try {
                            ((ActivityHolder) this.first).result = "scheme_failed";
                            this.third.notify();
                        } catch (Throwable resultError) {
                            Analytics.logException(((ActivityHolder) this.first).session, "biz", "BSAResultEx", resultError);
                        }
                    }
                    return;
                }
                return;
            case 5:
                Uri uri = (Uri) this.second;
                // Throws if called on the main thread, because the decode and the latch wait below
                // would block it.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.third;
                if (parcelFileDescriptor != null) {
                    try {
                        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    } catch (OutOfMemoryError oomError) {
                        Log.e("ImageManager", "OOM while loading bitmap for uri: ".concat(String.valueOf(uri)), oomError);
                    }
                    try {
                        // The descriptor is always closed once decoding has been tried, including
                        // after an OutOfMemoryError.
                        parcelFileDescriptor.close();
                    } catch (IOException closeError) {
                        Log.e("ImageManager", "closed failed", closeError);
                    }
                }
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ImageManager imageManager = (ImageManager) this.first;
                // The result is posted even when the bitmap is null, so the image manager always
                // receives an outcome for the uri.
                imageManager.b.post(new com.google.android.gms.common.images.b(imageManager, uri, bitmap, countDownLatch));
                try {
                    // Blocks until the latch passed to the posted runnable is counted down. If
                    // interrupted, the loss is logged and the task returns.
                    countDownLatch.await();
                    return;
                } catch (InterruptedException interrupted) {
                    Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(uri)));
                    return;
                }
            case 6:
                zzaex dispatcher = (zzaex) this.second;
                zzv formatInfo = (zzv) this.third;
                zzjf reuseInfo = (zzjf) this.first;
                String utilTag = zzfm.zza;
                dispatcher.b.zzd(formatInfo, reuseInfo);
                return;
            case 7:
                zzats request = (zzats) this.second;
                // Runs before any delivery. Success delivers the value and failure delivers the
                // error. An intermediate response is only marked, while a final one finishes with
                // "done".
                request.zzl();
                zzaty requestResponse = (zzaty) this.third;
                if (requestResponse.zzc()) {
                    request.d(requestResponse.zza);
                } else {
                    request.zzt(requestResponse.zzc);
                }
                if (requestResponse.zzd) {
                    request.zzc("intermediate-response");
                } else {
                    request.a("done");
                }
                // The follow-up runs after delivery, and only if one was given.
                Runnable followUp = (Runnable) this.first;
                if (followUp != null) {
                    followUp.run();
                    return;
                }
                return;
            case 8:
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.second;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.first;
                // Replays lifecycle steps up to the stage stored in index. For example, index 3
                // gives onCreate, onStart, onResume, and index 5 runs all five. An index of 0 or
                // less replays nothing.
                if (multiRoleHolder.index > 0) {
                    Bundle savedState = (Bundle) multiRoleHolder.extra;
                    if (savedState != null) {
                        // Saved state is looked up under the key in third. onCreate gets null when
                        // there is no saved bundle or no entry for that key.
                        bundle = savedState.getBundle((String) this.third);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (multiRoleHolder.index >= 2) {
                    lifecycleCallback.onStart();
                }
                if (multiRoleHolder.index >= 3) {
                    lifecycleCallback.onResume();
                }
                if (multiRoleHolder.index >= 4) {
                    lifecycleCallback.onStop();
                }
                if (multiRoleHolder.index >= 5) {
                    lifecycleCallback.onDestroy();
                    return;
                }
                return;
            case 9:
                PageTextCallback pageTextCallback = (PageTextCallback) this.second;
                WebView webView = (WebView) this.third;
                // With JavaScript disabled the callback is never called. If evaluation throws, it
                // receives "" instead.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", pageTextCallback);
                        return;
                    } catch (Throwable evaluateError) {
                        pageTextCallback.onReceiveValue("");
                        return;
                    }
                }
                return;
            case 10:
                TaggingLibraryJsInterface taggingInterface = (TaggingLibraryJsInterface) this.second;
                Bundle extras = (Bundle) this.third;
                SignalQueryCallback queryCallback = (SignalQueryCallback) this.first;
                zzz cookieProvider = zzt.zzf();
                Context context2 = taggingInterface.a;
                CookieManager cookieManager = cookieProvider.zza(context2);
                if (cookieManager != null) {
                    acceptsThirdPartyCookies = cookieManager.acceptThirdPartyCookies(taggingInterface.b);
                }
                // Set before generating, so the query always carries the flag. It is false when no
                // CookieManager is available.
                extras.putBoolean("accept_3p_cookie", acceptsThirdPartyCookies);
                QueryInfo.generate(context2, AdFormat.BANNER, new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build(), queryCallback);
                return;
            case 11:
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.second;
                // The loaded callback fires only when binding succeeds. Otherwise the failure is
                // only logged.
                if (adManagerAdView.zza((zzbu) this.third)) {
                    ((zzbou) this.first).b.onAdManagerAdViewLoaded(adManagerAdView);
                    return;
                } else {
                    zzo.zzi("Could not bind.");
                    return;
                }
            case 12:
                SessionClient.handleRequest((SessionClient) this.second, (RequestMessage) this.third, (RequestCallback) this.first);
                return;
            case 13:
                SessionClient.handleResume((SessionClient) this.second, (ResumeToken) this.third, (ResponseHandler) this.first);
                return;
            case 14:
                zzchk webViewListener = ((zzchj) this.first).r;
                // With no listener set, the two strings are dropped.
                if (webViewListener != null) {
                    webViewListener.zzf((String) this.second, (String) this.third);
                    return;
                }
                return;
            case 15:
                ((com.google.android.gms.internal.ads.w) this.second).d((String) this.third, (ValueCallback) this.first);
                return;
            case 16:
                zzcnu startupReporter = (zzcnu) this.second;
                Context context3 = (Context) this.third;
                VersionInfoParcel versionInfoParcel = (VersionInfoParcel) this.first;
                // Two readings of the same clock around zze. For example, 1000 before and 1250
                // after reports "250" as webview_startup_l.
                long elapsedRealtime = zzt.zzk().elapsedRealtime();
                zzt.zzc().zze(context3, versionInfoParcel.afmaVersion);
                // The timing ping is sent only while this flag is on. The follow-up task is queued
                // only while the second flag is on.
                if (((Boolean) zzba.zzc().zzd(zzbjg.zzpK)).booleanValue()) {
                    long startupMillis = zzt.zzk().elapsedRealtime() - elapsedRealtime;
                    zzeai pingBuilder = startupReporter.b.zza();
                    pingBuilder.zzc("action", "webview_startup_l");
                    pingBuilder.zzc("webview_startup_l", String.valueOf(startupMillis));
                    pingBuilder.zzd();
                }
                if (((Boolean) zzba.zzc().zzd(zzbjg.zzpQ)).booleanValue()) {
                    zzcgj.zzf.execute(new TaskRunnable(10, startupReporter));
                    return;
                }
                return;
            case 17:
                ((zzfte) this.second).zzb((String) this.third, (com.google.android.gms.ads.internal.util.client.zzv) this.first, null, null);
                return;
            case 18:
                SQLiteDatabase database = (SQLiteDatabase) this.second;
                String[] whereArgs = {(String) this.third};
                zzu pingCallback = (zzu) this.first;
                int pingFlag = zzele.d;
                ContentValues contentValues = new ContentValues();
                // Sets event_state to 1 on every buffered ping whose gws_query_id equals third,
                // before zzele.b runs on the same database.
                contentValues.put("event_state", 1);
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
                zzele.b(database, pingCallback);
                return;
            case 19:
                zzerj.a((zzflo) this.second, (zzfld) this.third, (zzemt) this.first);
                return;
            case 20:
                zzfua guard = (zzfua) this.second;
                zzftp completion = (zzftp) this.third;
                zzfvd futureResult = (zzfvd) this.first;
                // Only the first run to flip the flag from false to true completes the future.
                // Later or racing runs do nothing.
                if (guard.b.compareAndSet(false, true)) {
                    completion.zzc(futureResult, true);
                    return;
                }
                return;
            case 21:
                SignalCollector signalCollector = (SignalCollector) this.second;
                HashMap signalMap = (HashMap) this.third;
                Context context4 = (Context) this.first;
                // Order matters: source signals go in first, then the collector's own, and "f" and
                // "ctx" are written last, so they replace any entries with the same keys.
                signalMap.putAll(signalCollector.signalSource.zzb());
                signalCollector.addSignals(signalMap);
                signalMap.put("f", "q");
                signalMap.put("ctx", context4);
                return;
            case 22:
                OverlayDisplayClient dismissClient = (OverlayDisplayClient) this.second;
                zzgry dismissRequest = (zzgry) this.third;
                zzgsw dismissCallback = (zzgsw) this.first;
                String dismissCaller = dismissClient.callerPackage;
                try {
                    ServiceHolder dismissHolder = dismissClient.connection;
                    // A missing connection throws NullPointerException. This is not a
                    // RemoteException, so it leaves run() uncaught.
                    if (dismissHolder == null) {
                        throw null;
                    }
                    zzgrm dismissService = (zzgrm) dismissHolder.instance;
                    // No bound service means nothing is sent and no callback fires.
                    if (dismissService != null) {
                        Bundle dismissBundle = new Bundle();
                        dismissBundle.putString("callerPackage", dismissCaller);
                        String sessionToken = dismissRequest.zza();
                        // Blank values are left out. Others are trimmed before they go into the
                        // bundle.
                        if (!OverlayDisplayClient.isBlank(sessionToken)) {
                            sessionToken.getClass();
                            dismissBundle.putString("sessionToken", sessionToken.trim());
                        }
                        String dismissAppId = dismissRequest.zzb();
                        if (!OverlayDisplayClient.isBlank(dismissAppId)) {
                            dismissAppId.getClass();
                            dismissBundle.putString("appId", dismissAppId.trim());
                        }
                        dismissService.zzf(dismissBundle, new OverlayResultCallback(dismissClient, dismissCallback));
                        return;
                    }
                    return;
                } catch (RemoteException dismissError) {
                    OverlayDisplayClient.logger.zzd(dismissError, "dismiss overlay display from: %s", dismissCaller);
                    return;
                }
            case 23:
                OverlayDisplayClient showClient = (OverlayDisplayClient) this.second;
                zzgst showRequest = (zzgst) this.third;
                zzgsw showCallback = (zzgsw) this.first;
                String showCaller = showClient.callerPackage;
                try {
                    ServiceHolder showHolder = showClient.connection;
                    if (showHolder == null) {
                        throw null;
                    }
                    zzgrm showService = (zzgrm) showHolder.instance;
                    // As in the dismiss case, the request is silently dropped while no service is
                    // bound.
                    if (showService == null) {
                        return;
                    }
                    Bundle showBundle = new Bundle();
                    showBundle.putString("callerPackage", showCaller);
                    showBundle.putBinder("windowToken", showRequest.zza());
                    String adFieldEnifd = showRequest.zzk();
                    if (!OverlayDisplayClient.isBlank(adFieldEnifd)) {
                        adFieldEnifd.getClass();
                        showBundle.putString("adFieldEnifd", adFieldEnifd.trim());
                    }
                    showBundle.putInt("layoutGravity", showRequest.zzc());
                    showBundle.putFloat("layoutVerticalMargin", showRequest.zzd());
                    // The display, trigger and theme modes are always sent as 0 from here.
                    showBundle.putInt("displayMode", 0);
                    showBundle.putInt("triggerMode", 0);
                    showBundle.putInt("theme", 0);
                    showBundle.putInt("windowWidthPx", showRequest.zzi());
                    if (!OverlayDisplayClient.isBlank(null)) {
                        throw null;
                    }
                    if (!OverlayDisplayClient.isBlank(null)) {
                        throw null;
                    }
                    String showAppId = showRequest.zzb();
                    if (!OverlayDisplayClient.isBlank(showAppId)) {
                        showAppId.getClass();
                        showBundle.putString("appId", showAppId.trim());
                    }
                    if (OverlayDisplayClient.isBlank(null)) {
                        // The request always asks for a stable session token.
                        showBundle.putBoolean("stableSessionToken", true);
                        showService.zze(showCaller, showBundle, new OverlayResultCallback(showClient, showCallback));
                        return;
                    }
                    throw null;
                } catch (RemoteException showFailure) {
                    OverlayDisplayClient.logger.zzd(showFailure, "show overlay display from: %s", showCaller);
                    return;
                }
            case 24:
                zzj signalGenerator = (zzj) this.second;
                Object webViewCandidate = this.third;
                Pair signalPair = (Pair) this.first;
                // Cookie acceptance is only read for a real WebView. Any other object uses the
                // false key.
                if (webViewCandidate instanceof WebView) {
                    Context context5 = signalGenerator.c;
                    CookieManager cookieManager2 = zzt.zzf().zza(context5);
                    if (cookieManager2 != null) {
                        acceptsThirdPartyCookies = cookieManager2.acceptThirdPartyCookies((WebView) webViewCandidate);
                    }
                }
                zzl cachedSignal = (zzl) signalGenerator.a.get(Boolean.valueOf(acceptsThirdPartyCookies));
                // With no cached signal for this key, or when the cached one reports zzc(), the
                // pair is queued under the key instead of being delivered now.
                if (cachedSignal == null || cachedSignal.zzc()) {
                    List pendingPairs = (List) signalGenerator.b.get(Boolean.valueOf(acceptsThirdPartyCookies));
                    if (pendingPairs == null) {
                        pendingPairs = new ArrayList();
                        // The queue for a key is created on first use and kept in the map, so
                        // later pairs append to it.
                        signalGenerator.b.put(Boolean.valueOf(acceptsThirdPartyCookies), pendingPairs);
                    }
                    pendingPairs.add(signalPair);
                    return;
                }
                signalGenerator.d(cachedSignal, signalPair, true);
                return;
            case 25:
                PlayerServiceClient playerClient = (PlayerServiceClient) this.second;
                zzgxj playerSource = (zzgxj) this.third;
                zzxo playerListener = (zzxo) this.first;
                playerClient.service.zzz(playerSource.zzi(), playerListener);
                return;
            case 26:
                Pair indexedListener = (Pair) this.third;
                // The pair holds an Integer index first and the listener second. Any other layout
                // fails the casts.
                int intValue = ((Integer) indexedListener.first).intValue();
                zzxo pairListener = (zzxo) indexedListener.second;
                PlayerCallbackTask callbackTask = (PlayerCallbackTask) this.second;
                Object listenerTarget = callbackTask.holder.instance;
                ((zznq) listenerTarget).zzam(intValue, pairListener, (zzxk) this.first);
                return;
            case 27:
                zzry listenerDispatcher = (zzry) this.second;
                zzv inputFormat = (zzv) this.third;
                zzjf inputEvaluation = (zzjf) this.first;
                String utilTag2 = zzfm.zza;
                listenerDispatcher.b.zzn(inputFormat, inputEvaluation);
                return;
            default:
                AudioTrack audioTrack = (AudioTrack) this.second;
                Handler releaseHandler = (Handler) this.third;
                zzeg releaseListener = (zzeg) this.first;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } catch (Throwable releaseError) {
                    // The listener is told only while the handler's thread is alive. 1 marks a
                    // failed release and 0 a successful one.
                    if (releaseHandler.getLooper().getThread().isAlive()) {
                        releaseHandler.post(new ReleaseNotifier(releaseListener, 1));
                    }
                    // The release counter is decremented on both paths under the shared lock.
                    // Whichever release brings it to 0 shuts down the shared executor and clears
                    // it.
                    synchronized (zztd.o) {
                        int remaining = zztd.q - 1;
                        zztd.q = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = zztd.p;
                            executorService.getClass();
                            executorService.shutdown();
                            zztd.p = null;
                        }
                    }
                    // The original error is rethrown only after the listener and the counter are
                    // updated.
                    throw releaseError;
                }
                if (releaseHandler.getLooper().getThread().isAlive()) {
                    releaseHandler.post(new ReleaseNotifier(releaseListener, 0));
                }
                synchronized (zztd.o) {
                    int remainingAfter = zztd.q - 1;
                    zztd.q = remainingAfter;
                    if (remainingAfter == 0) {
                        ExecutorService executorService2 = zztd.p;
                        executorService2.getClass();
                        executorService2.shutdown();
                        zztd.p = null;
                    }
                }
                return;
        }

// --- constructors ---

    /**
     * Same fields, but the arguments come in the order second, third, first, then kind.
     */
    public BackgroundTask(Object second, Object third, Object first, int kind, boolean marker) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Kind 1 with every slot null. The handler, callable and consumer must be assigned before
     * run() is called.
     */
    public BackgroundTask() {
        this.kind = 1;
    }

    /**
     * Builds a kind 9 task. The created PageTextCallback receives this task, and third holds the
     * WebView it reads.
     */
    public BackgroundTask(zzbgg host, zzbfw source, WebView webView, boolean flag) {
        this.kind = 9;
        this.third = webView;
        this.first = host;
        this.second = new PageTextCallback(this, source, webView, flag);
    }

// --- imports ---
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenResponseBody;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zzz;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzl;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzaty;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzchj;
import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzcnu;
import com.google.android.gms.internal.ads.zzeai;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzerj;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzfua;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzgrm;
import com.google.android.gms.internal.ads.zzgry;
import com.google.android.gms.internal.ads.zzgst;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.ads.zzgxj;
import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zznq;
import com.google.android.gms.internal.ads.zzry;
import com.google.android.gms.internal.ads.zztd;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import org.json.JSONArray;
import org.json.JSONObject;
