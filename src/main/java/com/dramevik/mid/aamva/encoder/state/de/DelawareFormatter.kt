/*
 * Defines Delaware's subfile elements, each marked as state custom.
 */
package com.dramevik.mid.aamva.encoder.state.de

import com.dramevik.mid.aamva.encoder.common.Formatter

// Delaware's own subfile (ZD).
internal interface DelawareFormatter : Formatter {

    class MedicalAlert : Formatter.BaseTag("ZDZDA", TagBoolToYEmptyMapper("medical_alert")) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    /**
     * Type Driving keeps the class D date visible in FULL_INFO, RENT_CAR and STATE_SERVICES, while
     * the two flag elements are None and shown only in FULL_INFO.
     */
    class ClassDEffectiveDate : Formatter.BaseTag("ZDZDB", ClassDEffectiveDateMapper) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.Driving
    }

    class NonDomiciled : Formatter.BaseTag("ZDZDC", TagBoolToYEmptyMapper("non_domiciled")) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }
}
