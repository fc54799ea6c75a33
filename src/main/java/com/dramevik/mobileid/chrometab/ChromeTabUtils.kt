package com.dramevik.mobileid.chrometab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens web pages in a Custom Tab of the browser (the Custom Tabs intent protocol: a view intent
 * carrying a session extra), when an installed browser offers the Custom Tabs service.
 */
class ChromeTabUtils(private val context: Context) {

    fun isChromeTabSupported(): Boolean =
        context.packageManager.queryIntentServices(Intent(ACTION_CUSTOM_TABS_CONNECTION), 0).isNotEmpty()

    fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private companion object {
        const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
    }
}
