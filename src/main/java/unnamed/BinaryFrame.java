package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Durable form of a binary file.
 */
public final class BinaryFrame extends BaseTag {

  /** The payload. */
  public final byte[] payload;

  /**
   * Creates a new frame.
   *
   * @param tagValue The tag value.
   * @param payload The payload.
   */
  public BinaryFrame(String tagValue, byte[] payload) {
    super(tagValue);
    this.payload = payload;
  }

  /**
   * Reads in the same order writeToParcel writes: the id string, then the bytes.
   */
  public BinaryFrame(Parcel in) {
    super(in.readString());
    payload = in.createByteArray();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BinaryFrame other = (BinaryFrame) obj;
    return id.equals(other.id) && Arrays.equals(payload, other.payload);
  }

  @Override
  public int hashCode() {
    int result = HashCodeUtil.combine(527, 31, id);
    return Arrays.hashCode(payload) + result;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeByteArray(payload);
  }

  public static final Parcelable.Creator<BinaryFrame> CREATOR = new CreatorFactory(6);
}
