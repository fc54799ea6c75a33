package com.dramevik.mid.error.exception

/**
 * An exception signaling connectivity error for a certain request
 */
data class ConnectivityException(
  val httpCode: Int
) : Exception("" + httpCode)
