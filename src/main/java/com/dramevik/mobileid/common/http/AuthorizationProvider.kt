package com.dramevik.mobileid.common.http

interface AuthorizationProvider {

    fun getAuthorization(): Authorization

    /** Forgets the current authorization: the next one is made anew. */
    fun clear()
}
