package unnamed;

import android.database.Cursor;

/**
 * Holds the database of pushed messages (table t_message).
 */
public final class MessageStore {

    public final Object database;

    public MessageStore(Object database) {
        this.database = database;
    }

    // Values of a row by column name; null when the column holds none.
    public static Long getLong(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? null : cursor.getLong(i);
    }

    public static Integer getInt(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? null : cursor.getInt(i);
    }

    public static String getString(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 ? null : cursor.getString(i);
    }
}
