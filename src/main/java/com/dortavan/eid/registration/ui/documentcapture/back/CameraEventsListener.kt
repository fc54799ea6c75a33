/*
 * Handles camera events from the Microblink camera view on the back-of-ID capture screen.
 * Autofocus, preview and error callbacks do nothing. A camera permission denial builds a log
 * message and then asks the owning CaptureIDBackActivity to request the permission again.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import android.graphics.Rect

import com.dramevik.mobileid.common.log.Log

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.SeedRandom
import app.reflect.Transform

@GeneratedMarker
class CameraEventsListener(private val activity: CaptureIDBackActivity) : com.microblink.view.CameraEventsListener {
    override fun onAutofocusStarted(areas: Array<out Rect>?) {}

    override fun onAutofocusStopped(areas: Array<out Rect>?) {}

    override fun onAutofocusFailed() {}

    override fun onCameraPermissionDenied() {
        val seed = SeedRandom.seed()
        val key = ((-32117).inv() and seed or (seed.inv() and 0x7d74.inv())).toShort()
        val chars = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        // Decodes the log message character by character
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            val decoded = transform.decode(c)
            val shift = (key.toInt() and i) + (key.toInt() or i)
            chars[i] = transform.encode((shift and decoded) + (shift or decoded))
            i = (i and 1) + (i or 1)
        }
        Log.d(String(chars, 0, i))
        // The activity requests the permission only when it is still not granted.
        activity.requestCameraPermission()
    }

    override fun onCameraPreviewStopped() {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onCameraPreviewStarted() {
    }
}
