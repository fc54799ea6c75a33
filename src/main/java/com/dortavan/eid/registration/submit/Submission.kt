/*
 * Sealed root type; every submission class shown here extends it.
 */
package com.dortavan.eid.registration.submit

sealed class Submission
