// Branches of unnamed/ActionTask kept out of the build (see README: "Out of the build").

// --- from public final void run() ---
            case 0:
                /**
                 * Case 0 recreates the target activity unless it is already finishing. On SDK 28
                 * and above it calls recreate directly. Below 28 it first tries a reflective path
                 * that wraps the recreate with lifecycle callbacks. If that path's preconditions
                 * are missing or any step throws, it falls back to a plain recreate.
                 */
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    Handler handler = RecreateSupport.mainHandler;
                    Method method = RecreateSupport.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        boolean recreated = false;
                        // SDK 26 and 27 need the reflected relaunch method. Every SDK below 28
                        // also needs at least one of the two performStop references. For example,
                        // SDK 26 with a null method skips straight to the fallback at the end.
                        if (((sdkInt != 26 && sdkInt != 27) || method != null)
                                && (RecreateSupport.performStopThreeArgs != null || RecreateSupport.performStopTwoArgs != null)) {
                            try {
                                // When the token is null the main-thread field is never read, so
                                // mainThread stays null. Nothing is recreated inside the try,
                                // recreated stays false, and the plain recreate below runs.
                                Object token = RecreateSupport.tokenField.get(activity);
                                Object mainThread = token != null ? RecreateSupport.mainThreadField.get(activity) : null;
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    // The recreator is registered as a lifecycle callback before
                                    // the recreate is triggered. A kind-1 DispatchRunnable
                                    // carrying it and the token is then posted to the main
                                    // handler.
                                    ActivityRecreator activityRecreator = new ActivityRecreator(activity);
                                    application.registerActivityLifecycleCallbacks(activityRecreator);
                                    handler.post(new DispatchRunnable(1, activityRecreator, token, false));
                                    boolean legacy = sdkInt == 26 || sdkInt == 27;
                                    try {
                                        if (legacy) {
                                            // On SDK 26 and 27 the reflected method is invoked on
                                            // the main-thread object with the token and fixed
                                            // arguments instead of calling recreate.
                                            method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Because this is in a finally block, the kind-2 posting
                                        // with the application and recreator happens whether
                                        // invoke succeeds or throws.
                                        handler.post(new DispatchRunnable(2, application, activityRecreator, false));
                                    }
                                    // This is reached only after invoke or recreate returned
                                    // normally. Any Throwable skips it, leaving recreated false so
                                    // the fallback runs.
                                    recreated = true;
                                }
                            } catch (Throwable e) {
                                // fall back to a plain recreate below
                            }
                        }
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                }
                return;
            case 3:
                ((SimpleDialog) this.target).dismiss();
                return;
                return;
            case 9:
                /**
                 * Case 9 decrements the pending count under the counter's lock, unless the counter
                 * is already finished. Reaching exactly zero completes it; dropping below zero
                 * records an IllegalStateException as the failure instead. For example, 1 becomes
                 * 0 and completes, while 0 becomes -1 and records a failure.
                 */
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    if (!counter.finished) {
                        counter.pendingCount--;
                        if (counter.pendingCount <= 0) {
                            if (counter.pendingCount < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not block.
                                synchronized (counter.lock) {
                                    counter.failure = illegalStateException;
                                }
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            case 10:
                ((LoadingDialog) this.target).dismiss();
                return;
            case 12:
                CarouselLayoutManager.d((CarouselLayoutManager) this.target);
                return;
            case 13:
                /**
                 * Case 13 closes the closeable. An IOException or RuntimeException is logged at
                 * WARNING through the ClosingFuture.d logger instead of propagating out of run.
                 */
                Closeable closeable = (Closeable) this.target;
                Logger closingLogger = ClosingFuture.d;
                try {
                    closeable.close();
                } catch (IOException | RuntimeException closeError) {
                    ClosingFuture.d.log(Level.WARNING, "thrown by close()", closeError);
                }
                return;
            case 15:
                DeferredTask deferredTask = (DeferredTask) this.target;
                /**
                 * The stored task runs at most once through this path because it is cleared after
                 * running. If run throws, the field is left set.
                 */
                Runnable pending = deferredTask.task;
                if (pending != null) {
                    pending.run();
                    deferredTask.task = null;
                }
                return;
            case 16:
                DelayedAction.perform((DelayedAction) this.target);
                return;
            case 17:
                AnalyticsHub analyticsHub = (AnalyticsHub) this.target;
                /**
                 * The event is sent at the current event time before the listeners are released.
                 */
                analyticsHub.sendEvent(analyticsHub.currentEventTime(), 1028, new EventAction(25));
                analyticsHub.listeners.release();
                return;
            case 18:
                PlaybackMonitor monitor = (PlaybackMonitor) this.target;
                long elapsedMs = monitor.elapsedMs;
                /**
                 * The threshold is 300000 ms, which is five minutes. At or above it, a refresh is
                 * requested and the counter is reset to 0. At 299999 nothing changes.
                 */
                if (elapsedMs >= 300000) {
                    ((PlayerState) monitor.holder.state).refreshRequested = true;
                    monitor.elapsedMs = 0L;
                    return;
                }
                return;
            case 19:
                ((RefreshController) this.target).setActive(false);
                return;
            case 20:
                /**
                 * Case 20 is set up by the constructor below. It delivers the message to its
                 * target. The finally block marks the message processed even when handleMessage
                 * throws, and a PlayerError is logged and then propagated.
                 */
                PendingMessage message = (PendingMessage) this.target;
                try {
                    synchronized (message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                } catch (PlayerError playerError) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerError);
                    Errors.propagate(playerError);
                }
                return;
            case 21:
                loadEmojiFont();
                return;
            case 22:
                ((Future) this.target).cancel(false);
                return;
            case 25:
                QueuedExecution queuedExecution = (QueuedExecution) this.target;
                try {
                    // Case 25 waits for the future without being interrupted and ignores how it
                    // failed. The action is then executed regardless of the future's outcome.
                    Uninterruptibles.getUninterruptibly(queuedExecution.future);
                } catch (RuntimeException | Error | ExecutionException ignored) {
                }
                queuedExecution.action.execute();
                return;
            case 26:
                MaterialTimePicker.e((MaterialTimePicker) this.target);
                return;
            case 27:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 28:
                ((PendingUpdate) this.target).apply();
                return;
            default:
                /**
                 * The default case sends ON_PAUSE when nothing is resumed. It sends ON_STOP when
                 * nothing is started and a pause was sent, either now or earlier. With both counts
                 * at 0, both events go out in the order pause then stop. With resumedCount 1,
                 * startedCount 0 and pauseSent false, nothing is sent.
                 */
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) this.target;
                androidx.lifecycle.a registry = lifecycleOwner.registry;
                if (lifecycleOwner.resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.e(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
                    registry.e(LifecycleEvent.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;

// --- constructor and method ---
    public ActionTask(PlayerInternal playerInternal, PendingMessage message) {
        // Kind 20 routes run to the PendingMessage branch. The playerInternal argument is not
        // stored.
        this.kind = 20;
        this.target = message;
    }

    /**
     * The method returns early if the callback is already null. Otherwise it fetches the font,
     * requires result code 0, and builds a typeface plus a mapped font file, both of which must be
     * non-null. It then creates the metadata and hands it to the callback under the lock. Any
     * Throwable along the way goes to onFailed, and cleanUp runs on both paths.
     */
    private final void loadEmojiFont() {
        FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontEntry font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {}
            }
            if (resultCode != 0) {
                // The code is embedded in the message; for example, code 1 gives "fetchFonts
                // result is not OK. (1)".
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                int traceLevel = TraceSupport.sdkLevel;
                // Two trace sections are nested here. Each error path ends its own section before
                // rethrowing, so the outer catch closes the outer one. On success the inner
                // section ends first and the outer one after it, keeping begin and end calls
                // paired.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                CharSequenceMatcherBase helper = loader.helper;
                Context context = loader.context;
                helper.getClass();
                FontEntry[] fonts = {font};
                Typeface typeface = TypefaceFactory.instance.createTypeface(context, fonts, 0);
                MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, FontFiles.readMetadata(buffer));
                } catch (Throwable createError) {
                    int innerLevel = TraceSupport.sdkLevel;
                    Trace.endSection();
                    throw createError;
                }
                Trace.endSection();
            } catch (Throwable buildError) {
                int outerLevel = TraceSupport.sdkLevel;
                Trace.endSection();
                throw buildError;
            }
            Trace.endSection();
            // The callback is read again under the lock rather than relying on the first check, so
            // a callback cleared in between is skipped.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            // An exception from onLoaded or cleanUp is caught below, so onFailed and a second
            // cleanUp can follow a delivered onLoaded.
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }


// --- imports ---
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
