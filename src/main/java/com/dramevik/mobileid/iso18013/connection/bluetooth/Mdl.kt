package com.dramevik.mobileid.iso18013.connection.bluetooth

import com.dramevik.mobileid.iso18013.connection.bluetooth.data.DataTransferProgress

/** The mDL side of the transport: serves the reader and sends it data. */
interface Mdl {
    suspend fun start()

    suspend fun stop()

    suspend fun send(data: ByteArray, progress: DataTransferProgress?)

    /** Tells the reader the session ends. */
    suspend fun end()
}
