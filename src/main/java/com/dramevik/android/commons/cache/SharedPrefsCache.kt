/*
 * Implements Cache on a private SharedPreferences file, storing each value as a string under its
 * name. Writes and removals use apply, so they change the in-memory values at once and reach disk
 * later.
 */
package com.dramevik.android.commons.cache

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsCache(val context: Context) : Cache {

    companion object {
        const val SHARED_PREFS_NAME = ""
    }

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    override fun contains(name: String): Boolean {
        return sharedPrefs.contains(name)
    }

    override fun get(name: String): String? {
        // getString throws ClassCastException if the name holds a value that is not a string.
        return sharedPrefs.getString(name, null)
    }

    override fun remove(name: String) {
        sharedPrefs.edit().remove(name).apply()
    }

    override fun removeAll() {
        sharedPrefs.edit().clear().apply()
    }

    override fun set(name: String, value: String) {
        sharedPrefs.edit().putString(name, value).apply()
    }

}
