/*
 * Submission that carries email information as a plain string.
 */
package com.dortavan.eid.registration.submit

class EmailInfoSubmission(
    val emailInfo: String,

) : Submission()
