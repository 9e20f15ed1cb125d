// Branches of unnamed/RunnableTask kept out of the build (see README: "Out of the build").

// --- from public final void run() ---
            default:
                /**
                 * Any type code not matched below lands here and treats the payload as a
                 * BannerAdCallback. An exception from dispatch goes to ErrorReporter instead of
                 * escaping run().
                 */
                try {
                    BannerAdCallback.dispatch((BannerAdCallback) this.payload);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                break;
            case 28:
                final ViewPager vp = (ViewPager) this.payload;
                vp.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                vp.p();
                break;
            case 27:
                final StateController stateController = (StateController) this.payload;
                stateController.updateState(0);
                break;
            case 26:
                final ToolbarMenuController menuController = (ToolbarMenuController) this.payload;
                Window.Callback cb = menuController.windowCallback;
                Menu menu = menuController.getMenu();
                /**
                 * When the menu is not a MenuBuilder, mb stays null. The batching of item changes
                 * is then skipped, but the menu is still cleared and refilled.
                 */
                MenuBuilder mb = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                /**
                 * Pausing item-change dispatch lets the clear and the callbacks' additions reach
                 * listeners as one update instead of one per change.
                 */
                if (mb != null) mb.stopDispatchingItemsChanged();
                try {
                    menu.clear();
                    // Because of short-circuiting, onPreparePanel runs only when onCreatePanelMenu
                    // returned true. The panel is prepared with a null view.
                    boolean success = cb.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                            && cb.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
                    // If either callback declines, the menu is emptied again, so a half-built menu
                    // is never left in place.
                    if (!success) {
                        menu.clear();
                    }
                } finally {
                    // This sits in finally so dispatch resumes even when a callback throws.
                    if (mb != null) mb.startDispatchingItemsChanged();
                }
                break;
            case 25: // showOverflowMenu
                final Toolbar tb = (Toolbar) this.payload;
                tb.showOverflowMenu();
                break;
            case 24:
                final TimedFuture af = (TimedFuture) payload;
                /**
                 * The payload is cleared on the first pass below, so a later run of this same task
                 * finds null and does nothing.
                 */
                if (af == null) {
                    break;
                }

                /**
                 * With no delegate there is nothing to time out, and the run ends without touching
                 * af.
                 */
                ListenableFuture localFuture = af.delegate;
                if (localFuture != null) {
                    // Clearing the payload before any other work makes this timeout act at most
                    // once.
                    payload = null;
                    // A delegate that finished in the race with the timer wins: its outcome is
                    // handed to af through setFuture, and it is not cancelled.
                    if (localFuture.isDone()) {
                        af.setFuture(localFuture);
                        return;
                    }

                    try {
                        final Delayed localTimer = af.timer;
                        af.timer = null;

                        String format = "Timed out";
                        try {
                            if (localTimer != null) {
                                // Once the scheduled time has passed, getDelay is zero or
                                // negative, so its absolute value is how late the timer ran. For
                                // example, -25 gives 25.
                                long overDelayMs = Math.abs(localTimer.getDelay(TimeUnit.MILLISECONDS));
                                // Lateness of 10 ms or less adds nothing. With 25 the message
                                // becomes "Timed out (timeout delayed by 25 ms after scheduled
                                // time): " followed by the delegate's string form.
                                if (overDelayMs > 10) {
                                    String overDelayMsString = overDelayMs + " ms after scheduled time";
                                    format = format + " (timeout delayed by " + overDelayMsString + ")";
                                }
                            }
                            format += ": " + localFuture;
                        } catch (Throwable t) {
                            af.setException(new FutureTimeoutException(format, 0));
                            throw t;
                        }

                        af.setException(new FutureTimeoutException(format, 0));
                    } finally {
                        // Every path past the isDone check cancels the delegate. The true argument
                        // lets its running thread be interrupted.
                        localFuture.cancel(true);
                    }
                }
                break;
            case 23:
                final TaskScheduler om = (TaskScheduler) payload;

                /**
                 * This is a worker loop: it takes tasks one at a time until awaitTaskToRun returns
                 * null, which ends the run.
                 */
                while (true) {
                    final ScheduledTask task;

                    // Task selection happens under the scheduler's monitor, so workers pick tasks
                    // one after another. The task itself runs outside the lock.
                    synchronized (om) {
                        task = ((TaskScheduler) this.payload).awaitTaskToRun();
                    }

                    if (task == null) {
                        return;
                    }

                    final TaskQueue queue = task.queue;
                    {
                        long startTime;
                        // The level is checked once per task, and the start time is read only when
                        // FINE logging is on; -1 marks that no timing is kept.
                        boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
                        if (loggable) {
                            startTime = System.nanoTime();
                            TaskLog.log(task, queue, "starting");
                        } else {
                            startTime = -1L;
                        }

                        try {
                            TaskScheduler.runTask((TaskScheduler) this.payload, task);
                        } catch (Throwable t) {
                            // On failure this same runnable is submitted to the backend executor
                            // again, so another thread keeps draining tasks while the throwable
                            // leaves this one.
                            try {
                                ((ThreadPoolExecutor) (((TaskScheduler) this.payload).backend.executor)).execute(this);
                            } finally {
                                // The failure and its elapsed time are logged in finally, so they
                                // are recorded even if resubmission throws.
                                if (loggable) {
                                    long runTime = System.nanoTime() - startTime;
                                    TaskLog.log(task, queue, "failed a run in " + TaskLog.formatDuration(runTime));
                                }
                            }

                            throw t;
                        }

                        if (loggable) {
                            long runTime = System.nanoTime() - startTime;
                            TaskLog.log(task, queue, "finished run in " + TaskLog.formatDuration(runTime));
                        }
                    }
                }
            case 22:
                final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.payload;
                layoutManager.d();
                break;
            case 21: // updateFocusedState
                final SearchView sv = (SearchView) this.payload;
                sv.updateFocusedState();
                break;
            case 18:
                final PayResultActivity pra = (PayResultActivity) payload;
                pra.finish();
                break;
            case 17:
                JSONObject param = new JSONObject();
                try {
                    final BannerAdCallback callback = (BannerAdCallback) payload;
                    // Parameters from the event data, when present, are copied into a fresh
                    // JSONObject. Without event data an empty object is sent.
                    EventData eventData = (EventData) callback.eventData;
                    if (eventData != null) {
                        BannerAdCallback.copyParams(param, (JSONObject) eventData.params);
                    }
                    // The service is looked up on every run and written to the static field. A
                    // lookup that returns null therefore replaces an earlier instance.
                    BannerAdCallback.eventService = OpenServiceManager.getInst().getService(OpenEventService.class);
                    OpenEventService service = BannerAdCallback.eventService;
                    // With no registered service the event is dropped, and a log line is written
                    // only in debug builds.
                    if (service == null) {
                        if (DebugConfig.isDebug()) {
                            AppPrefs.e("OpenEvent", "please implement OpenEventService");
                        }
                    } else {
                        {
                            service.sendEventV3((String) callback.eventName, param);
                        }
                    }
                } catch (Throwable ignore) {
                }
                break;
            case 16:
                final ClientRemoval removal = (ClientRemoval) this.payload;
                /**
                 * Clients are keyed by the binder of their callback, so removal goes through that
                 * same binder.
                 */
                removal.service.clients.remove(((ClientRecord) removal.client).callback.getBinder());
                break;
            case 15:
                final PendingTask pt = (PendingTask) this.payload;
                pt.process();
                break;
            case 14:
                final LinkageWheel data = (LinkageWheel) payload;
                /**
                 * The wheels are read when this task runs, so the listener gets the selection as
                 * it stands at that moment.
                 */
                Object first = data.firstWheel.getCurrentItem();
                Object second = data.secondWheel.getCurrentItem();
                Object third = data.thirdWheel.getCurrentItem();
                data.onLinkageSelectedListener.onLinkageSelected(first, second, third);
                break;
            case 13:
                final InputView inputView = (InputView) payload;
                final InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputView.inputField, 0);
                break;
            case 12:
                final androidx.fragment.app.p cm = (androidx.fragment.app.p) payload;
                cm.s(true);
                break;
            case 11:
                final androidx.fragment.app.e df = (androidx.fragment.app.e) payload;
                df.d();
                break;
            case 10:
                final FastScrollBar fastScroller = (FastScrollBar) payload;
                int state = fastScroller.animationState;
                /**
                 * Only states 1 and 2 start a fade-out; any other state leaves the animator alone.
                 */
                switch (state) {
                    case 1:
                        // The running animation is cancelled first, so the fade below restarts
                        // from the value it had reached.
                        fastScroller.showHideAnimator.cancel();
                        // falls through to start fading out
                    case 2:
                        fastScroller.animationState = 3;
                        ValueAnimator animator = fastScroller.showHideAnimator;
                        // The fade goes from the animator's current value to 0 in a fixed 500 ms.
                        // A bar at 0.4 therefore fades from 0.4 over that whole duration.
                        animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                        animator.setDuration(500L);
                        animator.start();
                        break;
                }
                break;
            case 9:
                DropDownList dropDownList = (DropDownList) payload;
                /**
                 * The hover runnable reference is cleared before drawableStateChanged runs, so the
                 * refresh sees it as null.
                 */
                dropDownList.hoverRunnable = null;
                dropDownList.drawableStateChanged();
                break;
            case 8:
                final DownloadResumer resumer = (DownloadResumer) payload;
                /**
                 * The downloader is obtained from the stored context and told to resume by the
                 * task's id.
                 */
                Downloader.getInstance(resumer.context).resume(resumer.task.getId());
                break;
            case 7:
                final androidx.fragment.app.f dialogFragment = (androidx.fragment.app.f) payload;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                break;
            case 6:
                final PendingCallback pending = (PendingCallback) payload;
                pending.invoke();
                break;
            case 5:
                final ArrayList views = (ArrayList) payload;
                TransitionUtils.setViewVisibility(4, views);
                break;
            case 4:
                final EndTransitionTask transition = (EndTransitionTask) payload;
                /**
                 * The container ends the view transition before the animation is marked complete.
                 */
                transition.container.endViewTransition(transition.view);
                transition.animation.complete();
                break;
            case 3:
                final DateTimeWheel dateTimeWheel = (DateTimeWheel) payload;
                /**
                 * Year, month and day come from the date wheel, and hour, minute and second come
                 * from the time wheel.
                 */
                dateTimeWheel.onDatimeSelectedListener.onDatimeSelected(dateTimeWheel.dateWheel.getSelectedYear(),
                        dateTimeWheel.dateWheel.getSelectedMonth(),
                        dateTimeWheel.dateWheel.getSelectedDay(),
                        dateTimeWheel.timeWheel.getSelectedHour(),
                        dateTimeWheel.timeWheel.getSelectedMinute(),
                        dateTimeWheel.timeWheel.getSelectedSecond());
                break;
            case 2:
                final DateWheelLayout dwl = (DateWheelLayout) payload;
                dwl.n.onDateSelected(dwl.k, dwl.l, dwl.m);
                break;
            case 1:
                final ClosingFuture cf = (ClosingFuture) payload;
                final ClosingState willClose = ClosingState.WILL_CLOSE;
                final ClosingState closing = ClosingState.CLOSING;
                final Logger logger = ClosingFuture.d;
                /**
                 * Two state transitions surround b(): WILL_CLOSE to CLOSING, then CLOSING to
                 * CLOSED. When d returns false, checkState throws IllegalStateException with the
                 * formatted message.
                 */
                boolean updated = cf.d(willClose, closing);
                Preconditions.checkState(updated, "Expected state to be %s, but it was %s", willClose, closing);
                cf.b();
                updated = cf.d(closing, ClosingState.CLOSED);
                Preconditions.checkState(updated, "Expected state to be %s, but it was %s", closing, ClosingState.CLOSED);
                break;
            case 0:
                final ListAutoScroller autoScroller = (ListAutoScroller) payload;
                final DropDownList transView = autoScroller.target;
                final ScrollRamp ramp = autoScroller.scroller;
                /**
                 * Nothing happens unless animating is true. Once it is false, nothing is re-posted
                 * and the chain of frames stops.
                 */
                boolean onAir = autoScroller.animating;
                if (onAir) {
                    boolean finished;
                    // A reset restarts the ramp at the current animation time. A stopTime of -1
                    // keeps the first half of the finished test false.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long time = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = time;
                        ramp.stopTime = -1L;
                        ramp.deltaTime = time;
                        ramp.stopValue = .5F;
                    }
                    // && binds tighter than ||, so scrolling ends when more than rampDownDuration
                    // has passed since a stopTime above 0, or when shouldAnimate returns false.
                    finished = ramp.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                            || !autoScroller.shouldAnimate();

                    if (finished) {
                        autoScroller.animating = false;
                    } else {
                        // One ACTION_CANCEL event at (0, 0) is sent to the target to end the touch
                        // sequence it is handling. The event is recycled after use.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long time = SystemClock.uptimeMillis();
                            MotionEvent cle = MotionEvent.obtain(time, time,
                                    MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            transView.onTouchEvent(cle);
                            cle.recycle();
                        }
                        // A deltaTime of 0 leads to Checks.fail instead of scrolling, since no
                        // previous frame time exists to measure from.
                        if (ramp.deltaTime != 0L) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = ramp.getValueAt(now);
                            long elapsed = now - ramp.deltaTime;
                            ramp.deltaTime = now;
                            // value*4 - 4*value^2 equals 4v(1-v), which peaks at v = 0.5. For
                            // example, 16 ms elapsed and a targetVelocity of 2 give 16 * 1.0 * 2 =
                            // 32, and the int cast drops any fraction.
                            float delta = elapsed * (value * 4.0F + -4.0F * value * value) * ramp.targetVelocity;
                            int dy = (int) delta;
                            autoScroller.listView.scrollListBy(dy);
                            WeakHashMap animatorMap = ViewHelper.animatorMap;
                            // Re-posting this runnable for the next animation frame keeps the
                            // scroll going until the finished test becomes true.
                            transView.postOnAnimation(this);
                        } else {
                            Checks.fail("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                break;

// --- imports ---
import com.alipay.sdk.app.PayResultActivity;
import com.byazt.yk.Downloader;
import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
