/*
 * Holds the address field keys used by remote renewal, each computed once on first access to the
 * object. Some keys are passed to a cipher helper with one or two 16-bit keys taken from a seed
 * source xor a constant. Others are decoded inline with the per-character loop also used in
 * Status.
 */
package com.dramevik.mobileid.remoterenewal.repository

import codec.CharDecoder
import app.reflect.CharReader
import codec.KeyCipher
import codec.MaskCipher
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import codec.PairCipher
import app.reflect.RandomBits
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.SeedVault
import codec.ShiftCipher
import codec.StringCipher
import codec.TextCipher

/**
 * String keys used by remote renewal, decoded from obfuscated literals when the object is initialized.
 */
object RemoteRenewalKeys {
    @JvmField
    val ZIP_CODE: String = run {
        val seed = SeedRandom.seed()
        // (seed or 0xfffff2c4) and (seed.inv() or 3387) is seed xor 0xfffff2c4, because -3388 is
        // 0xfffff2c4 and its inverse is 3387; toShort keeps only the low 16 bits.
        StringCipher.unscramble("", ((seed or 0xfffff2c4.toInt()) and (seed.inv() or (-3388).inv())).toShort())
    }
    /**
     * toShort keeps the low 16 bits of the xor; for example, 0x12345678 becomes 0x5678.
     */
    @JvmField
    val STATE: String = TextCipher.decode("", (RandomSource.seed() xor 0xffff9029.toInt()).toShort())
    @JvmField
    val MAILING_ZIP_CODE: String = run {
        val seed = MersenneRandom.seed()
        // This is seed xor 0x235f, because 9055 equals 0x235f.
        val key = ((seed or 0x235f) and (seed.inv() or 9055.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val decoder = CharDecoder.of(c)
            // (key and key) + (key or key) is 2 * key, so each code point becomes code + 2 * key +
            // i.
            codes[i] = decoder.encode((key and key) + (key or key) + i + decoder.decode(c))
            var carry = 1
            while (carry != 0) {
                val sum = i xor carry
                carry = (i and carry) shl 1
                i = sum
            }
        }
        String(codes, 0, i)
    }
    /**
     * Two keys are passed, each from its own RandomBits.seed() call xor a different constant.
     */
    @JvmField
    val MAILING_STATE: String = KeyCipher.decode("", (RandomBits.seed() xor 0xffffc139.toInt()).toShort(),
        (RandomBits.seed() xor 0xffff9f7f.toInt()).toShort())
    @JvmField
    val MAILING_CITY: String = run {
        val seed = SeedVault.seed()
        // (-2862).inv() is 2861, which equals 0xb2d, so the key is the complement of seed xor
        // 0xb2d.
        ShiftCipher.decode("", (((-2862).inv() and seed) or (seed.inv() and 0xb2d.inv())).toShort())
    }
    @JvmField
    val MAILING_APT_UNIT: String = PairCipher.decode("", (MersenneRandom.seed() xor 0xfac).toShort(),
        (MersenneRandom.seed() xor 0x536a).toShort())
    @JvmField
    val MAILING_ADDRESS: String = run {
        val seed = MixRandom.seed()
        MaskCipher.decode("", ((seed or 0x15c3) and (seed.inv() or 5571.inv())).toShort())
    }
    @JvmField
    val CITY: String = run {
        val seed = MersenneRandom.seed()
        StringCipher.unmask("", ((11294.inv() and seed) or (seed.inv() and 0x2c1e)).toShort())
    }
    @JvmField
    val APT_UNIT: String = run {
        val seed = MixRandom.seed()
        val key = ((seed or 0x23aa) and (seed.inv() or 9130.inv())).toShort().toInt()
        val offset = (MixRandom.seed() xor 0x50bb).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val decoder = CharDecoder.of(c)
            var code = decoder.decode(c)
            // The first carry loop adds i to key and the second adds code, so sum ends as key + i
            // + code; for example, key 5, i 2 and code 100 give 107 before offset is subtracted.
            var sum = key
            var carry = i
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            while (code != 0) {
                val next = sum xor code
                code = (sum and code) shl 1
                sum = next
            }
            codes[i] = decoder.encode(sum - offset)
            i++
        }
        String(codes, 0, i)
    }
    @JvmField
    val ADDRESS: String = run {
        val seed = MixRandom.seed()
        // This is seed xor 0x7652, because 30290 equals 0x7652.
        StringCipher.unshift("", ((seed or 0x7652) and (seed.inv() or 30290.inv())).toShort())
    }
}
