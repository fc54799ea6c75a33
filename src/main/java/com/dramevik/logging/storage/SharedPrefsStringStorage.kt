/*
 * Keeps a set of strings in a private SharedPreferences file opened once in the constructor. Each
 * call reads or writes one string-set entry. save first reads the current entries through getAll,
 * then writes the merged set back, so stored values are unique and their order is not kept.
 */
package com.dramevik.logging.storage

import android.content.Context
import android.content.SharedPreferences

import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.StateMixer
import app.reflect.Transform

@GeneratedMarker
internal class SharedPrefsStringStorage(context: Context) : StringStorage {

    companion object {
        @JvmField
        val KEY: String

        init {
            // Decodes an obfuscated string
            val shift = (RandomSeeds.value() xor 0xffffadfc.toInt()).toShort()
            val offset = (RandomSeeds.value() xor 0xffffd1e9.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.of(c)
                // Each character is turned into a code by its Transform, shifted by its position i
                // and the two seed-derived shorts, then turned back; i ends as the count of
                // characters written.
                codes[i] = transform.fromCode(shift + i + transform.toCode(c) - offset)
                i++
            }
            KEY = String(codes, 0, i)
        }
    }

    val sharedPreferences: SharedPreferences

    init {
        // Decodes an obfuscated string
        val base = (RandomSeeds.value() xor 0xffffc444.toInt()).toShort()
        val offset = (RandomSeeds.value() xor 0xffffb87b.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            codes[i] = transform.fromCode(transform.toCode(c) - (base + i) + offset)
            i++
        }
        sharedPreferences = context.getSharedPreferences(String(codes, 0, i), Context.MODE_PRIVATE)
    }

    override fun getAll(): List<String> {
        val defaultValue = emptySet<String>()
        // Decodes an obfuscated string
        val shift = (RandomSource.value() xor 0x67e5).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            codes[i] = transform.fromCode(shift + i + transform.toCode(c))
            i++
        }
        // The non-null default means a missing entry yields an empty list; the returned set is
        // copied into a new list, not kept.
        return sharedPreferences.getStringSet(String(codes, 0, i), defaultValue)!!.toList()
    }

    override fun save(value: String) {
        val list = getAll() + value
        val editor = sharedPreferences.edit()
        // Converting to a set drops a value already stored, so saving the same string twice keeps
        // one copy.
        val set = list.toSet()
        editor.putStringSet(
            CodecUtils.decode(
                "",
                (StateMixer.value() xor 0xffffbcc5.toInt()).toShort(),
                (StateMixer.value() xor 0xffff88a5.toInt()).toShort()
            ),
            set
        )
        // apply updates memory at once and disk in the background, so a following getAll already
        // sees the value.
        editor.apply()
    }

    override fun removeAll() {
        val editor = sharedPreferences.edit()
        // clear empties the whole preferences file, not only the string-set entry.
        editor.clear()
        editor.apply()
    }
}
