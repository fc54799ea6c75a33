/*
 * Value type wrapping a state name of at most two characters, with equality and hashing on the
 * name alone and a toString that puts runtime-decoded text before the name and ends with a closing
 * parenthesis.
 */
package com.dortavan.eid.registration.ipv.submission

import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.MixRandom
import app.reflect.SeedVault
import app.reflect.Transform

/**
 * State Name.
 */
data class StateName(val name: String) {

    init {
        // Any name longer than two characters, such as "NSW", throws IllegalArgumentException at
        // construction, while "CA" or an empty name passes.
        require(name.length <= 2) {
            CodecUtils.decode("", (MixRandom.seed() xor -19359).toShort()) + name
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateName) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // Decodes the protected prefix character by character
        val key = (SeedVault.seed() xor 0x5d84).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val transform = Transform.of(code)
            codes[index] = transform.fromInt((index xor key) + transform.toInt(code))
            index++
        }
        return "${String(codes, 0, index)}$name)"
    }
}
