/*
 * A DrawingData subtype holding a list of styled rectangles plus one CornerRadiusSettings applied
 * alongside the whole list.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

import app.reflect.GeneratedMarker
import com.dramevik.biometricsdkuiextensions.settings.finger.CornerRadiusSettings

@GeneratedMarker
class DrawingRect(val rects: List<RectNode>, val cornerRadiusSettings: CornerRadiusSettings) : DrawingData()
