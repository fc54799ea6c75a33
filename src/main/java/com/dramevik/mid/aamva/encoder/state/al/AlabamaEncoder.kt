/*
 * Supplies the Alabama settings to StateEncoder: encode version EV_2010, the Alabama jurisdiction,
 * and an ordered tag list identical to Alaska's. Every constructor argument is passed through
 * unchanged, and no extra state is kept.
 */
package com.dramevik.mid.aamva.encoder.state.al

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class AlabamaEncoder(
    frontData: EncodeProcessor, backData: Boolean, localEncodeFields: Map<String, String>, privacyMode: PrivacyMode
) : StateEncoder(frontData, backData, localEncodeFields, privacyMode) {

    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2010

    /**
     * The getter is fixed to Alabama, whatever encodableState a caller later hands to
     * createListTag.
     */
    override val jurisdictionCode: EncodableState
        get() = EncodableState.Alabama

    /**
     * Each call returns a fresh list, and only the State tag is built from the encodableState
     * argument.
     */
    override fun createListTag(conversePrintedData: Boolean, encodableState: EncodableState): List<Formatter.Tag> {
        // Entries follow the numbered order 0 to 9 and then continue unnumbered, so the list order
        // decides where each tag lands.
        return listOf(
            DocumentId(), // 0
            LastName(), // 1
            LastNameTruncationCode(), // 2
            FirstName(), // 3
            FirstNameTruncationCode(), // 4
            MiddleName(), // 5
            MiddleNameTruncationCode(), // 6
            ClassCode(), // 7
            RestrictionCode(), // 8
            EndorsementCode(), // 9
            Expiration(),
            BirthDate(),
            IssueDate(),
            Gender(),
            Height(),
            EyeColor(),
            Street1(),
            City(),
            State(encodableState),
            PostalCode(),
            DocumentDiscriminator(),
            Country(),
            NameSuffix(),
            InventoryControlNumber(),
            Street2(),
            RealIdCompliant(),
            RevisionDate(),
            LimitedDuration(),
            Under18Date(),
            Under21Date(),
            OrganDonor(),
            Veteran(),
        )
    }
}
