/*
 * Builds a KeyGenParameterSpec for an Android Keystore key under the fixed MASTER_KEY_ALIAS,
 * allowed to both encrypt and decrypt, 256 bits long, with block mode and padding read from
 * decoded strings. All the work happens in the constructor. Property initializers run first, then
 * the init block fills the builder and asks hasStrongBox whether the device reports the feature.
 * It reports the outcome through encryptionEvent and calls build, so keySpec is final once the
 * object exists.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent
import java.lang.reflect.InvocationTargetException
import app.reflect.EW
import app.reflect.Mz
import app.reflect.Rz
import app.reflect.UA
import app.reflect.bQ
import app.reflect.dW
import app.reflect.lX
import app.reflect.pW
import app.reflect.uX
import app.reflect.ue
import app.reflect.wQ

class MasterKeysSpec(private val context: Context,
                     private val encryptionEvent: EncryptionEvent): AnalyticsInfo {

    companion object {
        // Decoded from an obfuscated string
        val MASTER_KEY_ALIAS: String = run {
            val mask = (Rz.pz() xor 0x31c1).toShort().toInt()
            val seed = Rz.pz()
            val step = ((54.inv() and seed) or (seed.inv() and 0x36)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = Mz("")
            var index = 0
            while (reader.dz()) {
                val ch = reader.Fz()
                val decoder = uX.zz(ch)
                var value = decoder.Gz(ch)
                val offset = index * step
                var sum = (offset or mask) and (offset.inv() or mask.inv())
                while (value != 0) {
                    val next = sum xor value
                    value = (sum and value) shl 1
                    sum = next
                }
                codes[index] = decoder.lz(sum)
                index++
            }
            String(codes, 0, index)
        }
        val KEY_SIZE = 256
    }

    // Decoded from an obfuscated string
    override val name: String = run {
        val mask = (UA.pz() xor 0x18e5).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val ch = reader.Fz()
            val decoder = uX.zz(ch)
            val value = decoder.Gz(ch)
            var sum = mask
            var carry = mask
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codes[index] = decoder.lz((sum and index) + (sum or index) + value)
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    }

    val keySpec: KeyGenParameterSpec

    init {
        val keySpecBuilder = KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)

        val blockSeed = lX.pz()
        val blockSeed2 = lX.pz()
        keySpecBuilder.setBlockModes(pW.sz("",
            (((-25949).inv() and blockSeed) or (blockSeed.inv() and 0x655c.inv())).toShort(),
            (((-28506).inv() and blockSeed2) or (blockSeed2.inv() and 0x6f59.inv())).toShort()))
        val paddingSeed = ue.pz()
        keySpecBuilder.setEncryptionPaddings(dW.rz("",
            ((paddingSeed or 0xffffad1e.toInt()) and (paddingSeed.inv() or (-21218).inv())).toShort()))
        keySpecBuilder.setKeySize(KEY_SIZE)

        // StrongBox is requested only when the check passes, because on Android a spec demanding
        // it fails at key generation on devices without it. Exactly one of se() or tee() is
        // called.
        if (hasStrongBox()) {
            encryptionEvent.se()
            setStrongBox(keySpecBuilder)
        } else
            encryptionEvent.tee()

        // build() must follow every setter, including setIsStrongBoxBacked, or that setting is
        // missing from keySpec.
        keySpec = keySpecBuilder.build()
    }

    /**
     * Invokes a method on the package manager with a decoded feature string and returns its
     * Boolean result. The class and the method are found at runtime from decoded names. Below API
     * 28 it returns false with no lookup, since StrongBox-backed keys start at API 28. Failures in
     * Class.forName or getMethod reach the constructor.
     */
    @Suppress("ComplexMethod")
    private fun hasStrongBox(): Boolean {
        if (Build.VERSION.SDK_INT >= 28) {
            val pm = context.packageManager
            val feature = EW.qz("", (lX.pz() xor 0xffffba05.toInt()).toShort())

            // Class name decoded from an obfuscated string
            val classSeed = bQ.pz()
            // classMask is classSeed xor 31425, and each code is value - (classMask + classIndex).
            val classMask = ((31425.inv() and classSeed) or (classSeed.inv() and 0x7ac1)).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = Mz("")
            var classIndex = 0
            while (classReader.dz()) {
                val ch = classReader.Fz()
                val decoder = uX.zz(ch)
                val value = decoder.Gz(ch)
                var sum = classMask
                var carry = classIndex
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                classCodes[classIndex] = decoder.lz(value - sum)
                classIndex++
            }
            val managerClass = Class.forName(String(classCodes, 0, classIndex))

            val paramMask = (wQ.pz() xor 0xfffff79d.toInt()).toShort()
            val paramSeed = wQ.pz()
            val parameterTypes = arrayOf<Class<*>>(Class.forName(dW.Wz("", paramMask,
                (((-16116).inv() and paramSeed) or (paramSeed.inv() and 0x3ef3.inv())).toShort())))
            val arguments = arrayOf<Any?>(feature)

            // Method name decoded from an obfuscated string
            val methodSeed = wQ.pz()
            // Each code is value + 3 * methodMask + methodIndex. sum starts at twice the mask,
            // then the three carry loops add the mask, the index and the value.
            val methodMask = (((-30245).inv() and methodSeed) or (methodSeed.inv() and 0x7624.inv())).toShort().toInt()
            val methodCodes = IntArray("".length)
            val methodReader = Mz("")
            var methodIndex = 0
            while (methodReader.dz()) {
                val ch = methodReader.Fz()
                val decoder = uX.zz(ch)
                var value = decoder.Gz(ch)
                var sum = methodMask + methodMask
                var carry = methodMask
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var indexCarry = methodIndex
                while (indexCarry != 0) {
                    val next = sum xor indexCarry
                    indexCarry = (sum and indexCarry) shl 1
                    sum = next
                }
                while (value != 0) {
                    val next = sum xor value
                    value = (sum and value) shl 1
                    sum = next
                }
                methodCodes[methodIndex] = decoder.lz(sum)
                methodIndex++
            }
            val hasStrongBoxMethod = managerClass.getMethod(String(methodCodes, 0, methodIndex), *parameterTypes)

            val hasStrongBox: Any?
            try {
                hasStrongBoxMethod.isAccessible = true
                // An InvocationTargetException is unwrapped, so callers see the exception the
                // invoked method threw.
                hasStrongBox = hasStrongBoxMethod.invoke(pm, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            // A null or non-Boolean result throws here rather than yielding false.
            if (hasStrongBox as Boolean) {
                return true
            }
        }
        return false
    }

    private fun setStrongBox(spec: KeyGenParameterSpec.Builder) {
        spec.setIsStrongBoxBacked(true)
    }
}
