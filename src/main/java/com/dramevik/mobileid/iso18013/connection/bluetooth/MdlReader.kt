package com.dramevik.mobileid.iso18013.connection.bluetooth

/** The transport seen from the reader's role: it is started and stopped. */
interface MdlReader {
    suspend fun start()

    suspend fun stop()
}
