/*
 * Pairs a RectF with the Paint that styles it; DrawingRect keeps a list of these.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

import android.graphics.Paint
import android.graphics.RectF
import app.reflect.GeneratedMarker

@GeneratedMarker
data class RectNode(val rect: RectF, val style: Paint)
