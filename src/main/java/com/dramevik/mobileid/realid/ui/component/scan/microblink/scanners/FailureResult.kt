/*
 * A stateless ScannerResult singleton, so every reference points to one instance.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

internal object FailureResult : ScannerResult()
