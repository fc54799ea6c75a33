package com.dramevik.mobileid.common.models

/**
 * The outcome of an operation: its [Success.data], or the [Failure.error] and [Failure.errorCode].
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Failure<out T>(val error: Throwable? = null, val errorCode: Int = 0) : Result<T>()
}
