package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.io.Serializable

/**
 * Is intended to handle result of scanning process
 */
sealed class ScannerResult : Serializable
