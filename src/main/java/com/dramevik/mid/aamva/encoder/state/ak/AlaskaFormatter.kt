/*
 * Declares an Alaska Formatter whose tag-code enum has no entries.
 */
package com.dramevik.mid.aamva.encoder.state.ak

import com.dramevik.mid.aamva.encoder.common.Formatter

interface AlaskaFormatter : Formatter {
    enum class AAMVATagsAK(val code: String) {
    }
}
