/*
 * Submission that carries an Attributes value for the transaction.
 */
package com.dortavan.eid.registration.submit

import com.dortavan.eid.registration.ipv.model.Attributes

class AdditionalAttributesSubmission(val attrs: Attributes) : Submission()
