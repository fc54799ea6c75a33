/*
 * Declares a key-value store for string, boolean and int values, with lookup, presence checks,
 * removal, clearing and an entry count.
 */
package com.dortavan.legacy.data;

public interface IDataStorage {

    String getString(String key);

    boolean getBoolean(String key);

    int getInt(String key);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    boolean containsKey(String key);

    void removeValue(String key);

    void clear();

    int getSize();
}
