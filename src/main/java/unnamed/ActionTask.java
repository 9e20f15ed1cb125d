package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ISRecordActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import com.qq.e.comm.managers.GDTAdSdk;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdImageViewerActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaPlayerActivity;
import com.garrolix.libs.android.plugins.utils.Bunker;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdWebFileServerActivity;

/**
 * Runnable whose action depends on kind. target is cast to the type each kind expects, so a
 * mismatched kind and target fail with ClassCastException when run.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 5:
                AdImageViewerActivity.showAdIfNeeded((AdImageViewerActivity) this.target);
                return;
            case 7:
                AdMediaPlayerActivity.showAdIfNeeded((AdMediaPlayerActivity) this.target);
                return;
            case 6:
                AdMediaMaterialLibrayActivity materialActivity = (AdMediaMaterialLibrayActivity) this.target;
                materialActivity.showBannerAd(materialActivity.adContainer);
                return;
            case 24:
                ISRecordActivity recordActivity = (ISRecordActivity) this.target;
                recordActivity.showBannerAd(recordActivity.vg_rootlayout);
                recordActivity.showBottomAd(recordActivity.footerLayout);
                return;
            case 1:
                App app = (App) this.target;
                // Unread messages are rows with is_read <= 0. An empty result leaves the count at
                // 0, and the cursor is closed before the count is published.
                Cursor cursor = ((SQLiteDatabase) app.messageStore.database).rawQuery("select count(id) from t_message where is_read<=0");
                int unread = 0;
                if (cursor.moveToNext()) {
                    unread = cursor.getInt(0);
                }
                IoUtils.closeQuietly(cursor);
                app.unreadCount = unread;
                return;
            case 2:
                AdEvent adEvent = (AdEvent) this.target;
                Logger4 deviceLogger = DeviceUtils.LOG;
                DeviceUtils.openUri(adEvent, Uri.parse("market://details?id=" + adEvent.getPackageName()));
                return;
            case 11:
                ColorStops colorStops = (ColorStops) this.target;
                // finish[0]: a host answered; finish[1]: a probe failed.
                boolean[] finish = {false, false};
                // All candidate URLs are probed concurrently with 10 s connect and read timeouts.
                // Each ProbeCallback gets the shared finish array that the loop below polls.
                for (String url : ApiHostChecker.CANDIDATE_URLS) {
                    try {
                        HttpHelper httpHelper = new HttpHelper();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        HttpClientBuilder builder = httpHelper.client.newBuilder();
                        builder.connectTimeout(10L, timeUnit);
                        // Each timeout is applied on a fresh builder, and the client is rebuilt
                        // after each step.
                        HttpClientBuilder timeoutBuilder = (httpHelper.client = new HttpClient(builder)).newBuilder();
                        timeoutBuilder.readTimeout = HttpUtil.checkDuration(10L, timeUnit);
                        httpHelper.client = new HttpClient(timeoutBuilder);

                        // Construct a request
                        ProbeCallback callback = new ProbeCallback(url, finish);
                        RequestBuilder requestBuilder = new RequestBuilder();
                        requestBuilder.url(url);
                        httpHelper.applyHeaders(requestBuilder, null);
                        requestBuilder.method("GET", null);
                        HttpClient client = httpHelper.client;
                        HttpRequest request = requestBuilder.build();

                        client.getClass();
                        // 使用 client 执行请求
                        new HttpCall(client, request).enqueue(callback);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Wait until a flag is set, or give up after 30 seconds
                long startTime = System.currentTimeMillis();
                // Blocks the running thread, polling every 100 ms for up to 30,000 ms. Interrupts
                // are printed and swallowed, so the wait continues.
                while (!finish[0] && !finish[1] && System.currentTimeMillis() - startTime < 30000) {
                    Logger4 waitLogger = DeviceUtils.LOG;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException sleepError) {
                        sleepError.printStackTrace();
                    }
                }

                ApiHostChecker.INSTANCE.getClass();
                boolean found = finish[0];
                AdEvent listener = (AdEvent) colorStops.listener;
                // Failure means no host answered within the wait window, or a probe failed.
                if (!found) {
                    listener.onFailure(((App) colorStops.application).getString(R.string.lib_plugins_jzsjsb));
                } else {
                    listener.onSuccess();
                }
                return;
            case 14:
                AppContext appContext = (AppContext) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                ISApp isApp = (ISApp) appContext;
                isApp.thumbDir = new File(isApp.getCacheDir().getAbsolutePath() + "/thumb");
                if (!isApp.thumbDir.exists()) {
                    isApp.thumbDir.mkdirs();
                }
                if (AssetCache.assetManager == null) {
                    AssetCache.assetManager = isApp.getAssets();
                }
                AssetCache.cache.clear();
                Bunker.ii(isApp);
                // Config is parsed only once. An IOException leaves it null, which skips the
                // statistics and plugin setup below.
                if (isApp.config == null) {
                    try {
                        String encrypted = FileUtils.readText(isApp.getAssets().open("_fycfg"));
                        String decrypted = Bunker.xtdcbs(encrypted.trim());
                        String json = StringUtils.clean(decrypted);
                        isApp.config = JSON.parseObject(json);
                        isApp.channelId = isApp.config.getIntValue("channelId");
                        String channel = isApp.config.getString("channel");
                        if (DeviceUtils.isPcChannel()) {
                            isApp.config.put("channel", channel + "_yybpc");
                        } else if (DeviceUtils.isZytChannel(isApp.getApplicationContext())) {
                            isApp.config.put("channel", channel + "_zyt");
                        }
                    } catch (IOException ioError) {
                        ioError.printStackTrace();
                    }
                }
                // The native library has to be loaded before either encrypted database is opened.
                System.loadLibrary("sqlcipher");
                String pluginDbPath = isApp.getFilesDir().getAbsolutePath() + "/plg_db";
                File file = new File(pluginDbPath);
                isApp.pluginDb = SQLiteDatabase.openOrCreateDatabase(file, isApp.getPackageName() + ".plg_db", null, null, null);
                isApp.pluginDb.execSQL("create table if not exists t_message(id integer primary key,msg_id text,title text,content text,icon_url text,image_urls text,action_type integer,pkg_name text,action_url text,raw_data text,is_read integer,msg_time integer)");
                isApp.messageStore = new MessageStore(isApp.pluginDb);
                // messageStore is assigned before onDatabaseOpened so the callback can use it.
                isApp.onDatabaseOpened();
                if (isApp.config != null) {
                    StatisticsManager statisticsManager = StatisticsManager.getInstance();
                    JSONObject statsConfig = isApp.config;
                    ArrayList providers = statisticsManager.statistics;
                    // Providers are cleared first so running this init again does not register
                    // them twice.
                    providers.clear();
                    StatisticsManager.LOG.getClass();
                    String matomoAppId = statsConfig.getString("matomo_app_id");
                    new HashMap<>();
                    if (!StringUtils.isEmpty(matomoAppId)) {
                        StatisticsEvent matomoProvider = StatisticsManager.createStatistics(3);
                        if (matomoProvider != null) {
                            matomoProvider.init(isApp, statsConfig);
                            providers.add(matomoProvider);
                        }
                    }
                    String umengAppKey = statsConfig.getString("umeng_appkey");
                    new HashMap<>();
                    if (!StringUtils.isEmpty(umengAppKey)) {
                        StatisticsEvent umengProvider = StatisticsManager.createStatistics(1);
                        if (umengProvider != null) {
                            umengProvider.init(isApp, statsConfig);
                            providers.add(umengProvider);
                        }
                    }
                    String baiduAppKey = statsConfig.getString("baidutj_appkey");
                    String baiduChannel = statsConfig.getString("baidutj_channel");
                    HashMap baiduParams = new HashMap<>();
                    // A Baidu key of "null", in any case, is treated as absent.
                    if (!StringUtils.isEmpty(baiduAppKey) && !"null".equalsIgnoreCase(baiduAppKey)) {
                        StatisticsEvent baiduProvider = StatisticsManager.createStatistics(2);
                        if (baiduProvider != null) {
                            baiduParams.put("appkey", baiduAppKey);
                            baiduParams.put("channel", baiduChannel);
                            baiduProvider.init(isApp, statsConfig);
                            providers.add(baiduProvider);
                        }
                    }
                    providers.size();
                    PluginManager pluginManager = PluginManager.instance;
                    if (pluginManager == null) {
                        PluginManager newManager = new PluginManager();
                        newManager.plugins = new ArrayList<>();
                        PluginManager.instance = newManager;
                    }
                    PluginManager.instance.init(isApp, isApp.config);
                }
                // Install time is written only when missing or non-positive; launch count grows by
                // one per run, e.g. 4 becomes 5.
                if (CacheStore.getInstance(isApp).getLong("pref_istt", -1L) <= 0) {
                    CacheStore.getInstance(isApp).put("pref_istt", System.currentTimeMillis(), true);
                }
                long launchCount = CacheStore.getInstance(isApp).getLong("pref_lacc", 0L) + 1;
                CacheStore.getInstance(isApp).put("pref_lacc", launchCount, true);
                String encodedUrl = isApp.getString(R.string.lib_plugins_api_url);
                String apiUrl = StringUtils.clean(Bunker.xtdcbs(encodedUrl.trim()));
                // Resolution order: a cached value beginning with "http" wins; otherwise the
                // decoded resource; otherwise the built-in default. Whichever is chosen is cached
                // when the cache holds no usable URL.
                if (StringUtils.isEmpty(apiUrl) || !apiUrl.toLowerCase().trim().startsWith("http")) {
                    String defaultUrl = "aHR0cHM6Ly9hcGkueGlnZW1lLmNvbQ==";
                    apiUrl = StringUtils.clean(Bunker.b6tb(defaultUrl));
                }
                String cachedUrl = CacheStore.getInstance(isApp).getString("api_url", null);
                if (StringUtils.isEmpty(cachedUrl) || !cachedUrl.toLowerCase().trim().startsWith("http")) {
                    CacheStore.getInstance(isApp).put("api_url", apiUrl, true);
                } else {
                    apiUrl = cachedUrl;
                }
                isApp.apiUrl = apiUrl;
                String taskDbPath = isApp.getFilesDir().getAbsolutePath() + "/db_enc_v2";
                File taskDbFile = new File(taskDbPath);
                // The same derived key must be used on every launch to open the existing db_enc_v2
                // file.
                String dbKey = StringUtils.clean(Bunker.xtdcbs("QqJEo4Xgw3w4sCW8"));
                isApp.taskDb = SQLiteDatabase.openOrCreateDatabase(taskDbFile, dbKey, null, null, null);
                isApp.taskDb.execSQL("create table if not exists t_task(id integer primary key,src_file text,target_file text,format integer,restrict integer,width integer,height integer,success_date long)");
                // initialized becomes true only after both databases are open; an earlier
                // exception leaves it false.
                appContext.initialized = true;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                Log.e("CommonApplication", "appInited " + appContext.initialized + "  cost " + elapsed + "ms");
                return;
            case 4:
                AdFileLibraryActivity.showAdIfNeeded((AdFileLibraryActivity) this.target);
                return;
            case 8:
                AdWebFileServerActivity.showAdIfNeeded((AdWebFileServerActivity) this.target);
                return;
            case 23:
                GdtAdProvider gdtAdProvider = (GdtAdProvider) this.target;
                Logger4 adLogger = GdtAdProvider.LOG;
                Context context = gdtAdProvider.context;
                if (!(context instanceof App) || ((App) context).dialogState == null || !((App) context).dialogState.showing) {
                    try {
                        int showOpenOrInstallAppDialog = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new CharSequenceMatcherBase(3));
                        if (showOpenOrInstallAppDialog == 0) {
                            adLogger.getClass();
                        } else if (showOpenOrInstallAppDialog == 1) {
                            adLogger.getClass();
                        } else if (showOpenOrInstallAppDialog == 2) {
                            adLogger.getClass();
                        }
                    } catch (Exception adError) {
                        adError.printStackTrace();
                    }
                }
                return;
        }
    }
}
