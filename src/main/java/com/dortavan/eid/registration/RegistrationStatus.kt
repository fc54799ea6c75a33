package com.dortavan.eid.registration

import android.app.Activity
import android.content.Intent
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.code.ErrorCodes
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.activity.info.AlreadyEnrolledActivity
import com.dortavan.eid.activity.info.ErrorDisplayActivity

/** Ends the processing screen of the registration, on its success or its failure. */
class RegistrationStatus(@Suppress("UNUSED_PARAMETER") settings: Settings) {

    fun onSuccess(activity: Activity) {
        activity.finish()
    }

    /** Shows the error [code] in place of [activity]: an identity enrolled on another device on its own screen. */
    fun onFailure(activity: Activity, code: ErrorCode) {
        if (code.value == ErrorCodes.API_Register_Device_Mismatch) {
            activity.startActivity(Intent(activity, AlreadyEnrolledActivity::class.java))
        } else {
            ErrorDisplayActivity.show(activity, code.value)
        }
        activity.finish()
    }
}
