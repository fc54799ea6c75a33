/*
 * Submission that carries a face image encoded as a Base64 string.
 */
package com.dortavan.eid.registration.submit

class FaceMatchingSubmission(val imageBase64: String) : Submission()
