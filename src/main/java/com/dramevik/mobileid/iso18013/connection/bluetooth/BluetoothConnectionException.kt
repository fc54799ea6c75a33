/*
 * Bluetooth exception for connection failures, whose message defaults to empty and whose second
 * argument is null.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth

class BluetoothConnectionException(message: String = ""): BluetoothException(message, null)
