/*
 * Implements Cache without storing anything. contains always answers false and get always returns
 * null, while remove, removeAll and set only write a debug line. Each method builds its log text
 * from a decoded prefix and then appends the key, plus the value in set. No state is kept, so call
 * order never matters.
 */
package com.dramevik.mobileid.core.cache.files

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.log.LoggerFactory
import app.reflect.LW
import app.reflect.Mz
import app.reflect.UA
import app.reflect.bQ
import app.reflect.kX
import app.reflect.uX
import app.reflect.ue

@Suppress("UnusedPrivateMember")
internal class DummyCache: Cache {
    private val log by LoggerFactory.invoke()

    override fun contains(key: String): Boolean {
        // Message prefix decoded from an obfuscated string
        val mask = (ue.pz() xor 0xffff8f20.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val ch = reader.Fz()
            val decoder = uX.zz(ch)
            // The subtracted term is index xor mask: index 3 with mask 5 subtracts 6.
            codes[index] = decoder.lz(decoder.Gz(ch) - ((index.inv() and mask) or (mask.inv() and index)))
            index++
        }
        log.d(String(codes, 0, index) + key)
        // Every key reads as absent, matching get returning null.
        return false
    }

    override fun get(key: String): String? {
        // Message prefix decoded from an obfuscated string
        val seed = bQ.pz()
        val mask = ((seed or 0x6148) and (seed.inv() or 24904.inv())).toShort().toInt()
        val seed2 = bQ.pz()
        val shift = ((seed2 or 0x317b) and (seed2.inv() or 12667.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val ch = reader.Fz()
            val decoder = uX.zz(ch)
            val value = decoder.Gz(ch)
            val sum = mask + index
            // (sum and value) + (sum or value) equals sum + value, so each code is value + mask +
            // index - shift.
            codes[index] = decoder.lz((sum and value) + (sum or value) - shift)
            index++
        }
        log.d(String(codes, 0, index) + key)
        return null
    }

    override fun remove(key: String) {
        // Message prefix decoded from an obfuscated string
        val seed = bQ.pz()
        val mask = ((seed or 0x353c) and (seed.inv() or 13628.inv())).toShort().toInt()
        val seed2 = bQ.pz()
        val shift = ((13740.inv() and seed2) or (seed2.inv() and 0x35ac)).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val ch = reader.Fz()
            val decoder = uX.zz(ch)
            // (mask and index) + (mask or index) equals mask + index. With mask 4 and index 1 that
            // is 0 + 5, so 5 is subtracted before shift is added.
            codes[index] = decoder.lz(decoder.Gz(ch) - ((mask and index) + (mask or index)) + shift)
            index++
        }
        log.d(String(codes, 0, index) + key)
    }

    override fun removeAll() {
        // Message decoded from an obfuscated string
        val seed = kX.pz()
        val mask = (((-1453).inv() and seed) or (seed.inv() and 0x5ac.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val ch = reader.Fz()
            val decoder = uX.zz(ch)
            // Each code is mask + index + value. Nothing is appended, since removeAll takes no
            // key.
            codes[index] = decoder.lz(mask + index + decoder.Gz(ch))
            index++
        }
        log.d(String(codes, 0, index))
        // no op
    }

    override fun set(key: String, value: String) {
        val seed = UA.pz()
        val seed2 = UA.pz()
        // Both shorts passed to LW.tz are seed xor a constant, 0x620e and 0x27c3 respectively.
        log.d(LW.tz("", ((seed or 0x620e) and (seed.inv() or 25102.inv())).toShort(),
            ((seed2 or 0x27c3) and (seed2.inv() or 10179.inv())).toShort()) + key + "" + value)
        // no op
    }
}
