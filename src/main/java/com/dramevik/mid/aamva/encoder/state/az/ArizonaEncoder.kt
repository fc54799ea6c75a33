/*
 * Supplies the Arizona settings to the shared StateEncoder. It pins the encode version to EV_2013
 * and builds a tag list that mixes common Formatter tags with ArizonaFormatter ones. The
 * constructor only forwards its arguments to the base class.
 */
package com.dramevik.mid.aamva.encoder.state.az

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import app.reflect.GeneratedMarker

@GeneratedMarker
class ArizonaEncoder(
    processor: EncodeProcessor,
    full: Boolean,
    map: Map<String, String>,
    mode: PrivacyMode
) : StateEncoder(processor, full, map, mode) {

    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2013
    override val jurisdictionCode: EncodableState = EncodableState.Arizona

    /**
     * Returns 36 tags, starting with ClassCode rather than DocumentId. Unlike Arkansas, the full
     * flag matters here: it is passed to the Arizona restriction, endorsement and expiration tags.
     * The Arizona-only entries add hair color, medical alert, interlock and emancipated-minor
     * fields, plus Arizona's own revision date. WeightLbs is included, while Under18Date is left
     * out.
     */
    override fun createListTag(full: Boolean, state: EncodableState): List<Formatter.Tag> {
        return listOf(
            Formatter.ClassCode(),
            ArizonaFormatter.RestrictionCode(full),
            ArizonaFormatter.EndorsementCode(full),
            ArizonaFormatter.Expiration(full),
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
            Formatter.State(state),
            Formatter.PostalCode(),
            Formatter.DocumentId(),
            Formatter.DocumentDiscriminator(),
            Formatter.Country(),
            Formatter.LastNameTruncationCode(),
            Formatter.FirstNameTruncationCode(),
            Formatter.MiddleNameTruncationCode(),
            Formatter.Street2(),
            ArizonaFormatter.HairColor(),
            Formatter.InventoryControlNumber(),
            Formatter.NameSuffix(),
            Formatter.RealIdCompliant(),
            ArizonaFormatter.RevisionDate(),
            Formatter.LimitedDuration(),
            Formatter.WeightLbs(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran(),
            ArizonaFormatter.MedicalAlert(),
            ArizonaFormatter.Interlock(),
            ArizonaFormatter.EmancipatedMinor()
        )
    }

}
