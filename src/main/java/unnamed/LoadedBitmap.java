/*
 * Pairs a bitmap with the sample size value given alongside it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LoadedBitmap {
    public final Bitmap bitmap;
    public final int sampleSize;

    public LoadedBitmap(Bitmap bitmap, int i) {
        this.bitmap = bitmap;
        this.sampleSize = i;
    }
}
