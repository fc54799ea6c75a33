/*
 * Defines callbacks that report a data transfer's start, progress counts and completion, plus a
 * shared no-op listener for callers that need no reporting.
 */
package com.dramevik.mobileid.realid.model

import app.reflect.GeneratedMarker

@GeneratedMarker
interface DataTransferProgress {
    fun onTransferCompleted()

    /**
     * current and total are passed through as plain counts; nothing here checks their range or
     * computes a ratio.
     */
    fun onTransferProgress(current: Int, total: Int)

    fun onTransferStarted()

    @GeneratedMarker
    companion object {
        // Listener that does nothing on any transfer event.
        val ignore: DataTransferProgress = object : DataTransferProgress {
            override fun onTransferCompleted() {}

            override fun onTransferProgress(current: Int, total: Int) {}

            override fun onTransferStarted() {}
        }
    }
}
