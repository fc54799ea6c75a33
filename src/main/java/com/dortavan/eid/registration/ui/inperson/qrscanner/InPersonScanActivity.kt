/*
 * Sets the QR registration title and puts the scanner fragment into the layout's frame.
 */
package com.dortavan.eid.registration.ui.inperson.qrscanner

import android.os.Bundle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityInPersonScanBinding
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity

/** Hosts the scanner of the in-person registration QR code ([InPersonScanFragment]). */
class InPersonScanActivity : EnrollmentBaseActivity() {

    override val name: String = InPersonScanActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInPersonScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.register_with_qrcode_title)
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second scanner.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.scanFrameLayout.id, InPersonScanFragment())
                .commit()
        }
    }
}
