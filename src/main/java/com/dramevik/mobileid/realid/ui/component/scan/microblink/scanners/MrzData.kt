/*
 * A ScannerData holding four read-only values, with generated equals, hashCode, toString and copy.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.util.Date

internal data class MrzData(
    val lastName : String,
    val dateOfBirth: Date,
    val documentNumber: String,
    val gender : String) : ScannerData()
