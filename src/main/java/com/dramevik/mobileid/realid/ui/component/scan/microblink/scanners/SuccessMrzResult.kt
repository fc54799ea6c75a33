/*
 * A successful scan result that carries its extracted ScannerData, for example PassportData.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

class SuccessMrzResult(val scannerData: ScannerData) : SuccessResult()
