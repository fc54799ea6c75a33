/*
 * An HttpHeader whose x-api-key value is fixed at construction.
 */
package com.dramevik.mobileid.common.http

class ApiKey(override val value: String) : HttpHeader("x-api-key")
