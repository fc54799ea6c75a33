/*
 * A consent screen that binds both the response and consent view models into its layout and closes
 * as soon as the user answers, whichever way.
 */
package com.dramevik.mobileid.privacy.consent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.privacy.R
import com.dramevik.mobileid.privacy.databinding.ActivityAttributesConsentBinding
import com.dramevik.mobileid.privacy.response.AttributesResponseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows the attributes shared in the selected privacy context and asks whether to ask again. */
class AttributesConsentActivity : AppCompatActivity() {

    private val responseViewModel by viewModel<AttributesResponseViewModel>()
    private val consentViewModel by viewModel<AttributesConsentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs before the content is bound, so the layout is attached only after the
        // response view model has loaded.
        responseViewModel.load()
        DataBindingUtil.setContentView<ActivityAttributesConsentBinding>(this, R.layout.activity_attributes_consent).apply {
            responseViewModel = this@AttributesConsentActivity.responseViewModel
            consentViewModel = this@AttributesConsentActivity.consentViewModel
            lifecycleOwner = this@AttributesConsentActivity
        }
        // answered is set only by the two answer buttons' handlers, and either value, true or
        // false, finishes the activity.
        consentViewModel.answered.observe(this) { finish() }
    }
}
