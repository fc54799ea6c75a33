package com.dramevik.mid.error.exception

/**
 * No network connectivity.
 */
class NetworkUnavailableException : Exception()
