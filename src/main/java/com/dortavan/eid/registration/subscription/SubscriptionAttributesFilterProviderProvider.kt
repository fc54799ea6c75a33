/*
 * Supplies an attributes filter by asking IssuanceStorage for a signed tree restricted to a fixed
 * set of attribute names. The names are built once in the companion object's initializer as
 * fifteen entries. Each entry comes either from a library decoder called with 16-bit keys derived
 * from seed values, or from an inline loop. The loops shift each character's codec value by a key,
 * the character position and sometimes a KeyTable entry. The filled array becomes ATTRIBUTES,
 * which filter() hands to storage on every call.
 */
package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.issuance.merkletree.AttributesFilterProvider
import com.dramevik.mobileid.common.issuance.merkletree.SignedTree
import com.dortavan.eid.issuance.IssuanceStorage
import app.reflect.BaseSeed
import app.reflect.CharCodec
import app.reflect.CharDecoder
import app.reflect.CharReader
import app.reflect.DualKeyDecoder
import app.reflect.KeySeed
import app.reflect.KeyTable
import app.reflect.KeyedDecoder
import app.reflect.MaskedDecoder
import app.reflect.MixSeed
import app.reflect.OffsetSeed
import app.reflect.SaltSeed
import app.reflect.ShiftSeed
import app.reflect.StepSeed
import app.reflect.StringDecoder
import app.reflect.TextDecoder

class SubscriptionAttributesFilterProviderProvider(
    private val issuanceStorage: IssuanceStorage
) : AttributesFilterProvider {
    /**
     * Delegates entirely to storage; nothing is cached in this class, so each call repeats the
     * storage query with the same name set.
     */
    override fun filter(): SignedTree {
        return issuanceStorage.getFilteredSignedTree(ATTRIBUTES)
    }

    companion object {
        /**
         * A val with no initializer, so it must be assigned before init finishes, which means
         * every names entry is computed first.
         */
        val ATTRIBUTES: Set<String>

        init {
            // The attribute names are stored encoded and decoded once when the class is loaded.
            val names = Array(15) { "" }
            names[0] = StringDecoder.decode("", (KeySeed.value() xor 0x1443).toShort())
            names[1] = run {
                // The two keys for decodeWithTwoKeys come from separate BaseSeed.value() calls,
                // each combined with its own constant and truncated to 16 bits.
                val first = (BaseSeed.value() xor 0xffffa499.toInt()).toShort()
                val seed = BaseSeed.value()
                TextDecoder.decodeWithTwoKeys(
                    "", first,
                    ((seed or 0xffffc42e.toInt()) and (seed.inv() or (-15314).inv())).toShort()
                )
            }
            names[2] = run {
                val seed = BaseSeed.value()
                // (seed or c) and (seed.inv() or c.inv()) equals seed xor c, so this key is the
                // seed mixed with one constant and truncated to a Short; the same pattern recurs
                // below.
                val key = ((seed or 0xffff9609.toInt()) and (seed.inv() or (-27127).inv())).toShort()
                // Output buffer sized to the encoded text; String(codes, 0, index) later keeps
                // only the positions the reader actually filled.
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.toValue(ch)
                    val table = KeyTable.keys
                    // Table entries repeat cyclically: with a table of 4 keys, character 5 uses
                    // entry 1.
                    val tableKey = table[index % table.size]
                    var sum = key.toInt()
                    var carry = index
                    // The carry loop adds index to key without the + operator: with key 5 and
                    // index 3 the sum/carry pairs run 6/2, 4/4, 0/8, 8/0, ending with sum 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Each output code is the input value minus (table entry xor (key + index)),
                    // converted back through the same codec that read the character.
                    codes[index] = codec.fromValue(value - (tableKey.toInt() xor sum))
                    index++
                }
                String(codes, 0, index)
            }
            names[3] = run {
                val base = (BaseSeed.value() xor 0xffffad62.toInt()).toShort()
                val seed = BaseSeed.value()
                // The form (c and seed) or (seed.inv() and c.inv()) equals the inverse of seed xor
                // c; the result is the per-character step multiplier.
                val step = (((-1489).inv() and seed) or (seed.inv() and 0x5d0.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.toValue(ch)
                    val table = KeyTable.keys
                    // Here the position term is linear, base plus index times step, xored with the
                    // cycled table entry.
                    codes[index] = codec.fromValue(value - (table[index % table.size].toInt() xor (index * step + base)))
                    index++
                }
                String(codes, 0, index)
            }
            names[4] = run {
                val seed = SaltSeed.value()
                KeyedDecoder.decode("", (((-27047).inv() and seed) or (seed.inv() and 0x69a6.inv())).toShort())
            }
            names[5] = run {
                val key = (BaseSeed.value() xor 0xffff83d1.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.toValue(ch)
                    var sum = key.toInt()
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.fromValue(value - sum)
                    // (index and 1) + (index or 1) equals index + 1, because a and b plus a or b
                    // is a + b; from index 2 it gives 0 + 3 = 3.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // Both keys come from separate MixSeed.value() calls, each xored with its own
            // constant.
            names[6] = DualKeyDecoder.decode(
                "", (MixSeed.value() xor 0x36c0).toShort(), (MixSeed.value() xor 0xdc7).toShort()
            )
            names[7] = run {
                val seed = BaseSeed.value()
                CharDecoder.decode("", (((-26149).inv() and seed) or (seed.inv() and 0x6624.inv())).toShort())
            }
            names[8] = run {
                val first = OffsetSeed.value()
                val second = OffsetSeed.value()
                KeyedDecoder.decodeWithTwoKeys(
                    "",
                    ((first or 0xffff9ec8.toInt()) and (first.inv() or (-24888).inv())).toShort(),
                    (((-7089).inv() and second) or (second.inv() and 0x1bb0.inv())).toShort()
                )
            }
            names[9] = run {
                val seed = ShiftSeed.value()
                TextDecoder.decode("", ((seed or 0xffffcfff.toInt()) and (seed.inv() or (-12289).inv())).toShort())
            }
            names[10] = run {
                val key = (ShiftSeed.value() xor 0xffffe168.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.toValue(ch)
                    val table = KeyTable.keys
                    // Unlike the loops above, this one adds the mixed term to the value instead of
                    // subtracting it.
                    codes[index] = codec.fromValue((table[index % table.size].toInt() xor (key + key + index)) + value)
                    // The same carry-addition loop run with a fixed 1, which advances index by one
                    // after the code is stored.
                    var carry = 1
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                String(codes, 0, index)
            }
            names[11] = run {
                val seed = StepSeed.value()
                val offset = (((-26477).inv() and seed) or (seed.inv() and 0x676c.inv())).toShort()
                val shift = (StepSeed.value() xor 0xffffc234.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.fromValue(
                        codec.toValue(ch) - ((offset.toInt() and index) + (offset.toInt() or index)) - shift
                    )
                    index++
                }
                String(codes, 0, index)
            }
            names[12] = run {
                val seed = KeySeed.value()
                MaskedDecoder.decode(
                    "",
                    ((seed or 0x6cfa) and (seed.inv() or 27898.inv())).toShort(),
                    (KeySeed.value() xor 0x6ed).toShort()
                )
            }
            names[13] = run {
                val seed = ShiftSeed.value()
                val base = ((seed or 0xffff8147.toInt()) and (seed.inv() or (-32441).inv())).toShort()
                val stepSeed = ShiftSeed.value()
                val step = (((-23817).inv() and stepSeed) or (stepSeed.inv() and 0x5d08.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.toValue(ch)
                    val table = KeyTable.keys
                    val tableKey = table[index % table.size].toInt()
                    var sum = base.toInt()
                    var carry = base.toInt()
                    // With carry starting at base, this loop doubles base: base 3 runs 3/3, 0/6,
                    // 6/0 and yields 6.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    val shifted = sum + index * step
                    // This expression equals shifted xor tableKey, and the next line's (mixed and
                    // value) + (mixed or value) equals mixed + value.
                    val mixed = (shifted.inv() and tableKey) or (tableKey.inv() and shifted)
                    codes[index] = codec.fromValue((mixed and value) + (mixed or value))
                    index++
                }
                String(codes, 0, index)
            }
            names[14] = run {
                val key = (SaltSeed.value() xor 0xffffd674.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    // Each character drops by twice the key plus its position.
                    codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            // Spreading the array into setOf collapses any repeated names, so the set can hold
            // fewer than fifteen entries.
            ATTRIBUTES = setOf(*names)
        }
    }
}
