/*
 * Packs a portrait and an applicant signature into a Gson JsonArray of two objects, each carrying
 * a key, a content type and Base64 text. prepare encodes each byte array through Data.PlainBytes,
 * derives a key string from stamp values and a decoder helper, and wraps the pair in Media, whose
 * json() writes the three properties. The companion constants are computed once when their class
 * initializes. Media's contentType default and the property names inside json() are recomputed on
 * each use.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dramevik.mobileid.common.Data
import guard.BuildStamp
import app.reflect.CharReader
import guard.ClassStamp
import guard.DeviceStamp
import guard.DoubleKeyDecoder
import guard.DualKeyDecoder
import app.reflect.GeneratedMarker
import guard.KeyTable
import guard.LoaderStamp
import guard.MaskedDecoder
import guard.OffsetDecoder
import guard.PairedKeyDecoder
import guard.RuntimeStamp
import guard.SessionStamp
import guard.ShiftedDecoder
import app.reflect.Transform

@GeneratedMarker
class MediaBundler constructor(
  val portrait: ByteArray,
  val applicantSignature: ByteArray
) {

  @GeneratedMarker
  companion object {

    @Deprecated(message = "")
    @JvmField
    val FRONT_PORTRAIT_KEY: kotlin.String = PairedKeyDecoder.decode(
        "",
        (BuildStamp.value() xor 0x4d9c).toShort(),
        (BuildStamp.value() xor 0x279).toShort()
    )

    @Deprecated(message = "")
    @JvmField
    val APPLICANT_SIGNATURE_KEY: kotlin.String = run {
      val seed = ClassStamp.value()
      // (a or b) and (a.inv() or b.inv()) equals a xor b, and 0xffffa7c1 is -22591 as an Int, so
      // the argument is seed xor -22591 truncated to 16 bits.
      MaskedDecoder.decode("", ((seed or 0xffffa7c1.toInt()) and (seed.inv() or (-22591).inv())).toShort())
    }
  }

  /** Builds the JSON array holding the Base64-encoded portrait and applicant signature. */
  fun prepare(): JsonArray {
    val result = JsonArray()
    val portraitEncoded = Data.PlainBytes(portrait).toBase64().encoded
    val portraitSeed = BuildStamp.value()
    // The expression equals portraitSeed xor 12386, since 0x3062 is 12386; a seed of 0 would give
    // 12386.
    val portraitKey = ShiftedDecoder.decode(
        "",
        ((12386.inv() and portraitSeed) or (portraitSeed.inv() and 0x3062)).toShort()
    )
    // The portrait is added before the signature, so it sits at index 0 of the returned array.
    result.add(Media(portraitKey, data = portraitEncoded).json())
    val signatureEncoded = Data.PlainBytes(applicantSignature).toBase64().encoded
    val firstSeed = BuildStamp.value()
    val secondSeed = BuildStamp.value()
    // BuildStamp is read twice, and each argument is its own seed xor a constant (0x3842 is 14402,
    // 0x2614 is 9748).
    val signatureKey = DoubleKeyDecoder.decode(
        "",
        ((14402.inv() and firstSeed) or (firstSeed.inv() and 0x3842)).toShort(),
        ((9748.inv() and secondSeed) or (secondSeed.inv() and 0x2614)).toShort()
    )
    result.add(Media(signatureKey, data = signatureEncoded).json())
    return result
  }

  @GeneratedMarker
  data class Media(
    private val key: kotlin.String,
    // Protected string, decoded at runtime on every use of the default.
    private val contentType: kotlin.String = run {
      val seed = RuntimeStamp.value()
      /**
       * The mask equals seed xor 20384, because 0x4fa0 is 20384.
       */
      val mask = ((seed or 0x4fa0) and (seed.inv() or 20384.inv())).toShort()
      val codePoints = IntArray("".length)
      val reader = CharReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextChar()
        val transform = Transform.select(codePoint)
        val measured = transform.measure(codePoint)
        // (m and m) + (m or m) is 2*mask. The carry loop below then adds index bitwise, so for
        // mask 3 and index 2, sum becomes 8.
        var sum = (mask.toInt() and mask.toInt()) + (mask.toInt() or mask.toInt())
        var carry = index
        while (carry != 0) {
          val t = sum xor carry
          carry = (sum and carry) shl 1
          sum = t
        }
        codePoints[index] = transform.decode(measured - sum)
        // (index and 1) + (index or 1) equals index + 1, advancing to the next output slot.
        index = (index and 1) + (index or 1)
      }
      String(codePoints, 0, index)
    },
    private val data: kotlin.String
  ) {

    @GeneratedMarker
    companion object {

      @JvmField
      val KEY_PROPERTY: kotlin.String = run {
        val seed = LoaderStamp.value()
        MaskedDecoder.decode("", ((seed or 0xffffbf53.toInt()) and (seed.inv() or (-16557).inv())).toShort())
      }

      // Protected string, decoded at class initialization.
      @JvmField
      val IMAGE_JPEG_CONTENT_TYPE: kotlin.String = run {
        val firstSeed = SessionStamp.value()
        // offset is firstSeed xor -2765, because 0xacc.inv() is -2765.
        val offset = (((-2765).inv() and firstSeed) or (firstSeed.inv() and 0xacc.inv())).toShort()
        val secondSeed = SessionStamp.value()
        val shift = (((-11507).inv() and secondSeed) or (secondSeed.inv() and 0x2cf2.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextChar()
          val transform = Transform.select(codePoint)
          val measured = transform.measure(codePoint)
          var sum = offset.toInt()
          var carry = index
          // The xor/carry loop adds index to offset, giving offset + index.
          while (carry != 0) {
            val t = sum xor carry
            carry = (sum and carry) shl 1
            sum = t
          }
          val diff = measured - sum
          // (diff and shift) + (diff or shift) equals diff + shift. Each code point is therefore
          // decoded from measured - (offset + index) + shift.
          codePoints[index] = transform.decode((diff and shift.toInt()) + (diff or shift.toInt()))
          var step = 1
          // This is a carry-propagating increment, equivalent to index + 1.
          while (step != 0) {
            val t = index xor step
            step = (index and step) shl 1
            index = t
          }
        }
        String(codePoints, 0, index)
      }

      // Protected string, decoded at class initialization.
      @JvmField
      val DATA_PROPERTY: kotlin.String = run {
        val seed = BuildStamp.value()
        val offset = ((10294.inv() and seed) or (seed.inv() and 0x2836)).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextChar()
          val transform = Transform.select(codePoint)
          val measured = transform.measure(codePoint)
          var sum = offset.toInt()
          var carry = index
          while (carry != 0) {
            val t = sum xor carry
            carry = (sum and carry) shl 1
            sum = t
          }
          // Unlike the neighbouring constants, the offset is added here rather than subtracted,
          // giving offset + index + measured.
          codePoints[index] = transform.decode(sum + measured)
          var step = 1
          while (step != 0) {
            val t = index xor step
            step = (index and step) shl 1
            index = t
          }
        }
        String(codePoints, 0, index)
      }

      // Protected string, decoded at class initialization.
      @JvmField
      val CONTENT_TYPE_PROPERTY: kotlin.String = run {
        // 0xffff8ccb is a negative Int, and only the low 16 bits survive the toShort().
        val offset = (ClassStamp.value() xor 0xffff8ccb.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextChar()
          val transform = Transform.select(codePoint)
          val measured = transform.measure(codePoint)
          val table = KeyTable.table
          // Table entries repeat cyclically, with index modulo the table size choosing which one
          // pairs with each position.
          val entry = table[index % table.size].toInt()
          var sum = offset.toInt()
          // carry starts at offset rather than index, so the loop yields 2*offset. index is added
          // separately on the next decode line.
          var carry = offset.toInt()
          while (carry != 0) {
            val t = sum xor carry
            carry = (sum and carry) shl 1
            sum = t
          }
          // For entry 5, 2*offset 4 and index 1, the decoder receives (5 xor 5) + measured, which
          // is measured.
          codePoints[index] = transform.decode((entry xor (sum + index)) + measured)
          var step = 1
          while (step != 0) {
            val t = index xor step
            step = (index and step) shl 1
            index = t
          }
        }
        String(codePoints, 0, index)
      }
    }

    fun json(): JsonObject {
      val result = JsonObject()
      // The property name is decoded from DeviceStamp xor 0x5f72, and its value is the media key.
      result.addProperty(OffsetDecoder.decode("", (DeviceStamp.value() xor 0x5f72).toShort()), key)
      val firstSeed = SessionStamp.value()
      val secondSeed = SessionStamp.value()
      // The first argument is firstSeed xor -1861 (0xfffff8bb as an Int). The second is secondSeed
      // xor -16890 (0x41f9.inv()).
      result.addProperty(
          DualKeyDecoder.decode(
              "",
              ((firstSeed or 0xfffff8bb.toInt()) and (firstSeed.inv() or (-1861).inv())).toShort(),
              (((-16890).inv() and secondSeed) or (secondSeed.inv() and 0x41f9.inv())).toShort()
          ),
          contentType
      )
      // Protected property name, decoded on every call.
      val dataName = run {
        val seed = BuildStamp.value()
        // offset equals seed xor 25790, since 0x64be is 25790.
        val offset = ((25790.inv() and seed) or (seed.inv() and 0x64be)).toShort()
        val codePoints = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextChar()
          val transform = Transform.select(codePoint)
          val measured = transform.measure(codePoint)
          val table = KeyTable.table
          val entry = table[index % table.size].toInt()
          val sum = offset + index
          // (entry or sum) and (entry.inv() or sum.inv()) is entry xor sum, which is subtracted
          // from the measured code point.
          codePoints[index] = transform.decode(measured - ((entry or sum) and (entry.inv() or sum.inv())))
          index++
        }
        String(codePoints, 0, index)
      }
      // Gson's JsonObject keeps insertion order, so the data property is serialized after the key
      // and content type.
      result.addProperty(dataName, data)
      return result
    }
  }
}
