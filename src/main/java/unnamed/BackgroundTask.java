/*
 * Runs a background job picked by kind. For kind 0 it reads the cnzones.dat asset through the app
 * context held by the AdManager2 in first, then decodes it with DataCodec and StringUtils. It
 * parses the result with the AddressParser in second and posts the address list to the main thread
 * in a DispatchRunnable that also receives this task.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class BackgroundTask implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                AdManager2 adManager2 = (AdManager2) this.first;
                StringBuilder sb = new StringBuilder();
                AssetManager assets = adManager2.appContext.getAssets();
                String zoneData = "";
                try {
                    // readLine strips line breaks, so the lines are joined with no separator, and
                    // try-with-resources closes the reader even when a read throws.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("cnzones.dat")))) {
                        while (true) {
                            String readLine = reader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                        }
                    }
                    // Set only after the whole read succeeds, so an IOException leaves zoneData
                    // empty rather than partly filled.
                    zoneData = sb.toString();
                } catch (IOException ignored) {
                }
                String decoded = StringUtils.fromBytes(DataCodec.decode(zoneData));
                List addressList = new ArrayList();
                // When the decoded text is empty, parsing is skipped and the main thread gets an
                // empty list.
                if (!TextUtils.isEmpty(decoded)) {
                    addressList = ((AddressParser) this.second).parseData(decoded);
                }
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(4, this, addressList));
                return;
        }
    }

    public BackgroundTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
