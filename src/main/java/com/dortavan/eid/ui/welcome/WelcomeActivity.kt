package com.dortavan.eid.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dortavan.eid.R
import com.dortavan.eid.activity.CreatePinActivity
import com.dortavan.eid.activity.info.ActivateEnrollmentActivity
import com.dortavan.eid.databinding.ActivityWelcomeBinding
import com.dortavan.eid.registration.PostRegistrationManager
import com.dortavan.eid.ui.onboarding.OnBoarding
import com.dramevik.mid.claims.ClaimsQrHandler
import com.dramevik.mid.claims.utils.HandleClaimsDeeplinkJob
import com.dramevik.mid.unlock.app.AppUnlockActivity
import com.dramevik.mobileid.cache.CacheMigration
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dramevik.mobileid.qrhandler.QrCode
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The launcher: shows the splash, lets the cache migration run where one is due, and otherwise routes by the
 * registration state: a registered user to unlock (and so the main screen), one without a PIN to create it, one whose
 * post-registration is pending to its activation, anyone else to the onboarding.
 */
class WelcomeActivity : AppCompatActivity() {

    private val cacheMigration: CacheMigration by inject()
    private val postRegistration: PostRegistrationManager by inject()
    private val claimsQrHandler: ClaimsQrHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWelcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        binding.handlers = this
        if (!cacheMigration.startIfNeeded()) route()
        // A claims link queues its request as a scanned claims code does; the process outlives this screen.
        HandleClaimsDeeplinkJob.createNewJob(intent)?.doJob { code ->
            ProcessLifecycleOwner.get().lifecycleScope.launch { claimsQrHandler.handleIt(QrCode(code)) }
        }
        finish()
    }

    private fun route() {
        when (RegistrationState[this]) {
            RegistrationState.REGISTERED -> AppUnlockActivity.start(this)
            RegistrationState.REGISTERED_NO_PIN -> startActivity(Intent(this, CreatePinActivity::class.java))
            else -> if (postRegistration.isPending) {
                startActivity(Intent(this, ActivateEnrollmentActivity::class.java))
            } else {
                OnBoarding(this).start()
            }
        }
    }
}
