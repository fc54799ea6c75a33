/*
 * Holds the two navigation arguments for the naturalization-certificate screen: a required
 * DocumentInformation and an isAfterScan flag that defaults to true. It converts them to and from
 * a Bundle or a SavedStateHandle. Writers and readers each compute their keys at runtime by
 * separate routines, so each writer's key must equal the key its matching reader computes, or the
 * lookup fails. Each conversion method checks by reflection whether DocumentInformation is
 * Parcelable or Serializable, stores or reads it that way, and throws
 * UnsupportedOperationException if it is neither.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import app.reflect.CharCodec
import app.reflect.CodeDecoder
import app.reflect.CodePointReader
import app.reflect.KeyProvider
import app.reflect.KeyTable
import app.reflect.MaskProvider
import app.reflect.NonceProvider
import app.reflect.OffsetProvider
import app.reflect.SaltProvider
import app.reflect.SeedProvider
import app.reflect.ShiftProvider
import app.reflect.StringCipher
import app.reflect.StringDecoder
import app.reflect.TextDecoder
import app.reflect.TextUnscrambler

// Argument keys and error messages are kept encoded and decoded at runtime.
data class RealIDCertificateOfNaturalizationFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true,
) : NavArgs {
    /**
     * Writes the flag first and then the document. Each key is rebuilt on every call, and nothing
     * is cached between calls.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The xor result is truncated by toShort, so the seed always lies in -32768..32767
        // whatever the provider returns.
        val flagSeed = (MaskProvider.value() xor -4798).toShort()
        // The array is sized by the source length in chars. Each code point takes one or two chars
        // and fills exactly one slot, so flagLength never exceeds the array size, and
        // String(codes, 0, length) uses only the filled slots.
        val flagCodes = IntArray("".length)
        val flagReader = CodePointReader("")
        var flagLength = 0
        while (flagReader.hasNext()) {
            val codePoint = flagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by seed plus its index. If the seed were 10, the code
            // point at index 2 would drop by 12. The result is re-encoded with the codec chosen
            // for that code point.
            flagCodes[flagLength] = codec.encode(codec.decode(codePoint) - (flagSeed + flagLength))
            flagLength++
        }
        // The flag is always stored, even when it equals the default, so fromBundle finds the key
        // instead of falling back.
        result.putBoolean(String(flagCodes, 0, flagLength), this.isAfterScan)
        // Both parameters derive from a single OffsetProvider value xored with different
        // constants.
        val documentKey = TextUnscrambler.unscramble(
            "",
            (OffsetProvider.value() xor -21761).toShort(),
            (OffsetProvider.value() xor -58).toShort()
        )
        // Parcelable is checked first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable(documentKey, this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable(documentKey, this.documentInformation as Serializable)
        } else {
            val errorSeed = (KeyProvider.value() xor -17431).toShort()
            val errorCodes = IntArray("".length)
            val errorReader = CodePointReader("")
            var errorLength = 0
            while (errorReader.hasNext()) {
                val codePoint = errorReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The message suffix differs from the key loops: each code point is raised by
                // three times the seed plus its index. With seed 2, index 1 rises by 7. The suffix
                // is appended to the class name in the exception.
                errorCodes[errorLength] = codec.encode(3 * errorSeed + errorLength + codec.decode(codePoint))
                errorLength++
            }
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name + String(errorCodes, 0, errorLength)
            )
        }
        return result
    }

    /**
     * Mirrors toBundle but writes through SavedStateHandle's indexed set. The isAfterScan key
     * comes from a helper call, while the document key comes from an inline loop.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder.decodeWithStep(
            "",
            (SaltProvider.value() xor 0x30e).toShort(),
            (SaltProvider.value() xor 0x5cb9).toShort()
        )] = this.isAfterScan
        val documentSeed = (OffsetProvider.value() xor -16313).toShort()
        val documentCodes = IntArray("".length)
        val documentReader = CodePointReader("")
        var documentLength = 0
        while (documentReader.hasNext()) {
            val codePoint = documentReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is raised by seed plus index, which is the opposite direction from
            // the flag loop in toBundle.
            documentCodes[documentLength] = codec.encode(documentSeed + documentLength + codec.decode(codePoint))
            documentLength++
        }
        val documentKey = String(documentCodes, 0, documentLength)
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result[documentKey] = this.documentInformation as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result[documentKey] = this.documentInformation as Serializable
        } else {
            // The suffix comes from a single-seed StringCipher call instead of a loop.
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name + StringCipher.decipher(
                    "", (MaskProvider.value() xor -17659).toShort()
                )
            )
        }
        return result
    }

    /**
     * Requires the exact runtime class rather than an instance check, so a subclass instance never
     * compares equal. The document is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != RealIDCertificateOfNaturalizationFragmentArgs::class.java) return false
        other as RealIDCertificateOfNaturalizationFragmentArgs
        if (this.documentInformation != other.documentInformation) return false
        if (this.isAfterScan != other.isAfterScan) return false
        return true
    }

    /**
     * Combines both fields in declaration order. For a document hash of 7 and isAfterScan true,
     * this gives 31 * 7 + 1 = 218. Objects equal under equals therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.documentInformation.hashCode()
        result = 31 * result + (if (this.isAfterScan) 1 else 0)
        return result
    }

    /**
     * Concatenates a decoded label, the document's own toString, a second decoded label and the
     * flag.
     */
    override fun toString(): String {
        return CodeDecoder.decode(
            "",
            (SaltProvider.value() xor 0x5da1).toShort(),
            (SaltProvider.value() xor 0x3d9).toShort()
        ) + this.documentInformation + StringCipher.decipherWithStep(
            "",
            (OffsetProvider.value() xor -20617).toShort(),
            (OffsetProvider.value() xor -25589).toShort()
        ) + this.isAfterScan + ""
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDCertificateOfNaturalizationFragmentArgs {
            // The class loader is set before any read, so app-defined Parcelable or Serializable
            // classes can be instantiated when the bundle is unparcelled.
            bundle.classLoader = RealIDCertificateOfNaturalizationFragmentArgs::class.java.classLoader
            val flagSeed = (NonceProvider.value() xor -22630).toShort()
            val flagCodes = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasNext()) {
                val codePoint = flagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The seed is added twice plus the index. With seed 3, index 1 rises by 7.
                flagCodes[flagLength] = codec.encode(flagSeed + flagSeed + flagLength + codec.decode(codePoint))
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            val isAfterScan: Boolean
            // A missing flag falls back to true, the same default the constructor uses. A present
            // key is read with getBoolean.
            if (bundle.containsKey(flagKey)) {
                isAfterScan = bundle.getBoolean(flagKey)
            } else {
                isAfterScan = true
            }
            val documentSeed = (MaskProvider.value() xor -29914).toShort()
            val documentStep = (MaskProvider.value() xor -20608).toShort()
            val documentCodes = IntArray("".length)
            val documentReader = CodePointReader("")
            var documentLength = 0
            while (documentReader.hasNext()) {
                val codePoint = documentReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                documentCodes[documentLength] = codec.encode(
                    codec.decode(codePoint) - (documentSeed.toInt() xor (documentLength * documentStep))
                )
                documentLength++
            }
            val documentKey = String(documentCodes, 0, documentLength)
            // A missing document key is rejected before the type check, so the
            // IllegalArgumentException takes precedence over UnsupportedOperationException.
            if (!bundle.containsKey(documentKey)) {
                throw IllegalArgumentException(
                    StringDecoder.decode("", (MaskProvider.value() xor -3987).toShort())
                )
            }
            var documentInformation: DocumentInformation
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(
                    DocumentInformation::class.java
                )
            ) {
                // A stored null reaches the run block and throws IllegalArgumentException. A value
                // of another type fails the cast with ClassCastException instead.
                documentInformation =
                    bundle.get(documentKey) as DocumentInformation? ?: run {
                        val missingSeed = (MaskProvider.value() xor -31257).toShort()
                        val missingStep = (MaskProvider.value() xor -20575).toShort()
                        val missingCodes = IntArray("".length)
                        val missingReader = CodePointReader("")
                        var missingLength = 0
                        while (missingReader.hasNext()) {
                            val codePoint = missingReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val keys = KeyTable.KEYS
                            // The key cycles through KeyTable.KEYS by index modulo the table size,
                            // so positions past the table's end reuse its entries.
                            val key = keys[missingLength % keys.size].toInt()
                            missingCodes[missingLength] = codec.encode(
                                codec.decode(codePoint) - (key xor (missingLength * missingStep + missingSeed))
                            )
                            missingLength++
                        }
                        throw IllegalArgumentException(String(missingCodes, 0, missingLength))
                    }
                return RealIDCertificateOfNaturalizationFragmentArgs(
                    documentInformation = documentInformation,
                    isAfterScan = isAfterScan
                )
            } else {
                // Reached only when DocumentInformation is neither Parcelable nor Serializable.
                // The key-check above still runs first.
                val errorSeed = (ShiftProvider.value() xor 0x5eda).toShort()
                val errorCodes = IntArray("".length)
                val errorReader = CodePointReader("")
                var errorLength = 0
                while (errorReader.hasNext()) {
                    val codePoint = errorReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val keys = KeyTable.KEYS
                    errorCodes[errorLength] = codec.encode(
                        codec.decode(codePoint) - (keys[errorLength % keys.size].toInt() xor (errorSeed + errorLength))
                    )
                    errorLength++
                }
                throw UnsupportedOperationException(
                    DocumentInformation::class.java.name + String(errorCodes, 0, errorLength)
                )
            }
        }

        /**
         * Same contract as fromBundle but for SavedStateHandle, which needs no class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDCertificateOfNaturalizationFragmentArgs {
            val flagKey = TextUnscrambler.unscramble(
                "",
                (KeyProvider.value() xor -6747).toShort(),
                (KeyProvider.value() xor -3554).toShort()
            )
            val isAfterScan: Boolean
            // Unlike fromBundle, a key that is present but holds null is rejected with an
            // exception rather than read as a boolean.
            if (savedStateHandle.contains(flagKey)) {
                isAfterScan =
                    savedStateHandle[flagKey]
                        ?: throw IllegalArgumentException(
                            TextDecoder.decode("", (SeedProvider.value() xor 0x7132).toShort())
                        )
            } else {
                isAfterScan = true
            }
            val documentKey = StringDecoder.decodeWithStep(
                "",
                (KeyProvider.value() xor -9827).toShort(),
                (KeyProvider.value() xor -9167).toShort()
            )
            // A missing document key throws before the Parcelable or Serializable check, matching
            // fromBundle's order.
            if (!savedStateHandle.contains(documentKey)) {
                throw IllegalArgumentException(
                    CodeDecoder.decode(
                        "",
                        (OffsetProvider.value() xor -840).toShort(),
                        (OffsetProvider.value() xor -24758).toShort()
                    )
                )
            }
            var documentInformation: DocumentInformation
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(
                    DocumentInformation::class.java
                )
            ) {
                // The generic get infers DocumentInformation from the variable's type. A stored
                // null throws IllegalArgumentException through the elvis operator.
                documentInformation =
                    savedStateHandle[documentKey]
                        ?: throw IllegalArgumentException(
                            StringCipher.decipher("", (SeedProvider.value() xor 0x62af).toShort())
                        )
            } else {
                val errorSeed = (NonceProvider.value() xor -32076).toShort()
                val errorCodes = IntArray("".length)
                val errorReader = CodePointReader("")
                var errorLength = 0
                while (errorReader.hasNext()) {
                    val codePoint = errorReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The suffix is built by raising each code point by seed plus index.
                    errorCodes[errorLength] = codec.encode(errorSeed + errorLength + codec.decode(codePoint))
                    errorLength++
                }
                throw UnsupportedOperationException(
                    DocumentInformation::class.java.name + String(errorCodes, 0, errorLength)
                )
            }
            // Reached only after both values have been resolved; every failure path above throws
            // instead.
            return RealIDCertificateOfNaturalizationFragmentArgs(
                documentInformation = documentInformation,
                isAfterScan = isAfterScan
            )
        }
    }
}
