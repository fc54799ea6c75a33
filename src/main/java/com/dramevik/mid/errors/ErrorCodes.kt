/*
 * Groups numeric error codes for request failures as compile-time constants.
 */
package com.dramevik.mid.errors

object ErrorCodes {

    object Requests {
        const val APPROVE_CONSENT_FAILURE = 60940
        const val PUT_FAILURE = 60641
    }
}
