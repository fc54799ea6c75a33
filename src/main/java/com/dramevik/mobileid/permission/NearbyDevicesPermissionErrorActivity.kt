/*
 * Shows an error screen for a permission the user has not granted. onCreate fills the title,
 * header and message of the inherited error layout from string resources, then wires the primary
 * button. Pressing the button rebuilds an intent action from an encoded string at run time,
 * attaches a URI naming this app's package, calls a runtime hook and starts the intent. The
 * companion builds one more string the same way, once, when the class is first initialised.
 */
package com.dramevik.mobileid.permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import guard.CharCodec
import guard.CodePointReader
import guard.KeyTable
import guard.NoiseSource
import guard.RuntimeHook
import guard.SaltSource
import guard.SeedSource
import guard.TextDecoder

internal class NearbyDevicesPermissionErrorActivity : ErrorInfoActivity() {

    companion object {
        // Decoded once from its protected form
        @JvmField
        val SCHEME: String = run {
            val salt = SaltSource.value()
            // The salt is mixed bitwise with a fixed constant, cut to 16 bits by toShort and
            // sign-extended back, so the key always lies in -32768..32767.
            val key = (((-32164).inv() and salt) or (salt.inv() and 0x7da3.inv())).toShort().toInt()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is offset by twice the key plus its position, so equal
                // characters at different positions give different codes; String(codes, 0, index)
                // keeps only the filled slots.
                codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.nearby_devices_permission_not_granted_title)
        header = getString(R.string.nearby_devices_permission_not_granted_header)
        // The app name from the inherited settings is formatted into the message resource.
        message = getString(R.string.nearby_devices_permission_not_granted_message, settings.info.appName)
        setActionButton()
    }

    private fun setActionButton() {
        val buttonText = getString(R.string.permission_not_granted_button)
        buttonsView.primary.text(buttonText).click {
            // Decodes the intent action with the shared key table
            val seed = SeedSource.value()
            val key = (((-19398).inv() and seed) or (seed.inv() and 0x4bc5.inv())).toShort().toInt()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                // Unlike the companion decoder, each offset is also XORed with a KeyTable entry,
                // cycling through the table by position modulo its size.
                codes[index] = codec.fromValue(((key + key + index) xor tableKey) + codec.toValue(codePoint))
                index++
            }
            val intent = Intent(String(codes, 0, index))
            val appPackage = packageName
            val noise = NoiseSource.value()
            // Uri.fromParts builds an opaque URI with the decoded scheme, this app's package name
            // as the scheme-specific part and no fragment.
            intent.data = Uri.fromParts(
                TextDecoder.decodePair(
                    "",
                    (((-16595).inv() and noise) or (noise.inv() and 0x40d2.inv())).toShort(),
                    (NoiseSource.value() xor 0xffff8391.toInt()).toShort()
                ),
                appPackage,
                null
            )
            // Failures of the runtime hook are ignored
            try {
                // Any Exception from the hook is swallowed, so the intent is still started.
                RuntimeHook.trigger()
            } catch (e: Exception) {
            }
            startActivity(intent)
        }
    }
}
