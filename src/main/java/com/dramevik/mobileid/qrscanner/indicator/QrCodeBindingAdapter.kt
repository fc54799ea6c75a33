/*
 * Data binding adapter for "state" that turns a null state into SCANNING.
 */
package com.dramevik.mobileid.qrscanner.indicator

import androidx.databinding.BindingAdapter

@BindingAdapter("state")
fun setState(view: QRCodeScanIndicatorView, state: ScanIndicatorView.State?) {
    view.state = state ?: ScanIndicatorView.State.SCANNING
}
