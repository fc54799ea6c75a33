package com.dramevik.mobileid.iso18013.connection.bluetooth

/** A characteristic change could not be notified to the connected reader. */
class NotifyCharacteristicChangedException(status: Int? = null) :
    BluetoothException(status?.let(::gattStatusToMessage) ?: "", null)
