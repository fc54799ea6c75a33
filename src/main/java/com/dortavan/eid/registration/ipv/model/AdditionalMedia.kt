/*
 * Wraps each of the eight finger images in a Gson name/value pair. Each subclass fixes the name
 * the server expects, and the caller passes the value already encoded.
 */
package com.dortavan.eid.registration.ipv.model

import com.google.gson.annotations.SerializedName

/** A biometric sample sent with the registration data: its [name] and Base64 [value]. */
open class AdditionalMedia(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)

/**
 * Each subclass only fixes the JSON name and passes the value through unchanged, so a finger image
 * must be Base64 before it is given here.
 */
class FingerLeftIndex(value: String) : AdditionalMedia("fingerLeftIndex", value)
class FingerLeftLittle(value: String) : AdditionalMedia("fingerLeftLittle", value)
class FingerLeftMiddle(value: String) : AdditionalMedia("fingerLeftMiddle", value)
class FingerLeftRing(value: String) : AdditionalMedia("fingerLeftRing", value)
class FingerRighIndex(value: String) : AdditionalMedia("fingerRightIndex", value)
class FingerRightLittle(value: String) : AdditionalMedia("fingerRightLittle", value)
class FingerRightMiddle(value: String) : AdditionalMedia("fingerRightMiddle", value)
class FingerRightRing(value: String) : AdditionalMedia("fingerRightRing", value)
