/*
 * Receives resets and transform updates carrying ticks and float arrays.
 */
package unnamed;

public interface TransformListener {
    void reset();

    void updateTransform(long ticks, float[] transform);
}
