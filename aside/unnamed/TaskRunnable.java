// Branches of unnamed/TaskRunnable kept out of the build (see README: "Out of the build").

// --- from public final void run() ---
            default: {
                SphereSurfaceView surfaceView = (SphereSurfaceView) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture oldTexture = surfaceView.surfaceTexture;
                Surface oldSurface = surfaceView.surface;
                Surface surface = new Surface(surfaceTexture);
                surfaceView.surfaceTexture = surfaceTexture;
                surfaceView.surface = surface;
                // The new surface reaches every listener's player before the old texture and
                // surface are released, so no player is left rendering into a released surface.
                // Iterating the copy-on-write list tolerates listeners being added or removed
                // meanwhile.
                for (PlayerListener listener : (CopyOnWriteArrayList<PlayerListener>) surfaceView.listeners) {
                    listener.player.setVideoSurface(surface);
                }
                // Either old object may be null on the first swap; each is released only if
                // present.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface == null) return;
                oldSurface.release();
                return;
            }
            case 28: {
                ((FontCallbackAdapter) this.first).onFontRetrieved((Typeface) this.second);
                return;
            }
            case 27: {
                ((RemovalListener) this.first).onRemoval((RemovalNotification) this.second);
                return;
            }
            case 26: {
                StreamMediaPeriod mediaPeriod = (StreamMediaPeriod) this.first;
                SeekMapping seekMapping = (SeekMapping) this.second;
                // A stream that carries metadata headers is given an unseekable mapping; otherwise
                // the extractor's own mapping is used as is. The constant -9223372036854775807
                // (Long.MIN_VALUE + 1) is the unknown-duration sentinel throughout this branch.
                mediaPeriod.seekMap = mediaPeriod.metadataHeaders == null
                        ? seekMapping : new UnseekableMapping(-9223372036854775807L);
                // If the mapping cannot report a duration but the period already knows one, the
                // mapping is wrapped so that it reports the period's duration instead.
                if (seekMapping.getDurationUs() == -9223372036854775807L
                        && mediaPeriod.durationUs != -9223372036854775807L) {
                    mediaPeriod.seekMap = new DurationAdjustedMapping(mediaPeriod, mediaPeriod.seekMap);
                }
                mediaPeriod.durationUs = mediaPeriod.seekMap.getDurationUs();
                boolean live = false;
                // The source counts as live only when both the stream length and the mapping's
                // duration are unknown. A known length alone keeps it on-demand, and dataType is 1
                // rather than 7.
                if (!mediaPeriod.lengthKnown && seekMapping.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                mediaPeriod.live = live;
                mediaPeriod.dataType = live ? 7 : 1;
                // The listener gets the seekability of the extractor's mapping, not of the wrapper
                // chosen above. A stream with metadata headers can still be reported as seekable
                // here.
                mediaPeriod.listener.onSourceInfoRefreshed(mediaPeriod.durationUs, seekMapping.isSeekable(),
                        mediaPeriod.live);
                // Preparation is finished only once, so a second seek map arriving after
                // preparation only refreshes the source info.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare();
                }
                return;
            }
                return;
            }
            case 23: {
                StateProvider stateProvider = (StateProvider) this.first;
                StateChanger stateChanger = (StateChanger) this.second;
                stateChanger.updateState(stateProvider.currentState());
                return;
            }
            case 22: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // false tells the scheduler the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 21: {
                Bitmap bitmap = (Bitmap) this.first;
                ImageView imageView = (ImageView) this.second;
                // A bitmap recycled before this ran is skipped rather than drawn.
                if (bitmap.isRecycled()) return;
                imageView.setImageBitmap(bitmap);
                return;
            }
                return;
            }
            case 16: {
                PlayerEngine engine = (PlayerEngine) this.first;
                ScrollCounter scrollCounter = (ScrollCounter) this.second;
                // pendingOperationAcks counts operations sent to the playback thread that have not
                // been acknowledged yet. This update subtracts its total and is applied only when
                // the count reaches zero. Discontinuity and play-when-ready reasons are still
                // recorded from every update, so the last one before zero wins.
                int remaining = engine.pendingOperationAcks -= scrollCounter.total;
                if (scrollCounter.dirty) {
                    engine.pendingDiscontinuityReason = scrollCounter.count;
                    engine.pendingDiscontinuity = true;
                }
                if (scrollCounter.hasValue) {
                    engine.pendingPlayWhenReadyReason = scrollCounter.value;
                }
                if (remaining != 0) return;
                MediaTimeline timeline = scrollCounter.owner.timeline;
                // Masking position and window are reset only when the timeline goes from non-empty
                // to empty.
                if (!engine.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                    engine.maskingWindowIndex = -1;
                    engine.maskingPositionMs = 0L;
                }
                if (!timeline.isEmpty()) {
                    List list = Arrays.asList(((MergedTimeline) timeline).timelines);
                    // The merged timeline must hold exactly one child timeline per source holder,
                    // in the same order, because they are matched by index.
                    Checks.checkState(list.size() == engine.holders.size());
                    for (int i = 0; i < list.size(); ++i) {
                        ((SourceHolder) engine.holders.get(i)).timeline = (MediaTimeline) list.get(i);
                    }
                }
                boolean discontinuity;
                long positionUs = -9223372036854775807L;
                if (engine.pendingDiscontinuity) {
                    // A discontinuity is reported only if the period or its position actually
                    // changed since the last applied playback info.
                    if (scrollCounter.owner.periodId.equals(engine.playbackInfo.periodId)
                            && scrollCounter.owner.positionUs == engine.playbackInfo.lastPositionUs) {
                        discontinuity = false;
                    } else {
                        discontinuity = true;
                    }
                    if (discontinuity) {
                        if (!timeline.isEmpty() && !scrollCounter.owner.periodId.isAd()) {
                            PlaybackState playbackState = scrollCounter.owner;
                            PeriodKey periodId = playbackState.periodId;
                            long statePositionUs = playbackState.positionUs;
                            Object uid = periodId.uid;
                            PeriodInfo period = engine.period;
                            timeline.getPeriodByUid(uid, period);
                            // For content periods the reported position is in window time.
                            // Example: a period position of 2,000,000 us with positionInWindowUs
                            // 500,000 gives 2,500,000 us. Ad periods and empty timelines keep the
                            // raw period position.
                            positionUs = statePositionUs + period.positionInWindowUs;
                        } else {
                            positionUs = scrollCounter.owner.positionUs;
                        }
                    }
                } else {
                    positionUs = -9223372036854775807L;
                    discontinuity = false;
                }
                // The pending flag is cleared before the update is published, so the same
                // discontinuity is never reported twice.
                engine.pendingDiscontinuity = false;
                engine.updatePlaybackInfo(scrollCounter.owner, 1, engine.pendingPlayWhenReadyReason, discontinuity,
                        engine.pendingDiscontinuityReason, positionUs, -1, false);
                return;
            }
            case 15: {
                PlayerCallbackBridge bridge = (PlayerCallbackBridge) this.first;
                ProductVariant productVariant = (ProductVariant) this.second;
                BannerAdCallback callback = ((PlayerCore) bridge.owner).callbackHolder;
                Handler handler = (Handler) callback.handler;
                if (handler != null) {
                    handler.post(new CallbackDispatchTask(callback, productVariant, 2));
                }
                return;
            }
            case 14: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.first;
                TypedHolder typedHolder = (TypedHolder) this.second;
                Bitmap bitmap = (Bitmap) typedHolder.target;
                OutputStream outputStream = null;
                boolean saved;
                try {
                    if (!cropImageActivity.outputFile.getParentFile().exists()) {
                        cropImageActivity.outputFile.getParentFile().mkdirs();
                    }
                    // createScaledBitmap may return the source bitmap itself when the size already
                    // matches. The source is recycled only when a separate scaled copy was made.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, cropImageActivity.outputWidth,
                            cropImageActivity.outputHeight, true);
                    if (bitmap != scaled) {
                        bitmap.recycle();
                        bitmap = scaled;
                    }
                    outputStream = new FileOutputStream(cropImageActivity.outputFile);
                    // The PNG output is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    saved = true;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    saved = false;
                }
                // The bitmap is recycled even when saving failed, so it must not be used after
                // this point.
                bitmap.recycle();
                CloseUtils.closeQuietly(outputStream);
                cropImageActivity.hideProgress();
                cropImageActivity.runOnUi(new CropResultTask(cropImageActivity, 2, saved));
                return;
            }
            case 13: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.first;
                AlphaAnimation alphaAnimation = (AlphaAnimation) this.second;
                cropImageActivity.maskView.startAnimation(alphaAnimation);
                return;
            }
            case 12: {
                BackDispatcher._access$addObserverForBackInvoker((BackDispatcher) this.first,
                        (androidx.activity.a) this.second);
                return;
            }
            case 11: {
                ActivityHost activityHost = (ActivityHost) this.first;
                String string = (String) this.second;
                activityHost.loadingDialog.messageView.setText(string);
                activityHost.loadingDialog.show();
                return;
            }
            case 9: {
                BannerAdCallback bannerAdCallback = (BannerAdCallback) this.first;
                // Waits for any current holder of the lock before dispatching the event
                synchronized ((EventLock) this.second) {
                }
                // Leaving the empty synchronized block also makes writes done under the lock
                // visible to this thread before the event is sent.
                PlayerListener playerListener = (PlayerListener) bannerAdCallback.target;
                EventCollector collector = playerListener.player.analyticsCollector;
                collector.sendEvent(collector.createEventTime(collector.queueTracker.currentPeriodId), 1013,
                        new EventInvoker(11));
                return;
            }
            case 8: {
                Logger2 logger2 = (Logger2) this.first;
                Runnable runnable = (Runnable) this.second;
                // The logger is released whether the runnable completes or throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    logger2.release();
                }
            }
            case 5: {
                ((com.google.common.util.concurrent.n) this.first).p((ImmutableCollection) this.second);
                return;
            }
            case 1: {
                AdEvent adEvent = (AdEvent) this.first;
                Runnable runnable = (Runnable) this.second;
                // The runnable runs directly unless a warning is due, in which case it is handed
                // to the dialog's click action.
                if (adEvent.shouldWarn()) {
                    adEvent.showDialog(R.string.ts, R.string.lib_plugins_jzsjsb, R.string.lib_plugins_cxjz,
                            new ClickAction(adEvent, runnable, 0));
                } else {
                    runnable.run();
                }
                return;
            }
            // Type 0 has no body and leaves the switch. Every other branch returns, so the code
            // after the switch runs only for type 0.
            case 0:

// --- after the switch in run() (type 0) ---
        ISImageScalerActivity activity = (ISImageScalerActivity) this.first;
        ScaleTask scaleTask = (ScaleTask) this.second;
        // For a limited app a confirm dialog is shown instead of starting the scale task.
        if (activity.app.limited) {
            activity.showConfirmDialog(R.string.lib_plugins_bbbjr, R.string.lib_plugins_csbbgj,
                    R.string.lib_plugins_qsj, new ScalerDialogAction(0, activity), R.string.lib_plugins_zb);
            return;
        }
        activity.runOnUi(new TaskRunnable(1, activity, scaleTask));

// --- imports ---
import com.obvonor.tools.activity.ISImageScalerActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.garrolix.libs.android.common.imagepicker.activity.CropImageActivity;
