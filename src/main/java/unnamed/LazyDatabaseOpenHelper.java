/*
 * Implements OpenHelper by building the DatabaseHelper on first use, under a private lock, and
 * sharing it for all later calls. close, getReadableDatabase and getWritableDatabase each go
 * through getOrCreateDatabase, so any of them can create the helper, close included. The
 * write-ahead logging flag is stored so that a value set before creation is applied when the
 * helper is built.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class LazyDatabaseOpenHelper implements OpenHelper {
    public final String databaseName;
    public final OpenHelperCallback callback;
    public final boolean noBackupDir;
    public final Object lock;
    public final Context context;
    public DatabaseHelper database;
    public boolean writeAheadLoggingEnabled;

    public LazyDatabaseOpenHelper(Context context, String databaseName, OpenHelperCallback callback, boolean noBackupDir) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupDir = noBackupDir;
        this.lock = new Object();
    }

    public final DatabaseHelper getOrCreateDatabase() {
        DatabaseHelper databaseHelper;
        synchronized (this.lock) {
            if (this.database == null) {
                // A one-element array given to the helper; this class never reads it afterwards.
                DatabaseWrapper[] dbRef = new DatabaseWrapper[1];
                // A null name, or noBackupDir false, passes the name unchanged. Otherwise the name
                // is resolved to an absolute path inside the context's no-backup files directory.
                if (this.databaseName == null || !this.noBackupDir) {
                    this.database = new DatabaseHelper(this.context, this.databaseName, dbRef, this.callback);
                } else {
                    this.database = new DatabaseHelper(this.context, new File(this.context.getNoBackupFilesDir(), this.databaseName).getAbsolutePath(), dbRef, this.callback);
                }
                // Applies any setting made through setWriteAheadLoggingEnabled before the helper
                // existed.
                this.database.setWriteAheadLoggingEnabled(this.writeAheadLoggingEnabled);
            }
            databaseHelper = this.database;
        }
        return databaseHelper;
    }

    @Override
    public final void close() {
        getOrCreateDatabase().close();
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final SqlDatabase getReadableDatabase() {
        return getOrCreateDatabase().getReadableWrapper();
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        return getOrCreateDatabase().getWritableWrapper();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            DatabaseHelper databaseHelper = this.database;
            if (databaseHelper != null) {
                databaseHelper.setWriteAheadLoggingEnabled(enabled);
            }
            // Written under the same lock as creation, so a call racing with getOrCreateDatabase
            // cannot be lost between its null check and construction.
            this.writeAheadLoggingEnabled = enabled;
        }
    }
}
