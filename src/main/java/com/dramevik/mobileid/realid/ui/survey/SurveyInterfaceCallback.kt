/*
 * Declares the calls a web page's JavaScript can make on the host, covering navigation and getting
 * or storing a snapshot string.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.webkit.JavascriptInterface

interface SurveyInterfaceCallback {
  @JavascriptInterface
  fun back(v: String)

  @JavascriptInterface
  fun end(v: String)

  @JavascriptInterface
  fun getSnapshot(): String?

  @JavascriptInterface
  fun storeSnapshot(snapshot: String)
}
