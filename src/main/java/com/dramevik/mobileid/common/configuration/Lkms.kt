/*
 * Holds the connection settings version, server URL, API key and profile id as one value. Equality
 * compares all four strings and hashing combines them in the same order. toString builds four
 * label prefixes, two from helper decode calls and two from inline per-character loops, and
 * interleaves them with the field values.
 */
package com.dramevik.mobileid.common.configuration

import app.reflect.CharReader
import app.reflect.MersenneRandom
import app.reflect.NoiseSource
import app.reflect.RandomSource
import app.reflect.SecurityUtils
import app.reflect.StateMixer
import app.reflect.SystemUtils
import app.reflect.Transform

data class Lkms(
    val version: String,
    val serverUrl: String,
    val apiKey: String,
    val profileId: String,
) {
    override fun equals(other: Any?) =
        this === other ||
            other is Lkms &&
            version == other.version &&
            serverUrl == other.serverUrl &&
            apiKey == other.apiKey &&
            profileId == other.profileId

    /**
     * Int arithmetic wraps on overflow; field hashes 1, 2, 3, 4 give ((1 * 31 + 2) * 31 + 3) * 31
     * + 4 = 31810.
     */
    override fun hashCode() =
        ((version.hashCode() * 31 +
            serverUrl.hashCode()) * 31 +
            apiKey.hashCode()) * 31 +
            profileId.hashCode()

    override fun toString(): String {
        // These two prefixes come from helper calls given shorts derived from seed sources.
        val beforeVersion = SecurityUtils.decodeName(
            "",
            (NoiseSource.nextSeed() xor 0xffffa1b6.toInt()).toShort(),
        )
        val beforeServerUrl = SystemUtils.decryptText(
            "",
            (RandomSource.nextInt() xor 8580).toShort(),
            (RandomSource.nextInt() xor 23887).toShort(),
        )

        // Decodes the text placed before the API key.
        val apiKeyKey = (MersenneRandom.computeSeed() xor -24643).toShort()
        // Sized by UTF-16 length, so only the first apiKeyIndex slots hold results.
        val apiKeyCodes = IntArray("".length)
        val apiKeyReader = CharReader("")
        var apiKeyIndex = 0
        while (apiKeyReader.hasNext()) {
            val codePoint = apiKeyReader.nextCodePoint()
            val transform = Transform.of(codePoint)
            // Subtracts the key xor the position, so with key 5 at position 3 the code point drops
            // by 6.
            apiKeyCodes[apiKeyIndex] = transform.encode(transform.decode(codePoint) - (apiKeyKey.toInt() xor apiKeyIndex))
            apiKeyIndex++
        }
        val beforeApiKey = String(apiKeyCodes, 0, apiKeyIndex)

        // Decodes the text placed before the profile id.
        val profileIdKey = (StateMixer.getCachedHashCode() xor 19249).toShort()
        val profileIdCodes = IntArray("".length)
        val profileIdReader = CharReader("")
        var profileIdIndex = 0
        while (profileIdReader.hasNext()) {
            val codePoint = profileIdReader.nextCodePoint()
            val transform = Transform.of(codePoint)
            // Here key plus position is subtracted, so key 5 at position 3 lowers the code point
            // by 8.
            profileIdCodes[profileIdIndex] = transform.encode(transform.decode(codePoint) - (profileIdKey + profileIdIndex))
            profileIdIndex++
        }
        val beforeProfileId = String(profileIdCodes, 0, profileIdIndex)

        // Output order is prefix, version, prefix, server URL, prefix, API key, prefix, profile
        // id, then a closing parenthesis.
        return beforeVersion +
            version +
            beforeServerUrl +
            serverUrl +
            beforeApiKey +
            apiKey +
            beforeProfileId +
            profileId +
            ')'
    }
}
