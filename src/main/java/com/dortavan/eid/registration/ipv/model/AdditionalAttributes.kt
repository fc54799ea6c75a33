package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/** A named value sent with the registration data. */
open class AdditionalAttributes(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)

/** Quality score of the left hand capture; none (a disability) is sent as [NO_SCORE]. */
class AttributesLeftQualityScore(value: String = NO_SCORE) : AdditionalAttributes("leftHandQualityScore", value)

/** Quality score of the right hand capture; none (a disability) is sent as [NO_SCORE]. */
class AttributesRightQualityScore(value: String = NO_SCORE) : AdditionalAttributes("rightHandQualityScore", value)

const val NO_SCORE = "0"
