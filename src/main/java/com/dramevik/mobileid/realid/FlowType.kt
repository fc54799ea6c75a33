package com.dramevik.mobileid.realid

/**
 * The requirement flows of a Real ID application; handed to the removed-documents screen to say which flow it lists.
 */
enum class FlowType {
    PROOF_OF_IDENTITY,
    PROOF_OF_NAME_CHANGE,
    PROOF_OF_SSN,
    TWO_PROOFS_OF_RESIDENCY,
    PROOF_OF_LEGAL_PRESENCE
}
