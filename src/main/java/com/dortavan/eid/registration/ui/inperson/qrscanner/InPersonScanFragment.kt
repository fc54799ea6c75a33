/*
 * Handles QR codes scanned during in-person registration, building on a shared scan fragment. Each
 * resume restarts the scanner and sets its tooltip. A found barcode is ignored once
 * detectionSuccess is set; otherwise scanning is disabled, and then either the loader is shown and
 * the barcode goes to handle, or, without network, an error dialog offers a retry. Scan errors
 * re-enable scanning, success leaves it disabled, and the loader view belongs to the hosting
 * activity.
 */
package com.dortavan.eid.registration.ui.inperson.qrscanner

import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.exception.NetworkUnavailableException
import com.dramevik.mobileid.common.Launch
import com.dramevik.mobileid.qrscanner.ScanFragment
import com.journeyapps.barcodescanner.BarcodeResult
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp
import com.dortavan.eid.error.toUiErrorCode

import kotlinx.coroutines.Job

import app.reflect.CharReader
import guard.DualKeyDecoder
import app.reflect.GeneratedMarker
import guard.KeyTable
import app.reflect.MixRandom
import app.reflect.RandomSeeds
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
class InPersonScanFragment : ScanFragment() {
    /**
     * The cast runs on first use, so the fragment must be attached to an InPersonScanActivity by
     * then or it throws ClassCastException.
     */
    private val inPersonActivity: InPersonScanActivity  by lazy { activity as InPersonScanActivity }

    override fun onResume() {
        super.onResume()
        // Reinitialising on every resume restarts scanning after the screen returns from the
        // background or from another screen.
        initializeScanner()
        changeTooltipMessage(resources.getString(R.string.register_with_qrcode_tooltip_text))
    }

    override fun onBarcodeFound(barcode: BarcodeResult) {
        // Log message rebuilt from obfuscated character codes
        val messageKey = (SeedVault.seed() xor 0x5248).toShort().toInt()
        val messageStep = (SeedVault.seed() xor 0x6ea9).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.of(code)
            val value = transform.toCode(code)
            val table = KeyTable.keys
            // Each character is shifted back by its position times messageStep plus messageKey,
            // xored with a key-table entry picked by cycling through the table; with a two-entry
            // table, index 3 uses entry 1.
            val mask = index * messageStep + messageKey
            codes[index] = transform.fromCode(value - (mask xor table[index % table.size].toInt()))
            index++
        }
        log.d(String(codes, 0, index))
        if (!detectionSuccess) {
            // Only a scan error or the dialog's retry button sets the status back to ENABLED.
            setStatus(ScanFragment.Status.DISABLED)
            if (EIDApp.isNetworkAvailable()) {
                setLoading(true)
                handle(barcode)
            } else {
                // No request is made without network, and the dialog's retry button is what
                // restores scanning.
                showError(NetworkUnavailableException().toUiErrorCode())
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) inPersonActivity.loaderView.show() else inPersonActivity.loaderView.hide()
    }

    override fun showCodeScanError(errorMessage: String) {
        val prefix = DualKeyDecoder.decode(
            "",
            (RandomSeeds.seed() xor -19957).toShort(),
            (RandomSeeds.seed() xor -6586).toShort()
        )
        log.e(prefix + errorMessage)
        // Re-enabling here lets the user scan again after a failed read.
        setStatus(ScanFragment.Status.ENABLED)
    }

    override fun showCodeScanSuccess() {
        // Log message rebuilt from obfuscated character codes
        val key = (MixRandom.seed() xor -8039).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.of(code)
            val value = transform.toCode(code)
            codes[index] = transform.fromCode(key + key + key + index + value)
            index++
        }
        log.d(String(codes, 0, index))
        // Scanning stays disabled after success, so later frames are not handled.
        setStatus(ScanFragment.Status.DISABLED)
    }

    private fun showError(code: ErrorCode): Job {
        // The dialog is posted on the UI dispatcher. If the fragment has no context by then,
        // nothing is shown and the status stays DISABLED.
        return Launch.UI {
            context?.let {
                ErrorDialogBuilder(it)
                    .withErrorCode(code)
                    .setPositiveButton(R.string.button_title_try_again) { dlg, _ ->
                        dlg.dismiss()
                        setStatus(ScanFragment.Status.ENABLED)
                    }.show()
            }
        }
    }
}
