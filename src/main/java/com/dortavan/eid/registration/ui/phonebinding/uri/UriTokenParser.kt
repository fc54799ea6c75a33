/*
 * Extracts a token from text that contains a URI. uriPattern finds the first matching substring,
 * and getToken parses it with java.net.URI. Only when the scheme, the host given at construction
 * and the path all match does it read the raw query, where getParamValue takes the first parameter
 * starting with the expected name and returns what follows its last separator. Every mismatch or
 * exception gives DEFAULT_VALUE instead of throwing. All constants and the pattern are computed
 * once per instance, in declaration order.
 */
package com.dortavan.eid.registration.ui.phonebinding.uri

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import guard.KeyDecoder
import guard.KeyTable
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.SeedVault
import guard.TextDecoder
import app.reflect.Transform

import java.net.URI
import java.util.regex.Pattern

@GeneratedMarker
class UriTokenParser(private val expectedHost: String) {

    private val EXPECTED_SCHEMA: String = run {
        val key = (SeedVault.seed() xor 0x789b).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.of(code)
            // Each character is lowered by its index xor key; with key 5, index 2 subtracts 7.
            codes[index] = transform.fromCode(transform.toCode(code) - (index xor key))
            index++
        }
        String(codes, 0, index)
    }
    private val EXPECTED_PATH: String = KeyDecoder.decode("", (SeedRandom.seed() xor -32030).toShort())
    private val QUERY_PARAMETER_NAME: String = run {
        val offset = (RandomSource.seed() xor 0x1e40).toShort().toInt()
        val key = (RandomSource.seed() xor 0x5137).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.of(code)
            val value = transform.toCode(code)
            // Each character is moved by offset minus key plus its own index.
            codes[index] = transform.fromCode(offset + index + value - key)
            index++
        }
        String(codes, 0, index)
    }
    private val DEFAULT_VALUE = ""
    /**
     * Initialisers run top to bottom, so EXPECTED_SCHEMA is already set here. Its text becomes the
     * start of the regex, not a literal match.
     */
    private val uriPattern: Pattern = Pattern.compile(EXPECTED_SCHEMA + run {
        val key = (RandomSource.seed() xor 0x44eb).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.of(code)
            val value = transform.toCode(code)
            codes[index] = transform.fromCode(key + key + key + index + value)
            index++
        }
        String(codes, 0, index)
    })

    fun getToken(uri: String): String {
        val rawQuery: String?
        try {
            // When nothing matches, findUri's default still goes through URI.create. It is then
            // rejected either by the catch or by the checks below.
            val uri: URI = URI.create(findUri(uri))
            // These are exact String comparisons, so a host that differs only in letter case is
            // rejected.
            if (uri.scheme != EXPECTED_SCHEMA || uri.host != expectedHost || uri.path != EXPECTED_PATH) {
                return DEFAULT_VALUE
            }
            // The raw query keeps percent escapes, so the returned token is not URL-decoded.
            rawQuery = uri.rawQuery
        } catch (e: Throwable) {
            return DEFAULT_VALUE
        }
        try {
            // A URI without a query gives a null rawQuery. The !! then throws, and the catch turns
            // this into DEFAULT_VALUE.
            return getParamValue(rawQuery!!, QUERY_PARAMETER_NAME)
        } catch (e: Throwable) {
        }
        return DEFAULT_VALUE
    }

    private fun findUri(uri: String): String {
        val matcher = uriPattern.matcher(uri)
        return if (matcher.find()) matcher.group() else DEFAULT_VALUE
    }

    private fun getParamValue(uri: String, queryParameterName: String): String {
        val param = uri.split(TextDecoder.decode("", (MixRandom.seed() xor -31443).toShort()))
            .firstOrNull {
                // The prefix test also accepts longer names: for a name "ab", a parameter "abc=1"
                // placed first would be chosen.
                it.startsWith(queryParameterName)
            }

        // Taking the last piece means a value that contains the separator returns only its final
        // segment. A parameter with no separator returns whole.
        return param?.split(
            valueSeparator()
        )?.last() ?: DEFAULT_VALUE
    }

    // Separator between a query parameter's name and value, rebuilt from obfuscated character codes
    private fun valueSeparator(): String {
        val key = (RandomBits.seed() xor -8956).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.of(code)
            val value = transform.toCode(code)
            val table = KeyTable.keys
            // The mask is twice the key plus the index, xored with a cycling key-table entry and
            // then added to the character.
            val mask = key + key + index
            codes[index] = transform.fromCode((mask xor table[index % table.size].toInt()) + value)
            index++
        }
        return String(codes, 0, index)
    }
}
