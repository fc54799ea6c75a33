/*
 * Declares an Indiana Formatter subtype whose nested tag enum carries a code but lists no
 * constants.
 */
package com.dramevik.mid.aamva.encoder.state.ind

import com.dramevik.mid.aamva.encoder.common.Formatter

import app.reflect.GeneratedMarker

@GeneratedMarker
interface IndianaFormatter : Formatter {

    @GeneratedMarker
    enum class AAMVATagsIN(val code: String)
}
