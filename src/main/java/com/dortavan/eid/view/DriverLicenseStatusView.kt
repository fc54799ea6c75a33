/*
 * Shows a driver license status as one of six labels inflated into this frame. setStatus turns a
 * raw string into a DriverLicenseStatus through statusOf and hands it to show. show sets each
 * label visible or gone by its own test, so at most one label shows, and a status that no test
 * names hides them all.
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dortavan.eid.R
import com.dortavan.eid.enums.DriverLicenseStatus

class DriverLicenseStatusView : FrameLayout {

    /**
     * The shorter constructors pass null attributes and a zero style on to the three-argument one,
     * so the layout is inflated exactly once whichever is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_driver_license_status, this)
    }

    fun setStatus(status: String?) {
        val driverLicenseStatus = DriverLicenseStatus.statusOf(status)
        show(driverLicenseStatus)
    }

    fun show(status: DriverLicenseStatus) {
        findViewById<TextView>(R.id.tv_status_active)?.visibility =
            if (status == DriverLicenseStatus.VALID) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_status_scanned)?.visibility =
            if (status == DriverLicenseStatus.SCANNED) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_status_expired)?.visibility =
            if (status == DriverLicenseStatus.EXPIRED) View.VISIBLE else View.GONE

        // INVALID and INACTIVE share this label, just as REVOKED and SURRENDERED share the revoked
        // one below.
        findViewById<TextView>(R.id.tv_status_invalid)?.visibility =
            if (status == DriverLicenseStatus.INVALID || status == DriverLicenseStatus.INACTIVE) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_status_suspended)?.visibility =
            if (status == DriverLicenseStatus.SUSPENDED) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_status_revoked)?.visibility =
            if (status == DriverLicenseStatus.REVOKED|| status == DriverLicenseStatus.SURRENDERED) View.VISIBLE else View.GONE
    }

}
