/*
 * Declares an Illinois extension of Formatter whose tag-code enum is empty.
 */
package com.dramevik.mid.aamva.encoder.state.il

import com.dramevik.mid.aamva.encoder.common.Formatter

interface IllinoisFormatter : Formatter {
    enum class AAMVATagsIL(val code: String) {
    }
}
