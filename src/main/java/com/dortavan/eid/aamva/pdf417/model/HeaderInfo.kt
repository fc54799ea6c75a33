/*
 * Groups eight string header fields and two integer counts into one immutable value, with
 * generated equality, hashing and toString.
 */
package com.dortavan.eid.aamva.pdf417.model

import app.reflect.GeneratedMarker

/**
 * Every property is a val, so changed headers come from copy().
 */
@GeneratedMarker
data class HeaderInfo(
        val complianceIndicator: String,
        val recordSeparator: String,
        val segmentTerminator: String,
        val elementSeparator: String,
        val fileType: String,
        val issuerNo: String,
        val aamvaVersionNum: String,
        val jurisdictionVersionNum: String,
        val numEntries: Int,
        val headerLength: Int
)
