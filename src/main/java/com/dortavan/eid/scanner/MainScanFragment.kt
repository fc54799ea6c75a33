package com.dortavan.eid.scanner

import android.app.AlertDialog
import com.dramevik.mobileid.qrscanner.ScanFragment
import com.dortavan.eid.R

/**
 * The main screen's QR tab: scans the codes of relying parties (claims requests) while the tab is shown;
 * a code that fails is reported and scanning starts again.
 */
class MainScanFragment : ScanFragment() {

    override fun onResume() {
        super.onResume()
        initializeScanner()
    }

    override fun setLoading(loading: Boolean) {
        view?.alpha = if (loading) LOADING_ALPHA else 1f
    }

    override fun showCodeScanError(errorMessage: String) {
        log.e(errorMessage)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error_title)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.try_again) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { setStatus(Status.ENABLED) }
            .show()
    }

    override fun showCodeScanSuccess() {
        setStatus(Status.ENABLED)
    }

    private companion object {
        const val LOADING_ALPHA = 0.5f
    }
}
