/*
 * Defines Iowa's subfile elements; all three are state custom and of Type None, so they are
 * visible only in FULL_INFO.
 */
package com.dramevik.mid.aamva.encoder.state.ia

import com.dramevik.mid.aamva.encoder.common.Formatter

// Iowa's own subfile (ZI).
interface IowaFormatter : Formatter {

    class MedicalAlert : Formatter.BaseTag("ZIZIA", IowaTagBoolToYEmptyCondition("medical_alert")) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    /**
     * Unlike its neighbours, this element's mapper is an object that takes no attribute key.
     */
    class HearingImpaired : Formatter.BaseTag("ZIZIB", IowaHearingImpairedCondition) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    class AdvancedDirective : Formatter.BaseTag("ZIZIC", IowaTagBoolToYEmptyCondition("advanced_directive")) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }
}
