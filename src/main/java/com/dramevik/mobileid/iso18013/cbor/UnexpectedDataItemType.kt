/*
 * Raised when a CBOR data item has the wrong major type; its message includes both types.
 */
package com.dramevik.mobileid.iso18013.cbor

import co.nstant.`in`.cbor.model.MajorType

internal class UnexpectedDataItemType(type: MajorType, otherType: MajorType) :
        CBORParserException("" +
                "" +
                type +
                "" +
                "" +
                otherType)
