package com.dramevik.mid.aamva.encoder.state.hi

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import obfuscation.Obfuscate

@Obfuscate
class HawaiiEncoder(
    hashUtil: EncodeProcessor,
    strict: Boolean,
    userProvidedValues: Map<String, String?>,
    mode: PrivacyMode
) : StateEncoder(hashUtil, strict,userProvidedValues,mode) {
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.Hawaii

    override fun createListTag(
        isMilitary: Boolean,
        exceptionState: EncodableState
    ): List<Formatter.Tag> {
       return listOf(
            DocumentId(),
            LastName(),
            LastNameTruncationCode(),
            FirstName(),
            FirstNameTruncationCode(),
            MiddleName(),
            MiddleNameTruncationCode(),
            ClassCode(),
            RestrictionCode(),
            EndorsementCode(),
            Expiration(),
            BirthDate(),
            IssueDate(),
            Gender(),
            Height(),
            EyeColor(),
            Street1(),
            City(),
            State(exceptionState),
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
            Veteran())
    }
}
