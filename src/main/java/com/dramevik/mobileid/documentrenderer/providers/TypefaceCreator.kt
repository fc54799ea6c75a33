/*
 * Loads a typeface from the app's assets by font name, returning null if loading throws a runtime
 * exception.
 */
package com.dramevik.mobileid.documentrenderer.providers

import android.content.res.AssetManager
import android.graphics.Typeface

class TypefaceCreator(@JvmField val assets: AssetManager) {
	fun create(fontName: String): Typeface? = try {
		Typeface.createFromAsset(assets, "" + fontName)
	} catch (error: RuntimeException) {
		// Returning null lets FontProvider fall back to its default typeface.
		null
	}
}
