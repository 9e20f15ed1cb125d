package unnamed;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.obvonor.tools.activity.ISImageScalerActivity;
import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.activity.ISWelcomeActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableCollection;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.activity.ImageViewerActivity;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;
import com.garrolix.libs.android.common.imagepicker.activity.CropImageActivity;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.ad.AdmobAd;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdImageViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #type}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Types 0 to 28 have their own branches; any other value takes the surface-swap branch under
     * default.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (this.type) {
            case 3: {
                ISWelcomeActivity iSWelcomeActivity = (ISWelcomeActivity) this.first;
                WelcomeTask startupTask = (WelcomeTask) this.second;
                // This blocks the running thread, polling every 200 ms until the application is
                // initialized. Interrupts are logged and the wait continues.
                while (!iSWelcomeActivity.application.initialized) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException exception) {
                        exception.printStackTrace();
                    }
                }
                iSWelcomeActivity.runOnUi(startupTask);
                return;
            }
        }
    }

}
