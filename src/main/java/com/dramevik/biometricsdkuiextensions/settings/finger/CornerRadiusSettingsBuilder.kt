/*
 * Mutable corner radii builder; both radii stay 0f unless set before build().
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

class CornerRadiusSettingsBuilder {

    var rx: Float = 0f
    var ry: Float = 0f


    fun build() = CornerRadiusSettings(
        rx,
        ry
    )

}
