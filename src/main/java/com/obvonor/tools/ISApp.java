package com.obvonor.tools;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import unnamed.ActionTask;
import unnamed.App;
import unnamed.AppInfo;
import unnamed.CacheStore;
import unnamed.TaskExecutor;

/**
 * The image scaler's Application. Its init (ActionTask kind 14) runs off the main thread: thumb
 * dir, config, the message and task databases, statistics, API url and launch counters.
 */
public class ISApp extends App {

    public static ISApp instance = null;

    public File thumbDir = null;
    public SQLiteDatabase pluginDb = null;
    public SQLiteDatabase taskDb = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TaskExecutor.execute(new ActionTask(14, this));
    }

    public void onDatabaseOpened() {
    }

    public SQLiteDatabase getDatabase() {
        return taskDb;
    }

    public JSONObject getConfig() {
        return config;
    }

    /**
     * The personalized-recommendation setting (on unless turned off in the settings).
     */
    public boolean isRecommendEnabled() {
        return CacheStore.getInstance(this).getBoolean("PREF_KEY_PERSONALIZED_RECOMMENDATION", true);
    }

    public List<AppInfo> getRecommendApps() {
        return recommendApps;
    }
}
