/*
 * Computes message digests, with the digest algorithm name and the byte format pattern decoded at
 * runtime from literals and seeds supplied by providers. ALGORITHM decodes a name once.
 * hash(String) digests UTF-8 bytes and returns each formatted digest byte concatenated.
 * hash(ByteArray) rebuilds its name through CharReader and Transform and returns the raw digest.
 */
package com.dramevik.mobileid.common.encoding

import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.RandomSource
import codec.SaltProvider
import codec.SeedProvider
import codec.StringCipher
import app.reflect.Transform
import java.security.MessageDigest

object Sha256 {
    @JvmField
    val ALGORITHM: String = run {
        val seed = SeedProvider.get()
        val seed1 = SeedProvider.get()
        StringCipher.unscramble(
            "",
            (((-22711).inv() and seed) or (seed.inv() and 0x58b6.inv())).toShort(),
            (((-10376).inv() and seed1) or (seed1.inv() and 0x2887.inv())).toShort()
        )
    }

    fun hash(input: String): String {
        val bytes = input.toByteArray(Charsets.UTF_8)
        val nameKey = (RandomSource.nextInt() xor 0x170).toShort()
        val nameSeed = RandomSource.nextInt()
        // getInstance throws NoSuchAlgorithmException if the decoded name is not a supported
        // algorithm.
        val digest = MessageDigest.getInstance(
            CodecUtils.decodeShifted(
                "",
                nameKey,
                ((2185.inv() and nameSeed) or (nameSeed.inv() and 0x889)).toShort()
            )
        ).digest(bytes)
        var result = ""
        // Bytes are formatted and appended in digest order, and fresh seeds are read for every
        // byte.
        for (b in digest) {
            val formatSeed = SeedProvider.get()
            val formatSeed1 = SeedProvider.get()
            val part = String.format(
                StringCipher.decode(
                    "",
                    (((-30315).inv() and formatSeed) or (formatSeed.inv() and 0x766a.inv())).toShort(),
                    ((formatSeed1 or 0xffff98c3.toInt()) and (formatSeed1.inv() or (-26429).inv())).toShort()
                ),
                b
            )
            result += part
        }
        return result
    }

    fun hash(data: ByteArray): ByteArray {
        val saltSeed = SaltProvider.get()
        val key = (((-23337).inv() and saltSeed) or (saltSeed.inv() and 0x5b28.inv())).toShort().toInt()
        // Decodes the digest algorithm name code point by code point
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val transform = Transform.select(codePoint)
            // The bit expression equals i xor key, so each position is decoded with a different
            // key.
            codePoints[i] = transform.decode(((i.inv() and key) or (key.inv() and i)) + transform.measure(codePoint))
            i++
        }
        return MessageDigest.getInstance(String(codePoints, 0, i)).digest(data)
    }
}
