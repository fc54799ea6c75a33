/*
 * Default finger capture timeout, reached from Java through the FingerCaptureSettingsKt class
 * name.
 */
@file:JvmName("FingerCaptureSettingsKt")

package com.dramevik.biometricsdkuiextensions.settings.finger

const val DEFAULT_TIMEOUT_FINGER_CAPTURE = 30
