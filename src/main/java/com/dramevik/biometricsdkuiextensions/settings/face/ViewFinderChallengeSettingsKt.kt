/*
 * Default view finder constants, reached from Java through the ViewFinderChallengeSettingsKt class
 * name.
 */
@file:JvmName("ViewFinderChallengeSettingsKt")

package com.dramevik.biometricsdkuiextensions.settings.face

const val DEFAULT_TARGET_COUNT_VIEW_FINDER = 1
const val DEFAULT_TIMEOUT_VIEW_FINDER = 30
