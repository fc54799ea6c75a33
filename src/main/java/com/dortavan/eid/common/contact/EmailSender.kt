/*
 * Sends an Email; AndroidEmailSender hands it to a mail app.
 */
package com.dortavan.eid.common.contact

interface EmailSender {
    fun send(email: Email)
}
