/*
 * Turns an attribute's country code into the country's name in the device language by scanning
 * every ISO country for a matching two- or three-letter code.
 */
package com.dramevik.mobileid.documentrenderer.handlers

import java.util.Locale

/** "country:<attribute>": the country name of the attribute's ISO 3166 code (2 or 3 letters). */
object CountryCodeHandler : TagsHandler() {

    private const val PREFIX = "country"

    override fun canHandle(key: String) = key.hasHandlerPrefix(PREFIX)

    override fun handle(key: String, text: String, tags: Map<String, String>): String {
        val code = getTaggedData(key.attributeName(), tags).trim().uppercase(Locale.ROOT)
        // isO3Country can throw for a locale with no three-letter code; runCatching turns that
        // into no match.
        val country = Locale.getISOCountries()
            .map { Locale("", it) }
            .firstOrNull { it.country == code || runCatching { it.isO3Country }.getOrNull() == code }
        // An unknown code is shown as given, trimmed and upper-cased.
        return country?.getDisplayCountry(Locale.getDefault()) ?: code
    }
}
