/*
 * Carries two navigation arguments, a DocumentInformation and an isAfterScan flag, and converts
 * them to and from a Bundle and a SavedStateHandle. Every key and error message is built at
 * runtime by a decoding loop or a codec helper before it is used. The writers store the flag, then
 * store the document as Parcelable or Serializable depending on which interface the
 * DocumentInformation class implements. The readers reverse this. A missing flag defaults to true,
 * and a missing or null document throws. A writer and its reader decode their keys with different
 * sources and formulas, so changing one decoding means the other must still yield the same key, or
 * reading throws.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import codec.CharCodec
import app.reflect.CharReader
import codec.KeyTable
import codec.MaskSource
import codec.NonceSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.StringCodec
import codec.StringMask
import codec.StringMixer
import codec.StringRotator
import codec.StringShifter
import codec.TweakSource
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * isAfterScan defaults to true, the same value both readers fall back to when the flag key is
 * absent.
 */
data class RealIDTwoProofsCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true,
) : NavArgs {
    /**
     * The casts below are written against the static type. The isAssignableFrom checks run first,
     * so each cast is reached only when the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys and messages are kept scrambled and decoded one character at a time
        val afterScanBase = (SaltSource.value() xor 0xffff894b.toInt()).toShort()
        val afterScanStep = (SaltSource.value() xor 0xffffe455.toInt()).toShort()
        val afterScanChars = IntArray("".length)
        val afterScanReader = CharReader("")
        var afterScanLength = 0
        while (afterScanReader.hasNext()) {
            val code = afterScanReader.next()
            val codec = CharCodec.of(code)
            val value = codec.toValue(code)
            // Each output character is base plus position plus encoded value plus step, so the
            // same encoded character decodes differently at different positions. With base 3, step
            // 2, position 1 and value 10, the result is 16.
            afterScanChars[afterScanLength] = codec.fromValue(afterScanBase + afterScanLength + value + afterScanStep)
            afterScanLength++
        }
        // String(IntArray, offset, count) reads the entries as code points and uses only the first
        // afterScanLength of them.
        result.putBoolean(String(afterScanChars, 0, afterScanLength), this.isAfterScan)
        val documentBase = (SeedSource.value() xor 0x7668).toShort()
        val documentStep = (SeedSource.value() xor 0x205b).toShort()
        val documentChars = IntArray("".length)
        val documentReader = CharReader("")
        var documentLength = 0
        while (documentReader.hasNext()) {
            val code = documentReader.next()
            val codec = CharCodec.of(code)
            val value = codec.toValue(code)
            // The position modulo the table size cycles through KeyTable.keys. With a table of 3
            // keys, position 5 uses key 2.
            val key = KeyTable.keys[documentLength % KeyTable.keys.size]
            // The mask is twice the base plus position times step. With base 1, step 4 and
            // position 2, that is 1 + 1 + 8 = 10.
            val mask = documentBase + documentBase + documentLength * documentStep
            documentChars[documentLength] = codec.fromValue((mask xor key.toInt()) + value)
            documentLength++
        }
        val documentKey = String(documentChars, 0, documentLength)
        // Parcelable is tested before Serializable, so a class implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable(documentKey, this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable(documentKey, this.documentInformation as Serializable)
        } else {
            val name = DocumentInformation::class.java.name
            val messageShift = (MaskSource.value() xor 0xffff8450.toInt()).toShort()
            val messageChars = IntArray("".length)
            val messageReader = CharReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val code = messageReader.next()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                // Subtracts twice the shift plus the position. With shift 5 and position 3, 13 is
                // subtracted from the encoded value.
                messageChars[messageLength] = codec.fromValue(value - (messageShift + messageShift + messageLength))
                messageLength++
            }
            // The class name is prefixed to the decoded message, so the exception names the type
            // that could not be stored.
            throw UnsupportedOperationException(name + String(messageChars, 0, messageLength))
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The flag key is decoded by StringCodec.decodePair from two shorts derived from
        // NonceSource.
        result[StringCodec.decodePair("", (NonceSource.value() xor 0xffffec82.toInt()).toShort(), (NonceSource.value() xor 0xfffff39b.toInt()).toShort())] = this.isAfterScan
        val documentKey = StringMask.unmask("", (TweakSource.value() xor 0xffffecad.toInt()).toShort())
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result[documentKey] = this.documentInformation as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result[documentKey] = this.documentInformation as Serializable
        } else {
            // Thrown when DocumentInformation implements neither interface. The message is the
            // class name followed by a decoded suffix, as in toBundle.
            throw UnsupportedOperationException(DocumentInformation::class.java.name + StringShifter.unshift("", (SaltSource.value() xor 0xffffb759.toInt()).toShort()))
        }
        return result
    }

    companion object {
        /**
         * JvmStatic exposes the factory to Java callers as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDTwoProofsCompleteDataFragmentArgs {
            var isAfterScan: Boolean
            // Sets the bundle's class loader to this class's loader before any read, so stored
            // Parcelable or Serializable values can be resolved to the app's classes.
            bundle.setClassLoader(RealIDTwoProofsCompleteDataFragmentArgs::class.java.classLoader)
            val afterScanBase = (MaskSource.value() xor -24289).toShort()
            val afterScanStep = (MaskSource.value() xor 0xffffb514.toInt()).toShort()
            val afterScanChars = IntArray("".length)
            val afterScanReader = CharReader("")
            var afterScanLength = 0
            while (afterScanReader.hasNext()) {
                val code = afterScanReader.next()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                val key = KeyTable.keys[afterScanLength % KeyTable.keys.size]
                // This is the same mask formula as in toBundle, twice the base plus position times
                // step. Xor is commutative, so the operand order does not change the result.
                val mask = afterScanBase + afterScanBase + afterScanLength * afterScanStep
                afterScanChars[afterScanLength] = codec.fromValue((key.toInt() xor mask) + value)
                afterScanLength++
            }
            val afterScanKey = String(afterScanChars, 0, afterScanLength)
            // When the key is absent the flag defaults to true. When it is present, getBoolean
            // reads it.
            if (bundle.containsKey(afterScanKey)) {
                isAfterScan = bundle.getBoolean(afterScanKey)
            } else {
                isAfterScan = true
            }
            val documentKey = StringCodec.decodeSingle("", (SaltSource.value() xor 0xffff882f.toInt()).toShort())
            // The document has no default. If its key is missing, fromBundle throws
            // IllegalArgumentException with a decoded message.
            if (!bundle.containsKey(documentKey)) {
                throw IllegalArgumentException(StringShifter.unshift("", (NonceSource.value() xor 0xffffedf8.toInt()).toShort()))
            }
            val documentInformation: DocumentInformation?
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                // The untyped get is cast to a nullable DocumentInformation. A stored value of
                // another type makes the cast throw ClassCastException.
                documentInformation = bundle.get(documentKey) as DocumentInformation?
                if (documentInformation == null) {
                    val messageBase = (SaltSource.value() xor 0xffffe50f.toInt()).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CharReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        val value = codec.toValue(code)
                        // Adds base xor position to the value. With base 6 and position 3, 6 xor 3
                        // = 5 is added.
                        messageChars[messageLength] = codec.fromValue((messageBase.toInt() xor messageLength) + value)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else {
                val name = DocumentInformation::class.java.name
                val messageBase = (SeedSource.value() xor 0x4eb5).toShort()
                val messageStep = (SeedSource.value() xor 0x2894).toShort()
                val messageChars = IntArray("".length)
                val messageReader = CharReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val code = messageReader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toValue(code)
                    // Multiplication binds tighter than infix xor, so position times step is
                    // computed first and then xored with base.
                    messageChars[messageLength] = codec.fromValue(((messageLength * messageStep) xor messageBase.toInt()) + value)
                    messageLength++
                }
                throw UnsupportedOperationException(name + String(messageChars, 0, messageLength))
            }
            // Reached only after both values are resolved and the document is non-null.
            return RealIDTwoProofsCompleteDataFragmentArgs(documentInformation, isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDTwoProofsCompleteDataFragmentArgs {
            var isAfterScan: Boolean
            val afterScanBase = (OffsetSource.value() xor 0xffffd936.toInt()).toShort()
            val afterScanStep = (OffsetSource.value() xor 0xffffa37c.toInt()).toShort()
            val afterScanChars = IntArray("".length)
            val afterScanReader = CharReader("")
            var afterScanLength = 0
            while (afterScanReader.hasNext()) {
                val code = afterScanReader.next()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                // Subtracts base xor (position times step). With base 5, step 2 and position 3, 5
                // xor 6 = 3 is subtracted.
                afterScanChars[afterScanLength] = codec.fromValue(value - (afterScanBase.toInt() xor afterScanLength * afterScanStep))
                afterScanLength++
            }
            val afterScanKey = String(afterScanChars, 0, afterScanLength)
            // A missing flag key defaults to true. A key that is present but holds null is
            // rejected below rather than defaulted.
            if (savedStateHandle.contains(afterScanKey)) {
                val storedAfterScan = savedStateHandle.get<Boolean>(afterScanKey)
                if (storedAfterScan == null) {
                    val messageBase = (SeedSource.value() xor 0x45cf).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CharReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        val value = codec.toValue(code)
                        val key = KeyTable.keys[messageLength % KeyTable.keys.size]
                        val mask = messageBase + messageLength
                        // Subtracts (base plus position) xor the cycled table key from the encoded
                        // value.
                        messageChars[messageLength] = codec.fromValue(value - (mask xor key.toInt()))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
                isAfterScan = storedAfterScan
            } else {
                isAfterScan = true
            }
            // The document key is decoded by StringMixer.unmix. If it is absent, the message comes
            // from StringRotator.unrotate.
            val documentKey = StringMixer.unmix("", (SeedSource.value() xor 0x3505).toShort(), (SeedSource.value() xor 0x1dce).toShort())
            if (!savedStateHandle.contains(documentKey)) {
                throw IllegalArgumentException(StringRotator.unrotate("", (TweakSource.value() xor 0xffffbc85.toInt()).toShort(), (TweakSource.value() xor 0xffff8019.toInt()).toShort()))
            }
            val documentInformation: DocumentInformation?
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                // A null result means the key holds null. This is rejected, since the constructor
                // needs a non-null DocumentInformation.
                documentInformation = savedStateHandle.get<DocumentInformation>(documentKey)
                if (documentInformation == null) {
                    val messageBase = (SeedSource.value() xor 0x53dd).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CharReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        val value = codec.toValue(code)
                        // Subtracts base plus position. With base 4 and position 2, 6 is
                        // subtracted.
                        messageChars[messageLength] = codec.fromValue(value - (messageBase + messageLength))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else {
                val name = DocumentInformation::class.java.name
                val messageBase = (SeedSource.value() xor 0x325b).toShort()
                val messageChars = IntArray("".length)
                val messageReader = CharReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val code = messageReader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toValue(code)
                    // Subtracts base xor position from each encoded value.
                    messageChars[messageLength] = codec.fromValue(value - (messageBase.toInt() xor messageLength))
                    messageLength++
                }
                throw UnsupportedOperationException(name + String(messageChars, 0, messageLength))
            }
            // Returns the arguments restored from the handle. Here isAfterScan is either the
            // stored non-null value or the default true.
            return RealIDTwoProofsCompleteDataFragmentArgs(documentInformation, isAfterScan)
        }
    }
}
