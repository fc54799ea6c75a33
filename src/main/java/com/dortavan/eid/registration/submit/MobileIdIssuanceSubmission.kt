/*
 * Submission that carries a single cipher string for ID issuance.
 */
package com.dortavan.eid.registration.submit

class MobileIdIssuanceSubmission(val cipher: String) : Submission()
