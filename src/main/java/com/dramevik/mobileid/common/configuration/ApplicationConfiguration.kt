/*
 * Holds the Gson-mapped configuration: its name and plugins. Equality and hashing use both fields,
 * and toString joins decoded label text with the field values.
 */
package com.dramevik.mobileid.common.configuration

import app.reflect.CharReader
import app.reflect.MersenneRandom
import app.reflect.RandomBits
import app.reflect.SystemProbe
import app.reflect.Transform
import com.google.gson.annotations.SerializedName

data class ApplicationConfiguration(
    @SerializedName("name")
    val name: String,
    @SerializedName("plugins")
    val plugins: Plugins,
) {
    override fun equals(other: Any?) =
        this === other ||
            other is ApplicationConfiguration &&
            name == other.name &&
            plugins == other.plugins

    /**
     * Kept consistent with equals; name hash 2 and plugins hash 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode() =
        name.hashCode() * 31 +
            plugins.hashCode()

    override fun toString(): String {
        val beforeName = SystemProbe.decodeText(
            "",
            (RandomBits.intSeed() xor 0x1ad3).inv().toShort(),
            (RandomBits.intSeed() xor 0xffffa42a.toInt()).toShort(),
        )
        // Decodes the text placed between the name and the plugins.
        val key = (MersenneRandom.computeSeed() xor -32372).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val transform = Transform.of(codePoint)
            codes[index] = transform.encode(key + index + transform.decode(codePoint))
            index++
        }
        // Pieces are joined in this order: decoded prefix, name, decoded separator, the plugins'
        // own string form, then a closing parenthesis.
        return beforeName +
            name +
            String(codes, 0, index) +
            plugins +
            ')'
    }
}
