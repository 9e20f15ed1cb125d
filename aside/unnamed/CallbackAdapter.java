// Branches of unnamed/CallbackAdapter kept out of the build (see README: "Out of the build").

// --- from public void onCompleted(Object result, boolean success) ---
         case 2:
            CacheStore cacheStore = (CacheStore)this.target;
            if (!success) {
               // Only a failed request stores 1 under this key.
               cacheStore.put("PLG_TRY_APP_REVIEW_COUNT", Integer.valueOf(1), true);
            }
            break;

// --- class declaration: the interfaces of the methods below ---
public final class CallbackAdapter implements CompletionCallback, CompletionCallback2, SynchronizationGuard.CriticalSection
{

// --- method ---
   /**
    * Fixes kind 2, the cache-store branch of onCompleted.
    */
   public CallbackAdapter(CacheStore cacheStore, ReviewRequest request) {
      this.kind = 2;
      this.target = cacheStore;
   }

// --- method ---
   public void updateRefreshRate(Display display) {
      FrameReleaseHelper helper = (FrameReleaseHelper)this.target;
      helper.getClass();
      if (display != null) {
         double refreshRate = (double)display.getRefreshRate();
         // For 60 Hz this gives 16,666,666 ns, and the offset 13,333,332 ns.
         helper.vsyncDurationNs = (long)(1.E9D / refreshRate);
         long vsyncDuration = helper.vsyncDurationNs;
         // offset is 80% of the frame duration
         helper.vsyncOffsetNs = vsyncDuration * 80L / 100L;
      } else {
         LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
         // With no display, both values get the same sentinel, Long.MIN_VALUE + 1.
         helper.vsyncDurationNs = -9223372036854775807L;
         helper.vsyncOffsetNs = -9223372036854775807L;
      }
   }

// --- method ---
   @Override
   public Object execute() {
      // Kinds 9 and 11 return the store's result and 10 returns null. Any other kind schedules
      // every active context and returns null.
      switch (this.kind) {
         case 9:
            return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
         case 10:
            ((Uploader)this.target).i.resetClientMetrics();
            return null;
         case 11:
            return ((EventStore)this.target).cleanUp();
         default:
            WorkInitializer initializer = (WorkInitializer)this.target;
            Iterator iterator = initializer.b.loadActiveContexts().iterator();

            while(iterator.hasNext()) {
               initializer.c.schedule((TransportContext)iterator.next(), 1);
            }

            return null;
      }
   }

// --- imports ---
import android.view.Display;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.Iterator;
