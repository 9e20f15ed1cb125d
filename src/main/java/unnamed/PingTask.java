/*
 * Timer task that posts a ping with device info to the account ping endpoint. ColorStops kind 3
 * provides the device info, the headers and the state for the response callback. Without user
 * info, run returns and sends nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.TimerTask;

public final class PingTask extends TimerTask {
    public final App app;

    public PingTask(AccountLoginManager manager, App app) {
        super();

        this.app = app;
    }

    @Override
    public final void run() {
        App app = this.app;
        if (app.userInfo == null) {
            return;
        }
        ColorStops colorStops = new ColorStops(3, app, null);
        HashMap payload = new HashMap();
        payload.put("deviceInfo", colorStops.getDeviceInfo());
        HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/account/ping2"), colorStops.getHeaders(), payload, new HttpCallback(1, colorStops));
    }
}
