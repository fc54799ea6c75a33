package com.dramevik.mobileid.common.assets

import android.content.Context
import app.reflect.GeneratedMarker

@GeneratedMarker interface JsonExceptionHandler {
    fun handleError(tag: String, message: String, exception: Throwable?, context: Context?)
}
