package com.dramevik.mid.aamva.encoder.enums

/**
 * The privacy context a barcode is shown in; each data element is shown or redacted by its kind
 * (see com.dramevik.mid.aamva.encoder.common.Formatter.Type).
 */
enum class PrivacyMode {
    FULL_INFO,
    PROVE_AGE,
    AIRPORT,
    RENT_CAR,
    STATE_SERVICES
}
