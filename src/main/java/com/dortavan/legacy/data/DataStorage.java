/*
 * Keeps the legacy key-value data in one private SharedPreferences file, behind IDataStorage. A
 * single instance is created on first use from the application context. Reads of absent keys
 * return null, false or 0. Writes go through apply, so they are saved asynchronously. encode and
 * decode turn binary values into Base64 text without line breaks so that they fit in string
 * entries.
 */
package com.dortavan.legacy.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The legacy app's key-value storage: one private preferences file, shared by the whole process.
 */
public class DataStorage implements IDataStorage {

    private static final String PREFERENCES = "com.dortavan.legacy.data.DataStorage";

    private static DataStorage instance;

    private final SharedPreferences preferences;

    private DataStorage(Context context) {
        // The application context is kept so the singleton holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first callers cannot create two instances; once one exists, later calls
     * ignore their context.
     */
    public static synchronized DataStorage getInstance(Context context) {
        if (instance == null) {
            instance = new DataStorage(context);
        }
        return instance;
    }

    /** Base64 text of {@code bytes}, as the storage keeps binary values. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Bytes of the Base64 text {@code text}; null for null. */
    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    @Override
    public void removeValue(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public int getSize() {
        // Counts every entry in the file, whatever its type.
        return preferences.getAll().size();
    }
}
