/*
 * Implements Logger by printing each entry to standard output as the tag, then a string built at
 * call time, then the message. Four methods build that middle string inline. They walk a source
 * string one character at a time, combine each character code with keys derived from seeds, and
 * collect the results in an IntArray; two of them also mix in KeyTable entries. The i method hands
 * the same job to StringDecoder.decode. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.dramevik.mobileid.common.log

import obfuscation.CharCodec
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import obfuscation.KeyTable
import app.reflect.MixRandom
import app.reflect.SeedRandom
import app.reflect.StateMixer
import obfuscation.StringDecoder

@GeneratedMarker
object SystemLogger : Logger {

    override fun d(tag: String, message: String) {
        // Decodes an obfuscated string literal.
        val seed = SeedRandom.seed()
        // The and/or form equals the complement of seed xor 18355, and toShort().toInt() keeps
        // only the low 16 bits, sign-extended, so key lies in -32768..32767.
        val key = (((-18356).inv() and seed) or (seed.inv() and 0x47b3.inv())).toShort().toInt()
        val stepSeed = SeedRandom.seed()
        // (a or b) and (a.inv() or b.inv()) is a xor b, so step is stepSeed xor -13214, cut to a
        // signed 16-bit value.
        val step = ((stepSeed or -13214) and (stepSeed.inv() or (-13214).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toInt(ch)
            val table = KeyTable.table
            val tableKey = table[index % table.size].toInt()
            val mask = index * step + key
            // The subtracted term is mask xor tableKey, and mask grows by step at each position,
            // so the same character at two positions gives different codes.
            codes[index] = codec.fromInt(code - ((mask.inv() and tableKey) or (tableKey.inv() and mask)))
            index = (index and 1) + (index or 1)
        }
        System.out.println(tag + String(codes, 0, index) + message)
    }

    override fun e(tag: String, message: String) {
        // Decodes an obfuscated string literal.
        val offset = (MixRandom.seed() xor -7023).toShort().toInt()
        val shift = (MixRandom.seed() xor -32751).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toInt(ch)
            val mask = (offset and index) + (offset or index)
            codes[index] = codec.fromInt((mask and code) + (mask or code) - shift)
            index = (index and 1) + (index or 1)
        }
        System.out.println(tag + String(codes, 0, index) + message)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        // Decodes an obfuscated string literal.
        val seed = StateMixer.seed()
        val key = (((-14387).inv() and seed) or (seed.inv() and 0x3832.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toInt(ch)
            val table = KeyTable.table
            val tableKey = table[index % table.size].toInt()
            var doubled = key
            var carry = key
            // This carry-propagating loop adds key to itself, so doubled ends as 2 * key. For key
            // 3, the first pass gives doubled 0 and carry 6, and the second gives doubled 6 and
            // carry 0.
            while (carry != 0) {
                val partial = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = partial
            }
            val mask = tableKey xor ((doubled and index) + (doubled or index))
            codes[index] = codec.fromInt((mask and code) + (mask or code))
            index++
        }
        // The throwable is appended after a space, using its toString().
        System.out.println(tag + String(codes, 0, index) + message + ' ' + throwable)
    }

    override fun i(tag: String, message: String) {
        // Both shorts come from fresh SeedRandom seeds, so decode receives keys computed on each
        // call.
        System.out.println(
            tag + StringDecoder.decode("", (SeedRandom.seed() xor -27582).toShort(), (SeedRandom.seed() xor -19033).toShort()) + message
        )
    }

    override fun w(tag: String, message: String) {
        // Decodes an obfuscated string literal.
        val key = (StateMixer.seed() xor -28365).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            var addend = codec.toInt(ch)
            // sum starts as index xor key, and the inner loop then adds the character code with
            // carry propagation, giving (index xor key) + code.
            var sum = (index.inv() and key) or (key.inv() and index)
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            codes[index] = codec.fromInt(sum)
            // The same carry loop, started with carry 1, increases index by exactly one.
            var carry = 1
            while (carry != 0) {
                val partial = index xor carry
                carry = (index and carry) shl 1
                index = partial
            }
        }
        System.out.println(tag + String(codes, 0, index) + message)
    }
}
