package com.dramevik.biometricsdkuiextensions.model.drawing

/**
 * Paths to draw, each with its paint.
 */
class DrawingPath(val nodes: List<PathNode>) : DrawingData()
