/*
 * Supplies the West Virginia settings for the shared state encoder: the AAMVA 2010 encode version,
 * the jurisdiction, and the ordered list of tag formatters used to build a record. The constructor
 * passes all four of its arguments to StateEncoder without change, and the class keeps no state of
 * its own.
 */
package com.dramevik.mid.aamva.encoder.state.wv

import app.reflect.GeneratedMarker
import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 *  West Virginia – WV – AAMVA 2010
 */
@GeneratedMarker
class WestVirginiaEncoder(
    processor: EncodeProcessor,
    enabled: Boolean,
    reencodedFields: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(processor, enabled, reencodedFields, privacyMode) {
    /**
     * Fixes the encode version at the 2010 value for every West Virginia encoder, whatever the
     * caller passes to createListTag.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    /**
     * The jurisdiction this encoder stands for. It is the only value here that varies by state.
     */
    override val jurisdictionCode = EncodableState.WestVirginia

    /**
     * Builds a new list of 32 formatter tags on each call. The version flag is never read, and
     * reference goes only to the State tag, so every other tag comes out the same for any input.
     */
    override fun createListTag(
        version: Boolean,
        reference: EncodableState
    ): List<Formatter.Tag> =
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
            Formatter.State(reference),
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
