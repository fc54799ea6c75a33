/*
 * Lets a developer view and edit the server overrides and two flags kept in CustomEnvironment, and
 * open two debug screens. show copies the stored values into the fields and save copies them back,
 * with an empty text field saved as null through value(). Save stores and then closes the screen.
 * Clear empties the store and calls show again. The views are looked up lazily, so they resolve
 * only after setContentView in onCreate.
 */
package com.dortavan.eid.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dramevik.mobileid.common.configuration.CustomEnvironment
import com.dramevik.mobileid.common.configuration.DeveloperProvider
import com.dramevik.mobileid.realid.developer.RealIDDebugActivity
import com.dortavan.eid.R
import org.koin.android.ext.android.inject

/**
 * The developer settings that [DeveloperProvider] opens: edits and clears the environment overrides of
 * [CustomEnvironment] (an empty field removes its override) and opens the developer-mode screens.
 */
class DeveloperSettingsActivity : AppCompatActivity() {

    private val custom: CustomEnvironment by inject()

    private val baseUrlField by lazy { findViewById<EditText>(R.id.developer_base_url) }
    private val gluuUrlField by lazy { findViewById<EditText>(R.id.developer_gluu_url) }
    private val otpHostField by lazy { findViewById<EditText>(R.id.developer_otp_host) }
    private val ipvUrlField by lazy { findViewById<EditText>(R.id.developer_ipv_url) }
    private val ipvApiKeyField by lazy { findViewById<EditText>(R.id.developer_ipv_api_key) }
    private val ipvBusinessProcessField by lazy { findViewById<EditText>(R.id.developer_ipv_business_process) }
    private val skipPhoneBox by lazy { findViewById<CheckBox>(R.id.developer_skip_phone) }
    private val mleEnabledBox by lazy { findViewById<CheckBox>(R.id.developer_mle_enabled) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_settings)
        show()
        onClick(R.id.developer_save) {
            save()
            finish()
        }
        onClick(R.id.developer_clear) {
            // Calling show after clear refills the fields from the emptied store; without it the
            // old text would stay on screen and a later Save would write it back.
            custom.clear()
            show()
        }
        onClick(R.id.developer_real_id_debug) { startActivity(Intent(this, RealIDDebugActivity::class.java)) }
        onClick(R.id.developer_bluetooth_test) { startActivity(Intent(this, BluetoothTestActivity::class.java)) }
    }

    /**
     * Runs action on each click of the view with this id; the id must exist in
     * activity_developer_settings for the lookup to find a view.
     */
    private fun onClick(id: Int, action: () -> Unit) = findViewById<View>(id).setOnClickListener { action() }

    private fun show() {
        baseUrlField.setText(custom.baseUrl)
        gluuUrlField.setText(custom.gluuUrl)
        otpHostField.setText(custom.otpHost)
        ipvUrlField.setText(custom.ipvUrl)
        ipvApiKeyField.setText(custom.ipvApiKey)
        ipvBusinessProcessField.setText(custom.ipvBusinessProcess)
        // Comparing with true leaves the box unchecked for any value other than true.
        skipPhoneBox.isChecked = custom.skipPhone == true
        // The box starts checked unless the stored value is exactly false, so an unset value shows
        // MLE as enabled.
        mleEnabledBox.isChecked = custom.isMleEnabled != false
    }

    private fun save() {
        custom.baseUrl = baseUrlField.value()
        custom.gluuUrl = gluuUrlField.value()
        custom.otpHost = otpHostField.value()
        custom.ipvUrl = ipvUrlField.value()
        custom.ipvApiKey = ipvApiKeyField.value()
        custom.ipvBusinessProcess = ipvBusinessProcessField.value()
        custom.skipPhone = skipPhoneBox.isChecked
        custom.isMleEnabled = mleEnabledBox.isChecked
    }

    /**
     * Only a zero-length text becomes null; the text is not trimmed, so a field holding a single
     * space is saved as that space.
     */
    private fun EditText.value(): String? = text.toString().takeIf { it.isNotEmpty() }
}
