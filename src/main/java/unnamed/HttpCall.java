/*
 * Pairs a built request with the client whose OkHttp instance will run it.
 */
package unnamed;

import okhttp3.Callback;

/**
 * One request on a client.
 */
public final class HttpCall {

    public final HttpClient client;
    public final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Runs asynchronously; the callback is called on OkHttp's worker threads, not the main thread.
     */
    public void enqueue(Callback callback) {
        client.okHttpClient.newCall(request.request).enqueue(callback);
    }
}
