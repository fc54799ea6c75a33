/*
 * Gives access to the system Bluetooth manager and its adapter, reports whether Bluetooth is on,
 * and opens the system prompt that asks the user to switch it on.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent

/** The phone's Bluetooth adapter. */
class Bluetooth(private val context: Context) {

    val manager: BluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Read from the manager on every access, so it can be null on a device without Bluetooth, and
     * isEnabled then returns false.
     */
    val adapter: BluetoothAdapter? get() = manager.adapter

    fun isEnabled(): Boolean = adapter?.isEnabled == true

    /** Asks the user to switch Bluetooth on. */
    fun request() {
        // The new-task flag lets the prompt start from a context that is not an Activity.
        context.startActivity(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
