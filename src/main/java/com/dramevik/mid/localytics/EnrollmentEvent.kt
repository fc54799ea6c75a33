/*
 * Sends enrollment analytics. The end event carries the user id, while the refused-permission
 * event carries the permission name but no user id.
 */
package com.dramevik.mid.localytics

import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.analytics.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * Enrollment analytics.
 */
class EnrollmentEvent(private val settings: Settings, private val analytics: Analytics) {
    fun endEnrollment() = GenericEvent.Builder(settings, analytics, END_ENROLLMENT).addUserId().build().send()

    /** @param permission the permission the user refused */
    fun permissionNotGranted(permission: String) = GenericEvent.Builder(settings, analytics, PERMISSION_NOT_GRANTED)
        .apply { attributes[ATTRIBUTE_PERMISSION] = permission }
        .build().send()

    companion object {
        const val END_ENROLLMENT = "Enrollment End"
        const val PERMISSION_NOT_GRANTED = "Enrollment Permission Not Granted"
        const val ATTRIBUTE_PERMISSION = "Permission"
    }
}
