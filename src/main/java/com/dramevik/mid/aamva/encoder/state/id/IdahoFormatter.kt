/*
 * Declares an Idaho extension of Formatter whose tag-code enum has no entries.
 */
package com.dramevik.mid.aamva.encoder.state.id

import com.dramevik.mid.aamva.encoder.common.Formatter

interface IdahoFormatter : Formatter {
    enum class AAMVATagsID(val code: String) {
    }
}
