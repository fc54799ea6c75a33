/*
 * Receives the integer error code when the survey WebView fails to load.
 */
package com.dramevik.mobileid.realid.ui.survey

import app.reflect.GeneratedMarker

@GeneratedMarker
interface WebViewCallback {

    fun onError(errorScreenType: Int)
}
