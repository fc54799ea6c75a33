/*
 * Keeps the old per-state encoder classes working by forwarding. At construction, StateEncoder
 * asks StateEncoderFactory once, with the state's code, for the current encoder, and encodedData
 * reads through to it. The subclasses only fix the state.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.StateEncoderFactory
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * The former per-state encoders that [createStateEncoder] hands out; each now encodes through the state's
 * current encoder.
 */
abstract class StateEncoder(
    state: EncodableState, encoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode
) {
    /**
     * Built eagerly in the initializer, so the attribute map, the privacy mode and the licence
     * flag stay fixed for the life of the object.
     */
    private val stateEncoder =
        StateEncoderFactory.createStateEncoder(state.code, encoder, isDriverLicense, personalInfoMap, privacyMode)

    /**
     * Nothing is cached here; each read asks the wrapped encoder.
     */
    val encodedData: String
        get() = stateEncoder.encodedData
}

class Oklahoma(encoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) :
    StateEncoder(EncodableState.Oklahoma, encoder, isDriverLicense, personalInfoMap, privacyMode)

class Iowa(encoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) :
    StateEncoder(EncodableState.Iowa, encoder, isDriverLicense, personalInfoMap, privacyMode)

class Delaware(encoder: AAMVAEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) :
    StateEncoder(EncodableState.Delaware, encoder, isDriverLicense, personalInfoMap, privacyMode)
