package com.dramevik.mid.aamva.encoder.common

import guard.CharCodec
import guard.CodePointReader
import guard.KeyTable
import guard.KeyedDecoder
import guard.PairDecoder
import guard.PrimarySeed
import guard.RotationSeed
import guard.SecondarySeed
import guard.ShiftDecoder
import guard.ShortKeyDecoder
import guard.TertiarySeed

object Exts {

    const val CM_TO_IN = 2.54f

    const val EMPTY_STRING = ""
    @JvmField
    val US_DATE_FORMAT_SIMPLE: String = ShortKeyDecoder.decode("", (PrimarySeed.value() xor 0xffff9ae9.toInt()).toShort())
    @JvmField
    val US_DATE_FORMAT: String = PairDecoder.decode("", (SecondarySeed.value().let { (2828.inv() and it) or (it.inv() and 0xb0c) }).toShort(), (SecondarySeed.value().let { (it or 0x8d7) and (it.inv() or 2263.inv()) }).toShort())
    @JvmField
    val SI_CENTIMETER: String = KeyedDecoder.decodeOneKey("", (TertiarySeed.value().let { (10064.inv() and it) or (it.inv() and 0x2750) }).toShort())
    @JvmField
    val ISO8601_DATE_FORMAT: String = run {
        val seed = SecondarySeed.value()
        val key = ((seed or 0x4643) and (seed.inv() or 17987.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Decodes the literal character by character against the key table
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            val code = codec.toCode(point)
            val table = KeyTable.keys
            val tableKey = table[index % table.size]
            var sum = key + key
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val mask = tableKey.toInt() xor sum
            codes[index] = codec.fromCode((mask and code) + (mask or code))
            index++
        }
        String(codes, 0, index)
    }
    @JvmField
    val DATE_DETECTOR: String = ShiftDecoder.decode("\r", (RotationSeed.value() xor 0x13ed).toShort(), (RotationSeed.value().let { (25762.inv() and it) or (it.inv() and 0x64a2) }).toShort())

}
