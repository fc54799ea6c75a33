package com.dortavan.eid.registration.subscription

import com.dramevik.mobileid.common.models.Result

/** The body of a successful response, through [map]; a failure carrying the HTTP code otherwise. */
internal fun <T, R> retrofit2.Response<T>.toResult(map: (T) -> R): Result<R> {
    val body = body()
    return if (isSuccessful && body != null) Result.Success(map(body))
    else Result.Failure(errorCode = code())
}
