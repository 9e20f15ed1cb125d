package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Settings of an HttpClient: the connect timeout, and readTimeout in milliseconds (0 keeps
 * OkHttp's default).
 */
public final class HttpClientBuilder {

    public final OkHttpClient.Builder builder;
    public int readTimeout = 0;

    public HttpClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public OkHttpClient build() {
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }
}
