/*
 * Runs a fingerprint capture screen. onCreate binds the layout to a view model built from the
 * scene surface and a capture mode read from the launching intent. Each onResume checks camera
 * permission and either starts capture or asks for it. The permission callback starts capture when
 * access is granted and closes the screen when it is denied. Pause and destroy are passed on to
 * the view model, and the back button opens a cancel dialog.
 */
package com.dortavan.eid.registration.ui.fingercapture

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.common.permission.Permission
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityFingerCaptureBinding
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reflect.AppUtils
import reflect.CharDecoder
import app.reflect.CharReader
import app.reflect.CodecUtils
import reflect.KeyTable
import app.reflect.MersenneRandom
import app.reflect.MixRandom
import app.reflect.ReflectiveCipherHelper
import app.reflect.SeedRandom
import app.reflect.StateMixer
import app.reflect.SystemProbe

class FingerCaptureActivity : EnrollmentBaseActivity() {

    /**
     * Computed once, when the activity is constructed.
     */
    override val name: String =
        run { val pz = StateMixer.getCachedHashCode(); SystemProbe.decodeText("", ((pz or 0x287f) and (pz.inv() or 10367.inv())).toShort(), (StateMixer.getCachedHashCode() xor 0x3407).toShort()) }

    /**
     * The Koin block runs on first access, which happens in onCreate after setContentView, so
     * findViewById can find sceneSurface. Earlier access would fail because the view is not yet
     * inflated.
     */
    private val fingerCaptureModel: FingerCaptureModel by viewModel {
        val sceneView: SceneView = findViewById(R.id.sceneSurface)
        // Missing extras or a missing key fall back to FINGERPRINT_RIGHT_HAND.
        val biocaptureMode =
            intent.extras?.getSerializable(run { val pz = SeedRandom.nextIntState(); val pz1 = SeedRandom.nextIntState(); AppUtils.decodeString("", (((-31578).inv() and pz) or (pz.inv() and 0x7b59.inv())).toShort(), ((pz1 or 0xffffdf19.toInt()) and (pz1.inv() or (-8423).inv())).toShort()) }) ?: BioCaptureMode.FINGERPRINT_RIGHT_HAND
        parametersOf(this, sceneView, biocaptureMode)
    }

    /**
     * Set in onCreate, which the lifecycle runs before onResume and before any permission result
     * arrives.
     */
    lateinit var cameraPermission: Permission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFingerCaptureBinding = DataBindingUtil.setContentView(this, R.layout.activity_finger_capture)
        binding.lifecycleOwner = this
        binding.viewModel = fingerCaptureModel

        setTitle(R.string.welcome_title_scan_finger)
        cameraPermission = CameraPermission(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so capture starts again after a pause.
        requestPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper interprets the grant results and reports a single boolean to the lambda.
        cameraPermission.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            { isGranted: Boolean ->
                if (isGranted) {
                    val logger = log
                    // Decodes the obfuscated log message character by character
                    val seed = (StateMixer.getCachedHashCode() xor 0x7617).toShort()
                    val hash = StateMixer.getCachedHashCode()
                    val step = ((3483.inv() and hash) or (hash.inv() and 0xd9b)).toShort()
                    val encoded = ""
                    // The array is sized by input length, and index counts the slots actually
                    // written, so only that prefix becomes the string.
                    val codePoints = IntArray(encoded.length)
                    val reader = CharReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        val value = decoder.toValue(codePoint)
                        val key = KeyTable.keys[index % KeyTable.keys.size]
                        // Keys cycle by index modulo the table size, so with a table of n keys,
                        // position n reuses the key at position 0.
                        val mask = (seed + seed + index * step) xor key.toInt()
                        codePoints[index] = decoder.fromValue(mask + value)
                        index++
                    }
                    logger.d(String(codePoints, 0, index))
                    fingerCaptureModel.startFingerCapture()
                } else {
                    log.d(run { val pz = MixRandom.nextInt(); CodecUtils.decodeWithOffset("", (((-29112).inv() and pz) or (pz.inv() and 0x71b7.inv())).toShort()) })
                    // A denial ends the screen without attempting capture.
                    finish()
                }
            }
        )
    }

    override fun onBackPressed() {
        // super is not called, so the dialog decides whether enrollment is left.
        enrollmentCancel.showDialog()
    }

    override fun onPause() {
        super.onPause()
        fingerCaptureModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        fingerCaptureModel.onDestroy()
    }

    private fun requestPermission() {
        // If permission is already held, capture starts with no system prompt.
        if (cameraPermission.hasPermission) {
            fingerCaptureModel.startFingerCapture()
        } else {
            cameraPermission.requestPermission()
        }
    }

    companion object {
        @JvmField
        val KEY_BIO_CAPTURE_MODE: String = run { val pz = MersenneRandom.computeSeed(); ReflectiveCipherHelper.unscrambleChars("", (((-25596).inv() and pz) or (pz.inv() and 0x63fb.inv())).toShort()) }
    }

}
