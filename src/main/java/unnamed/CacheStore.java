/*
 * Wraps the SharedPreferences file cache_store with typed getters, a put that picks the editor
 * method by the value's runtime type, and a remove. Both writers choose between a blocking commit
 * and an asynchronous apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public final class CacheStore {

    public final SharedPreferences prefs;

    public CacheStore(Context context) {
        // The application context is used, so a store made from an activity does not keep that
        // activity alive.
        this.prefs = context.getApplicationContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    public static CacheStore getInstance(Context context) {
        // Each call builds a new wrapper; every wrapper reads the same preferences file, so
        // nothing is held between calls.
        return new CacheStore(context);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float; commit writes at once, otherwise apply.
     */
    public void put(String key, Object value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, including String, is stored as its toString text; a null value is
            // passed to putString, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void remove(String key, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().remove(key);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
