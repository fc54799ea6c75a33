package com.dramevik.mid.aamva.encoder.state.ia

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.state.ia.IowaFormatter.AdvancedDirective
import com.dramevik.mid.aamva.encoder.state.ia.IowaFormatter.HearingImpaired
import com.dramevik.mid.aamva.encoder.state.ia.IowaFormatter.MedicalAlert
import obfuscation.Obfuscate

@Obfuscate
class IowaEncoder(
    hashUtil: EncodeProcessor,
    strict: Boolean,
    userProvidedValues: Map<String, String?>,
    mode: PrivacyMode
) : StateEncoder(hashUtil, strict,userProvidedValues,mode) {
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2016
    override val jurisdictionCode: EncodableState = EncodableState.Iowa

    override fun createListTag(isMilitary: Boolean, exceptionState: EncodableState): List<Formatter.Tag> {
        return listOf(
            ClassCode(),
            RestrictionCode(),
            EndorsementCode(),
            Expiration(),
            LastName(),
            FirstName(),
            MiddleName(),
            IssueDate(),
            BirthDate(),
            Gender(),
            EyeColor(),
            Height(),
            Street1(),
            City(),
            State(exceptionState),
            PostalCode(),
            DocumentId(),
            DocumentDiscriminator(),
            Country(),
            LastNameTruncationCode(),
            FirstNameTruncationCode(),
            MiddleNameTruncationCode(),
            Street2(),
            InventoryControlNumber(),
            NameSuffix(),
            RealIdCompliant(),
            RevisionDate(),
            LimitedDuration(),
            Under18Date(),
            Under21Date(),
            OrganDonor(),
            Veteran(),
            MedicalAlert(),
            HearingImpaired(),
            AdvancedDirective()
        )
    }


}
