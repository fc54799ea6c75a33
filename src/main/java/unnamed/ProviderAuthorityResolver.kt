/*
 * Finds the content-provider authority registered for BioStoreProvider by matching each
 * ProviderInfo name against that class's runtime name. A null list, no matching entry, or a match
 * without an authority all end in a RuntimeException. Those exception messages are built by loops
 * that map characters through Transform, using keys derived from guard seed values.
 */
package unnamed

import android.content.pm.ProviderInfo
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.BioStoreProvider
import app.reflect.CharReader
import guard.CycleSeed
import guard.KeyTable
import guard.ShiftSeed
import guard.StepSeed
import app.reflect.Transform
import kotlin.jvm.JvmStatic

object ProviderAuthorityResolver {

    @JvmStatic
    fun findAuthority(infos: Array<ProviderInfo>?): String {
        // Used both as the match key against each ProviderInfo.name and inside the null-list error
        // message.
        val className = BioStoreProvider::class.java.name

        if (infos == null) {
            // Decode the obfuscated message text placed before the class name
            val prefixKey = (ShiftSeed.seed() xor 0x2c34.inv()).toShort()
            val prefixStep = (ShiftSeed.seed() xor 0x93b9).toShort()
            val prefixChars = IntArray("".length)
            val prefixReader = CharReader("")
            var prefixLength = 0
            // Each character is mapped to an offset by its Transform, shifted back by (index *
            // prefixStep) xor prefixKey, then mapped back. prefixLength is also the write index,
            // so the String built below holds exactly the characters that were read.
            while (prefixReader.hasNext()) {
                val c = prefixReader.next()
                val transform = Transform.of(c)
                prefixChars[prefixLength] = transform.fromOffset(
                    transform.toOffset(c) - ((prefixLength * prefixStep) xor prefixKey.toInt())
                )
                prefixLength++
            }
            val prefix = String(prefixChars, 0, prefixLength)

            // Decode the obfuscated message text placed after the class name
            val suffixKey = (StepSeed.seed() xor 0xcfe9).toShort()
            val suffixChars = IntArray("".length)
            val suffixReader = CharReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val c = suffixReader.next()
                val transform = Transform.of(c)
                val keys = KeyTable.keys
                // Unlike the prefix loop, the subtracted amount cycles through KeyTable.keys by
                // index modulo the table size and mixes in suffixKey plus the index.
                suffixChars[suffixLength] = transform.fromOffset(
                    transform.toOffset(c) -
                        (keys[suffixLength % keys.size].toInt() xor (suffixKey + suffixLength))
                )
                suffixLength++
            }

            throw RuntimeException(
                prefix + className + String(suffixChars, 0, suffixLength)
            )
        }

        // The last matching provider wins
        return infos.lastOrNull { it.name == className }?.authority
            ?: run {
                // Decode the obfuscated message text
                val key = (CycleSeed.seed() xor 0xc2c8).toShort()
                val chars = IntArray("".length)
                val reader = CharReader("")
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val transform = Transform.of(c)
                    // Here the offset is increased by twice the key plus the index, not reduced as
                    // in the loops above.
                    chars[length] = transform.fromOffset(key + key + length + transform.toOffset(c))
                    length++
                }
                // Reached both when no entry matches and when the last match has a null authority,
                // because the elvis operator covers both cases.
                throw RuntimeException(String(chars, 0, length))
            }
    }
}
