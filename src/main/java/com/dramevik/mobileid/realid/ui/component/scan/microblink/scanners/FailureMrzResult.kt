/*
 * A single ScannerResult instance with no fields, kept separate from FailureResult.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

internal object FailureMrzResult : ScannerResult()
