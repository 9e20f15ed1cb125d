/*
 * Static wrappers, each around one framework call added in later Android API levels. They cover
 * binding a service with an executor, setting an audio capture policy, saving CoordinatorLayout
 * attribute data, and turning on TLS session tickets.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class CompatUtils {

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection){
        // The flag value 1 is Context.BIND_AUTO_CREATE, so the service is created if needed;
        // connection callbacks run on the given executor.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Here i is passed as defStyleRes, and defStyleAttr is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, i);
    }

    public static void saveStyleableAttributesReversed(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Here the roles are swapped: i is passed as defStyleAttr, and defStyleRes is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, i, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Passing true asks the platform to use TLS session tickets on this socket.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
