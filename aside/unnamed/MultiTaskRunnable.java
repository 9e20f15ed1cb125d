// Branches of unnamed/MultiTaskRunnable kept out of the build (see README: "Out of the build").

// --- from public final void run() ---
            case 1:
                {
                    Activity activity = (Activity) this.arg0;
                    AppOpenAd ad = (AppOpenAd) this.arg1;
                    AppOpenAdCallback callback = (AppOpenAdCallback) this.arg2;
                    // The ad is shown only while the activity is neither finishing nor destroyed;
                    // otherwise the ad is dropped without being shown and the callback is never
                    // attached.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ad.setFullScreenContentCallback(callback);
                        ad.show(activity);
                    } else {
                        AdPluginManager.logger.getClass();
                    }
                    return;
                }
            case 3:
                {
                    EmojiLoaderTask task = (EmojiLoaderTask) this.arg0;
                    EmojiLoadCallback callback = (EmojiLoadCallback) this.arg1;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                    try {
                        FontRequestConfig config = EmojiConfigFactory.create(task.context);
                        // A missing font config throws here so that the catch below handles it
                        // like any other load failure.
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader loader = (FontMetadataLoader) config.metadataLoader;
                        // The executor is stored under the loader's lock, so a load running on
                        // another thread sees it set together with the lock.
                        synchronized (loader.lock) {
                            loader.executor = executor;
                        }
                        config.metadataLoader.load(new ExecutorLoadCallback(callback, executor));
                    } catch (Throwable e) {
                        callback.onFailed(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 5:
                {
                    TrackBinding binding = (TrackBinding) this.arg0;
                    ImmutableList.Builder builder = (ImmutableList.Builder) this.arg1;
                    TrackItem readingItem = (TrackItem) this.arg2;
                    TrackManager manager = binding.manager;
                    List list = builder.build();
                    QueueTracker tracker = manager.queueTracker;
                    PlayerHandle player = manager.player;
                    // These getClass calls throw NullPointerException if the player or tracker is
                    // null, before any tracker field is changed.
                    player.getClass();
                    tracker.getClass();
                    tracker.queue = ImmutableList.copyOf(list);
                    // playingItem and readingItem are updated only for a non-empty list; an empty
                    // list replaces the queue but keeps the previous items.
                    if (!list.isEmpty()) {
                        tracker.playingItem = (TrackItem) list.get(0);
                        readingItem.getClass();
                        tracker.readingItem = readingItem;
                    }
                    // currentItem is computed only when none is set yet, so an existing current
                    // item survives a queue rebuild.
                    if (tracker.currentItem == null) {
                        tracker.currentItem = QueueTracker.findCurrentItem(player, tracker.queue, tracker.playingItem, tracker.period);
                    }
                    // The cast requires the player to be a PlayerEngine; the timelines are
                    // refreshed against the queue just stored.
                    tracker.updateTimelines(((PlayerEngine) player).getTimeline());
                    return;
                }
            case 6:
                {
                    EventDispatcher dispatcher = (EventDispatcher) this.arg0;
                    MediaEventListener listener = (MediaEventListener) this.arg1;
                    LoadData data = (LoadData) this.arg2;
                    // The listener receives the dispatcher's window index and period id alongside
                    // the load data.
                    listener.onEvent(dispatcher.windowIndex, dispatcher.periodId, data);
                    return;
                }
            default:
                {
                    OutputFinder finder = (OutputFinder) this.arg0;
                    File file = (File) this.arg1;
                    OutputResultListener listener = (OutputResultListener) this.arg2;
                    BaseApp app = (ISApp) finder.app;
                    try {
                        // The hash is lowercased and trimmed before it is both sent and passed to
                        // the callback, so the two values always match.
                        String md5 = FileHashes.md5(file).toLowerCase().trim();
                        String url = app.getApiBaseUrl() + "/api/mediatask/output/find/md5";
                        ApiRequestHelper request = new ApiRequestHelper(3, app, null);
                        HashMap params = new HashMap<>();
                        params.put("deviceInfo", request.deviceInfo());
                        params.put("accountId", app.account.id);
                        params.put("md5", md5);
                        // The reply is handled later by OutputFindCallback, which gets the finder,
                        // listener, file and hash needed to report the result.
                        HttpClient.post(url, request.headers(), params, new OutputFindCallback(finder, listener, file, md5));
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onResult(false, null);
                    }
                    return;
                }

// --- imports ---
import android.app.Activity;
import com.obvonor.tools.ISApp;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.common.collect.ImmutableList;
import com.garrolix.libs.android.plugins.ad.AdPluginManager;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
