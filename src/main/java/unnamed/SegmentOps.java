/*
 * Contract for per-segment cache operations: building a segment for an owner, creating or copying
 * reference entries linked to a next entry, storing a value on an entry, and reporting a Strength.
 */
package unnamed;

public interface SegmentOps {
  Segment newSegment(CacheOwner map, int i);

  ReferenceEntry copyEntry(
      Segment segment, ReferenceEntry original, ReferenceEntry newNext);

  Strength getStrength();

  void putEntry(Segment segment, ReferenceEntry entry, Object value);

  ReferenceEntry getOrCreateEntry(
      Segment segment,
      Object key,
      int hash,
      ReferenceEntry next);
}
