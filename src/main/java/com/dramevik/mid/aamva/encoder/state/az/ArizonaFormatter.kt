/*
 * Adapts the common tags to Arizona: some follow the licence flag given at construction, and the
 * ZA tags mark themselves as state custom.
 */
package com.dramevik.mid.aamva.encoder.state.az

import com.dramevik.mid.aamva.encoder.common.BooleanEncoderMapper
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getStringVal
import com.dramevik.mid.aamva.encoder.common.getTrimmedOrNone

// Arizona's elements: the driving elements of a licence only, hair colour, and its own subfile (ZA).
interface ArizonaFormatter : Formatter {

    /**
     * For an ID card (flag false), the restriction and endorsement elements format to an empty
     * string instead of their mapped value.
     */
    class RestrictionCode(private val isDriverLicense: Boolean) : Formatter.RestrictionCode() {
        override fun format(data: Map<String, String?>): String = if (isDriverLicense) super.format(data) else ""
    }

    class EndorsementCode(private val isDriverLicense: Boolean) : Formatter.EndorsementCode() {
        override fun format(data: Map<String, String?>): String = if (isDriverLicense) super.format(data) else ""
    }

    class Expiration(private val isDriverLicense: Boolean) : Formatter.Expiration() {
        /**
         * The flag changes visibility, not value: a licence's expiration is Driving and so hidden
         * in AIRPORT, while an ID's is Document and shown there.
         */
        override fun type() = if (isDriverLicense) Formatter.Type.Driving else Formatter.Type.Document
    }

    class HairColor : Formatter.BaseTag("DAZ", { data -> data.getStringVal(Formatter.HAIR_COLOUR).getTrimmedOrNone(12) }) {
        override fun type() = Formatter.Type.Physical
    }

    class RevisionDate : Formatter.RevisionDate()

    /**
     * Type None keeps these subfile elements visible only in FULL_INFO. The code is the ZA subfile
     * type followed by the element id, as in ZAZAA.
     */
    abstract class TagBool(tagCode: String, tag: String) : Formatter.BaseTag(tagCode, BooleanEncoderMapper(tag)) {
        override val isStateCustom = true
        override fun type() = Formatter.Type.None
    }

    class MedicalAlert : TagBool("ZAZAA", "medical_alert")

    class Interlock : TagBool("ZAZAB", "interlock")

    class EmancipatedMinor : TagBool("ZAZAC", "emancipated_minor")
}
