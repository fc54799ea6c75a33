/*
 * Raised when a CBOR map lacks a required key, naming both.
 */
package com.dramevik.mobileid.iso18013.cbor

import co.nstant.`in`.cbor.model.Map

internal class ExpectedKeyNotFound(map: Map, key: String) : CBORParserException("" +
    map +
    "" +
    key)
