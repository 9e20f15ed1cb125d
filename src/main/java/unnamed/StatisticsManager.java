/*
 * Keeps a list of StatisticsEvent reporters and sends click and error events to each of them.
 * createStatistics builds a reporter by type: 1 UmengStatiscs, 3 a plain StatisticsEvent, any
 * other number null. trackClickEvent and trackError loop over every reporter and call report with
 * a parameter map, but only while eventEnabled or errorReportEnabled is true. Both flags start
 * false, so nothing is reported until they are set. onStart and onStop only walk the list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.garrolix.libs.android.plugins.statistics.UmengStatiscs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StatisticsManager {

    public static final Logger4 LOG = Logger4.getLogger(StatisticsManager.class);

    public static StatisticsManager instance = null;
    /**
     * Starts empty from getInstance, so an empty list makes every tracking call do nothing.
     */
    public ArrayList statistics;

    public boolean errorReportEnabled;
    public boolean eventEnabled;

    public static StatisticsManager getInstance() {
        if (instance == null) {
            StatisticsManager statisticsManager = new StatisticsManager();
            statisticsManager.statistics = new ArrayList();
            statisticsManager.eventEnabled = false;
            statisticsManager.errorReportEnabled = false;
            instance = statisticsManager;
        }
        return instance;
    }

    /**
     * Catching Throwable turns a reporter whose classes fail to load into null after printing the
     * stack trace.
     */
    public static StatisticsEvent createStatistics(int i) {
        try {
            if (i == 1) {
                return new UmengStatiscs();
            }
            if (i != 3) {
                return null;
            }
            return new StatisticsEvent();
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public final void trackClickEvent(Context context, String eventName) {
        Iterator it = statistics.iterator();
        while (it.hasNext()) {
            StatisticsEvent event = (StatisticsEvent) it.next();
            event.getClass();
            new HashMap();
            // The flag is read from the shared instance on every pass of the loop.
            if (StatisticsManager.getInstance().eventEnabled) {
                HashMap params = new HashMap();
                if (context instanceof Activity) {
                    // action_name is added only when the context is an Activity, taken from its
                    // title.
                    params.put("action_name", "" + ((Activity) context).getTitle());
                }
                String empty = null;
                params.put("e_c", StringUtils.isEmpty(null) ? empty : "custom_events");
                params.put("e_a", StringUtils.isEmpty(null) ? empty : "Clicked");
                // Each click carries the event name in e_n and the fixed value "1" in e_v.
                params.put("e_n", eventName);
                StringUtils.isEmpty("1");
                params.put("e_v", "1");
                event.report(context, params, null);
            }
        }
    }

    public final void onStart() {
        ArrayList arrayList = statistics;
        arrayList.size();
        LOG.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StatisticsEvent event = (StatisticsEvent) it.next();
            event.getClass();
        }
    }

    public final void onStop() {
        ArrayList arrayList = statistics;
        arrayList.size();
        LOG.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StatisticsEvent event = (StatisticsEvent) it.next();
            event.getClass();
        }
    }

    public final void trackError(App app, String errorName, String errorContent, CompletionCallback completionCallback) {
        Iterator it = statistics.iterator();
        while (it.hasNext()) {
            StatisticsEvent event = (StatisticsEvent) it.next();
            event.getClass();
            // Reporting needs errorReportEnabled and a non-blank errorContent. Otherwise the
            // reporter is skipped and the callback is not passed on.
            if (StatisticsManager.getInstance().errorReportEnabled && !StringUtils.isBlank(errorContent)) {
                // A blank errorName falls back to a name built from "v", the reporter's
                // versionName and "_error".
                String name = StringUtils.isBlank(errorName)
                        ? HashUtils.appendToString(new StringBuilder("v"), event.versionName, "_error")
                        : errorName;
                HashMap params = new HashMap();
                params.put("c_n", name);
                params.put("c_p", errorContent);
                Logger4 logger = DeviceUtils.LOG;
                // Example: model "M1", API level 33, appName "demo" and channel "ch1" give "M1/api
                // level 33/demo/ch1".
                params.put("c_t", Build.MODEL + "/api level " + Build.VERSION.SDK_INT + "/" + event.appName + "/" + event.channel);
                // Each reporter gets its own CompletionCallbackAdapter around the same
                // completionCallback. When no reporter reports, this method never passes the
                // callback on.
                event.report(app, params, new CompletionCallbackAdapter(completionCallback));
            }
        }
    }
}
