/*
 * Turns the tagged data for one decoded key into formatted lines. The data is cut on one decoded
 * delimiter and rejoined with another decoded string. The key test and the check inside handle use
 * separately decoded strings. A key that fails the check is returned unchanged.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.SeedVault
import reflect.TextDecoder
import app.reflect.Transform

@GeneratedMarker
object TextArrayHandler : TagsHandler() {
    /**
     * Built at object init by cycling through KeyTable.table and combining each key byte with a
     * seed-derived key plus the index times a second seed-derived mask.
     */
    @JvmField
    val CARD_VARIABLE_MESSAGE: String = run { val seed = RandomSeeds.getCachedHash(); val n = ""; val dynKey = ((seed or 0xffffc76a.toInt()) and (seed.inv() or (-14486).inv())).toShort(); val maskSeed = RandomSeeds.getCachedHash(); val mask = (((-15344).inv() and maskSeed) or (maskSeed.inv() and 0x3bef.inv())).toShort(); val km = KeyTable.table; val out = IntArray(n.length); val reader = CharReader(n); var k = 0; while (reader.hasNext()) { val c = reader.nextChar(); val codec = Transform.select(c); val kByte = km[k % km.size]; val mixed = (kByte.toInt() xor (dynKey.toInt() + dynKey.toInt() + k * mask.toInt())) + codec.measure(c); out[k++] = codec.decode(mixed) }; String(out, 0, k) }

    /**
     * Every occurrence of the first decoded delimiter is replaced by the second decoded string;
     * text without the delimiter comes back as it was.
     */
    private fun formatLines(text: String): String {
        val delimiter = CodecUtils.decodeWithOffset("", (SeedVault.getCachedHashCode() xor 0x5d15).toShort())
        return text.split(delimiter)
            .joinToString(RandomBits.intSeed().let { a -> RandomBits.intSeed().let { b -> CodecUtils.decodeString("", ((a or 0xffffe9c4.toInt()) and (a.inv() or (-5692).inv())).toShort(), ((b or 0xffff843c.toInt()) and (b.inv() or (-31684).inv())).toShort()) } })
    }

    override fun canHandle(key: String) = key == AppUtils.decodeText("", (RandomBits.intSeed() xor 0xffff96fd.toInt()).toShort())

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val data = getTaggedData(key, tags)
        val constPart = RandomSource.nextInt().let { a -> RandomSource.nextInt().let { b -> TextDecoder.decode("", (a xor 0x52b0).toShort(), ((9187.inv() and b) or (b.inv() and 0x23e3)).toShort()) } }
        // Returning the key itself means no change, so TitleHandler then falls back to the raw tag
        // value.
        return if (key == constPart) formatLines(data) else key
    }
}
