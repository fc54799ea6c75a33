package com.dramevik.mobileid.privacy.response

import app.reflect.GeneratedMarker

/**
 * The class that hold the information of each [AttributeResponse] to be displayed.
 */
@GeneratedMarker
data class AttributeResponse(
    val key: String,
    val title: String,
    val inScope: Boolean
)
