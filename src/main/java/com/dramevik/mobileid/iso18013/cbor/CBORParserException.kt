/*
 * Sealed root of CBOR parser errors, letting callers match subtypes exhaustively.
 */
package com.dramevik.mobileid.iso18013.cbor

sealed class CBORParserException(message: String) : Exception(message)
