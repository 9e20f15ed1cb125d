package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Reads one column of a content URI.
 */
public final class UriQueryUtils {

    /** The column's value in the URI's first row, or null. */
    public static String queryColumn(String column, Uri uri, AppContext app) {
        Cursor cursor = null;
        try {
            cursor = app.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }
}
