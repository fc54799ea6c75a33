package com.dramevik.mobileid.iso18013.model.response

/** Error code given in place of a data element that is not returned. */
enum class DataError(val code: Long) {
    DATA_NOT_FOUND(0),
    DATA_REQUEST_DENIED(1);

    companion object {
        fun valueOfCode(code: Int): DataError = values().first { it.code == code.toLong() }
    }
}
