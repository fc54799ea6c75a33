/*
 * Raised when a CBOR array's length differs from the expected count, quoting both numbers.
 */
package com.dramevik.mobileid.iso18013.cbor

internal class UnexpectedSizeOfArray(expected: Int, actual: Int) :
        CBORParserException("" +
                "" +
                expected +
                "" +
                actual +
                "")
