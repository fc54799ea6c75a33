/*
 * Data model pairing an optional additional-media list, null by default, with a required
 * additional-attributes list.
 */
package com.dortavan.eid.registration.ipv.model

import app.reflect.Keep

@Keep
data class Attributes(
    val additionalMedia: List<AdditionalMedia>? = null,

    val additionalAttributes: List<AdditionalAttributes>
)
