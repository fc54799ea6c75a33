/*
 * Contract for a pulse animation: configure it with settings and a radius, then pulse once, loop,
 * or stop.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons

import com.dramevik.biometricsdkuiextensions.settings.face.PulseAnimationSettings

interface PulseView {

    fun applySettings(settings: PulseAnimationSettings)

    fun passNeutralRadiusWithMargin(neutralRadius: Float, margin: Float)

    fun singlePulse()

    fun startPulsing()

    fun stopPulsing()
}
