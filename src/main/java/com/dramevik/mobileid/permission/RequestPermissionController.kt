/*
 * Reacts to the result of a runtime permission request and asks for the permission when it is
 * missing, logging each step with strings rebuilt at run time. onRequestPermissionsResult hands
 * the raw arrays to the controller's Permission, which calls back with a granted flag. A grant
 * leads into requestPermissions, which runs onPermissionGranted at once if the permission is held
 * and asks for it again otherwise. On refusal, the controller shows its dialog while the
 * permission can still be requested; otherwise the error goes to both the controller and the
 * caller.
 */
package com.dramevik.mobileid.permission

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import guard.BiasSource
import guard.CharCodec
import guard.CodePointReader
import guard.KeyTable
import guard.MaskSource
import guard.NoiseSource
import guard.ShiftSource
import guard.TextCipher
import guard.TextDecoder

class RequestPermissionController(
    private val permissionController: PermissionController
) {
    private val log: Logger by LoggerFactory()

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onPermissionGranted: () -> Unit,
        onError: () -> Unit
    ) = permissionController
        .permission
        .onRequestPermissionsResult(requestCode, permissions, grantResults) { permissionGranted ->
            if (permissionGranted) {
                val bias = BiasSource.value()
                val secondBias = BiasSource.value()
                log.d(
                    TextCipher.decodePair(
                        "",
                        ((10377.inv() and bias) or (bias.inv() and 0x2889)).toShort(),
                        ((secondBias or 0x70db) and (secondBias.inv() or 28891.inv())).toShort()
                    )
                )
                // A grant goes back through the hasPermission check, so onPermissionGranted runs
                // only once the permission is reported as held.
                requestPermissions(onPermissionGranted)
            } else {
                val noise = NoiseSource.value()
                val key = (((-16747).inv() and noise) or (noise.inv() and 0x416a.inv())).toShort().toInt()
                val secondNoise = NoiseSource.value()
                val step = ((secondNoise or 0xffffb56a.toInt()) and (secondNoise.inv() or (-19094).inv())).toShort().toInt()
                log.e(decodeWithTable("", key, step))
                // canRequest chooses between showing the dialog and giving up; only the give-up
                // path calls the caller's onError, after the controller's onError.
                if (permissionController.permission.canRequest()) {
                    permissionController.onDialogShown()
                } else {
                    permissionController.onError()
                    onError()
                }
            }
        }

    fun requestPermissions(onPermissionGranted: () -> Unit) {
        if (permissionController.permission.hasPermission) {
            val mask = MaskSource.value()
            // Cut to 16 bits by toShort and sign-extended, so the key stays in -32768..32767; the
            // same holds for step.
            val key = ((mask or 0xffffafb3.toInt()) and (mask.inv() or (-20557).inv())).toShort().toInt()
            val secondMask = MaskSource.value()
            val step = ((secondMask or 0xffffd1b6.toInt()) and (secondMask.inv() or (-11850).inv())).toShort().toInt()
            log.d(decodeWithTable("", key, step))
            onPermissionGranted()
        } else {
            val shift = ShiftSource.value()
            log.d(TextDecoder.decodeSingle("", ((shift or 0x3c99) and (shift.inv() or 15513.inv())).toShort()))
            // onPermissionGranted is not called on this path.
            permissionController.permission.requestPermission()
        }
    }

    // Rebuilds a protected string with the shared key table
    private fun decodeWithTable(encoded: String, key: Int, step: Int): String {
        // Sized by UTF-16 length, which is at least the code point count, so the array never
        // overflows.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
            // For example, with key 3 and step 2 the offsets before the XOR are 6, 8 and 10 at
            // positions 0, 1 and 2.
            codes[index] = codec.fromValue((tableKey xor (key + key + index * step)) + codec.toValue(codePoint))
            index++
        }
        return String(codes, 0, index)
    }
}
