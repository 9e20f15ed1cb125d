// Branches of unnamed/HttpCallback kept out of the build (see README: "Out of the build").
// The OkHttp-shaped callback interface that stood under this name; nothing uses it. The app's
// code (UploadConfigCallback, PingTask) means the API reply handler that now has the name.

// --- file ---
package unnamed;

import java.io.IOException;

/**
 * Result of an HTTP call; onResponse may itself throw IOException.
 */
public interface HttpCallback {

    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
