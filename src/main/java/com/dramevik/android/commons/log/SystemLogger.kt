/*
 * Prints each message to standard output as one line made of a timestamp, the tag, an upper-cased
 * level name and the message. The date pattern is decoded once and shared by all instances. Each
 * public method builds its level name, either in its own loop or through a decoder class keyed
 * from a seed, and hands it to log. log then decodes the separators on every call.
 */
package com.dramevik.android.commons.log

import guard.CharCipher
import app.reflect.CharReader
import guard.KeyTable
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.StateMixer
import guard.StringCipher
import guard.StringDecoder
import guard.TextCipher
import guard.TextDecoder
import app.reflect.Transform
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SystemLogger(@JvmField val tag: String) : Logger {

    private companion object {
        /**
         * This is set once, when the companion is first used, and every SystemLogger reads it.
         */
        val dateFormat: SimpleDateFormat

        init {
            // Decode the obfuscated date pattern.
            val key = (MixRandom.seed() xor 0xffffea46.toInt()).toShort()
            // Each input code point yields at most one output, so an array sized to the char count
            // is big enough; index counts the entries actually filled.
            val codePoints = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = Transform.of(codePoint)
                val value = transform.decode(codePoint)
                val shift = key + key + key
                // Three times the key plus the position is subtracted; for example, key 2 at index
                // 1 subtracts 7.
                codePoints[index] = transform.encode(value - (shift + index))
                index++
            }
            dateFormat = SimpleDateFormat(String(codePoints, 0, index))
        }
    }

    private fun log(level: String, message: String) {
        val now = dateFormat.format(Date())
        val locale = Locale.getDefault()
        // Upper-casing uses the default locale, so the level text can differ between locales.
        val upperLevel = level.uppercase(locale)
        val builder = StringBuilder().append('[').append(now)
        // Decode the separator between the timestamp and the tag.
        val key = (SeedRandom.seed() xor 0x4fc3).toShort()
        val step = (SeedRandom.seed() xor 0x477c).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = Transform.of(codePoint)
            val value = transform.decode(codePoint)
            val table = KeyTable.values
            val mask = table[index % table.size]
            val shift = index * step + key
            // The position-based shift is xored with a KeyTable entry that cycles by index; for
            // example, index 3, step 2, key 5 and mask 4 give 11 xor 4, so 15 is subtracted.
            codePoints[index] = transform.encode(value - (shift xor mask.toInt()))
            index++
        }
        val line = builder.append(String(codePoints, 0, index)).append(tag).append('/').append(upperLevel)
            .append(CharCipher.decode("", (RandomSource.seed() xor 0xffffdcc2.toInt()).toShort()))
            .append(message)
            .toString()
        // The finished line goes to standard output through println.
        println(line)
    }

    override fun d(message: String) {
        log(StringDecoder.decode("", (RandomBits.seed() xor 0xffff8c46.toInt()).toShort()), message)
    }

    override fun e(message: String) {
        log(TextDecoder.decode("", (RandomSource.seed() xor 0xffffe082.toInt()).toShort()), message)
    }

    override fun e(message: String, throwable: Throwable) {
        // Decode the level name.
        val key = (RandomSeeds.seed() xor 0xffffdef1.toInt()).toShort()
        // The offset is the bitwise inverse of the seed xor a constant.
        val offset = (RandomSeeds.seed() xor 0x4388).inv().toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = Transform.of(codePoint)
            // Subtracts the key, the index and the offset; for example, key 4, index 2 and offset
            // 1 subtract 7.
            codePoints[index] = transform.encode(transform.decode(codePoint) - (key + index) - offset)
            index++
        }
        val level = String(codePoints, 0, index)
        log(level,
            message + StringCipher.decode("", (StateMixer.seed() xor 0xffffd027.toInt()).toShort(),
                (StateMixer.seed() xor 0xffffbf06.toInt()).toShort()) +
                    throwable.message + "\n" + throwable.stackTrace.joinToString("\n")
        )
    }

    override fun i(message: String) {
        log(TextCipher.decode("", (RandomSeeds.seed() xor 0xffff937d.toInt()).toShort()), message)
    }

    override fun v(message: String) {
        // Decode the level name.
        val key = (RandomSource.seed() xor 0xffffba8c.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = Transform.of(codePoint)
            val value = transform.decode(codePoint)
            // Unlike the other loops, this one adds; for example, key 6 at index 3 adds 6 xor 3,
            // which is 5.
            val mixed = key.toInt() xor index
            codePoints[index] = transform.encode(mixed + value)
            index++
        }
        log(String(codePoints, 0, index), message)
    }
}
