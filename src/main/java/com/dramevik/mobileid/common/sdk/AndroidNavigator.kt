/*
 * Launches Android activities from a stored context, either by explicit class with optional Bundle
 * extras and Intent edits, or by an action intent built from a URI, and can finish the context
 * when it is an Activity. Each launch path writes a debug log line built from decoded character
 * codes plus the target, fills a fresh Bundle through the caller's lambda where one is taken,
 * calls LaunchHook.beforeLaunch and then startActivity. Exceptions from the hook are swallowed so
 * the launch still happens, and only the URI path catches a missing handler.
 */
package com.dramevik.mobileid.common.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dramevik.mobileid.common.log.LoggerFactory
import hooks.LaunchHook
import app.reflect.JW
import app.reflect.Mz
import app.reflect.OA
import app.reflect.Rz
import app.reflect.bQ
import app.reflect.dW
import app.reflect.kX
import app.reflect.pW
import app.reflect.uX
import app.reflect.wQ
import java.net.URI

public class AndroidNavigator(private val context: Context): Navigator {
    private val log by LoggerFactory()

    /**
     * Callers fill extras through onBundle; the Bundle is created here and copied into the intent
     * by putExtras only after the lambda returns.
     */
    override fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit,) {
        // Decodes the obfuscated message parts placed around the class name
        val prefixSeed = bQ.pz()
        // Equivalent to the seed xored with the constant, because (not k and s) or (not s and k)
        // is exclusive or.
        val prefixKey = (((25753).inv() and prefixSeed) or (prefixSeed.inv() and 0x6499)).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = Mz("")
        var prefixLength = 0
        while (prefixReader.dz()) {
            val code = prefixReader.Fz()
            val charType = uX.zz(code)
            prefixCodes[prefixLength] =
                charType.lz((prefixKey and prefixLength) + (prefixKey or prefixLength) + charType.Gz(code))
            prefixLength++
        }
        val suffixSeed = bQ.pz()
        // (s or k) and (not s or not k) is again s xor k.
        val suffixKey = ((suffixSeed or 0x11ec) and (suffixSeed.inv() or (4588).inv())).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = Mz("")
        var suffixLength = 0
        while (suffixReader.dz()) {
            val code = suffixReader.Fz()
            val charType = uX.zz(code)
            val value = charType.Gz(code)
            val mask = OA.pz[suffixLength % OA.pz.size].toInt()
            var doubled = suffixKey
            var carry = suffixKey
            // Carry-propagating add: xor sums bits without carry and the shifted and carries the
            // rest until none remain; since both operands start as the key, the result is twice
            // the key, so 3 gives 6.
            while (carry != 0) {
                val partial = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = partial
            }
            val shift = (doubled and suffixLength) + (doubled or suffixLength)
            // (m or x) and (not m or not x) is m xor x, so each code adds the table entry xored
            // with twice the key plus the index; the modulo wraps the table index.
            suffixCodes[suffixLength] = charType.lz(((mask or shift) and (mask.inv() or shift.inv())) + value)
            // (n and 1) + (n or 1) equals n + 1; for n = 2 it is 0 + 3.
            suffixLength = (suffixLength and 1) + (suffixLength or 1)
        }
        log.d(String(prefixCodes, 0, prefixLength) + c.simpleName + String(suffixCodes, 0, suffixLength))
        val bundle = Bundle()
        onBundle(bundle)

        val intent = Intent(context, c).putExtras(bundle)
        // Failures of the pre-launch hook are ignored
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        // Runs even when the hook threw, because that exception is caught above.
        context.startActivity(intent)
    }

    override fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit, onIntent: (Intent) -> Unit,) {
        // Decodes the obfuscated message parts placed around the class name
        val prefixSeed = Rz.pz()
        val prefix = JW.zz("", (((19403).inv() and prefixSeed) or (prefixSeed.inv() and 0x4bcb)).toShort())
        val suffixBase = (kX.pz() xor 0xffffb071.toInt()).toShort().toInt()
        val suffixStep = (kX.pz() xor 0xffffe3c4.toInt()).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = Mz("")
        var suffixLength = 0
        while (suffixReader.dz()) {
            val code = suffixReader.Fz()
            val charType = uX.zz(code)
            var carry = charType.Gz(code)
            // Position-dependent base, index times step xored with suffixBase, to which the loop
            // below adds the code's value.
            var sum = (suffixLength * suffixStep) xor suffixBase
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            suffixCodes[suffixLength] = charType.lz(sum)
            suffixLength = (suffixLength and 1) + (suffixLength or 1)
        }
        log.d(prefix + c.simpleName + String(suffixCodes, 0, suffixLength))
        val bundle = Bundle()
        onBundle(bundle)

        val intent = Intent(context, c).putExtras(bundle)
        // Runs after extras are attached, so changes made here, such as replacing extras or adding
        // flags, apply to the launched intent.
        onIntent(intent)

        // Failures of the pre-launch hook are ignored
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        context.startActivity(intent)
    }

    override fun navigate(uri: URI) {
        // Decodes the obfuscated message prefix
        val logSeed = wQ.pz()
        val logKey = (((-12658).inv() and logSeed) or (logSeed.inv() and 0x3171.inv())).toShort().toInt()
        val logCodes = IntArray("".length)
        val logReader = Mz("")
        var logLength = 0
        while (logReader.dz()) {
            val code = logReader.Fz()
            val charType = uX.zz(code)
            val value = charType.Gz(code)
            // Adding (k and k) to (k or k) doubles the key; the loop then adds the position.
            var sum = (logKey and logKey) + (logKey or logKey)
            var carry = logLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            logCodes[logLength] = charType.lz(sum + value)
            logLength = (logLength and 1) + (logLength or 1)
        }
        log.d(String(logCodes, 0, logLength) + uri)
        val actionSeed = bQ.pz()
        val action = pW.sz(
            "",
            ((actionSeed or 0x3d6a) and (actionSeed.inv() or (15722).inv())).toShort(),
            (bQ.pz() xor 0x7336).toShort()
        )
        // Only ActivityNotFoundException, raised by startActivity when no activity handles the
        // intent, is caught and logged; other exceptions propagate.
        try {
            val intent = Intent(
                action,
                Uri.parse(uri.toASCIIString())
            )

            // Failures of the pre-launch hook are ignored
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val errorSeed = Rz.pz()
            log.e(dW.rz("", (((21866).inv() and errorSeed) or (errorSeed.inv() and 0x556a)).toShort()), e)
        }
    }




    override fun navigate(c: Class<*>) {
        // Decodes the obfuscated message prefix
        val baseSeed = wQ.pz()
        val base = (((-26014).inv() and baseSeed) or (baseSeed.inv() and 0x659d.inv())).toShort().toInt()
        val offsetSeed = wQ.pz()
        // Equivalent to the seed xored with the constant; it is subtracted from every code below.
        val offset = ((offsetSeed or 0xfffff429.toInt()) and (offsetSeed.inv() or (-3031).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var length = 0
        while (reader.dz()) {
            val code = reader.Fz()
            val charType = uX.zz(code)
            val value = charType.Gz(code)
            var sum = base
            var carry = length
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each code becomes base + position + value - offset.
            codes[length] = charType.lz(sum + value - offset)
            length = (length and 1) + (length or 1)
        }
        log.d(String(codes, 0, length) + c.simpleName)
        val intent = Intent(context, c)
        // Failures of the pre-launch hook are ignored
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        context.startActivity(intent)
    }

    /**
     * Does nothing when the context is not an Activity, such as an application context.
     */
    override fun finishCurrent() {
        (context as? Activity)?.finish()
    }
}
