package com.dortavan.eid.common.contact

import java.io.File

/** An e-mail to hand to the user's mail app: one recipient, subject, body and an optional attachment. */
class Email(
    val address: String,
    val subject: String,
    val body: String,
    val attachment: File? = null
)
