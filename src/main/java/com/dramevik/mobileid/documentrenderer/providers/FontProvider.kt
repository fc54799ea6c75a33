package com.dramevik.mobileid.documentrenderer.providers

import android.content.res.AssetManager
import android.graphics.Typeface
import com.dramevik.mobileid.documentrenderer.model.PageElement

class FontProvider(@JvmField val assets: AssetManager, @JvmField val typefaceCreator: TypefaceCreator, @JvmField val defaultTypeface: Typeface, docFontName: String) {

	companion object {
		const val FONTS = ""
	}

	// Returns the first asset in FONTS whose name equals the font name plus one of two suffixes, ignoring case
	private fun findAvailableFontName(name: String): String? =
		assets.list(FONTS)?.firstOrNull {
			it.equals(name + "", true)
				|| it.equals(name + "", true)
		}

	private fun getTypeface(name: String): Typeface = findAvailableFontName(name)?.let(typefaceCreator::create) ?: defaultTypeface

	@JvmField
	val documentTypeface = getTypeface(docFontName)

	fun getElementTypeface(element: PageElement): Typeface =
		element.font?.let(this::getTypeface) ?: documentTypeface
}
