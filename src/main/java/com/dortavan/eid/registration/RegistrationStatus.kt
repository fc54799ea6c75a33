package com.dortavan.eid.registration

import android.app.Activity
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.activity.info.ErrorDisplayActivity

/** Ends the processing screen of the registration, on its success or its failure. */
class RegistrationStatus(@Suppress("UNUSED_PARAMETER") settings: Settings) {

    fun onSuccess(activity: Activity) {
        activity.finish()
    }

    /** Shows the error [code] in place of [activity]. */
    fun onFailure(activity: Activity, code: ErrorCode) {
        ErrorDisplayActivity.show(activity, code.value)
        activity.finish()
    }
}
