/*
 * Shows an info screen that asks the user to confirm unenrolling, with an HTML message that
 * includes the configured app name. The primary button runs the unenroll service off the main
 * thread while a loader is shown and back navigation is blocked. On success it opens
 * UnenrolledActivity and closes this screen. Otherwise it only restores back navigation so the
 * user can leave.
 */
package com.dortavan.eid.activity.info

import android.content.Context
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.view.InfoButtonView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UnenrollActivity() : BaseInfoActivity() {
    override val layout = R.layout.activity_unenroll
    /**
     * The service gets this activity's lifecycleScope as an injection parameter.
     */
    private val unEnrollService : UnenrollService by inject { parametersOf(lifecycleScope) }
    private val settings : Settings by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString((R.string.unenroll_title)))
        setHeader(getString(R.string.unenroll_header))
        setMessage(HtmlCompat.fromHtml(getString(R.string.unenroll_message,settings.appName), HtmlCompat.FROM_HTML_MODE_LEGACY))
        val primaryButton = findViewById<InfoButtonView>(R.id.primary_button)
        primaryButton.click {
            unenroll(this)
        }
        val secondaryButton = findViewById<InfoButtonView>(R.id.secondary_button)
        secondaryButton.setBackEvent()
    }

    /**
     * Read by onBackPressed and changed only by the two helpers below, which keep it in step with
     * the action bar up arrow.
     */
    private var isBackNavigationAllowed = true

    override fun onBackPressed() {
        if(isBackNavigationAllowed){
            super.onBackPressed()
        }
    }

    private fun enableBackNavigation() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        isBackNavigationAllowed = true
    }

    private fun disableBackNavigation() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        isBackNavigationAllowed = false
    }

    private fun unenroll(context: Context){
        disableBackNavigation()
        loaderView.show()
        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed before
        // unEnroll returns.
        lifecycleScope.launch(Dispatchers.IO) {
            val unenrolled = unEnrollService.unEnroll()
            // Views may only be touched on the main thread, so the result is handled there.
            withContext(Dispatchers.Main){
                loaderView.hide()
                if (unenrolled) {
                    BaseInfoActivity.show(context,UnenrolledActivity::class.java,true)
                    // Removes this screen from the back stack, so pressing back on the next screen
                    // does not return here.
                    finish()
                } else {
                    enableBackNavigation()
                }
            }

        }

    }

}
