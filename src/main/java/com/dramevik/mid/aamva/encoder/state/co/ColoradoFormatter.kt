/*
 * Declares the Colorado formatter type as a Formatter subtype holding an enum of string codes that
 * defines no constants.
 */
package com.dramevik.mid.aamva.encoder.state.co

import com.dramevik.mid.aamva.encoder.common.Formatter

import app.reflect.GeneratedMarker

@GeneratedMarker
interface ColoradoFormatter : Formatter {
    @GeneratedMarker
    enum class AAMVATagsCO(val code: String)
}
