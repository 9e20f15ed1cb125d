package unnamed;

/**
 * Performs single steps of a binary search on behalf of {@link BinarySearchSeeker}.
 */
public interface Seeker {
    /**
     * Called with the input already skipped to the candidate position. The result type decides how
     * the search window narrows.
     */
    public SeekResult seekTo(ExtractorInput input, long target);
    
    /**
     * Does nothing by default. searchLoop calls it each time a search finishes.
     */
    public default void onSeekComplete() {
        return;
    }
}
