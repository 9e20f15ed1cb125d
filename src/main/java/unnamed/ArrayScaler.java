/*
 * Declares one operation that scales a float buffer by a given factor.
 */
package unnamed;

public interface ArrayScaler {
    void scale(float[] buffer, float scale);
}
