package com.dramevik.mid.aamva.encoder.state.ma

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

internal class MassachusettsEncoder(
    encodeProcessor: EncodeProcessor,
    validate: Boolean,
    counties: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(encodeProcessor, validate, counties, privacyMode) {
    override val ver = EncodeProcessor.EncodeVersion.EV_2010

    override val jurisdictionCode = EncodableState.Massachusetts

    override fun createListTag(validate: Boolean, postalCode: EncodableState): List<Formatter.Tag> {
        return listOf(
            Formatter.DocumentId(),       // MA DAQ
            Formatter.LastName(),         // MA DCS
            Formatter.LastNameTruncationCode(),
            Formatter.FirstName(),        // MA DAC
            Formatter.FirstNameTruncationCode(),
            Formatter.MiddleName(),       // MA DAD
            Formatter.MiddleNameTruncationCode(),
            Formatter.ClassCode(),        // MA DCA
            Formatter.RestrictionCode(),  // MA DCB
            Formatter.EndorsementCode(),  // MA DCD
            Formatter.Expiration(),       // MA DBA
            Formatter.BirthDate(),        // MA DBB
            Formatter.IssueDate(),        // MA DBD
            Formatter.Gender(),           // MA DBC
            Formatter.Height(),           // MA DAU
            Formatter.EyeColor(),         // MA DAY
            Formatter.Street1(),          // MA DAG
            Formatter.City(),             // MA DAI
            Formatter.State(postalCode),  // MA DAJ
            Formatter.PostalCode(),
            Formatter.DocumentDiscriminator(), // MA DCF
            Formatter.Country(),          // MA DCG
            Formatter.NameSuffix(),       // MA DCU
            Formatter.InventoryControlNumber(), // MA DCJ
            Formatter.Street2(),          // MA DAH
            Formatter.RealIdCompliant(),  // MA DDA
            Formatter.RevisionDate(),     // MA DDB
            Formatter.LimitedDuration(),  // MA DDD
            Formatter.Under18Date(),      // MA DDE
            Formatter.Under21Date(),      // MA DDF
            Formatter.OrganDonor(),       // MA DDG
            Formatter.Veteran()           // MA DDH

        )
    }
}
