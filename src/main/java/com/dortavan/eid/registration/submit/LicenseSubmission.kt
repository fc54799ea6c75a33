/*
 * Submission that carries a license serial number as a string.
 */
package com.dortavan.eid.registration.submit

class LicenseSubmission(val serialNumber: String) : Submission()
