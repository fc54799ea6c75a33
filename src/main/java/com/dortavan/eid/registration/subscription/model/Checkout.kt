/*
 * Holds a checkout record that Gson reads from JSON through the SerializedName keys, with id, url,
 * expiry date and state. isSucceeded tests the state string against two accepted values. The first
 * value comes from AppUtils.decodeWithTable and the second is rebuilt in place, one code point at
 * a time. toString labels each field with text decoded the same way, and each label uses its own
 * key source and formula. Every key is taken from a seed source call and narrowed to a Short
 * before use.
 */
package com.dortavan.eid.registration.subscription.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
data class Checkout(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("expires_at")
    val expiresAt: Date,
    @SerializedName("state")
    val state: String
) {
    /**
     * The getter has no backing field, so both decodes run again on every access.
     */
    val isSucceeded: Boolean
        get() {
            // Returns early when state equals the first accepted value, so the second decode runs
            // only on a mismatch.
            if (state == AppUtils.decodeWithTable("", (SeedVault.getCachedHashCode() xor 0x1f79).toShort())) {
                return true
            }
            // Decodes the second accepted state value
            val key = (SeedRandom.nextIntState() xor 0xffffab11.toInt()).toShort()
            val offset = (SeedRandom.nextIntState() xor 0xffffc90b.toInt()).toShort()
            val reader = CharReader("")
            // The array is sized by the source's char count, which is never less than its code
            // point count, so index stays in range.
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = Transform.forCodePoint(codePoint)
                // Each code point's position within its transform is lowered by key + index +
                // offset and then mapped back; with key 3 and offset 2, position 10 at index 1
                // becomes 10 - 4 - 2 = 4.
                codePoints[index] = transform.fromIndex(transform.toIndex(codePoint) - (key + index) - offset)
                index++
            }
            // Only the first index entries form the string, so unused array slots never take part
            // in the comparison.
            return state == String(codePoints, 0, index)
        }

    override fun toString(): String {
        val idLabel = AppUtils.decodeWithKeys(
            "",
            (SeedVault.getCachedHashCode() xor 0x19d).toShort(),
            (SeedVault.getCachedHashCode() xor 0x1133).toShort()
        )
        // Decodes the label placed before the url
        val urlLabel = run {
            // base and step come from two separate nextSeed calls made in this order.
            val base = (RandomSource.nextSeed() xor 0x6033).toShort()
            val step = (RandomSource.nextSeed() xor 0x5895).toShort()
            val reader = CharReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = Transform.forCodePoint(codePoint)
                val table = KeyTable.values
                // The mask cycles through KeyTable.values by index modulo its size, so the table
                // must be non-empty or the modulo throws.
                val mask = table[index % table.size]
                // The shift is mask XOR (2*base + index*step), added to the position; with mask 5,
                // base 1 and step 2 at index 1, this is 5 xor 4 = 1.
                codePoints[index] = transform.fromIndex(
                    (mask.toInt() xor (base + base + index * step)) + transform.toIndex(codePoint)
                )
                index++
            }
            String(codePoints, 0, index)
        }
        // Decodes the label placed before the expiry date
        val expiresAtLabel = run {
            val base = (MersenneRandom.computeSeed() xor 0xffffb400.toInt()).toShort()
            val reader = CharReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = Transform.forCodePoint(codePoint)
                // Each position is lowered by 2*base + index, so with base 4 the shift at index 2
                // is 10.
                codePoints[index] = transform.fromIndex(transform.toIndex(codePoint) - (base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        // Decodes the label placed before the state
        val stateLabel = run {
            val key = (MersenneRandom.computeSeed() xor -32465).toShort()
            val step = (MersenneRandom.computeSeed() xor -27375).toShort()
            val reader = CharReader("")
            val codePoints = IntArray("".length)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = Transform.forCodePoint(codePoint)
                codePoints[index] = transform.fromIndex(
                    ((index * step) xor key.toInt()) + transform.toIndex(codePoint)
                )
                index++
            }
            String(codePoints, 0, index)
        }
        // Labels and values alternate in declaration order, expiresAt is printed through
        // Date.toString, and the string ends with a closing parenthesis.
        return "$idLabel$id$urlLabel$url$expiresAtLabel$expiresAt$stateLabel$state)"
    }
}
