package com.dramevik.mobileid.iso18013.connection.bluetooth

/** Failure of the Bluetooth transport. */
abstract class BluetoothException(message: String, cause: Throwable?) : Exception(message, cause)
