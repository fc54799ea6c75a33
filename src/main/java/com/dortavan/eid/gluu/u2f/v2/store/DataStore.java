/*
 * Saves and reads token entries keyed by raw key handle bytes, lists handles per issuer, and bumps
 * a per-handle counter.
 */
package com.dortavan.eid.gluu.u2f.v2.store;

import com.dortavan.eid.model.TokenEntry;

import java.util.List;

/**
 * Reading and saving token data.
 *
 */
public interface DataStore {

    /**
     * Java arrays compare by identity, so implementations need content-based matching for keys.
     */
    void storeTokenEntry(byte[] keyHandle, TokenEntry entry);

    TokenEntry getTokenEntry(byte[] keyHandle);

    List<byte[]> getKeyHandlesByIssuer(String issuer);

    int incrementCounter(byte[] keyHandle);

}
