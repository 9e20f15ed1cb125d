/*
 * Carries a Bundle through a Parcel: the constructor reads it, writeToParcel writes it back, and
 * CREATOR builds instances.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelableCreator(2);
    public final Bundle bundle;

    public BundleParcelable(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // A given class loader is set on the bundle so Parcelable values inside it can be unpacked
        // later; a null bundle stays null.
        if (classLoader != null) {
            Bundle bundle2 = this.bundle;
            if (bundle2 != null) {
                bundle2.setClassLoader(classLoader);
            }
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }
}
