/*
 * An HttpHeader whose User-Agent value is fixed at construction.
 */
package com.dramevik.mobileid.common.http

class UserAgent(override val value: String) : HttpHeader("User-Agent")
