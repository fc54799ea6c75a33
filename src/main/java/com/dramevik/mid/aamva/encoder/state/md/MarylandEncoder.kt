/*
 * Configures the Maryland subclass of StateEncoder. It hands the processor, validation flag,
 * county map and privacy mode straight to the base class. It sets the encode version to EV_2010
 * and supplies a fixed, ordered list of Formatter tags. The list is the same on every call, and
 * postalCode reaches only the State tag.
 */
package com.dramevik.mid.aamva.encoder.state.md

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

internal class MarylandEncoder(
    encodeProcessor: EncodeProcessor,
    validate: Boolean,
    counties: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(encodeProcessor, validate, counties, privacyMode) {
    /**
     * Every Maryland encoder instance overrides the base-class version with EV_2010.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2010

    /**
     * Links this encoder to the Maryland entry of EncodableState.
     */
    override val jurisdictionCode = EncodableState.Maryland

    override fun createListTag(validate: Boolean, postalCode: EncodableState): List<Formatter.Tag> {
        // Each call builds a new list with new tag instances, so separate calls never share tag
        // objects.
        return listOf(
            Formatter.DocumentId(),       // MD DAQ
            Formatter.LastName(),         // MD DCS
            Formatter.LastNameTruncationCode(),
            Formatter.FirstName(),        // MD DAC
            Formatter.FirstNameTruncationCode(),
            Formatter.MiddleName(),       // MD DAD
            Formatter.MiddleNameTruncationCode(),
            Formatter.ClassCode(),        // MD DCA
            Formatter.RestrictionCode(),  // MD DCB
            Formatter.EndorsementCode(),  // MD DCD
            Formatter.Expiration(),       // MD DBA
            Formatter.BirthDate(),        // MD DBB
            Formatter.IssueDate(),        // MD DBD
            Formatter.Gender(),           // MD DBC
            Formatter.Height(),           // MD DAU
            Formatter.EyeColor(),         // MD DAY
            Formatter.Street1(),          // MD DAG
            Formatter.City(),             // MD DAI
            Formatter.State(postalCode),  // MD DAJ
            Formatter.PostalCode(),
            Formatter.DocumentDiscriminator(), // MD DCF
            Formatter.Country(),          // MD DCG
            Formatter.NameSuffix(),       // MD DCU
            Formatter.InventoryControlNumber(), // MD DCJ
            Formatter.Street2(),          // MD DAH
            Formatter.RealIdCompliant(),
            Formatter.RevisionDate(),
            Formatter.LimitedDuration(),
            Formatter.Under18Date(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran()
        )
    }
}
