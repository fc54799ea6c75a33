/*
 * Defines the default timeout and target count that the join-the-points builder starts from.
 */
@file:GeneratedMarker

package com.dramevik.biometricsdkuiextensions.settings.face

import app.reflect.GeneratedMarker

const val DEFAULT_TIMEOUT_JOIN_THE_POINTS = 30

const val DEFAULT_TARGET_COUNT_JOIN_THE_POINTS = 4
