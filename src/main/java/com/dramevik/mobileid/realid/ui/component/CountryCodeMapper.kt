/*
 * Builds a map once at construction from the countries string array, splitting each entry into a
 * two-letter key and three-letter value, and looks codes up in either direction, returning an
 * empty string when nothing matches.
 */
package com.dramevik.mobileid.realid.ui.component

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import java.util.Locale

/**
 * Maps Country codes from ISO 3166 Alpha 2 to Alpha 3 and back.
 */
internal class CountryCodeMapper(valuesProvider: ResourcesProvider) {

    companion object {
        private const val SPLIT_SIGN = ""
        private const val EMPTY_STRING = ""
    }

    /**
     * associate keeps the last entry for a repeated key; an entry splitting into fewer than two
     * pieces throws at construction.
     */
    private val countriesMap = valuesProvider.getStringArray(R.array.countries)
        .map { it.split(SPLIT_SIGN) }
        .associate { it[0] to it[1] }

    fun getThreeLetterCode(twoLettersCode: String): String {
        return countriesMap[twoLettersCode.uppercase(Locale.getDefault())] ?: EMPTY_STRING
    }

    fun getTwoLetterCode(threeLettersCode: String): String {
        // Scans every entry because the map is keyed by two-letter code only; for repeated values
        // the first key in array order wins.
        return countriesMap.filter {
            it.value == threeLettersCode.uppercase(Locale.getDefault())
        }.keys.firstOrNull() ?: EMPTY_STRING
    }

}
