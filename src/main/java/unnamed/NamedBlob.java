package unnamed;

/** Simple data container of a name and a byte array. */
public final class NamedBlob {
  public final String name;
  public final byte[] data;

  /**
   * The array is stored as given. Later changes by the caller show through.
   */
  public NamedBlob(String name, byte[] data) {
    this.name = name;
    this.data = data;
  }
}
