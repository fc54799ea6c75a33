/*
 * Submission that carries a one-time password string and nothing else.
 */
package com.dortavan.eid.registration.submit

class OtpSubmission(
    val otp: String,

) : Submission()
