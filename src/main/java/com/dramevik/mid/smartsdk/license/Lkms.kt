/*
 * Models two license configurations as a sealed hierarchy: V1 holds a server URL with activation
 * bytes, and V3 holds a server URL, API key and profile ID. Each subclass passes a version string
 * to the base and overrides toString, hashCode and equals by hand.
 */
package com.dramevik.mid.smartsdk.license

sealed class Lkms(val version: String) {

    data class V1(
        val serverUrl: String,
        val activationData: ByteArray
    ) : Lkms(
        version = ""
    ) {
        override fun toString(): String {
            // The bytes are written as their element list through contentToString, so bytes 1 and
            // 2 appear as [1, 2].
            return "" + serverUrl + "" +
                    activationData.contentToString() +
                    ")"
        }

        override fun hashCode(): Int {
            var result = serverUrl.hashCode()
            // Uses the array's contents, so for hashes h and a the result is 31*h + a, wrapping on
            // Int overflow.
            result = 31 * result + activationData.contentHashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Null and any other subclass fail this check.
            if (other !is V1) return false

            if (serverUrl != other.serverUrl) return false
            // The array is compared by reference, not by content.
            if (activationData != other.activationData) return false

            return true
        }
    }

    data class V3(
        val serverUrl: String,
        val apiKey: String,
        val profileId: String
    ) : Lkms(
        version = ""
    ) {
        override fun toString(): String {
            return "" + serverUrl + "" +
                    apiKey + "" +
                    profileId +
                    ")"
        }

        override fun hashCode(): Int {
            var result = serverUrl.hashCode()
            result = 31 * result + apiKey.hashCode()
            // For field hashes s, a and p this yields 31*(31*s + a) + p.
            result = 31 * result + profileId.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is V3) return false

            // Strings compare by content, and the first mismatch returns false.
            if (serverUrl != other.serverUrl) return false
            if (apiKey != other.apiKey) return false
            if (profileId != other.profileId) return false

            return true
        }
    }

    companion object {

        const val LKMS_V3: String = ""

        const val LKMS_V1: String = ""
    }
}
