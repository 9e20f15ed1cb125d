/*
 * Parcelable pair of a name and a count. writeToParcel writes the string first and then the int,
 * and any reader of the parcel must take them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount implements Parcelable {
   public static final Creator<NamedCount> CREATOR;
   public String name;
   public int count;

   public NamedCount() {
   }

   public NamedCount(String name, int count) {
      this.name = name;
      this.count = count;
   }

   @Override
   public int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeInt(this.count);
   }

   static {
      CreatorFactory factory = new CreatorFactory(14);
      CREATOR = (Creator)factory;
   }
}
