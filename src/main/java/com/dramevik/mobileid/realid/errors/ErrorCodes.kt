package com.dramevik.mobileid.realid.errors

/**
 * A list of the real id errors.
 */
internal object ErrorCodes {
    /**
     * Error codes of failed requests.
     */
    internal object Requests {
        const val POST_IDENTITY_FAILURE = 1
        const val PUT_DOCUMENT_FAILURE = 2
        const val PUT_SURVEY_FAILURE = 3
        const val POST_STATUS_FAILURE = 4
        const val GET_CONFIG_FAILURE = 5
    }
}
