/*
 * Abstract base with no members; DrawingNone and DrawingRect extend it as drawing payloads.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

import app.reflect.GeneratedMarker

@GeneratedMarker
abstract class DrawingData
