package unnamed;

import android.os.Build;

import java.util.HashMap;

/**
 * Base of the presenters that call the API: application is the App, listener the screen that
 * gets the results.
 */
public class ColorStops {

    public final int type;
    public Object application;
    public Object listener;

    public ColorStops(int type, Object application, Object listener) {
        this.type = type;
        this.application = application;
        this.listener = listener;
    }

    /**
     * Describes this device for the API: model, brand and Android version.
     */
    public HashMap<String, Object> getDeviceInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("brand", Build.BRAND);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        return info;
    }

    /**
     * Headers of every API request: the app's package and channel.
     */
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        App app = (App) application;
        headers.put("X-App-Package", app.getPackageName());
        headers.put("X-App-Channel", String.valueOf(app.channelId));
        return headers;
    }

    /**
     * A reply envelope {status, msg, data} with status 0.
     */
    public static boolean isSuccess(com.alibaba.fastjson.JSONObject reply) {
        return reply != null && reply.getIntValue("status") == 0;
    }
}
