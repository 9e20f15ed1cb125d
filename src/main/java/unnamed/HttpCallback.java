package unnamed;

import java.io.IOException;

/**
 * Result of an HTTP call; onResponse may itself throw IOException.
 */
public interface HttpCallback {

    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
