package com.dramevik.mobileid.ui

import android.content.Context
import android.net.Uri
import com.dramevik.mobileid.chrometab.ChromeTabUtils
import com.dramevik.mobileid.common.sdk.Navigator
import java.net.URI

/** Opens a web link in a Custom Tab when the browser offers one, else through the navigator. */
class UrlHandler(context: Context, private val navigator: Navigator) {

    private val chromeTabUtils = ChromeTabUtils(context)

    fun goToUrl(url: String) {
        if (chromeTabUtils.isChromeTabSupported()) {
            chromeTabUtils.openUri(Uri.parse(url))
        } else {
            navigator.navigate(URI.create(url))
        }
    }
}
