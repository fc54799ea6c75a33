/*
 * Models a session establishment message as a reader COSE key plus a byte payload, and converts it
 * to and from a two-entry CBOR map. toCbor builds that map with CborBuilder, rebuilding each map
 * key at run time from seed values, and logs the finished item. cborEncoded serializes that item.
 * In the other direction, getSessionEstablishment decodes raw bytes, takes the first CBOR item and
 * passes it to fromCbor, which reads both entries back. Equality and hashing compare the payload
 * by content rather than by array reference.
 */
package com.dramevik.mobileid.iso18013.model.dataTransfer

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.cbor.ExpectedKeyNotFound
import com.dramevik.mobileid.iso18013.cbor.UnexpectedDataItemType
import com.dramevik.mobileid.iso18013.cbor.get
import com.dramevik.mobileid.iso18013.cbor.getByteStringValue
import com.dramevik.mobileid.iso18013.cbor.getCborDecoded
import com.dramevik.mobileid.iso18013.cbor.getCborEncoded
import com.dramevik.mobileid.iso18013.cbor.put
import com.dramevik.mobileid.iso18013.cbor.toMap
import com.dramevik.mobileid.iso18013.model.COSEKey
import com.dramevik.mobileid.iso18013.model.engagment.CBORModel
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import guard.KeyDecoder
import guard.KeySeed
import guard.KeyTable
import guard.LabelDecoder
import guard.MaskSeed
import guard.MessageDecoder
import guard.NameDecoder
import guard.PadSeed
import guard.ShiftSeed
import guard.StepSeed
import guard.TextDecoder
import app.reflect.Transform

@GeneratedMarker
data class SessionEstablishment(val readerKey: COSEKey, val data: ByteArray) : CBORModel {

    override fun toCbor(): DataItem {
        val builder = CborBuilder()
        val mapBuilder = builder.addMap()
        val readerKeyItem = readerKey.toCbor()

        // Decodes the map key under which readerKey is stored
        val readerKeyShift = (PadSeed.value() xor -15183).toShort()
        val readerKeyOffset = (PadSeed.value() xor -27838).toShort()
        // The code array has the same length as the text the reader walks, and each source
        // character yields exactly one code, so readerKeyLength stays within bounds.
        val readerKeyCodes = IntArray("".length)
        val readerKeyChars = CharReader("")
        var readerKeyLength = 0
        while (readerKeyChars.hasNext()) {
            val c = readerKeyChars.next()
            val transform = Transform.forChar(c)
            readerKeyCodes[readerKeyLength] =
                transform.charAt(transform.index(c) - (readerKeyShift + readerKeyLength) + readerKeyOffset)
            readerKeyLength++
        }
        // String(IntArray, offset, count) builds the text from code points and uses only the
        // filled prefix.
        mapBuilder.put(String(readerKeyCodes, 0, readerKeyLength), readerKeyItem)

        // Decodes the map key under which data is stored
        val dataShift = (KeySeed.value() xor -2661).toShort()
        val dataCodes = IntArray("".length)
        val dataChars = CharReader("")
        var dataLength = 0
        while (dataChars.hasNext()) {
            val c = dataChars.next()
            val transform = Transform.forChar(c)
            dataCodes[dataLength] = transform.charAt(dataShift + dataLength + transform.index(c))
            dataLength++
        }
        mapBuilder.put(String(dataCodes, 0, dataLength), data)

        // build() returns a list of top-level items, and only the single map is taken; the log
        // line appends the map's text form after a decoded label.
        return builder.build()
            .first()
            .also {
                Log.d(
                    TAG,
                    MessageDecoder.decodePair(
                        "",
                        (ShiftSeed.value() xor 0x830).toShort(),
                        (ShiftSeed.value() xor 0x86b).toShort()
                    ) + it
                )
            }
    }

    /**
     * The getter runs again on every read, so each access rebuilds the map and writes another log
     * line.
     */
    val cborEncoded: ByteArray
        get() = toCbor().getCborEncoded()

    /**
     * A data class compares ByteArray properties by reference, so equals is written by hand;
     * contentEquals makes two instances with the same bytes equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionEstablishment) return false
        if (readerKey != other.readerKey) return false
        if (!data.contentEquals(other.data)) return false
        return true
    }

    /**
     * Matches equals: contentHashCode gives equal payloads equal hashes, combined with the usual
     * multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = readerKey.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Decodes the text placed before readerKey
        val prefixShift = (PadSeed.value() xor -15636).toShort()
        val prefixStep = (PadSeed.value() xor -23919).toShort()
        val prefixCodes = IntArray("".length)
        val prefixChars = CharReader("")
        var prefixLength = 0
        while (prefixChars.hasNext()) {
            val c = prefixChars.next()
            val transform = Transform.forChar(c)
            val keys = KeyTable.keys
            // Position i uses KeyTable.keys[i mod size], XORed with 2*shift + i*step, and adds
            // that to the character's index; wrapping the key index lets text longer than the
            // table reuse its keys. For example, shift 2 and step 3 give 4 at i=0 and 7 at i=1
            // before the XOR.
            prefixCodes[prefixLength] = transform.charAt(
                (keys[prefixLength % keys.size].toInt() xor (prefixShift + prefixShift + prefixLength * prefixStep)) +
                    transform.index(c)
            )
            prefixLength++
        }
        // The result is the decoded prefix, readerKey, a decoded separator, the array contents,
        // then a closing parenthesis.
        return "${String(prefixCodes, 0, prefixLength)}$readerKey${
            MessageDecoder.decode("", (StepSeed.value() xor -29823).toShort())
        }${data.contentToString()})"
    }

    @GeneratedMarker
    companion object {
        @JvmField
        val READER_KEY: String = TextDecoder.decode("", (KeySeed.value() xor -30895).toShort())

        @JvmField
        val DATA: String = run {
            val shift = (MaskSeed.value() xor 0x22fb).toShort()
            val step = (MaskSeed.value() xor 0x2c07).toShort()
            val codes = IntArray("".length)
            val chars = CharReader("")
            var length = 0
            while (chars.hasNext()) {
                val c = chars.next()
                val transform = Transform.forChar(c)
                // Here the subtracted displacement is (i*step) XOR shift, so it need not change
                // steadily with i.
                codes[length] = transform.charAt(transform.index(c) - ((length * step) xor shift.toInt()))
                length++
            }
            String(codes, 0, length)
        }

        /**
         * TAG is joined from two decoded pieces and is used by the log call in toCbor.
         */
        val TAG: String = NameDecoder.decode("", (ShiftSeed.value() xor 0x1dfa).toShort()) +
            TextDecoder.decodePair(
                "",
                (ShiftSeed.value() xor 0x656).toShort(),
                (ShiftSeed.value() xor 0x2adb).toShort()
            )

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class)
        fun fromCbor(item: DataItem): SessionEstablishment {
            return with(item.toMap()) {
                SessionEstablishment(
                    readerKey = COSEKey.fromCbor(get(KeyDecoder.decode("", (KeySeed.value() xor -25871).toShort()))),
                    data = get(LabelDecoder.decode("", (KeySeed.value() xor -20473).toShort())).getByteStringValue()!!,
                )
            }
        }

        @Throws(ExpectedKeyNotFound::class, UnexpectedDataItemType::class)
        fun getSessionEstablishment(byteArray: ByteArray): SessionEstablishment {
            // Only the first decoded item is used and any later items are ignored; an empty result
            // makes first() throw NoSuchElementException.
            val dataItemRequest = byteArray.getCborDecoded()
            return SessionEstablishment.fromCbor(dataItemRequest.first())
        }
    }
}
