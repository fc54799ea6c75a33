/*
 * Supplies the Arkansas settings to the shared StateEncoder. The constructor hands processor,
 * full, map and mode straight to the base class, the encode version is pinned to EV_2010, and
 * createListTag returns the fixed, ordered set of tags to emit. Every tag comes from the common
 * Formatter, so no Arkansas-only field logic is involved.
 */
package com.dramevik.mid.aamva.encoder.state.ar

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import app.reflect.GeneratedMarker

@GeneratedMarker
class ArkansasEncoder(
    processor: EncodeProcessor,
    full: Boolean,
    map: Map<String, String>,
    mode: PrivacyMode
) : StateEncoder(processor, full, map, mode) {

    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.Arkansas

    /**
     * Returns 32 tags in a fixed order, starting with DocumentId and the name fields. The full
     * flag is ignored, so full and partial encodes get the same list. Only state is used, and it
     * is passed into the State tag.
     */
    override fun createListTag(full: Boolean, state: EncodableState): List<Formatter.Tag> {
        return listOf(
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
            Formatter.State(state),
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

}
