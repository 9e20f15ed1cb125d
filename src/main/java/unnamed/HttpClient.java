package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client for the API: posts the params as JSON and hands the parsed reply to the
 * callback on the main thread.
 */
public final class HttpClient {

    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final OkHttpClient client = new OkHttpClient();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(String url, Map<String, String> headers, Map<String, Object> params, ISResponseCallback callback) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON.toJSONString(params), JSON_TYPE));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(-1, null, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject reply;
                try {
                    reply = JSON.parseObject(body);
                } catch (Exception e) {
                    reply = null;
                }
                if (reply == null) {
                    int code = response.code();
                    mainHandler.post(() -> callback.onFailure(code, null, "HTTP " + code));
                    return;
                }
                JSONObject result = reply;
                mainHandler.post(() -> callback.onSuccess(result));
            }
        });
    }
}
