/*
 * Declares one query reporting whether a network connection is currently available.
 */
package com.dramevik.logging.network

interface NetworkChecker {
    fun isConnected(): Boolean
}
