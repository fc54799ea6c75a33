/*
 * Renders the value for one tag key by splicing text between the key's tagged data pieces. The
 * tagged data and the incoming text are both cut on the same runtime-decoded separator. The first
 * text segment that contains a decoded marker, with the marker taken out, becomes the glue between
 * the non-empty data pieces. The constants and match keys are built at runtime from encoded
 * literals and seed-derived keys.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import com.dramevik.mobileid.documentrenderer.utils.remove
import app.reflect.AppUtils
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.NetUtil
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.ReflectiveCipherHelper
import app.reflect.SecurityUtils
import app.reflect.SeedRandom
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.Transform

@GeneratedMarker
object TaggedDataHandler : TagsHandler() {
    /**
     * Decoded once at object init: each character's codec comes from Transform.select, its
     * measured code is shifted by a seed-derived key plus the character index, and the codec
     * decodes the result.
     */
    @JvmField
    val RESTRICTIONS: String = run { val seed = RandomSeeds.getCachedHash(); val n = ""; val decKey = (seed xor 0xfffff4ff.toInt()).toShort(); val out = IntArray(n.length); val reader = CharReader(n); var k = 0; while (reader.hasNext()) { val c = reader.nextChar(); val codec = Transform.select(c); val code = codec.measure(c) + (decKey.toInt() xor k); out[k++] = codec.decode(code) }; String(out, 0, k) }
    @JvmField
    val NONE: String = run { val seed = RandomBits.intSeed(); val n = ""; val decKey = (((-16036).inv() and seed) or (seed.inv() and 0x3ea3.inv())).toShort(); val out = IntArray(n.length); val reader = CharReader(n); var k = 0; while (reader.hasNext()) { val c = reader.nextChar(); val codec = Transform.select(c); val code = codec.measure(c) - (decKey.toInt() + decKey.toInt() + decKey.toInt() + k); out[k++] = codec.decode(code) }; String(out, 0, k) }
    @JvmField
    val ENDORSEMENTS: String = run { val seed = RandomBits.intSeed(); val n = ""; val decKey = ((seed or 0xffffcaa3.toInt()) and (seed.inv() or (-13661).inv())).toShort(); val out = IntArray(n.length); val reader = CharReader(n); var k = 0; while (reader.hasNext()) { val c = reader.nextChar(); val codec = Transform.select(c); val code = codec.measure(c) + (decKey.toInt() + decKey.toInt() + k); out[k++] = codec.decode(code) }; String(out, 0, k) }
    @JvmField
    val DOCUMENT_CLASSES: String = StateMixer.getCachedHashCode().let { a -> StateMixer.getCachedHashCode().let { b -> NetUtil.decodeWithKey("", ((19420.inv() and a) or (a.inv() and 0x4bdc)).toShort(), ((b or 0x4cd2) and (b.inv() or 19666.inv())).toShort()) } }
    @JvmField
    val CODE_DELIM: String = RandomBits.intSeed().let { seed -> SecurityUtils.decodeName("", ((seed or 0xffff9e22.toInt()) and (seed.inv() or (-25054).inv())).toShort()) }

    /**
     * The key is compared with three strings, each decoded anew on every call, and matches if it
     * equals any of them; the third pairs two seed-derived keys with the character index.
     */
    override fun canHandle(key: String) = key == SystemProbe.decodeName("", (MersenneRandom.computeSeed() xor 0xffff9459.toInt()).toShort()) || key == ReflectiveCipherHelper.decodeShifted("", RandomSource.nextInt().let { seed -> ((13342.inv() and seed) or (seed.inv() and 0x341e)).toShort() }) || key == run { val seed0 = SeedRandom.nextIntState(); val k0 = ((seed0 or 0xffff9b7d.toInt()) and (seed0.inv() or (-25731).inv())).toShort(); val seed1 = SeedRandom.nextIntState(); val k1 = ((seed1 or 0xffff9b2c.toInt()) and (seed1.inv() or (-25812).inv())).toShort(); val enc = ""; val out = IntArray(enc.length); val reader = CharReader(enc); var idx = 0; while (reader.hasNext()) { val c = reader.nextChar(); val codec = Transform.select(c); val code = k0.toInt() + idx + codec.measure(c) - k1.toInt(); out[idx++] = codec.decode(code) }; String(out, 0, idx) }

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val data = getTaggedData(key, tags)
        // The separator decode cycles through KeyTable.table by character index, so the key bytes
        // repeat once the string is longer than the table.
        val keySep = run { val seed = RandomSeeds.getCachedHash(); val n = ""; val dynKey = (seed xor 0xffff83e6.toInt()).toShort(); val km = KeyTable.table; val out = IntArray(n.length); val reader = CharReader(n); var k = 0; while (reader.hasNext()) { val c = reader.nextChar(); val codec = Transform.select(c); val kByte = km[k % km.size]; val mixed = (kByte.toInt() xor (dynKey.toInt() + dynKey.toInt() + k)) + codec.measure(c); out[k++] = codec.decode(mixed) }; String(out, 0, k) }
        // Empty pieces are dropped, so leading, trailing or doubled separators in the data add no
        // extra glue.
        val dataParts = data.split(keySep).filter { it.isNotEmpty() }
        val dynMarker = StateMixer.getCachedHashCode().let { a -> StateMixer.getCachedHashCode().let { b -> CodecUtils.decodeShifted("", ((5625.inv() and a) or (a.inv() and 0x15f9)).toShort(), ((31932.inv() and b) or (b.inv() and 0x7cbc)).toShort()) } }
        // The first text segment holding the marker, without the marker, joins the data parts
        val textPart = text.split(keySep).firstOrNull {
            it.contains(dynMarker)
        }?.remove(dynMarker)
        // With data pieces A and B and glue S, the result is A S B; with no marked segment the
        // pieces are joined with nothing between them. The decoded fallback is returned only when
        // the data has no non-empty pieces, because any single non-empty piece makes the join
        // non-empty.
        return dataParts.joinToString(separator = textPart ?: "").ifEmpty { StateMixer.getCachedHashCode().let { a -> StateMixer.getCachedHashCode().let { b -> AppUtils.decodeString("", (a xor 0x3355).toShort(), ((b or 0x6542) and (b.inv() or 25922.inv())).toShort()) } } }
    }
}
