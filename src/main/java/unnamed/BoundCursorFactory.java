/*
 * Cursor factory that lets a BindableQuery bind its arguments before a cursor is made. Each
 * newCursor call wraps the compiled SQLiteQuery in a QueryProgram and passes that to
 * binder.bindTo. It then returns a plain SQLiteCursor over the same query object.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class BoundCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int mode;
    public final BindableQuery binder;

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Both mode values run the same steps.
        switch (this.mode) {
            case 0:
                QueryProgram program = new QueryProgram(query);
                this.binder.bindTo(program);
                return new SQLiteCursor(driver, editTable, query);
            default:
                QueryProgram program2 = new QueryProgram(query);
                this.binder.bindTo(program2);
                return new SQLiteCursor(driver, editTable, query);
        }
    }

    public BoundCursorFactory(BindableQuery query, int i) {
        this.mode = i;
        this.binder = query;
    }
}
