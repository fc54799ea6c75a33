/*
 * Adapts StateEncoder to Michigan documents. Every constructor argument goes straight through to
 * StateEncoder. The class overrides three members: the EV_2010 encode version, the Michigan
 * jurisdiction code, and createListTag, which names the data elements to encode.
 */
package com.dramevik.mid.aamva.encoder.state.mi

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MichiganEncoder(processor: EncodeProcessor,
    isTwoD: Boolean, documentDataMap: Map<String, String>, privacyMode: PrivacyMode) :
    StateEncoder(processor, isTwoD, documentDataMap, privacyMode) {
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010

    override val jurisdictionCode: EncodableState = EncodableState.Michigan

    /**
     * Each call returns a fresh list of 32 new tag objects in the order written. Only State takes
     * an argument, the state passed in, so the caller chooses which jurisdiction that tag carries.
     */
    override fun createListTag(isTwoD: Boolean, state: EncodableState): List<Formatter.Tag> {
        return listOf(
            DocumentId(), LastName(), LastNameTruncationCode(),
            FirstName(), FirstNameTruncationCode(), MiddleName(), MiddleNameTruncationCode(),
            ClassCode(), RestrictionCode(), EndorsementCode(),
            Expiration(), BirthDate(), IssueDate(), Gender(), Height(), EyeColor(),
            Street1(), City(), State(state), PostalCode(), DocumentDiscriminator(), Country(), NameSuffix(),
            InventoryControlNumber(), Street2(),
            RealIdCompliant(), RevisionDate(), LimitedDuration(), Under18Date(), Under21Date(),
            OrganDonor(), Veteran(),
        )
    }
}
