/*
 * Runs a request through an interceptor chain and reports every outcome to a monitoring task.
 * sendRequest copies the registered interceptors into a new list, appends DefaultInterceptor and
 * TerminalInterceptor, and starts a MultiRoleHolder at index 0. An exception anywhere in the chain
 * becomes an error response with code -1 instead of propagating. getInstance lazily creates one
 * shared client with double-checked locking.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkClient {
    public static volatile NetworkClient instance;
    /**
     * CopyOnWriteArrayList lets interceptors be registered while requests copy the list without
     * locking.
     */
    public static volatile CopyOnWriteArrayList interceptors = new CopyOnWriteArrayList();

    static {
        new ConcurrentHashMap();
    }

    public static OpenHostResponse sendRequest(OpenHostRequest request) {
        OpenHostResponse response;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Each call gets its own copy, so the two appended interceptors never enter the shared
            // list and the chain stays fixed for this request.
            LinkedList linkedList = new LinkedList();
            CopyOnWriteArrayList registered = interceptors;
            if (registered != null) {
                linkedList.addAll(registered);
            }
            linkedList.add(new DefaultInterceptor());
            linkedList.add(new TerminalInterceptor());
            response = new MultiRoleHolder(linkedList, 0, request, 7).proceed(request);
        } catch (Exception e) {
            // The error response carries the exception message, the request URL, empty headers and
            // the exception itself.
            response = new OpenHostResponse(-1, e.getMessage(), request.getUrl(), OpenNetHeaders.empty, null, e);
            AppPrefs.logError("", e);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        // Start and end times are passed to RequestMonitorTask after the try, so failed requests
        // are reported too.
        TaskRunner.post(new RequestMonitorTask(response, request, currentTimeMillis2, currentTimeMillis, 0));
        return response;
    }

    public static NetworkClient getInstance(Context context) {
        if (instance == null) {
            // The volatile field plus the second null check inside the lock mean only one instance
            // is created when threads race.
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    NetworkClient networkClient = new NetworkClient();
                    context.getApplicationContext();
                    instance = networkClient;
                }
            }
        }
        return instance;
    }
}
