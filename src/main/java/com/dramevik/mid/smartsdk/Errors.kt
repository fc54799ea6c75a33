/*
 * Integer error codes for initialization and for document capture or preview failures, with the
 * document-specific codes grouped in a nested object.
 */
package com.dramevik.mid.smartsdk

import app.reflect.GeneratedMarker

@GeneratedMarker
internal object Errors {
    const val INIT_ERROR = 70204

    @GeneratedMarker
    object Document {
        const val START_CAPTURE_EXCEPTION = 70200
        const val START_PREVIEW_EXCEPTION = 70201
        const val START_PREVIEW_RT_EXCEPTION = 70215
        const val STOP_CAPTURE_EXCEPTION = 70202
        const val STOP_PREVIEW_EXCEPTION = 70203
        const val CAMERA_HANDLER_EXCEPTION = 70205
    }
}
