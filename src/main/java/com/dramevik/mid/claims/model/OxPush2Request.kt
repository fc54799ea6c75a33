package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName
import obfuscation.Keep

@Keep
data class OxPush2Request(
    @SerializedName("iat")
    private val createdDate: String?,

    @SerializedName("amr")
    private val amrList: List<String>?,

    @SerializedName("aud_name")
    private val audName: String?,

    @SerializedName("aud")
    val aud: String?,

    @SerializedName("acr")
    private val acrList: List<String>?,

    @SerializedName("scope")
    private val scopeList: List<String>?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("scope_claims")
    val scopeClaimsList: List<String>?
) {
    fun isValid(): Boolean {
        return areAllNotEmpty(
            createdDate,
            amrList,
            audName,
            aud,
            acrList,
            scopeList,
            state,
            scopeClaimsList
        ) && getLevelOfApproval() > 0
    }

    fun getLevelOfApproval(): Int {
        var loa = 0

        if (acrList != null && acrList.isNotEmpty()) {
            // the first acr value holds the level as a number once its prefix is removed
            val acr = acrList[0].replace("", "").toInt()
            if (acr in 2..4) {
                loa = acr
            }
        }

        return loa
    }

    // true only when there is at least one value and none is null, an empty list or an empty text
    private fun areAllNotEmpty(vararg values: Any?): Boolean {
        if (values.isEmpty()) {
            return false
        }
        for (value in values) {
            if (value == null) {
                return false
            }
            if (value is List<*> && value.isEmpty()) {
                return false
            }
            if (value is CharSequence && value.isEmpty()) {
                return false
            }
        }
        return true
    }
}
