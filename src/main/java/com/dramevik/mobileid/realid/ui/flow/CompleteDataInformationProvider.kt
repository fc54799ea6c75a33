/*
 * Picks the CompleteDataInformation whose texts match a supporting-document string. create
 * switches on the string's hashCode, then in the matching branch compares the whole string with a
 * value built at run time from seed-derived keys. It returns that document's class only when they
 * are equal, and anything else gets the domestic partnership texts.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.KeyTable
import app.reflect.MixRandom
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.RandomSource
import app.reflect.SeedRandom
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.StringCodec
import app.reflect.TextCodec
import app.reflect.Transform

object CompleteDataInformationProvider {

    /**
     * Each call builds a new instance, which reads its strings from provider again.
     */
    fun create(
        provider: ResourcesProvider,
        supportingDocument: String,
    ): CompleteDataInformation {
        // Document type keys are kept encoded and decoded only for the matching hash
        when (supportingDocument.hashCode()) {
            -1262512216 -> {
                // toShort keeps the low 16 bits and toInt sign-extends them, so key lies in
                // -32768..32767; for example 0x12345 becomes 0x2345, that is 9029.
                val key = (MixRandom.seed() xor -31280).toShort().toInt()
                val step = (MixRandom.seed() xor -18028).toShort().toInt()
                // The shift for each position is -((index * step) xor key), since infix xor binds
                // looser than *; with key 3 and step 2, index 4 gives -(8 xor 3) = -11.
                if (supportingDocument == decode("") { index -> -(index * step xor key) }) {
                    return SchoolRecordsInformation(provider)
                }
            }
            -1188926002 -> {
                val key = (RandomBits.seed() xor -19383).toShort().toInt()
                // Here the shift grows by one per position: with key 5, index 0 shifts by 10 and
                // index 2 by 12.
                if (supportingDocument == decode("") { index -> key + key + index }) {
                    return SocialSecurityCardInformation(provider)
                }
            }
            -1148985898 -> {
                val key = (RandomSeeds.seed() xor 24582).toShort().toInt()
                if (supportingDocument == decode("") { index -> -(key + key + key + index) }) {
                    return PayStubInformation(provider)
                }
            }
            -629164621 -> {
                val key = (MixRandom.seed() xor -2546).toShort().toInt()
                if (supportingDocument == decode("") { index -> index xor key }) {
                    return SSAFormInformation(provider)
                }
            }
            -592940995 -> {
                val first = (RandomSource.seed() xor 30104).toShort()
                val second = (RandomSource.seed() xor 17030).toShort()
                // The CodecUtils, StringCodec and TextCodec branches pass the seed-derived shorts
                // to those helpers instead of the local decode; == still compares content.
                if (supportingDocument == CodecUtils.decode("", first, second)) {
                    return MortgageStatementInformation(provider)
                }
            }
            -190105172 -> {
                val key = (SeedRandom.seed() xor -14009).toShort()
                if (supportingDocument == CodecUtils.decodeWithKey("", key)) {
                    return DomesticPartnershipCertificateInformation(provider)
                }
            }
            215564777 -> {
                val key = (SeedVault.seed() xor -19646).toShort().toInt()
                val step = (SeedVault.seed() xor -28387).toShort().toInt()
                // The KeyTable entry is picked with index % keys.size, so positions past the
                // table's end wrap around; with four keys, index 5 uses keys[1].
                if (supportingDocument == decode("") { index ->
                        val keys = KeyTable.keys
                        (key + key + index * step) xor keys[index % keys.size].toInt()
                    }
                ) {
                    return DissolutionOfMarriageInformation(provider)
                }
            }
            926759383 -> {
                val key = (StateMixer.seed() xor 25391).toShort().toInt()
                val offset = (StateMixer.seed() xor 7403).toShort().toInt()
                if (supportingDocument == decode("") { index -> key + index + offset }) {
                    return W2FormInformation(provider)
                }
            }
            949531667 -> {
                val first = (SeedVault.seed() xor -28322).toShort()
                val second = (SeedVault.seed() xor -23159).toShort()
                if (supportingDocument == CodecUtils.decodeWithKeys("", first, second)) {
                    return MarriageCertificateInformation(provider)
                }
            }
            1020991554 -> {
                val key = (RandomBits.seed() xor -8892).toShort().toInt()
                if (supportingDocument == decode("") { index ->
                        val keys = KeyTable.keys
                        (key + key + index) xor keys[index % keys.size].toInt()
                    }
                ) {
                    return AdoptionDocumentsInformation(provider)
                }
            }
            1369973048 -> {
                val key = (MixRandom.seed() xor -28150).toShort()
                if (supportingDocument == StringCodec.decode("", key)) {
                    return PropertyOrIncomeTaxInformation(provider)
                }
            }
            2062022834 -> {
                val first = (MixRandom.seed() xor -9758).toShort()
                val second = (MixRandom.seed() xor -17061).toShort()
                if (supportingDocument == TextCodec.decode("", first, second)) {
                    return VehicleRegistrationCardInformation(provider)
                }
            }
            2088837513 -> {
                val key = (RandomSeeds.seed() xor 24052).toShort().toInt()
                if (supportingDocument == decode("") { index -> key + key + key + index }) {
                    return HomeUtilityBillInformation(provider)
                }
            }
        }
        // Reached for unknown strings and for hash collisions, since a branch whose equality check
        // fails returns nothing and falls out of the when.
        return DomesticPartnershipCertificateInformation(provider)
    }

    // Shifts every encoded code point by an index-dependent amount
    private inline fun decode(encoded: String, shift: (Int) -> Int): String {
        // Sized by the char count of encoded; only the first index entries go into the result, so
        // any spare slots are ignored.
        val codePoints = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = Transform.of(codePoint)
            // The shift is added in the value space Transform.of picks for this code point, and
            // fromValue maps the sum back to a code point.
            codePoints[index] = transform.fromValue(transform.toValue(codePoint) + shift(index))
            index++
        }
        // String(IntArray, offset, count) reads the values as code points and throws
        // IllegalArgumentException if one is not a valid code point.
        return String(codePoints, 0, index)
    }
}
