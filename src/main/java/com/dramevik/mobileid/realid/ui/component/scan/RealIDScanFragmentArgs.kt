/*
 * Holds the single navigation argument of the scan screen, a DocumentInformation, and moves it
 * into and out of a Bundle or a SavedStateHandle. Writers pick the Parcelable or Serializable path
 * by checking at runtime which interface DocumentInformation implements, and throw
 * UnsupportedOperationException if it has neither. Readers check that the key is present and the
 * stored value is non-null, and throw IllegalArgumentException otherwise. Keys and messages are
 * built at runtime by the decoder helpers from seed values, so a write and its matching read must
 * produce the same key string for a round trip to find the value.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import decoder.ArgsSeed
import decoder.BundleSeed
import decoder.CharCodec
import decoder.CodePointReader
import decoder.DualKeyDecoder
import decoder.ErrorSeed
import decoder.HandleSeed
import decoder.KeyDecoder
import decoder.KeyTable
import decoder.MaskDecoder
import decoder.MessageSeed
import decoder.OffsetDecoder
import decoder.PairKeyDecoder
import decoder.StateSeed
import decoder.TableDecoder
import java.io.Serializable

data class RealIDScanFragmentArgs(
        val documentInformation: DocumentInformation
): NavArgs {

    /**
     * Builds a fresh Bundle holding the argument under a key decoded in place, stored through
     * whichever put method matches the type of DocumentInformation.
     */
    fun toBundle(): Bundle {

        val result = Bundle()
        // Decode the bundle key.
        val keyShift = (ArgsSeed.value() xor 0x3bea).toShort().toInt()
        // The array has one slot per char of the source string, and keyLength counts the filled
        // slots, so the String constructor reads only those.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val point = keyReader.next()
            val codec = CharCodec.forChar(point)
            // Each read value is decoded to a number, raised by twice keyShift plus its index, and
            // re-encoded with the same codec. For example, at index 3 the increase is 2 * keyShift
            // + 3.
            keyCodes[keyLength] = codec.encode(keyShift + keyShift + keyLength + codec.decode(point))
            keyLength++
        }
        val documentInformationKey = String(keyCodes, 0, keyLength)
        // Parcelable is checked first, so a type implementing both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable(documentInformationKey, this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable(documentInformationKey, this.documentInformation as Serializable)
        } else {
            // Decode the error message suffix.
            val mask = (MessageSeed.value() xor 0xfffff32e.toInt()).toShort().toInt()
            val step = (MessageSeed.value() xor 0x1a89.inv()).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val point = messageReader.next()
                val codec = CharCodec.forChar(point)
                // The amount subtracted changes with position. At index 0 it is mask itself,
                // because 0 * step is 0 and mask xor 0 is mask.
                messageCodes[messageLength] = codec.encode(codec.decode(point) - (mask xor (messageLength * step)))
                messageLength++
            }
            // The message is the class name of DocumentInformation followed by the decoded suffix.
            throw UnsupportedOperationException(DocumentInformation::class.java.name + String(messageCodes, 0, messageLength))
        }
        return result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle. Its key comes from KeyDecoder with HandleSeed, and
     * set takes either branch's value.
     */
    fun toSavedStateHandle(): SavedStateHandle {

        val result = SavedStateHandle()
        val documentInformationKey = KeyDecoder.decode("", (HandleSeed.value() xor 0x3a67).toShort())
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set(documentInformationKey, this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set(documentInformationKey, this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name + PairKeyDecoder.decode("", (HandleSeed.value() xor 0x30ec).toShort(), (HandleSeed.value() xor 0x2713).toShort()))
        }
        return result;
    }

    /**
     * Text form is a decoded prefix, then the argument's own toString, then a closing parenthesis.
     */
    override fun toString(): String {
        // Decode the prefix of the text form.
        val shift = (MessageSeed.value() xor (-10881)).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.forChar(point)
            // At index 0 the subtraction is shift, since 0 xor shift is shift. Later positions
            // subtract index xor shift.
            codes[length] = codec.encode(codec.decode(point) - (length xor shift))
            length++
        }
        return StringBuilder().append(String(codes, 0, length)).append(this.documentInformation).append(')').toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDScanFragmentArgs {

            // The class loader is set before any lookup so the bundle can unmarshal app classes
            // such as DocumentInformation.
            bundle.setClassLoader(RealIDScanFragmentArgs::class.java.classLoader)
            val documentInformationKey = DualKeyDecoder.decode("", (BundleSeed.value() xor 0x5d7c.inv()).toShort(), (BundleSeed.value() xor (-30501)).toShort())
            if (bundle.containsKey(documentInformationKey)) {
                // The type check runs only when the key is present. A missing key goes to the else
                // branch and throws IllegalArgumentException instead.
                if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
                        && !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name
                            + OffsetDecoder.decode("", (ErrorSeed.value() xor 0xffff88ca.toInt()).toShort()))
                }

                // The cast is to a nullable type, so a null stored under the key reaches the else
                // branch below and does not fail the cast.
                val documentInformation = bundle.get(documentInformationKey) as DocumentInformation?
                if (documentInformation != null) {
                    return RealIDScanFragmentArgs(
                            documentInformation = documentInformation
                    )
                } else {
                    // Decode the error message with the key table.
                    val shift = (StateSeed.value() xor 0xfffffe9a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forChar(point)
                        val keys = KeyTable.keys
                        // The key table is reused cyclically by index. With four keys, index 5
                        // uses keys[1].
                        val key = keys[length % keys.size].toInt()
                        // Each position adds its table key xor (2 * shift + index) to the decoded
                        // value.
                        codes[length] = codec.encode((key xor (shift + shift + length)) + codec.decode(point))
                        length++
                    }
                    throw IllegalArgumentException(String(codes, 0, length))
                }
            } else {
                // Decode the error message.
                val offset = (BundleSeed.value() xor (-11682)).toShort().toInt()
                val bias = (BundleSeed.value() xor 0x40fe.inv()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.forChar(point)
                    // Position n has offset + n + bias subtracted. At index 2 that is offset + 2 +
                    // bias.
                    codes[length] = codec.encode(codec.decode(point) - (offset + length) - bias)
                    length++
                }
                throw IllegalArgumentException(String(codes, 0, length))
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDScanFragmentArgs {

            // The key comes from DualKeyDecoder.restore with StateSeed. It must equal the key that
            // toSavedStateHandle writes for this lookup to succeed.
            val documentInformationKey = DualKeyDecoder.restore("", (StateSeed.value() xor 0xadd.inv()).toShort(), (StateSeed.value() xor (-11466)).toShort())

            val documentInformation: DocumentInformation?

            if (savedStateHandle.contains(documentInformationKey)) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // Either supported interface leads to the same typed get, which returns null
                    // when null was stored.
                    documentInformation = savedStateHandle.get<DocumentInformation>(documentInformationKey)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name + TableDecoder.decode("", (MessageSeed.value() xor 0xffff9722.toInt()).toShort()))
                }
                // A key present with a null value is rejected like a missing key, with
                // IllegalArgumentException.
                if (documentInformation == null) {
                    throw IllegalArgumentException(TableDecoder.decode("", (ArgsSeed.value() xor 0x41f7).toShort(), (ArgsSeed.value() xor 0x55db).toShort()))
                }
            } else {
                throw IllegalArgumentException(MaskDecoder.decode("", (ErrorSeed.value() xor 0xffffa4b7.toInt()).toShort()))
            }

            // Every path that leaves documentInformation null has thrown, so it is treated as
            // non-null here.
            return RealIDScanFragmentArgs(documentInformation);
        }
    }
}
