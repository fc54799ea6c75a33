/*
 * Submission without data, used to signal the end of registration.
 */
package com.dortavan.eid.registration.submit

class EndRegistrationSubmission : Submission()
