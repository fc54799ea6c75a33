/*
 * Declares a state-custom Document tag under the key ZKZKA, built on the shared base tag with
 * IssueTypeDecoder.
 */
package com.dramevik.mid.aamva.encoder.state.ky

import com.dramevik.mid.aamva.encoder.common.Formatter

// Kentucky's own subfile (ZK).
interface KentuckyFormatter : Formatter {

    class IssueType : Formatter.BaseTag("ZKZKA", IssueTypeDecoder) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.Document
    }
}
