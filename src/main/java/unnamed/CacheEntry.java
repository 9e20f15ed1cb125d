/*
 * Immutable record of a count, an expired flag and a timestamp.
 */
package unnamed;

public final class CacheEntry {
  public final long timestamp;
  public final boolean expired;
  public final int count;

  /**
   * The arguments come in the order count, expired, timestamp, which differs from the order of the
   * fields.
   */
  public CacheEntry(int count, boolean expired, long timestamp) {
    this.timestamp = timestamp;
    this.expired = expired;
    this.count = count;
  }
}
