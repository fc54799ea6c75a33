/*
 * Tests the finger capture settings DSL and the angle helper of Vector2. The nested builder blocks
 * fill a FingerSceneSettings: background, rectangle with corner radius, and preview scale. The
 * test reads those values back through the built settings.
 */
package com.dramevik.biometricsdkuiextensions

import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.common.Vector2
import com.dramevik.biometricsdkuiextensions.model.common.finger.cornerRadius
import com.dramevik.biometricsdkuiextensions.model.common.finger.previewScale
import com.dramevik.biometricsdkuiextensions.model.common.finger.rectangle
import com.dramevik.biometricsdkuiextensions.model.common.finger.scene
import com.dramevik.biometricsdkuiextensions.settings.Gradient
import com.dramevik.biometricsdkuiextensions.settings.finger.CornerRadiusSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.fingerCaptureSettings
import org.junit.Assert.assertEquals
import org.junit.Test

class FingerCaptureSettingsTest {

    @Test
    fun sceneDslBuildsTheSettingsTheFingerSceneAsksFor() {
        // Each nested block sets the fields of the scene that encloses it; the interpolation flag
        // is set at the top level.
        val settings = fingerCaptureSettings {
            useInterpolation = false
            scene {
                background = Gradient(1, 2)
                rectangle {
                    // The color is a plain Int without an alpha byte and must come back unchanged.
                    color = 0x112233
                    strokeWidth = 20f
                    cornerRadius {
                        rx = 20f
                        ry = 10f
                    }
                }
                previewScale {
                    scaleX = 1f
                    scaleY = 1.5f
                }
            }
        }

        // sceneSettings has a wider type; the cast fails with ClassCastException if the DSL built
        // any other kind of scene.
        val scene = settings.sceneSettings as FingerSceneSettings
        assertEquals(false, settings.useInterpolation)
        assertEquals(Gradient(1, 2), scene.backgroundGradient)
        assertEquals(Scale2D(1f, 1.5f), scene.previewScale)
        assertEquals(0x112233, scene.rectangleSettings.color)
        // rx 20 and ry 10 become CornerRadiusSettings(20f, 10f), compared by equality.
        assertEquals(CornerRadiusSettings(20f, 10f), scene.rectangleSettings.cornerRadius)
    }

    @Test
    fun pointerMovingDownTheScreenTurnsAQuarter() {
        // From (5,5) to (5,15) is a step of 10 along y alone. Screen y grows downward, so this
        // points down.
        val direction = Vector2.fromPositions(Position(5f, 5f), Position(5f, 15f))

        // Against (1,0) that step makes 90 degrees, checked within 0.001.
        assertEquals(90f, Vector2.angle(direction, Vector2(1f, 0f)), 0.001f)
    }
}
