/*
 * Wraps OkHttp's Request.Builder: url and method return this for chaining, and build passes the
 * finished Request to HttpRequest.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilder {

    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
