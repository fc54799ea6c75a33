/*
 * Contract for the title and subtitle used before and after the scan.
 */
package com.dramevik.mobileid.realid.ui.flow

interface CompleteDataInformation {

    val titleBeforeScanId: String

    val titleAfterScanId: String

    val subtitleBeforeScanId: String

    val subtitleAfterScanId: String
}
