/*
 * Records timeline stages and extra string values, reporting each logged stage as an event that
 * carries its label as current_stage.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public final class OpenExtraRecorder {
    public boolean logged;
    public ArrayList stages;
    public JSONObject extras;

    public final void logStage(TimePoint stage) {
        // The stage is added outside the try and before reporting, so it stays recorded even when
        // the report fails. Any reporting error is logged and swallowed.
        this.stages.add(stage);
        try {
            ColorStops colorStops = new ColorStops(13, (byte) 0);
            EventParams params = (EventParams) colorStops.secondary;
            AppUtils2.reportTimeline(this, colorStops);
            params.put("current_stage", stage.label);

            BannerAdCallback callback = new BannerAdCallback(16, (String) colorStops.primary, params);
            callback.submit();
        } catch (Exception e) {
            AppPrefs.e("OpenExtraUtils", "mobEvent error", e);
        }
    }

    public final void putExtra(String key, String value) {
        try {
            // Failures from put are ignored, so a rejected key or value is simply dropped.
            this.extras.put(key, value);
        } catch (Exception unused) {
        }
    }
}
