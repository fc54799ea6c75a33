package com.dramevik.mobileid.privacy.configuration.data

/** The privacy contexts the holder can share the credential in, each known by its [type] name. */
enum class PrivacyContextType(val type: String) {
    PROVE_AGE("prove_age"),
    RENT_CAR("rent_car"),
    AIRPORT("airport"),
    STATE_SERVICES("state_services"),
    FULL_INFO("full_info");

    companion object {
        /** The context of that type name; none for an unknown one. */
        fun valueOfType(type: String): PrivacyContextType? = values().firstOrNull { it.type == type }
    }
}
