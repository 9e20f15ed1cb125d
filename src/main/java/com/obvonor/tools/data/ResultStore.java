package com.obvonor.tools.data;

import android.content.Context;

import com.obvonor.tools.model.ResultRecord;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Saves scaling results in the t_task table that the records screen lists: files as Uri
 * strings, the scale mode as restrict and the time as epoch milliseconds.
 */
public class ResultStore {

    public final Context context;
    public final SQLiteDatabase database;

    public ResultStore(Context context, SQLiteDatabase database) {
        this.context = context;
        this.database = database;
    }

    public void save(ResultRecord record) {
        database.execSQL("insert into t_task(src_file,target_file,format,restrict,width,height,success_date) values(?,?,?,?,?,?,?)",
                new Object[]{record.sourceFile.getUri().toString(), record.outputFile.getUri().toString(), record.format,
                        record.scaleMode, record.width, record.height, record.createTime.getTime()});
    }
}
