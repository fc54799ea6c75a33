/*
 * Lists the identity document kinds, each serialized by Gson under its own constant name.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class DocumentType {
    @SerializedName("ID_CARD") ID_CARD,
    @SerializedName("DRIVING_LICENSE") DRIVING_LICENSE,
    @SerializedName("PASSPORT") PASSPORT,
}
