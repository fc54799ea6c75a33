/*
 * Hosts a developer screen. In onCreate it calls finish() when Settings does not report developer
 * mode, sets the title and up arrow, then inflates the settings layout through data binding and
 * hands it the Koin-provided RealIDDebugViewModel.
 */
package com.dramevik.mobileid.realid.developer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.ActivitySettingsRealIdBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDDebugActivity : AppCompatActivity() {

    private val viewModel: RealIDDebugViewModel by viewModel()

    private val settings: Settings by inject()

    private fun setupToolbar() {
        title = getString(R.string.real_id_developer_activity_title)
        // The up arrow enabled here is handled by onSupportNavigateUp below.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back button, and returning true reports the event as
        // handled.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!settings.isDeveloperMode) {
            finish()
        }

        setupToolbar()

        val binding = DataBindingUtil.setContentView<ActivitySettingsRealIdBinding>(
            this,
            R.layout.activity_settings_real_id
        ).apply {
            viewModel = this@RealIDDebugActivity.viewModel
            // The lifecycle owner lets observable values in the layout update while the activity
            // is active.
            lifecycleOwner = this@RealIDDebugActivity
        }
    }
}
