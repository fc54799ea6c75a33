/*
 * Immutable holder of an icon resource id plus its size and visibility flags.
 */
package com.dortavan.eid.ui.profile.model

class AgeIconModel(
    val src: Int,
    val isLarge: Boolean,
    val isVisible: Boolean
)
