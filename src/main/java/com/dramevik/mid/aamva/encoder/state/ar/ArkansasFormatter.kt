/*
 * Extends Formatter for Arkansas with a tag-code enum that declares no entries.
 */
package com.dramevik.mid.aamva.encoder.state.ar

import com.dramevik.mid.aamva.encoder.common.Formatter
import app.reflect.GeneratedMarker

@GeneratedMarker
interface ArkansasFormatter : Formatter {


    @GeneratedMarker
    enum class AAMVATagsAR(val code: String) {

    }
}
