package com.dramevik.mobileid.iso18013.connection.bluetooth

/** Events of the connection with the reader. */
interface ConnectionListener {
    fun onConnected()

    /** A whole message written by the reader (its chunks joined). */
    fun onDataReceived(data: ByteArray)

    /** The reader wrote a state value (see [com.dramevik.mobileid.iso18013.connection.bluetooth.data.State]). */
    fun onStateChanged(state: Byte)

    fun onDisconnected()
}
