/*
 * Keeps timing counters and a per-install identifier in a private SharedPreferences file; the file
 * name and every key are decoded from character strings at each use. Long values go through
 * readLong, which defaults a missing key to 0, and writeLong, which commits with apply. recordStop
 * stamps the time and flushes then zeroes elapsedTime. markPingSent stamps the start-time key and
 * stores 0 through saveElapsedTime. restoreElapsed either bumps the in-memory counter or reads a
 * stored long and saves it plus one. getInstallationId creates a random UUID on first call and
 * returns the stored one afterwards.
 */
package com.microblink.secured;

import android.content.Context;
import android.content.SharedPreferences;

import com.microblink.util.Log;

import java.util.UUID;

import decoder.CharDecoder;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import decoder.KeyDecoder;
import decoder.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import decoder.SeedSource;
import app.reflect.SeedVault;
import app.reflect.StateMixer;

/**
 * Stores timing counters and an installation id in shared preferences.
 */
public final class ElapsedTimeStore {

    /**
     * In-memory counter: restoreElapsed(true) raises it, and recordStop writes it out and then
     * resets it to zero.
     */
    public long elapsedTime = 0l;

    /**
     * Opened once in the constructor; every accessor below relies on it being set.
     */
    public SharedPreferences prefs;
    /**
     * Logs the value, then writes it under a decoded key. Because writeLong uses apply, the value
     * may not be on disk when this returns.
     */
    private void saveElapsedTime(long time) {
        short key = (short) (RandomSeeds.getCachedHash() ^ 0xffffaacb);
        short offset = (short) (RandomSeeds.getCachedHash() ^ 0xffffe30e);
        int[] messageChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            messageChars[length] = decoder.fromCode(decoder.toCode(c) - (key + length) + offset);
            length++;
        }
        Log.d(this, new String(messageChars, 0, length), time);
        writeLong(KeyDecoder.decode("", (short) (SeedVault.getCachedHashCode() ^ 0x731f)), time);
    }

    public ElapsedTimeStore(Context context) {
        short key = (short) (SeedSource.seed() ^ 0xffffd5e5);
        int[] nameChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            // Each character is shifted up by three times the key plus its position, so key 4 at
            // position 1 adds 13.
            nameChars[length] = decoder.fromCode(key + key + key + length + decoder.toCode(c));
            length++;
        }
        // MODE_PRIVATE restricts the preferences file to this app.
        prefs = context.getSharedPreferences(new String(nameChars, 0, length), Context.MODE_PRIVATE);
    }

    public final long getElapsedTime() {
        short key = (short) (SeedVault.getCachedHashCode() ^ 0x3620);
        int[] keyChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            short[] keys = KeyTable.keys;
            short tableKey = keys[length % keys.length];
            keyChars[length] = decoder.fromCode((tableKey ^ (key + key + length)) + decoder.toCode(c));
            length++;
        }
        return readLong(new String(keyChars, 0, length));
    }

    public final void restoreElapsed(boolean includePreviousRuns) {
        if (includePreviousRuns) {
            // With includePreviousRuns set, only the in-memory counter moves and nothing is read
            // or written.
            this.elapsedTime = this.elapsedTime + 1;
            return;
        }

        short key = (short) (MixRandom.seed() ^ 0xffffe9f9);
        short offset = (short) (MixRandom.seed() ^ 0xffff9fdb);
        int[] keyChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            keyChars[length] = decoder.fromCode(key + length + decoder.toCode(c) + offset);
            length++;
        }
        long seedStoredTime = readLong(new String(keyChars, 0, length));
        // Guards seedStoredTime + 1 against overflow: at Long.MAX_VALUE nothing is saved.
        if (seedStoredTime < Long.MAX_VALUE) {
            saveElapsedTime(seedStoredTime + 1);
        }
    }

    public final String getInstallationId() {
        SharedPreferences preferences = this.prefs;
        int seed = SeedRandom.nextIntState();
        String key = CodecUtils.decodeShifted("", (short) (seed ^ 0x66a8), (short) (SeedRandom.nextIntState() ^ 0x7e29));
        // A null default marks an absent id, so a UUID is generated once and then reused on later
        // calls.
        String installationId = preferences.getString(key, null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            this.prefs.edit().putString(key, installationId).apply();
        }
        return installationId;
    }

    public final void recordStop() {
        long currentTimeMillis = System.currentTimeMillis();
        short key = (short) (StateMixer.getCachedHashCode() ^ 0x6c0a);
        int[] keyChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            keyChars[length] = decoder.fromCode(decoder.toCode(c) - (key + key + length));
            length++;
        }
        // The stop time is written before the counter is flushed and reset.
        writeLong(new String(keyChars, 0, length), currentTimeMillis);
        saveElapsedTime(elapsedTime);
        this.elapsedTime = 0l;
    }

    /**
     * Yields 0 when the start-time key has never been written.
     */
    public final long getStartTime() {
        return readLong(startTimeKey());
    }

    public final void markPingSent() {
        writeLong(startTimeKey(), System.currentTimeMillis());
        // Storing 0 through saveElapsedTime starts a new counting period from the timestamp just
        // written.
        saveElapsedTime(0);
    }

    private String startTimeKey() {
        short key = (short) (RandomBits.intSeed() ^ 0xffffa31b);
        short step = (short) (RandomBits.intSeed() ^ 0xffffc63e);
        int[] keyChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            short[] keys = KeyTable.keys;
            short tableKey = keys[length % keys.length];
            keyChars[length] = decoder.fromCode((tableKey ^ (key + key + length * step)) + decoder.toCode(c));
            length++;
        }
        return new String(keyChars, 0, length);
    }

    private long readLong(String key) {
        // Missing keys read as 0, so callers cannot tell an absent value from a stored 0.
        return prefs.getLong(key, 0L);
    }

    private void writeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
