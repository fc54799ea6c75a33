package com.dramevik.mobileid.iso18013.model.response

/** Status code of a response. */
enum class ResponseError(val code: Long) {
    OK(0),
    GENERAL_ERROR(10),
    CBOR_DECODING_ERROR(11),
    CBOR_VALIDATION_ERROR(12)
}
