/*
 * Contract for a view that accepts DrawingData to render; DrawingArea implements it.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.drawing

import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingData

import app.reflect.GeneratedMarker

@GeneratedMarker
interface Drawing {

    fun passDrawingData(drawingData: DrawingData)
}
