/*
 * Turns Bluetooth values into log text: a GATT status code into the name of its BluetoothGatt
 * constant, and a device into its name and address. The JvmName makes these top-level functions
 * appear to Java callers as static methods of BluetoothUtils.
 */
@file:JvmName("BluetoothUtils")

package com.dramevik.mobileid.iso18013.connection.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt

/** Name of a GATT status code, for the log. */
fun gattStatusToMessage(status: Int): String = when (status) {
    // A code outside the listed constants still gets a distinct text with the number appended, so
    // a status of 8 gives GATT_STATUS_8.
    BluetoothGatt.GATT_SUCCESS -> "GATT_SUCCESS"
    BluetoothGatt.GATT_READ_NOT_PERMITTED -> "GATT_READ_NOT_PERMITTED"
    BluetoothGatt.GATT_WRITE_NOT_PERMITTED -> "GATT_WRITE_NOT_PERMITTED"
    BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION -> "GATT_INSUFFICIENT_AUTHENTICATION"
    BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> "GATT_REQUEST_NOT_SUPPORTED"
    BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION -> "GATT_INSUFFICIENT_ENCRYPTION"
    BluetoothGatt.GATT_INVALID_OFFSET -> "GATT_INVALID_OFFSET"
    BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH -> "GATT_INVALID_ATTRIBUTE_LENGTH"
    BluetoothGatt.GATT_CONNECTION_CONGESTED -> "GATT_CONNECTION_CONGESTED"
    BluetoothGatt.GATT_FAILURE -> "GATT_FAILURE"
    else -> "GATT_STATUS_$status"
}

/** The device as "name (address)", for the log. */
fun BluetoothDevice.toLoggableString(): String = "$name ($address)"
