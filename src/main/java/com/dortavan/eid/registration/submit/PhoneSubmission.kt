/*
 * Submission that carries a phone number as an unparsed string.
 */
package com.dortavan.eid.registration.submit

class PhoneSubmission(
    val phoneNumber: String,

) : Submission()
