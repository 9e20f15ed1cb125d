// Members of unnamed/DispatchRunnable kept out of the build (see README: "Out of the build"): every
// kind but the region list hand-over (kind 4) and the Play Billing purchases update (kind 23),
// which stay in src/main/java/unnamed/DispatchRunnable.java.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.api.internal.zada;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.signin.internal.zak;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;

// Shared Runnable; the task performed by run() is selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Generic constructor: kind selects the branch in run(). target and arg must have the types
     * that branch casts them to, or run() throws ClassCastException.
     */
    public DispatchRunnable(int kind, Object target, Object arg, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 6 keeps the child view as target and the rectangle as arg, so run() can hand both to
     * ViewOffsetHelper.applyRect.
     */
    public DispatchRunnable(ViewOffsetHelper helper, View child, Rect desktop) {
        this.kind = 6;
        this.target = child;
        this.arg = desktop;
    }

    /**
     * Kind 10 worker: target starts unset and later holds the task being run, which toString
     * reports.
     */
    public DispatchRunnable(SequentialExecutor executor) {
        this.kind = 10;
        this.arg = executor;
    }

    // Runs queued tasks until the executor's queue is empty or another worker is already running.
    public void drainQueue() {
        // Set on the first pass once this call has moved the executor to state 4, so the claim
        // happens at most once per call.
        boolean iStartedThread = false;
        // Collects interrupt flags cleared between tasks, so they can be restored when the worker
        // exits.
        boolean alreadyInterrupted = false;

        try {
            while (true) {
                SequentialExecutor executor = (SequentialExecutor) this.arg;
                ArrayDeque queue = executor.queue;
                // Checking state, claiming and polling all happen under the queue's lock. A second
                // worker therefore sees state 4 and leaves, instead of running tasks alongside
                // this one.
                synchronized(queue) {
                    if (!iStartedThread) {
                        // State 4 prints as RUNNING in toString. If it is already set before this
                        // call claims the executor, another worker owns the queue and this call
                        // returns without polling.
                        if (executor.state == 4) {
                            return;
                        }

                        // runCount grows once per claim, not once per task.
                        executor.runCount++;
                        executor.state = 4;
                        iStartedThread = true;
                    }

                    // The polled task is kept in target so toString can show it while it runs.
                    // poll returns null when the deque is empty.
                    this.target = (Runnable) executor.queue.poll();
                    if (this.target == null) {
                        // When the queue is empty the state goes back to 1 (IDLE) inside the same
                        // lock that saw it empty, which releases the executor.
                        executor.state = 1;
                        return;
                    }
                }

                // Thread.interrupted() clears the flag, so an interrupt left by one task does not
                // carry into the next. The OR keeps the fact that one was seen.
                alreadyInterrupted |= Thread.interrupted();

                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged at SEVERE and the loop moves on to
                    // the next task. An Error escapes to run(), where kind 10 resets the state.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.target, e);
                } finally {
                    // Clearing target in finally makes toString report the executor state instead
                    // of a finished task.
                    this.target = null;
                }
            }
        } finally {
            if (alreadyInterrupted) {
                // Re-raises the interrupt once the worker leaves, so the calling thread still sees
                // an interrupt observed during any task.
                Thread.currentThread().interrupt();
            }

        }
    }

    /**
     * Dispatches on kind. Each branch casts target and arg to its own types and returns.
     */
    @Override
    public final void run() {
        switch (this.kind) {

            // Kind 0 changes the menu mode first. It then acts on the popup only if the menu view
            // is attached to a window, meaning its window token is non-null.
            case 0: {
                MenuPopup popup = (MenuPopup)this.target;
                MenuHost menuPopupHelper = (MenuHost)this.arg;
                MenuBuilder menuBuilder = menuPopupHelper.menuBuilder;
                if (menuBuilder != null) {
                    menuBuilder.changeMenuMode();
                }

                View anchor = (View)menuPopupHelper.menuView;
                if (anchor != null && anchor.getWindowToken() != null) {
                    // A popup already showing is just recorded. Otherwise it is shown and recorded
                    // only when it has its own anchor.
                    if (popup.isShowing()) {
                        menuPopupHelper.shownPopup = popup;
                    } else if (popup.anchor != null) {
                        popup.show(0, 0, false, false);
                        menuPopupHelper.shownPopup = popup;
                    }
                }

                // pendingOpen is cleared on every path, including when nothing was shown.
                menuPopupHelper.pendingOpen = null;
                return;
            }

            // Kind 1 stores arg as the callbacks' current token.
            case 1:
                ((ActivityCallbacks)this.target).currentToken = this.arg;
                return;

            // Kind 2 needs target to be the Application and arg the ActivityCallbacks to
            // unregister from it.
            case 2:
                ((Application)this.target).unregisterActivityLifecycleCallbacks(((ActivityCallbacks)this.arg));
                return;

            // Kind 3 stops the activity for the given token through reflective methods called on
            // the target object. It uses the variant that takes a reason string when that method
            // was found.
            case 3: {
                Object token = this.arg;
                Object activityThread = this.target;
                try {
                    Method performStopWithReason = ActivityRecreator.performStopWithReason;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a RuntimeException of exactly that class, with a message starting
                    // "Unable to stop", is rethrown. Any other RuntimeException, subclasses
                    // included, is dropped without logging. Other Throwables, such as reflection
                    // failures, are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }

            case 5: {
                ClickCallback holder = (ClickCallback) this.target;
                Typeface typeface = (Typeface) this.arg;
                // holder.value may be null, in which case the typeface is dropped and no listener
                // is called.
                FontListener listener = (FontListener) holder.value;
                if (listener != null) {
                    listener.onFontRetrieved(typeface);
                }
                return;
            }

            case 6: {
                View child = (View)this.target;
                Rect desktop = (Rect)this.arg;
                ViewOffsetHelper.applyRect(desktop, child);
                return;
            }

            // Kind 7 runs the given task, then keeps taking tasks from the dispatcher on this same
            // thread. A failing task is reported and does not end the loop.
            case 7: {
                LimitedDispatcher dispatcher = (LimitedDispatcher)this.arg;
                ThreadPolicy delegate = dispatcher.delegate;
                int i = 0;

                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable t) {
                        Logger2.report(LogTags.DEFAULT, t);
                    }

                    // A null from drainQueue means nothing is left, so the loop ends without
                    // handing this runnable back to the delegate.
                    Runnable next = dispatcher.drainQueue();
                    if (next == null) {
                        return;
                    }

                    // This runnable is reused for the next task, so a later dispatch resubmits
                    // this same object.
                    this.target = next;
                } while(++i < 16 || !delegate.needsDispatch());

                // Reached once at least 16 tasks have run and needsDispatch is true. For example,
                // with needsDispatch true, tasks 1 to 16 run here and the 17th is handed back,
                // sitting in target, so one thread does not hold the dispatcher indefinitely.
                delegate.dispatch(dispatcher, this);
                return;
            }

            // Kind 8: target is the text and arg the dialog whose field i receives it.
            case 8:
                ((ModalDialog)this.arg).i.setText((CharSequence)this.target);
                return;

            // Kind 9 passes arg to the consumer held in target.
            case 9:
                ((ValueConsumer)this.target).accept(this.arg);
                return;

            // An Error thrown out of drainQueue would leave the executor in state 4. Resetting it
            // to 1 under the queue lock before rethrowing lets a later worker claim the queue
            // again.
            case 10:
                try {
                    this.drainQueue();
                    return;
                } catch (Error error) {
                    synchronized(((SequentialExecutor)this.arg).queue) {
                        ((SequentialExecutor)this.arg).state = 1;
                    }
                    throw error;
                }

            // Kind 11 removes the target object from both the b and c collections of the
            // controller.
            case 11: {
                androidx.fragment.app.e controller = (androidx.fragment.app.e)this.arg;
                controller.b.remove((androidx.fragment.app.u)this.target);
                controller.c.remove((androidx.fragment.app.u)this.target);
                return;
            }

            // Kind 12 completes the source with the Callable's value. A CancellationException
            // marks it cancelled and any other Exception marks it failed, but Errors are not
            // caught.
            case 12: {
                TaskCompletionSource2 completionSource = (TaskCompletionSource2)this.target;

                try {
                    completionSource.setResult(((Callable)this.arg).call());
                } catch (CancellationException e) {
                    completionSource.setCanceled();
                } catch (Exception e) {
                    completionSource.setException(e);
                }

                return;
            }

            case 13: {
                Activity activity = (Activity)this.target;
                String message = (String)this.arg;
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, message, 1).show();
                return;
            }

            // Kind 14 goes on only if the candidate is empty or available. It then reads the first
            // stored value up to 4 times, stopping as soon as that value is empty or not
            // available.
            case 14: {
                String candidate = (String)this.target;
                if (TextUtils.isEmpty(candidate) || ProviderUtils.isAvailable((Context)this.arg, candidate)) {
                    for(int j = 0; j < 4; ++j) {
                        Context context = (Context)this.arg;
                        String value = null;
                        // Locking on ValueStore.class serialises loading and reading the map. A
                        // null context leaves value null, which ends the loop at the next check.
                        synchronized (ValueStore.class) {
                            if (context != null) {
                                ClickCallback holder = ValueStore.load(context);
                                // LinkedHashMap keeps insertion order, so the first entry is the
                                // earliest inserted one still present.
                                if (!((LinkedHashMap) holder.value).isEmpty()) {
                                    try {
                                        value = (String) ((Map.Entry) ((LinkedHashMap) holder.value).entrySet()
                                                .iterator().next()).getValue();
                                    } catch (Throwable t) {
                                        // A failure while reading the entry goes to handleError
                                        // and is treated as having no value.
                                        ProviderUtils.handleError(t);
                                        value = null;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(value) || !ProviderUtils.isAvailable((Context)this.arg, value)) {
                            break;
                        }
                    }
                }

                return;
            }

            // Kind 15 stores the outcome in the static reportResult. On any Throwable it builds a
            // failed result instead, with success false and a resultCode carrying the stack trace
            // text.
            case 15:
                try {
                    TaggedHolder.reportResult = ((DataReportService)((TaggedHolder)this.arg).extra).reportData((DataReportRequest)this.target);
                } catch (Throwable t) {
                    DataReportResult result = new DataReportResult();
                    TaggedHolder.reportResult = result;
                    result.success = false;
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    t.printStackTrace(printWriter);
                    result.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    stringWriter = new StringWriter();
                    printWriter = new PrintWriter(stringWriter);
                    t.printStackTrace(printWriter);
                    stringWriter.toString();
                }

                return;

            case 16: {
                // Kind 16 acts only when a record exists and its activity was not created. It logs
                // ErrActNotCreated, and if notifyOnError is set it marks the record handled and
                // sends the formatted result to the sink.
                ActivityRecord record = ((ActivityHolder)this.arg).record;
                if (record != null && !record.activityCreated) {
                    Analytics.logEvent(record, "biz", "ErrActNotCreated", "");
                    if (Config.getInstance().notifyOnError) {
                        record.errorHandled = true;
                        String result = AppUtils.formatResult();
                        ((ResultSink)this.target).send(result);
                    }
                }

                return;
            }

            case 17: {
                ConditionVariable condition = (ConditionVariable)this.arg;

                try {
                    ((Action) this.target).run();
                } finally {
                    // open() runs in finally, so threads waiting on the condition are released
                    // even when the action throws.
                    condition.open();
                }

                return;
            }

            // Kind 18 checks the sign-in result, then the account response inside it. A failure at
            // either level goes to zae, while success passes the account response's zab and
            // coordinator.e to zaf. Every path disconnects g.
            case 18: {
                zact coordinator = (zact)this.arg;
                zak response = (zak)this.target;
                Api.AbstractClientBuilder clientBuilder = zact.i;
                ConnectionResult result = response.zaa();
                if (result.isSuccess()) {
                    zav accountResponse = Preconditions.checkNotNull(response.zab());
                    ConnectionResult accountResult = accountResponse.zaa();
                    if (!accountResult.isSuccess()) {
                        String text = String.valueOf(accountResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(text), exception);
                        coordinator.h.zae(accountResult);
                        coordinator.g.disconnect();
                        // Returns after its own disconnect, so the shared disconnect below does
                        // not run a second time.
                        return;
                    }
                    coordinator.h.zaf(accountResponse.zab(), coordinator.e);
                } else {
                    coordinator.h.zae(result);
                }
                coordinator.g.disconnect();
                return;
            }

            // Kind 19 sends the transform's output to the handler as message 0, or a
            // RuntimeException as message 1. The return on failure still runs the finally block.
            // That block resets flag o, calls zada.d on the result, and passes the transform to
            // client.zap if the client reference still holds a client.
            case 19: {
                Result result = (Result)this.target;
                zada transformed = (zada)this.arg;
                Handler handler = transformed.h;
                Reference clientReference = transformed.g;

                try {
                    try {
                        BasePendingResult.o.set(Boolean.TRUE);
                        handler.sendMessage(handler.obtainMessage(0, Preconditions.checkNotNull(transformed.a).onSuccess(result)));
                    } catch (RuntimeException e) {
                        handler.sendMessage(handler.obtainMessage(1, e));
                        return;
                    }
                } finally {
                    BasePendingResult.o.set(Boolean.FALSE);
                    zada.d(result);
                    GoogleApiClient client = (GoogleApiClient)clientReference.get();
                    if (client != null) {
                        client.zap(transformed);
                    }

                }

                return;
            }

            // Kind 20 does nothing unless flag c is set. It then tries, in order: start the
            // resolution activity with request code 1. If an error resolution intent exists, call
            // zag with 2. For error code 18, show the dialog from zab and register its dismiss
            // task via zac. Otherwise clear d and pass the result and client id to b.
            case 20: {
                if (((zap)this.arg).c) {
                    ConnectionResult connectionResult = ((PendingResolution)this.target).result;
                    if (connectionResult.hasResolution()) {
                        zap callbacks = (zap)this.arg;
                        callbacks.b.startActivityForResult(GoogleApiActivity.zaa(callbacks.getActivity(), Preconditions.checkNotNull(connectionResult.getResolution()), ((PendingResolution)this.target).clientId, false), 1);
                        return;
                    }

                    zap callbacks = (zap)this.arg;
                    Activity activity = callbacks.getActivity();
                    int errorCode = connectionResult.getErrorCode();
                    if (callbacks.f.getErrorResolutionIntent(activity, errorCode, null) != null) {
                        zap resolving = (zap)this.arg;
                        Activity resolvingActivity = resolving.getActivity();
                        LifecycleFragment fragment = resolving.b;
                        errorCode = connectionResult.getErrorCode();
                        zap listener = (zap)this.arg;
                        resolving.f.zag(resolvingActivity, fragment, errorCode, 2, listener);
                        return;
                    }

                    if (connectionResult.getErrorCode() == 18) {
                        zap updating = (zap)this.arg;
                        Dialog dialog = updating.f.zab(updating.getActivity(), updating);
                        callbacks = (zap)this.arg;
                        Context applicationContext = callbacks.getActivity().getApplicationContext();
                        DialogDismissTask dismissTask = new DialogDismissTask(this, dialog);
                        callbacks.f.zac(applicationContext, dismissTask);
                        return;
                    }

                    // Reached when there is no resolution, no resolution intent and an error code
                    // other than 18.
                    int clientId = ((PendingResolution)this.target).clientId;
                    ((zap)this.arg).d.set(null);
                    ((zap)this.arg).b(connectionResult, clientId);
                }

                return;
            }

            case 21: {
                AdLoader adLoader = (AdLoader)this.target;
                zzeh adRequestParcel = (zzeh)this.arg;

                try {
                    // Kind 21 logs a RemoteException from the load call through zzo.zzg instead of
                    // propagating it.
                    adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequestParcel));
                } catch (RemoteException e) {
                    zzo.zzg("Failed to load ad.", e);
                }

                return;
            }

            case 22: {
                AdManagerAdView adView = (AdManagerAdView)this.target;
                AdManagerAdRequest adRequest = (AdManagerAdRequest)this.arg;

                try {
                    // Kind 22 reports an IllegalStateException through zzcaq with the tag
                    // "AdManagerAdView.loadAd" and does not rethrow it.
                    adView.b.zzg(adRequest.zza());
                    return;
                } catch (IllegalStateException e) {
                    zzcaq.zza(adView.getContext()).zzh(e, "AdManagerAdView.loadAd");
                    return;
                }
            }

            // Kind 24 forwards arg to the callback of the holder's extra object.
            case 24:
                ((VideoSinkImpl) ((TaggedHolder) this.target).extra).callback.zzd((zzbv)this.arg);
                return;

            case 25: {
                zzap signalGenerator = (zzap) this.target;
                zzdvv[] signals = (zzdvv[])this.arg;
                // Only the first element is used: a null there sends nothing, and an empty array
                // throws ArrayIndexOutOfBoundsException.
                zzdvv signal = signals[0];
                if (signal != null) {
                    signalGenerator.f.zzc(zzhcy.zza(signal));
                }

                return;
            }

            // Kinds 26, 27, 28 and the default branch share a shape: each forwards arg to a
            // different method on listener.b.
            case 26: {
                zzaex listener = (zzaex) this.target;
                zzbv adt = (zzbv)this.arg;
                String unusedTag = zzfm.zza;
                listener.b.zzf(adt);
                return;
            }

            case 27: {
                zzaex listener = (zzaex) this.target;
                String message = (String)this.arg;
                String unusedTag = zzfm.zza;
                listener.b.zzh(message);
                return;
            }

            case 28: {
                zzaex listener = (zzaex) this.target;
                Exception exception = (Exception)this.arg;
                String unusedTag = zzfm.zza;
                listener.b.zzk(exception);
                return;
            }

            // Any kind without its own case ends here, which casts arg to zzjc.
            default: {
                zzaex listener = (zzaex) this.target;
                zzjc value = (zzjc)this.arg;
                String unusedTag = zzfm.zza;
                listener.b.zzz(value);
                return;
            }
        }

    }

    @Override
    public String toString() {
        // Only kind 10 has its own description. A non-null target means a task is running;
        // otherwise the state number is shown by name, so state 3 gives
        // "SequentialExecutorWorker{state=QUEUED}".
        switch (this.kind) {
            case 10:
                Runnable running = (Runnable)this.target;
                String stateString;
                if (running != null) {
                    stateString = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder state = new StringBuilder("SequentialExecutorWorker{state=");
                    switch(((SequentialExecutor)this.arg).state) {
                        case 1:
                            stateString = "IDLE";
                            break;
                        case 2:
                            stateString = "QUEUING";
                            break;
                        case 3:
                            stateString = "QUEUED";
                            break;
                        case 4:
                            stateString = "RUNNING";
                            break;
                        default:
                            // A state outside 1 to 4 prints as "null".
                            stateString = "null";
                    }

                    stateString = state.append(stateString).append("}").toString();
                }

                return stateString;
            default:
                return super.toString();
        }
    }

}
