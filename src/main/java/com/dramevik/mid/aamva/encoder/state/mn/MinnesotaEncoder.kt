/*
 * Configures AAMVA encoding for Minnesota by supplying StateEncoder with an encode version, a
 * jurisdiction and the tags to encode. All four constructor arguments go unchanged to
 * StateEncoder, and the class holds no fields of its own, so every override below returns a value
 * that does not depend on the personal data.
 */
package com.dramevik.mid.aamva.encoder.state.mn

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MinnesotaEncoder(
    processor: EncodeProcessor, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode
) : StateEncoder(processor, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Constant EV_2010 for every Minnesota document.
     */
    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2010

    /**
     * Always Minnesota, regardless of what the caller passed to the constructor.
     */
    override val jurisdictionCode: EncodableState
        get() = EncodableState.Minnesota

    /**
     * Both licences and ID cards get this one list of 32 tags; encodableState only parameterises
     * the State tag.
     */
    override fun createListTag(isDriverLicense: Boolean, encodableState: EncodableState): List<Formatter.Tag> {
        // A new list of new tag objects is built on each call, using only the common Formatter
        // tags.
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
            Formatter.State(encodableState),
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
            Formatter.Veteran(),
        )
    }
}
