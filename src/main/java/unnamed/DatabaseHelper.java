/*
 * Wraps SQLiteOpenHelper so a DatabaseConfig callback and callers see a DatabaseConnection instead
 * of the raw database. The wrapper is cached in slot 0 of the connections array, rebuilt by
 * getOrCreateWrapper when the open database object changes and cleared by close. A flag raised in
 * onUpgrade or onDowngrade makes the getters close and reopen, so callers get a database opened
 * after the migration.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public final DatabaseConnection[] connections;

    public final DatabaseConfig callback;

    public boolean migrating;

    public DatabaseHelper(Context context, String name, DatabaseConnection[] connections, DatabaseConfig callback) {
        super(context, name, null, callback.version, new CorruptionHandler(callback, connections));
        this.connections = connections;
        this.callback = callback;
    }

    public final synchronized DatabaseWrapper getWritableWrapper() {
        // Reset first, because opening may run onUpgrade or onDowngrade, which set it.
        migrating = false;
        SQLiteDatabase db = getWritableDatabase();
        if (migrating) {
            close();
            // Reopening after a migration finds the schema already at the current version, so the
            // flag stays false and the recursion stops.
            return getWritableWrapper();
        } else {
            return getOrCreateWrapper(connections, db);
        }
    }

    public final synchronized DatabaseWrapper getReadableWrapper() {
        migrating = false;
        SQLiteDatabase db = getReadableDatabase();
        if (migrating) {
            close();
            return getReadableWrapper();
        } else {
            return getOrCreateWrapper(connections, db);
        }
    }

    @Override
    public final synchronized void close() {
        super.close();
        // Clears the cached wrapper so the next open builds a new one.
        connections[0] = null;
    }

    public static DatabaseConnection getOrCreateWrapper(DatabaseConnection[] connections, SQLiteDatabase db) {
        DatabaseConnection wrapper = connections[0];
        if (wrapper == null || wrapper.database != db) {
            connections[0] = new DatabaseConnection(db);
        }
        return connections[0];
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(getOrCreateWrapper(connections, db));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(getOrCreateWrapper(connections, db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrating = true;
        callback.onUpgrade(getOrCreateWrapper(connections, db), oldVersion, newVersion);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrating = true;
        callback.onDowngrade(getOrCreateWrapper(connections, db), oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Skipped during a migration because the getter will close and reopen; onOpen then fires
        // for the new database.
        if (!migrating) {
            callback.onOpen(getOrCreateWrapper(connections, db));
        }
    }

}
