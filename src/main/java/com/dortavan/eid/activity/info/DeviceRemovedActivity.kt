/*
 * Tells the user the device was removed and offers re-enrollment through OnBoarding. The stored
 * enrollment is cleared in the background as soon as the screen is created.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.ui.onboarding.OnBoarding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@app.reflect.GeneratedMarker
class DeviceRemovedActivity : ErrorInfoActivity() {

    /**
     * Koin resolves this lazily on first use and passes in this activity's lifecycleScope as its
     * parameter.
     */
    private val unEnrollService by inject<UnenrollService>() { parametersOf(lifecycleScope) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImage(ImageType.MAN.value)
        setTitle(getString(R.string.device_removed_title))
        setHeader(getString(R.string.device_removed_header))
        setMessage(getString(R.string.device_removed_message))
        buttonsView.primary.text(EIDApp.populateTokens(getString(R.string.button_reenroll))).click {
            OnBoarding(this).start()
        }
        // This runs on the IO dispatcher within lifecycleScope, so it is cancelled if the activity
        // is destroyed first. It also runs again on every onCreate, including after recreation.
        lifecycleScope.launch(Dispatchers.IO) { unEnrollService.clearEnrollment() }
    }
}
