package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Result of probing one API host: a host that answers sets the shared finish flag.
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
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            finish[0] = true;
        }
        response.close();
    }
}
