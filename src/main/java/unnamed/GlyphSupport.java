/*
 * Asks the Paint whether its font can draw the given string.
 */
package unnamed;

import android.graphics.Paint;

public abstract class GlyphSupport {

  public static boolean hasGlyph(Paint paint, String string) {
    return paint.hasGlyph(string);
  }
}
