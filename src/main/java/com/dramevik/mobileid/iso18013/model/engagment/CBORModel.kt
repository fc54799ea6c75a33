package com.dramevik.mobileid.iso18013.model.engagment

import co.nstant.`in`.cbor.model.DataItem

interface CBORModel {
    /**
     * Function transiting to CBOR
     */
    fun toCbor(): DataItem
}
