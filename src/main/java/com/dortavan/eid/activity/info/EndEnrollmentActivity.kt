/*
 * Asks the user to confirm ending enrollment. The primary button finishes this screen and returns
 * to whatever launched it, while the secondary button ends enrollment.
 */
package com.dortavan.eid.activity.info

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.localytics.EnrollmentEvent
import com.dramevik.mobileid.appsflyer.AppsFlyerEvent
import com.dortavan.eid.R
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import org.koin.java.KoinJavaComponent

@app.reflect.GeneratedMarker
class EndEnrollmentActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.title_enrollment))
        setImage(ImageType.MAN.value)
        setHeader(getString(R.string.enroll_end_confirm_header))
        setMessage(getString(R.string.enroll_end_confirm_message))
        buttonsView.primary.text(getString(R.string.button_continue)).click { finish() }
        // Both analytics events are recorded before EnrollmentCancel.cancel() runs. Each
        // dependency is fetched from Koin at click time rather than when the activity is created.
        buttonsView.secondary.text(getString(R.string.button_end)).click {
            KoinJavaComponent.get<EnrollmentEvent>(EnrollmentEvent::class.java).endEnrollment()
            KoinJavaComponent.get<AppsFlyerEvent>(AppsFlyerEvent::class.java).enrollment.cancelled()
            KoinJavaComponent.get<EnrollmentCancel>(EnrollmentCancel::class.java).cancel()
        }
    }
}
