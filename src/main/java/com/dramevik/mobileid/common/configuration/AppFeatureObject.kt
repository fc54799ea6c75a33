/*
 * Defines the closed set of app feature identifiers as singleton objects, each carrying a name
 * that Gson maps to the "name" field. Each name is built once, when its object first initializes,
 * by running stored text through a per-character transform keyed by a short derived from a seed
 * helper.
 */
package com.dramevik.mobileid.common.configuration

import app.reflect.CharReader
import app.reflect.KeyTable
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.Transform
import com.google.gson.annotations.SerializedName

/**
 * Each subclass is a singleton, so features are compared by identity while their names serve as
 * lookup keys.
 */
sealed class AppFeatureObject(@SerializedName("name") val name: String) {
    object RealID :
        AppFeatureObject(
            ReflectiveCipherHelper.unscrambleChars(
                "",
                (RandomBits.intSeed() xor 0xffffbf8e.toInt()).toShort(),
            ),
        )

    object IsoShare :
        AppFeatureObject(
            run {
                // Decodes the feature name character by character.
                val key = (SeedRandom.nextIntState() xor 0x2196).inv().toShort()
                /**
                 * The array is sized by UTF-16 length, at least the code point count, so only the
                 * first index slots are turned into the String.
                 */
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val transform = Transform.of(codePoint)
                    // Each code point becomes its decoded value plus three times the key plus its
                    // position.
                    codes[index] = transform.encode(key + key + key + index + transform.decode(codePoint))
                    index++
                }
                String(codes, 0, index)
            },
        )

    object RemoteRenewal :
        AppFeatureObject(
            run {
                // Decodes the feature name character by character using the shared key table.
                val key = (RandomSeeds.getCachedHash() xor -28218).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val transform = Transform.of(codePoint)
                    // Positions wrap over the table, so with a table of four entries position 5
                    // reuses entry 1.
                    val table = KeyTable.values
                    codes[index] = transform.encode(
                        transform.decode(codePoint) - (table[index % table.size].toInt() xor (key + index)),
                    )
                    index++
                }
                String(codes, 0, index)
            },
        )
}
