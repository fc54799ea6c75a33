/*
 * Submission that carries a list of document pages to authenticate.
 */
package com.dortavan.eid.registration.submit

import com.dortavan.eid.registration.ipv.model.DocumentPage

class DocAuthSubmission(val pages: List<DocumentPage>) : Submission()
