/*
 * Configures the shared StateEncoder for Delaware, passing its constructor arguments unchanged to
 * StateEncoder. It fixes the version at EV_2016 and the jurisdiction at Delaware. Its tag list
 * holds the same 32 common tags that Connecticut uses, plus WeightLbs and three Delaware-only tags
 * from DelawareFormatter. The order of those common tags differs from Connecticut's.
 */
package com.dramevik.mid.aamva.encoder.state.de

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.EncodeProcessor.EncodeVersion
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

internal class DelawareEncoder(
    processor: EncodeProcessor,
    metaDataEnabled: Boolean,
    customTagPrefixes: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(
    processor, metaDataEnabled, customTagPrefixes, privacyMode
) {
    override val ver: EncodeVersion
        get() = EncodeVersion.EV_2016
    override val jurisdictionCode: EncodableState
        get() = EncodableState.Delaware

    /**
     * Returns 36 tags in a fixed order on every call, and customSettings is unused. The list
     * starts with ClassCode rather than DocumentId, and WeightLbs sits among the standard fields.
     * The three DelawareFormatter tags come last: MedicalAlert, ClassDEffectiveDate and
     * NonDomiciled.
     */
    override fun createListTag(
        customSettings: Boolean,
        jurisdictionState: EncodableState
    ): List<Formatter.Tag> {
        return listOf(
            Formatter.ClassCode(),
            Formatter.RestrictionCode(),
            Formatter.EndorsementCode(),
            Formatter.Expiration(),
            Formatter.LastName(),
            Formatter.FirstName(),
            Formatter.MiddleName(),
            Formatter.IssueDate(),
            Formatter.BirthDate(),
            Formatter.Gender(),
            Formatter.EyeColor(),
            Formatter.Height(),
            Formatter.Street1(),
            Formatter.City(),
            Formatter.State(jurisdictionState),
            Formatter.PostalCode(),
            Formatter.DocumentId(),
            Formatter.DocumentDiscriminator(),
            Formatter.Country(),
            Formatter.LastNameTruncationCode(),
            Formatter.FirstNameTruncationCode(),
            Formatter.MiddleNameTruncationCode(),
            Formatter.Street2(),
            Formatter.InventoryControlNumber(),
            Formatter.NameSuffix(),
            Formatter.RealIdCompliant(),
            Formatter.RevisionDate(),
            Formatter.LimitedDuration(),
            Formatter.WeightLbs(),
            Formatter.Under18Date(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran(),
            DelawareFormatter.MedicalAlert(),
            DelawareFormatter.ClassDEffectiveDate(),
            DelawareFormatter.NonDomiciled()
        )
    }
}
