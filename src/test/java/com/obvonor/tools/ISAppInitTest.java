/*
 * Checks the Application's init. It waits for init to finish, writes a row into each of the app's
 * two databases, and reads the task row back through getDatabase. It also reads the install time
 * and launch count from the cache store. It then runs the init task again by hand, which must keep
 * the install time and the rows and raise the launch count by one.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionTask;
import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class ISAppInitTest {

    /**
     * Polls up to 100 times every 50 ms, about 5 s, because init finishes by itself; the closing
     * assert turns a timeout into a named failure.
     */
    static void awaitInit(ISApp app) throws InterruptedException {
        for (int i = 0; i < 100 && !app.initialized; i++) {
            Thread.sleep(50);
        }
        assertTrue("app init finished", app.initialized);
    }

    @Test
    public void initOpensBothTablesAndCountsLaunches() throws Exception {
        ISApp app = (ISApp) RuntimeEnvironment.getApplication();
        awaitInit(app);
        assertTrue(app.thumbDir.isDirectory());

        app.taskDb.execSQL("insert into t_task(src_file,target_file,format,restrict,width,height,success_date) values(?,?,?,?,?,?,?)",
                new Object[]{"a.png", "b.jpg", 1, 0, 40, 30, 1L});
        app.pluginDb.execSQL("insert into t_message(msg_id,title,is_read) values(?,?,?)", new Object[]{"m1", "hello", 0});
        // The read goes through getDatabase, so the asserts show it sees the t_task row that was
        // written through taskDb.
        Cursor tasks = app.getDatabase().rawQuery("select target_file, width from t_task");
        assertTrue(tasks.moveToNext());
        assertEquals("b.jpg", tasks.getString(0));
        assertEquals(40, tasks.getInt(1));
        tasks.close();

        CacheStore store = CacheStore.getInstance(app);
        // A default of -1 lets the next assert tell a stored install time from a missing one.
        long installTime = store.getLong("pref_istt", -1L);
        long launches = store.getLong("pref_lacc", 0L);
        assertTrue(installTime > 0);

        // A second init keeps the install time, raises the launch count and keeps the rows.
        app.initialized = false;
        // The flag was cleared just before, so the following assert shows that this run, made on
        // the test thread, set it again.
        new ActionTask(14, app).run();
        assertTrue(app.initialized);
        assertEquals(launches + 1, store.getLong("pref_lacc", 0L));
        assertEquals(installTime, store.getLong("pref_istt", -1L));
        Cursor messages = app.pluginDb.rawQuery("select count(id) from t_message");
        messages.moveToNext();
        assertEquals(1, messages.getInt(0));
        messages.close();
    }
}
