/*
 * The SDK's base exception, whose five constructors each pass their arguments unchanged to the
 * matching Exception constructor, so subclasses can use any form.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.error

import app.reflect.GeneratedMarker

@GeneratedMarker
public open class BioSDKException : Exception {
    public constructor(): super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace)
    public constructor(cause: Throwable?) : super(cause)
}
