/*
 * Builds the navigation directions from the scan screen to two after-scan destinations, each
 * carrying a DocumentInformation in a Bundle. Callers get them through the companion factories,
 * and the navigation library reads actionId and arguments from the returned NavDirections. Each
 * read of arguments builds a new Bundle: the document goes in as Parcelable if its class
 * implements Parcelable, otherwise as Serializable, and otherwise an UnsupportedOperationException
 * is thrown.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import app.reflect.EW
import app.reflect.JW
import app.reflect.Mz
import app.reflect.Rz
import app.reflect.UA
import app.reflect.bQ
import app.reflect.lX
import app.reflect.uX

/**
 * The outer class has no state of its own and serves only as a holder for the nested direction
 * types and the factories.
 */
class RealIDScanFragmentDirections {
    /**
     * Being a data class, two instances are equal when both the document and the isAfterScan flag
     * match.
     */
    data class ToAfterScanFragment(
        val documentInformation: DocumentInformation,
        val isAfterScan: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.toAfterScanFragment

        /**
         * The casts below compile only with this suppression; the isAssignableFrom checks before
         * each cast decide at runtime which one runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the instance, and Parcelable is
                // tried first, so a class implementing both is stored as Parcelable.
                val isParcelable = Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
                // Builds the bundle key for the document argument
                val pz = Rz.pz()
                val s = ((19455.inv() and pz) or (pz.inv() and 0x4bff)).toShort()
                val s1 = (Rz.pz() xor 0x4c71).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var i = 0
                while (reader.dz()) {
                    val c = reader.Fz()
                    val decoder = uX.zz(c)
                    // Each code combines s, s1, the running index i and the decoder's value for c,
                    // so the same character yields different codes at different positions.
                    codes[i] = decoder.lz(s + i + decoder.Gz(c) + s1)
                    i++
                }
                // Only the first i entries are used, so the string holds exactly as many
                // characters as the loop produced.
                val key = String(codes, 0, i)
                if (isParcelable) {
                    result.putParcelable(key, documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable(key, documentInformation as Serializable)
                } else {
                    // This branch throws each time arguments is read, not when the direction is
                    // created.
                    val pz1 = bQ.pz()
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            JW.zz("", ((pz1 or 0x710e) and (pz1.inv() or 28942.inv())).toShort()))
                }
                val pz1 = UA.pz()
                val pz2 = UA.pz()
                // The flag goes in under its own separately built key, next to the document.
                result.putBoolean(
                    EW.dz(
                        "",
                        ((pz1 or 0x23f9) and (pz1.inv() or 9209.inv())).toShort(),
                        ((31738.inv() and pz2) or (pz2.inv() and 0x7bfa)).toShort()
                    ),
                    isAfterScan
                )
                // A fresh Bundle is returned on every read, so changing one result does not affect
                // later reads.
                return result
            }
    }

    /**
     * Carries only the document, with no flag.
     */
    data class ToAfterAlternativeScanFragment(
        val documentInformation: DocumentInformation
    ) : NavDirections {
        override val actionId: Int = R.id.toAfterAlternativeScanFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                val isParcelable = Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
                // Builds the bundle key for the document argument
                val pz = bQ.pz()
                val s = ((6401.inv() and pz) or (pz.inv() and 0x1901)).toShort()
                val codes = IntArray("".length)
                val reader = Mz("")
                var i = 0
                while (reader.dz()) {
                    val c = reader.Fz()
                    val decoder = uX.zz(c)
                    // Here the offset is s three times plus i and the decoder value, with no
                    // second short as in ToAfterScanFragment.
                    codes[i] = decoder.lz(s + s + s + i + decoder.Gz(c))
                    i++
                }
                val key = String(codes, 0, i)
                if (isParcelable) {
                    result.putParcelable(key, documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable(key, documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            EW.wz(
                                "",
                                (lX.pz() xor 0xffffec76.toInt()).toShort(),
                                (lX.pz() xor 0xffffd842.toInt()).toShort()
                            ))
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers do not depend on the concrete data class;
         * isAfterScan defaults to true.
         */
        fun toAfterScanFragment(
            documentInformation: DocumentInformation,
            isAfterScan: Boolean = true,
        ): NavDirections = ToAfterScanFragment(documentInformation, isAfterScan)

        fun toAfterAlternativeScanFragment(
            documentInformation: DocumentInformation
        ): NavDirections = ToAfterAlternativeScanFragment(documentInformation)
    }
}
