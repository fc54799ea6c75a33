/*
 * Catch-all CBOR parser error carrying a caller-supplied message.
 */
package com.dramevik.mobileid.iso18013.cbor

internal class OtherError(message: String) : CBORParserException(message)
