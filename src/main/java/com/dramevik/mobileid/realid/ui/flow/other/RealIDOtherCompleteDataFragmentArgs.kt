/*
 * Holds the two navigation arguments of a screen, a DocumentInformation and an isAfterScan flag
 * that defaults to true, and converts them to and from an Android Bundle and a SavedStateHandle.
 * Each write path works out its storage key at runtime, stores the document as Parcelable or else
 * Serializable, and stores the flag as a Boolean. Each read path works out the keys again, checks
 * that the values are present and not null, and rebuilds the instance. The document is required on
 * both read paths, while a missing flag falls back to true. A key written by toBundle or
 * toSavedStateHandle must come out as the same string in its matching read method, so changing one
 * key expression means changing its counterpart too.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import guard.BaseSource
import guard.CharCodec
import app.reflect.CharReader
import guard.KeyDecoder
import guard.KeySource
import guard.KeyTable
import guard.LabelDecoder
import guard.MaskSource
import guard.MessageDecoder
import guard.NameDecoder
import guard.OffsetSource
import guard.SaltSource
import guard.SeedSource
import guard.ShiftSource
import guard.StepSource
import guard.StringDecoder
import java.io.Serializable

// Argument keys and error messages are stored encoded and decoded at runtime.
data class RealIDOtherCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
) : NavArgs {
    /**
     * Builds the navigation Bundle. When DocumentInformation is neither Parcelable nor
     * Serializable, it throws UnsupportedOperationException before the flag is written.
     */
    fun toBundle(): Bundle {
        @Suppress("DEPRECATION")
        val result = Bundle()
        // The xor result is cut to 16 bits by toShort before it reaches the decoder, so for
        // example 0x1FFFF becomes -1.
        val documentInformationKey = NameDecoder.decode("", (MaskSource.value() xor 0x54eb).toShort())
        // Parcelable is tested first, so a type that implements both interfaces goes through
        // putParcelable. The read side accepts either form.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable(documentInformationKey, this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable(
                documentInformationKey,
                this.documentInformation as Serializable)
        } else {
            // The error suffix is rebuilt one character at a time. Each code is lowered by (index
            // * step) xor base, so the shift changes with position. toShort().toInt() keeps only
            // the low 16 bits, sign-extended.
            val base = (ShiftSource.value() xor 0x76fa).toShort().toInt()
            val step = (ShiftSource.value() xor 0x5d5f).toShort().toInt()
            // The array is sized to the input length because each input character yields exactly
            // one code. String(codes, 0, index) then reads only the filled part.
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step) xor base))
                index++
            }
            // The message starts with the class name, so the failure names the type that could not
            // be stored.
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    String(codes, 0, index))
        }
        // Flag key: each character code is raised by twice the seed plus its position. For
        // example, with seed 3 the character at index 2 gains 3 + 3 + 2 = 8.
        val seed = (SeedSource.value() xor 0x7e54).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = CharReader("")
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val ch = keyReader.next()
            val codec = CharCodec.of(ch)
            keyCodes[keyIndex] = codec.fromCode(seed + seed + keyIndex + codec.toCode(ch))
            keyIndex++
        }
        // Stored with putBoolean, and fromBundle reads it back with getBoolean.
        result.putBoolean(
            String(keyCodes, 0, keyIndex),
            this.isAfterScan)
        return result
    }
    /**
     * Mirrors toBundle for a SavedStateHandle, where one set call takes both Parcelable and
     * Serializable values. Types that are neither still throw.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val documentInformationKey = LabelDecoder.decode("", (OffsetSource.value() xor -5908).toShort())
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set(documentInformationKey, this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set(documentInformationKey, this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    MessageDecoder.decode("", (ShiftSource.value() xor 0x1697).toShort()))
        }
        val base = (SeedSource.value() xor 0x95a).toShort().toInt()
        val step = (SeedSource.value() xor 0x424d).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = CharReader("")
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val ch = keyReader.next()
            val codec = CharCodec.of(ch)
            // KeyTable.values is cycled with modulo, so characters beyond the table's length reuse
            // its entries from the start.
            val mask = KeyTable.values[keyIndex % KeyTable.values.size].toInt()
            // The shift for position i is mask xor (i * step + base), and it is subtracted from
            // the character code.
            keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - (mask xor (keyIndex * step + base)))
            keyIndex++
        }
        result.set(String(keyCodes, 0, keyIndex), this.isAfterScan)
        return result
    }
    /**
     * Requires the exact same Kotlin class and then compares both properties. The document is
     * compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RealIDOtherCompleteDataFragmentArgs
        if (documentInformation != other.documentInformation) return false
        if (isAfterScan != other.isAfterScan) return false
        return true
    }
    /**
     * Combines the document hash with 1 for true or 0 for false. For example, a document hash of
     * 10 with isAfterScan true gives 31 * 10 + 1 = 311, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = documentInformation.hashCode()
        result = 31 * result + (if (isAfterScan) 1 else 0)
        return result
    }
    override fun toString(): String {
        val offset = (KeySource.value() xor -8173).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            // Each character of the prefix is lowered by offset plus its position.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index))
            index++
        }
        // The result is the decoded prefix, the document, a decoded separator and the flag, closed
        // by a literal parenthesis.
        return String(codes, 0, index) +
                "$documentInformation" +
                "${LabelDecoder.decodePair("", (StepSource.value() xor -28809).toShort(), (StepSource.value() xor -19495).toShort())}$isAfterScan" +
                ")"
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDOtherCompleteDataFragmentArgs {
            // The class loader is set before any read so that unparcelling DocumentInformation
            // uses the loader that knows this app's classes.
            bundle.setClassLoader(RealIDOtherCompleteDataFragmentArgs::class.java.classLoader)
            val keyBase = (MaskSource.value() xor 0x5131).toShort().toInt()
            val keyStep = (MaskSource.value() xor 0x46d4).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = CharReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val ch = keyReader.next()
                val codec = CharCodec.of(ch)
                val mask = KeyTable.values[keyIndex % KeyTable.values.size].toInt()
                // The shift for position i is (i * keyStep + keyBase) xor the table entry at i
                // modulo its size.
                keyCodes[keyIndex] = codec.fromCode(codec.toCode(ch) - ((keyIndex * keyStep + keyBase) xor mask))
                keyIndex++
            }
            val documentInformationKey = String(keyCodes, 0, keyIndex)
            val __documentInformation : DocumentInformation?
            if (bundle.containsKey(documentInformationKey)) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // Bundle.get returns the stored value whether it was put as Parcelable or
                    // Serializable. The cast is to a nullable type, so a stored null passes it and
                    // is rejected on the next line. A value of another type fails the cast with
                    // ClassCastException.
                    @Suppress("DEPRECATION")
                    __documentInformation = bundle.get(documentInformationKey) as DocumentInformation?
                    if (__documentInformation == null) {
                        throw IllegalArgumentException(LabelDecoder.decodePair("",
                            (SaltSource.value() xor -12656).toShort(), (SaltSource.value() xor -27133).toShort()))
                    }
                } else {
                    // Reached only when the type implements neither interface, the same condition
                    // that makes toBundle throw.
                    val base = (ShiftSource.value() xor 0x1383).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CharReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - (index xor base))
                        index++
                    }
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            String(codes, 0, index))
                }
            } else {
                val seed = (OffsetSource.value() xor -17896).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    // Each code is raised by three times the seed plus its position.
                    codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch))
                    index++
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
            val isAfterScanKey = KeyDecoder.decode("", (BaseSource.value() xor -6154).toShort())
            val __isAfterScan : Boolean
            // getBoolean is called only when the key exists. Otherwise the flag takes true, the
            // same as the constructor default.
            if (bundle.containsKey(isAfterScanKey)) {
                __isAfterScan = bundle.getBoolean(isAfterScanKey)
            } else {
                __isAfterScan = true
            }
            // Both locals are vals assigned exactly once on every path that does not throw, so the
            // document is smart-cast to non-null here.
            return RealIDOtherCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDOtherCompleteDataFragmentArgs {
            // Each character of the document key is raised by keyOffset plus its position.
            val keyOffset = (SaltSource.value() xor -29581).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyReader = CharReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val ch = keyReader.next()
                val codec = CharCodec.of(ch)
                keyCodes[keyIndex] = codec.fromCode(keyOffset + keyIndex + codec.toCode(ch))
                keyIndex++
            }
            val documentInformationKey = String(keyCodes, 0, keyIndex)
            val __documentInformation : DocumentInformation?
            if (savedStateHandle.contains(documentInformationKey)) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // Both interfaces are accepted here because SavedStateHandle stores either
                    // kind under one key without conversion.
                    __documentInformation = savedStateHandle.get<DocumentInformation?>(documentInformationKey)
                    if (__documentInformation == null) {
                        val seed = (OffsetSource.value() xor -29919).toShort().toInt()
                        val step = (OffsetSource.value() xor -17788).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CharReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val ch = reader.next()
                            val codec = CharCodec.of(ch)
                            val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                            // The shift for position i is (2 * seed + i * step) xor the cycled
                            // table entry, and it is added to the code.
                            codes[index] = codec.fromCode(((seed + seed + index * step) xor mask) + codec.toCode(ch))
                            index++
                        }
                        throw IllegalArgumentException(String(codes, 0, index))
                    }
                } else {
                    val seed = (StepSource.value() xor -4689).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CharReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                        // Same cycled table, but the shift here is the entry xor (2 * seed + i)
                        // with no step factor.
                        codes[index] = codec.fromCode((mask xor (seed + seed + index)) + codec.toCode(ch))
                        index++
                    }
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            String(codes, 0, index))
                }
            } else {
                // As in fromBundle, a missing document key throws IllegalArgumentException instead
                // of using a default.
                throw IllegalArgumentException(StringDecoder.decode("", (StepSource.value() xor -12912).toShort()))
            }
            val base = (BaseSource.value() xor -3663).toShort().toInt()
            val offset = (BaseSource.value() xor -13216).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CharReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Each flag-key character is lowered by base + index + offset. For example, with
                // base 1 and offset 2, index 3 loses 6.
                codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) - offset)
                index++
            }
            val isAfterScanKey = String(codes, 0, index)
            val __isAfterScan : Boolean?
            if (savedStateHandle.contains(isAfterScanKey)) {
                // The indexed get takes Boolean? from the declared type. A stored null is rejected
                // rather than replaced with true, because the default applies only when the key is
                // absent.
                __isAfterScan = savedStateHandle[isAfterScanKey]
                if (__isAfterScan == null) {
                    throw IllegalArgumentException(NameDecoder.decodePair("",
                        (SeedSource.value() xor 0x2b41).toShort(), (SeedSource.value() xor 0x3697).toShort()))
                }
            } else {
                __isAfterScan = true
            }
            // By this point both values have been checked for null on every path that does not
            // throw, so both are smart-cast to non-null for the constructor.
            return RealIDOtherCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
        }
    }
}
