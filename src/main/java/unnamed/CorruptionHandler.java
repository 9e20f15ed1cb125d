/*
 * Connects the platform's SQLite corruption callback to SupportOpenCallback. It maps the raw
 * SQLiteDatabase to its WrappedDatabase through the shared databaseRef array, then hands that
 * wrapper on.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class CorruptionHandler implements DatabaseErrorHandler {

    public final SupportOpenCallback callback;

    public final WrappedDatabase[] databaseRef;

    public CorruptionHandler(SupportOpenCallback supportOpenCallback, WrappedDatabase[] wrappedDatabases) {
        this.callback = supportOpenCallback;
        this.databaseRef = wrappedDatabases;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        // The callback never sees the raw SQLiteDatabase, only the wrapper that getWrapped
        // resolves from databaseRef.
        WrappedDatabase wrappedDatabase = WrappedDatabaseHelper.getWrapped(this.databaseRef, sQLiteDatabase);
        this.callback.onCorruption(wrappedDatabase);
    }
}
