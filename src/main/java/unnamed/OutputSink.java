/*
 * Declares an output sink: a callback setter, two object accessors, flush and release.
 */
package unnamed;

public interface OutputSink {
    void setCallback(OutputListener callback);

    Object current();

    Object obtain();

    void flush();

    void release();
}
