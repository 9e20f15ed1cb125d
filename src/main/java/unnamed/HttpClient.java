/*
 * Wraps OkHttp for API posts and file downloads. post builds a JSON POST through RequestBuilder,
 * HttpHelper's header copy and HttpCall on DEFAULT. It reads and closes the reply on OkHttp's
 * thread, parses it with fastjson and posts the result to the main thread through mainHandler.
 * download takes the same path on its own client, streaming the body into a file with an optional
 * Range resume. It posts start, progress and the result the same way.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
 * the parsed reply to the callback on the main thread; downloader.download saves a file.
 */
public final class HttpClient {

    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final HttpClient DEFAULT = new HttpClient(new HttpClientBuilder(new OkHttpClient.Builder()));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built the same way as DEFAULT but a distinct OkHttp instance, used as the receiver of
     * download.
     */
    public static final HttpClient downloader = new HttpClient(new HttpClientBuilder(new OkHttpClient.Builder()));

    public final OkHttpClient okHttpClient;

    public HttpClient(HttpClientBuilder builder) {
        this.okHttpClient = builder.build();
    }

    /**
     * Starts from this client's settings; OkHttp's newBuilder shares the connection pool and
     * dispatcher with the original.
     */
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
                // A network failure gives status -1 and no reply; a null message arrives as "null"
                // through String.valueOf.
                mainHandler.post(() -> callback.onFailure(-1, null, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // A missing body counts as empty text, which fastjson parses to null, so it
                    // ends in onFailure with the status.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    mainHandler.post(() -> callback.onFailure(-1, null, String.valueOf(e.getMessage())));
                    return;
                }
                int code = response.code();
                // Safe to close here because the whole body is already read into body.
                response.close();
                JSONObject reply;
                try {
                    reply = JSON.parseObject(body);
                } catch (Exception e) {
                    reply = null;
                }
                // Only an empty or unparsable body fails here, carrying the HTTP status; e.g. an
                // HTML error page with 502 gives onFailure(502, null, "HTTP 502").
                if (reply == null) {
                    mainHandler.post(() -> callback.onFailure(code, null, "HTTP " + code));
                    return;
                }
                // An effectively final copy so the lambda can capture it.
                JSONObject result = reply;
                mainHandler.post(() -> callback.onSuccess(result));
            }
        });
    }

    /**
     * GETs url into file; callback hears on the main thread: onStart with the length, onProgress,
     * then onSuccess with the file or onFailure (-1 when the request fails, else the HTTP code).
     * append goes on after the bytes the file has, when the server answers the range; a failed
     * download leaves no file behind.
     */
    public void download(String url, Map<String, String> headers, File file, boolean append, DownloadCallback callback) {
        RequestBuilder builder = new RequestBuilder();
        builder.url(url);
        new HttpHelper().applyHeaders(builder, headers);
        // The resume point: with append and a 1000-byte file, offset is 1000 and the header asks
        // for "bytes=1000-".
        long offset = append ? file.length() : 0;
        if (offset > 0) {
            builder.builder.header("Range", "bytes=" + offset + "-");
        }
        new HttpCall(this, builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(-1, null, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                if (!response.isSuccessful()) {
                    response.close();
                    mainHandler.post(() -> callback.onFailure(code, null, "HTTP " + code));
                    return;
                }
                // Only 206 means the range was honoured. A 200 resends the whole file, so counting
                // restarts at 0 and the file is overwritten because FileOutputStream's append flag
                // is false.
                boolean resumed = code == 206;
                long start = resumed ? offset : 0;
                // Resuming at 1000 with 4000 bytes left gives 5000; contentLength is -1 when
                // unknown, which makes total start - 1.
                long total = start + response.body().contentLength();
                mainHandler.post(() -> callback.onStart(total));
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, resumed)) {
                    byte[] buffer = new byte[8192];
                    long done = start;
                    // read returns -1 at the end of the stream; the loop also stops on a 0-byte
                    // read.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long current = done;
                        // One main-thread message per chunk of up to 8192 bytes; current is copied
                        // because done keeps changing.
                        mainHandler.post(() -> callback.onProgress(current, total));
                    }
                } catch (IOException e) {
                    response.close();
                    // Deletes a resumed file as well, so its earlier bytes are lost too.
                    file.delete();
                    mainHandler.post(() -> callback.onFailure(-1, null, String.valueOf(e.getMessage())));
                    return;
                }
                response.close();
                mainHandler.post(() -> callback.onSuccess(file));
            }
        });
    }
}
