/*
 * Holds the single boolean navigation argument `isAfterScan`, which defaults to `false`, and
 * converts it to and from a `Bundle` and a `SavedStateHandle`. None of the conversions store the
 * key as a literal. Each one builds it at runtime through a helper call whose short parameters are
 * mixed from `pz()` values and constants. Both readers fall back to `false` when their key is
 * absent, matching the constructor default.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.reflect.EW
import app.reflect.LW
import app.reflect.Mz
import app.reflect.bQ
import app.reflect.gW
import app.reflect.kX
import app.reflect.lX
import app.reflect.pW
import app.reflect.qW
import app.reflect.uX
import app.reflect.wQ

data class RealIDSignatureFragmentArgs(
        val isAfterScan: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // `shift` and `offset` are the two per-call values the loop below subtracts from each
        // character.
        val shift = (lX.pz() xor 0xffffa688.toInt()).toShort()
        val seed = lX.pz()
        val offset = (((-25520).inv() and seed) or (seed.inv() and 0x63af.inv())).toShort()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        // Reads characters while `dz()` reports more. Each one goes through its `uX.zz` transform,
        // is lowered by `shift` plus its position and by `offset`, then is mapped back and stored
        // at `index`.
        while (reader.dz()) {
            val code = reader.Fz()
            val transform = uX.zz(code)
            codes[index] = transform.lz(transform.Gz(code) - (shift + index) - offset)
            index++
        }
        // Only the first `index` filled entries form the key string.
        result.putBoolean(String(codes, 0, index), this.isAfterScan)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val first = bQ.pz()
        val second = bQ.pz()
        // The key comes from `LW.tz` with two shorts, each mixed from a separate `bQ.pz()` value.
        result.set(LW.tz("",
                ((first or 0xcaf) and (first.inv() or 3247.inv())).toShort(),
                ((1434.inv() and second) or (second.inv() and 0x59a)).toShort()), this.isAfterScan)
        return result
    }

    override fun toString(): String {
        val first = wQ.pz()
        val second = wQ.pz()
        // The text is a label from `EW.dz`, followed by the boolean value and a trailing string.
        return EW.dz("",
                ((first or 0xffffb51c.toInt()) and (first.inv() or (-19172).inv())).toShort(),
                (((-15185).inv() and second) or (second.inv() and 0x3b50.inv())).toShort()) + isAfterScan + ""
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDSignatureFragmentArgs {
            // Setting the class loader first lets any parcelled contents be unmarshalled with this
            // module's classes.
            bundle.classLoader = RealIDSignatureFragmentArgs::class.java.classLoader
            val seed = kX.pz()
            val key = qW.Dz("", (((-26128).inv() and seed) or (seed.inv() and 0x660f.inv())).toShort())
            val __isAfterScan : Boolean
            // An absent key yields `false`, so a bundle without the argument still builds valid
            // args.
            if (bundle.containsKey(key)) {
                __isAfterScan = bundle.getBoolean(key)
            } else {
                __isAfterScan = false
            }
            return RealIDSignatureFragmentArgs(__isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDSignatureFragmentArgs {
            val key = gW.uz("", (wQ.pz() xor 0xffffe341.toInt()).toShort())
            val __isAfterScan : Boolean
            if (savedStateHandle.contains(key)) {
                // A present key holding null throws `IllegalArgumentException` with a message from
                // `pW.sz`. An absent key yields `false`.
                __isAfterScan = savedStateHandle
                        .get<Boolean>(key) ?: run {
                    val seed = lX.pz()
                    throw IllegalArgumentException(pW.sz("",
                            (((-19727).inv() and seed) or (seed.inv() and 0x4d0e.inv())).toShort(),
                            (lX.pz() xor 0xffffebb5.toInt()).toShort()))
                }
            } else {
                __isAfterScan = false
            }
            return RealIDSignatureFragmentArgs(__isAfterScan)
        }
    }
}
