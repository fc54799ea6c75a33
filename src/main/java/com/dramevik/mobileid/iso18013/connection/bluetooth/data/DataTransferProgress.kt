package com.dramevik.mobileid.iso18013.connection.bluetooth.data

/** Progress of a message sent in chunks. */
fun interface DataTransferProgress {
    fun onProgress(itemSent: Int, itemsCount: Int)
}
