package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.io.Serializable

/**
 *  Is intended to represent extracted data from Scanning
 */
sealed class ScannerData : Serializable
