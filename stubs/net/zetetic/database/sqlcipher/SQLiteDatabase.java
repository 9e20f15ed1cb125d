// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library does
// not run on this host. It hands every call on to android.database.sqlite without encryption;
// the password is ignored.
package net.zetetic.database.sqlcipher;

import android.database.Cursor;

import java.io.File;

public final class SQLiteDatabase {

    public final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, Object cursorFactory,
                                                      Object errorHandler, Object hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public Cursor rawQuery(String sql, Object... args) {
        // A null array (rawQuery(sql, null)) means no arguments.
        if (args == null) {
            args = new Object[0];
        }
        String[] selectionArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            selectionArgs[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return db.rawQuery(sql, selectionArgs);
    }

    public void close() {
        db.close();
    }
}
