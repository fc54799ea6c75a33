/*
 * Adds each entry of the fixed header map to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain.
 */
package com.dramevik.logging.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

internal class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newRequest = original.newBuilder()
        headers.entries.forEach { entry ->
            // Only the header name is logged; values may carry credentials
            Timber.d("" + entry.key)
            // addHeader appends, so a header name already on the request keeps its old value
            // alongside the new one.
            newRequest.addHeader(entry.key, entry.value)
        }
        newRequest.method(original.method, original.body)
        return chain.proceed(newRequest.build())
    }
}
