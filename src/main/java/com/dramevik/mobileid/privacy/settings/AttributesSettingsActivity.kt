/*
 * Hosts the consent settings list bound to its view model and closes when the action bar's up
 * arrow is pressed.
 */
package com.dramevik.mobileid.privacy.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.privacy.R
import com.dramevik.mobileid.privacy.databinding.ActivityAttributesSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Settings screen: for each privacy context, whether to be asked for consent after sharing. */
class AttributesSettingsActivity : AppCompatActivity() {

    private val viewModel by viewModel<AttributesSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityAttributesSettingsBinding>(this, R.layout.activity_attributes_settings).apply {
            viewModel = this@AttributesSettingsActivity.viewModel
            lifecycleOwner = this@AttributesSettingsActivity
        }
        // The up arrow is handled in onSupportNavigateUp, which finishes the activity instead of
        // navigating to a parent.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returning true marks the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
