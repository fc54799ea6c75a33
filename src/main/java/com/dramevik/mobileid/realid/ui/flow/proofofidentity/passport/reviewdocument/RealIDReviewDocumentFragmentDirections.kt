/*
 * Builds the navigation action that carries a reviewed passport's document information and two
 * flags to the complete-data screen. The companion factory wraps its arguments in the data class.
 * That class's arguments getter assembles a Bundle on every read: each key string is rebuilt one
 * code unit at a time from a reader, the object uX.zz returns for that unit, and a seed-derived
 * shift, and the matching value is then stored under that key. Equality and hashing cover all
 * three properties.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation

import java.io.Serializable

import app.reflect.Mz
import app.reflect.Rz
import app.reflect.dW
import app.reflect.kX
import app.reflect.uX
import app.reflect.ue

/**
 * The outer class is never instantiated; it only groups the action type and its factory.
 */
class RealIDReviewDocumentFragmentDirections private constructor() {
    data class ToPassportCompleteDataFragment(
        val documentInformation: DocumentInformation,
        val isAfterScan: Boolean = false,
        val isLegalPresenceFlow: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toPassportCompleteDataFragment

        /**
         * This is a getter, so each access builds a new Bundle. The three keys are rebuilt by the
         * same loop shape but with different shift formulas.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Argument keys are decoded at runtime.
            val firstSeed = Rz.pz()
            // Because the two masks are complements, the and/or combination is the seed XOR the
            // constant, truncated to 16 bits.
            val firstShift = ((24561.inv() and firstSeed) or (firstSeed.inv() and 0x5ff1)).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = Mz("")
            var firstIndex = 0
            // Each pass reads one code unit, runs it through the object returned for it, and
            // stores the result as a character code. firstIndex counts the stored codes and
            // becomes the string length.
            while (firstReader.dz()) {
                val codeUnit = firstReader.Fz()
                val transform = uX.zz(codeUnit)
                val value = transform.Gz(codeUnit)
                // The carry loop below adds firstIndex to three times the shift, using XOR for the
                // sum and AND-shift for the carry. For example, shift 2 at index 5: 6 and 5 give
                // sum 3 and carry 8, then sum 11 and carry 0, so the offset is 11.
                var offset = firstShift + firstShift + firstShift
                var carry = firstIndex
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                firstCodes[firstIndex] = transform.lz(value - offset)
                // The same carry loop with 1 adds one to firstIndex.
                var increment = 1
                while (increment != 0) {
                    val sum = firstIndex xor increment
                    increment = (firstIndex and increment) shl 1
                    firstIndex = sum
                }
            }
            result.putBoolean(String(firstCodes, 0, firstIndex), this.isAfterScan)

            val secondSeed = ue.pz()
            // Since ~(-4856) equals 0x12f7, the two masks are complements, so the shift is the
            // complement of the seed XOR 0x12f7.
            val secondShift = (((-4856).inv() and secondSeed) or (secondSeed.inv() and 0x12f7.inv())).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = Mz("")
            var secondIndex = 0
            while (secondReader.dz()) {
                val codeUnit = secondReader.Fz()
                val transform = uX.zz(codeUnit)
                val value = transform.Gz(codeUnit)
                val offset = secondShift + secondShift + secondIndex
                // The identity (a and b) + (a or b) = a + b makes each code the transformed value
                // plus twice the shift plus the index.
                secondCodes[secondIndex] = transform.lz((offset and value) + (offset or value))
                secondIndex++
            }
            val key = String(secondCodes, 0, secondIndex)
            // The Bundle method is chosen by the interfaces DocumentInformation implements. If it
            // implements neither, reading arguments throws, with the class name followed by the
            // string from dW.rz.
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putParcelable(key, this.documentInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putSerializable(key, this.documentInformation as Serializable)
            } else {
                throw UnsupportedOperationException(DocumentInformation::class.java.name +
                        dW.rz("", (kX.pz() xor 0xffff91d7.toInt()).toShort()))
            }

            val thirdSeed = kX.pz()
            // The first mask equals -2671, so the second is its complement and the result is the
            // seed XOR that mask.
            val thirdShift = ((thirdSeed or 0xfffff591.toInt()) and (thirdSeed.inv() or (-2671).inv())).toShort()
            val thirdStep = (kX.pz() xor 0xffff852a.toInt()).toShort()
            val thirdCodes = IntArray("".length)
            val thirdReader = Mz("")
            var thirdIndex = 0
            while (thirdReader.dz()) {
                val codeUnit = thirdReader.Fz()
                val transform = uX.zz(codeUnit)
                thirdCodes[thirdIndex] =
                    transform.lz(transform.Gz(codeUnit) - ((thirdIndex * thirdStep) xor thirdShift.toInt()))
                // By the same identity, (i and 1) + (i or 1) equals i + 1.
                thirdIndex = (thirdIndex and 1) + (thirdIndex or 1)
            }
            result.putBoolean(String(thirdCodes, 0, thirdIndex), this.isLegalPresenceFlow)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPassportCompleteDataFragment) return false
            if (documentInformation != other.documentInformation) return false
            if (isAfterScan != other.isAfterScan) return false
            if (isLegalPresenceFlow != other.isLegalPresenceFlow) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier chain with each flag adding 1 or 0. For example, hash h
            // with true then false gives 961h + 31.
            var result = documentInformation.hashCode()
            result = 31 * result + (if (isAfterScan) 1 else 0)
            result = 31 * result + (if (isLegalPresenceFlow) 1 else 0)
            return result
        }
    }

    companion object {
        /**
         * The defaults match the data class, so callers may omit either flag. The result is typed
         * as the NavDirections interface.
         */
        fun toPassportCompleteDataFragment(
            documentInformation: DocumentInformation,
            isAfterScan: Boolean = false,
            isLegalPresenceFlow: Boolean = false
        ): NavDirections = ToPassportCompleteDataFragment(documentInformation, isAfterScan,
                isLegalPresenceFlow)
    }
}
