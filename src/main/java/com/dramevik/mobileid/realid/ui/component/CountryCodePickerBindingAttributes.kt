package com.dramevik.mobileid.realid.ui.component

import androidx.databinding.BindingAdapter
import com.hbb20.CountryCodePicker

/**
 * Data binding helper, that sets default country code in [CountryCodePicker] component.
 *
 * @param cpp - the [CountryCodePicker] component in view.
 * @param countryCode - ISO 3166 Alpha 2 code of country.
 */
@BindingAdapter("")
fun setDefaultCountry(cpp: CountryCodePicker, countryCode: String) {
    cpp.setCountryForNameCode(countryCode)
}
