/*
 * Holds one of two property operations, chosen by which constructor is used: the callback form
 * reads user properties, and the other form writes a single property. doAction dispatches on mode
 * to the service handle, which Preconditions.checkNotNull requires to be non-null. In read mode,
 * onFinish completes the callback with null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class UserPropertyTask extends MeasurementTask {
   // 0: read user properties into a callback, 1: set a user property
   public final int mode;
   public final boolean includeInternal;
   public final zzee service;
   public final String origin;
   /**
    * Holds the callback in read mode and the property value in set mode, so its cast depends on
    * mode.
    */
   public final Object value;
   public final String propertyName;

   public UserPropertyTask(zzee service, String originName, String name, boolean includeInternal, zzbz callback) {
      super(service, true);
      this.mode = 0;
      this.service = service;
      this.origin = originName;
      this.propertyName = name;
      this.includeInternal = includeInternal;
      this.value = callback;
   }

   public UserPropertyTask(zzee service, String origin, String name, Object value, boolean includeInternal) {
      super(service, true);
      this.mode = 1;
      this.service = service;
      this.origin = origin;
      this.propertyName = name;
      this.value = value;
      this.includeInternal = includeInternal;
   }

   @Override
   public void onFinish() {
      switch (mode) {
         case 0: {
            // Only read mode holds a callback. Here it receives null, while set mode does nothing.
            zzbz callback = (zzbz)value;
            callback.zzd(null);
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void doAction() {
      switch (mode) {
         case 0: {
            zzbz callback = (zzbz)value;
            Preconditions.checkNotNull(service.i).getUserProperties(origin, propertyName, includeInternal, callback);
            return;
         }
         default:
            // The property value is wrapped with ObjectWrapper.wrap before it is passed on,
            // together with the timestamp inherited from the superclass.
            Preconditions.checkNotNull(service.i).setUserProperty(origin, propertyName, ObjectWrapper.wrap(value), includeInternal, timestamp);
            return;
      }
   }
}
