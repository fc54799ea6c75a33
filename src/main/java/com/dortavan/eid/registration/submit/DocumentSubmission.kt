/*
 * Submission that carries only a StateName selecting the document state.
 */
package com.dortavan.eid.registration.submit

import com.dortavan.eid.registration.ipv.submission.StateName

class DocumentSubmission(val state: StateName) : Submission()
