/*
 * Turns an Email into an ACTION_SEND intent and shows the system chooser so the user picks the app
 * that sends it.
 */
package com.dortavan.eid.common.contact

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider

/** Sends an [Email] through whichever mail app the user picks. */
class AndroidEmailSender(private val context: Context) : EmailSender {

    override fun send(email: Email) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type narrows the chooser to apps that handle e-mail.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
            putExtra(Intent.EXTRA_SUBJECT, email.subject)
            putExtra(Intent.EXTRA_TEXT, email.body)
            email.attachment?.let {
                // The file is shared through the FileProvider authority packageName +
                // ".fileprovider", and the read grant lets the chosen app open it.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", it))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        val chooser = Intent.createChooser(intent, email.subject)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
