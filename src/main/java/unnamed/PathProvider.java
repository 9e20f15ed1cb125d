/*
 * Base type that builds an android Path from four float arguments.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathProvider {
    public abstract Path getPath(float x, float x1, float x2, float x3);
}
