/*
 * The kinds of face challenge a scene can run.
 */
package com.dramevik.biometricsdkuiextensions.settings.face

enum class ChallengeMode {
    JOIN_THE_POINTS,
    VIEW_FINDER
}
