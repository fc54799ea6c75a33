package com.dramevik.mobileid.common.http

/**
 * Creates the implementations of the API interfaces (Retrofit services).
 */
interface ApiProvider {
    fun <T> createService(service: Class<T>): T
}
