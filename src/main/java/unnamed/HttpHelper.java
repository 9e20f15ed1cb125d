/*
 * Copies a caller's headers onto a request; client defaults to the shared DEFAULT client.
 */
package unnamed;

import java.util.Map;

/**
 * A client plus the headers that every API request carries.
 */
public final class HttpHelper {

    public HttpClient client = HttpClient.DEFAULT;

    public void applyHeaders(RequestBuilder builder, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Null values are skipped, so an absent value adds no header; header replaces an
            // earlier value of the same name.
            if (header.getValue() != null) {
                builder.builder.header(header.getKey(), header.getValue());
            }
        }
    }
}
