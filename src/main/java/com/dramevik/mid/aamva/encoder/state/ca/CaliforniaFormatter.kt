/*
 * Declares the California formatter type as a Formatter subtype holding an enum of string codes
 * that defines no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ca

import com.dramevik.mid.aamva.encoder.common.Formatter

import app.reflect.GeneratedMarker

@GeneratedMarker
interface CaliforniaFormatter : Formatter {
    @GeneratedMarker
    enum class AAMVATagsCA(val code: String)
}
