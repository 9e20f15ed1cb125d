/*
 * Adapts an Android SQLiteStatement to SqlStatement. It hands the statement to the parent wrapper
 * and forwards insert and update/delete execution to it directly.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sqliteStatement) {
        super(sqliteStatement);
        this.statement = sqliteStatement;
    }

    @Override // unnamed.SqlStatement
    public final long executeInsert() {
        // Returns the new row id, or -1 if the insert failed, as SQLiteStatement defines.
        return this.statement.executeInsert();
    }

    @Override // unnamed.SqlStatement
    public final int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
