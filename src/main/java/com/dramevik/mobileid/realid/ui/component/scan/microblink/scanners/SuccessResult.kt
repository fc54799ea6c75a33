package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

/**
 * Represent success scanning process Result
 */
open class SuccessResult : ScannerResult()
