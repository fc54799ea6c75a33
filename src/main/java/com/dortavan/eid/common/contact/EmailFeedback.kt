/*
 * Prepares a feedback mail to the configured support address. The body is prefilled with the app
 * name and version, the device maker and model, and the SDK level. The mail goes to the
 * EmailSender that Koin provides.
 */
package com.dortavan.eid.common.contact

import android.content.Context
import android.os.Build
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import org.koin.java.KoinJavaComponent

/** Opens the user's mail app with a feedback e-mail to the app's support address. */
object EmailFeedback {

    @JvmStatic
    fun prepare(context: Context) {
        val settings = KoinJavaComponent.get<Settings>(Settings::class.java)
        // Gives "<name> <version>\n<maker> <model> (<sdk>)\n\n"; the trailing blank line leaves
        // room for the user's own text.
        val body = StringBuilder()
            .append(settings.appName).append(' ').append(settings.info.appVersion).append('\n')
            .append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
            .append(" (").append(Build.VERSION.SDK_INT).append(")\n\n")
            .toString()
        val subject = context.getString(R.string.action_feedback) + " - " + settings.appName
        KoinJavaComponent.get<EmailSender>(EmailSender::class.java)
            .send(Email(settings.info.emailAddress, subject, body))
    }
}
