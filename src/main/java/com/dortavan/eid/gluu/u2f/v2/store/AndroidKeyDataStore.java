/*
 * Implements DataStore on a private SharedPreferences file. Each handle's entry is keyed "entry:"
 * plus the handle, and its counter "counter:" plus the handle. storeTokenEntry writes the entry
 * and zeroes the counter. getKeyHandlesByIssuer scans the stored entries, and incrementCounter
 * raises a handle's count.
 */
package com.dortavan.eid.gluu.u2f.v2.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dortavan.eid.model.TokenEntry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The U2F token entries of this device, kept in the app's private preferences: one entry and one counter per key
 * handle (Base64 URL-safe), the entry as JSON.
 */
public class AndroidKeyDataStore implements DataStore {

    private static final String PREFERENCES = "u2f_key_store";
    private static final String ENTRY = "entry:";
    private static final String COUNTER = "counter:";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AndroidKeyDataStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A 32-byte handle becomes 43 characters; both keys of a handle use this same encoding.
     */
    private static String handle(byte[] keyHandle) {
        return Base64.encodeToString(keyHandle, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Override
    public void storeTokenEntry(byte[] keyHandle, TokenEntry entry) {
        // Storing again under the same handle overwrites the entry and resets its counter to 0.
        preferences.edit().putString(ENTRY + handle(keyHandle), gson.toJson(entry)).putInt(COUNTER + handle(keyHandle), 0).apply();
    }

    @Override
    public TokenEntry getTokenEntry(byte[] keyHandle) {
        // Null when the handle was never stored.
        String json = preferences.getString(ENTRY + handle(keyHandle), null);
        return json == null ? null : gson.fromJson(json, TokenEntry.class);
    }

    @Override
    public List<byte[]> getKeyHandlesByIssuer(String issuer) {
        List<byte[]> handles = new ArrayList<>();
        // Reads every preference, parses only the entry keys, and recovers the handle bytes by
        // decoding the key's suffix.
        for (Map.Entry<String, ?> stored : preferences.getAll().entrySet()) {
            if (!stored.getKey().startsWith(ENTRY)) continue;
            TokenEntry entry = gson.fromJson((String) stored.getValue(), TokenEntry.class);
            // A null issuer matches nothing and gives an empty list.
            if (issuer != null && issuer.equals(entry.issuer)) {
                handles.add(Base64.decode(stored.getKey().substring(ENTRY.length()), Base64.URL_SAFE));
            }
        }
        return handles;
    }

    @Override
    public int incrementCounter(byte[] keyHandle) {
        // An unknown handle counts from 0, so its first increment returns 1.
        int counter = preferences.getInt(COUNTER + handle(keyHandle), 0) + 1;
        preferences.edit().putInt(COUNTER + handle(keyHandle), counter).apply();
        return counter;
    }
}
