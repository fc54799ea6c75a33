/*
 * Configures the shared StateEncoder for South Carolina. Constructor arguments pass straight to
 * the base, and the subclass only fixes the encode version, the jurisdiction and the tag list. The
 * tag list has the same 32 tags in the same order as the sample jurisdiction's encoder, so a
 * change meant for both must be made in both files.
 */
package com.dramevik.mid.aamva.encoder.state.sc

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import app.reflect.GeneratedMarker

/**
 * Encoder for South Carolina, using the 2010 encode version.
 */
@GeneratedMarker
class SouthCarolinaEncoder(
    processor: EncodeProcessor,
    showBackground: Boolean,
    rawOptions: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(processor, showBackground, rawOptions, privacyMode) {

    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    /**
     * Identifies South Carolina to the base encoder. It is separate from the stateCode argument
     * that createListTag receives.
     */
    override val jurisdictionCode = EncodableState.SouthCarolina

    /**
     * Returns newly built tags on each call. showBackground is not read here, and stateCode goes
     * only into the State tag.
     */
    override fun createListTag(showBackground: Boolean, stateCode: EncodableState): List<Formatter.Tag> =
        listOf(
            Formatter.DocumentId(),
            Formatter.LastName(),
            Formatter.LastNameTruncationCode(),
            Formatter.FirstName(),
            Formatter.FirstNameTruncationCode(),
            Formatter.MiddleName(),
            Formatter.MiddleNameTruncationCode(),
            Formatter.ClassCode(),
            Formatter.RestrictionCode(),
            Formatter.EndorsementCode(),
            Formatter.Expiration(),
            Formatter.BirthDate(),
            Formatter.IssueDate(),
            Formatter.Gender(),
            Formatter.Height(),
            Formatter.EyeColor(),
            Formatter.Street1(),
            Formatter.City(),
            Formatter.State(stateCode),
            Formatter.PostalCode(),
            Formatter.DocumentDiscriminator(),
            Formatter.Country(),
            Formatter.NameSuffix(),
            Formatter.InventoryControlNumber(),
            Formatter.Street2(),
            Formatter.RealIdCompliant(),
            Formatter.RevisionDate(),
            Formatter.LimitedDuration(),
            Formatter.Under18Date(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran()
        )
}
