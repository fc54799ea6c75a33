/*
 * Declares a Kansas Formatter subtype whose nested tag enum carries a code but lists no constants.
 */
package com.dramevik.mid.aamva.encoder.state.ks

import com.dramevik.mid.aamva.encoder.common.Formatter

import app.reflect.GeneratedMarker

@GeneratedMarker
interface KansasFormatter : Formatter {

    @GeneratedMarker
    enum class AAMVATagsKS(val code: String)
}
