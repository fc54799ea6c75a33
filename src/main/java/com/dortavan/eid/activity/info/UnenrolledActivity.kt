package com.dortavan.eid.activity.info

import android.os.Bundle
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.R
import com.dortavan.eid.activity.BaseInfoActivity
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.common.contact.EmailFeedback
import com.dortavan.eid.ui.onboarding.OnBoarding
import org.koin.android.ext.android.inject
import protect.Keep

@Keep
class UnenrolledActivity : BaseInfoActivity() {
    val settings: Settings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(R.drawable.ic_sad_guy)
        title = getString(R.string.unenrolled_title)
        header = getString(R.string.unenrolled_header)
        message = getString(R.string.unenrolled_message)

        // Tapping the primary button starts the onboarding flow again
        findViewById<InfoButtonsView>(R.id.buttons).primary.text(EIDApp.populateTokens(getString(R.string.button_reenroll))).click {
            OnBoarding(this).start()
        }

        // Configure the secondary button depending on whether feedback by phone is enabled in the settings
        with(findViewById<InfoButtonsView>(R.id.buttons).secondary) {
            if (settings.unenrollWithPhoneFeadback) {
                // Feedback by phone call
                setCallToPhoneNumberEvent()
            } else {
                // Feedback by e-mail
                text(getString(R.string.button_give_feedback))
                click { EmailFeedback.prepare(context) }
            }
        }
    }
}
