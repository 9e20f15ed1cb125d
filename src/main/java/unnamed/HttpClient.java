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
 * The app's HTTP client (on OkHttp). post sends the params of an API request as JSON and hands
 * the parsed reply to the callback on the main thread.
 */
public final class HttpClient {

    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final HttpClient DEFAULT = new HttpClient(new HttpClientBuilder(new OkHttpClient.Builder()));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final OkHttpClient okHttpClient;

    public HttpClient(HttpClientBuilder builder) {
        this.okHttpClient = builder.build();
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(okHttpClient.newBuilder());
    }

    public static void post(String url, Map<String, String> headers, Map<String, Object> params, ISResponseCallback callback) {
        RequestBuilder builder = new RequestBuilder();
        builder.url(url);
        new HttpHelper().applyHeaders(builder, headers);
        builder.method("POST", RequestBody.create(JSON.toJSONString(params), JSON_TYPE));
        new HttpCall(DEFAULT, builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(-1, null, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                JSONObject reply;
                try {
                    reply = JSON.parseObject(body);
                } catch (Exception e) {
                    reply = null;
                }
                if (reply == null) {
                    mainHandler.post(() -> callback.onFailure(code, null, "HTTP " + code));
                    return;
                }
                JSONObject result = reply;
                mainHandler.post(() -> callback.onSuccess(result));
            }
        });
    }
}
