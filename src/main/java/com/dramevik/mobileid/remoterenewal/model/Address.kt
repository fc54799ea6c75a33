/*
 * Holds one postal address, with Gson names for its JSON fields, and turns it into a key-value
 * map. The same class serves as the main and as the mailing address; the map method the caller
 * picks sets the key names.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalKeys

/** A postal address as the address screen edits it. */
data class Address(
    @SerializedName("address") var address: String = "",
    @SerializedName("address2") var address2: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("zipCode") var zipCode: String = ""
) {
    /**
     * These are the main address keys; address2 is stored under APT_UNIT.
     */
    fun toAddressMap(): Map<String, String> = mapOf(
        RemoteRenewalKeys.ADDRESS to address,
        RemoteRenewalKeys.APT_UNIT to address2,
        RemoteRenewalKeys.CITY to city,
        RemoteRenewalKeys.STATE to state,
        RemoteRenewalKeys.ZIP_CODE to zipCode
    )

    /**
     * These are the same five values under the MAILING_ keys, for an Address that holds the
     * mailing address.
     */
    fun toMailingAddressMap(): Map<String, String> = mapOf(
        RemoteRenewalKeys.MAILING_ADDRESS to address,
        RemoteRenewalKeys.MAILING_APT_UNIT to address2,
        RemoteRenewalKeys.MAILING_CITY to city,
        RemoteRenewalKeys.MAILING_STATE to state,
        RemoteRenewalKeys.MAILING_ZIP_CODE to zipCode
    )
}
