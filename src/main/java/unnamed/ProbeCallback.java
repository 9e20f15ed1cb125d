package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Result of probing one API host: a host that answers sets finish[0], a failed probe finish[1];
 * either ends ActionTask 11's wait (the build probes one host, the API url).
 */
public final class ProbeCallback implements Callback {

    public final String url;
    public final boolean[] finish;

    public ProbeCallback(String url, boolean[] finish) {
        this.url = url;
        this.finish = finish;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        finish[1] = true;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            finish[0] = true;
        }
        response.close();
    }
}
