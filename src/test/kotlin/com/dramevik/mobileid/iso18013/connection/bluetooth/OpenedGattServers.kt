/*
 * Robolectric shadow that records each GATT server opened through this overload, so a test can
 * reach those servers afterwards.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth

import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothManager
import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothManager

/** Robolectric's Bluetooth manager, keeping the GATT servers the app opens. */
@Implements(BluetoothManager::class)
class OpenedGattServers : ShadowBluetoothManager() {
    /**
     * Delegates to the stock shadow, then appends its result, so the list keeps the order in which
     * servers were opened.
     */
    @Implementation
    override fun openGattServer(context: Context, callback: BluetoothGattServerCallback, transport: Int): BluetoothGattServer =
        super.openGattServer(context, callback, transport).also { opened += it }

    companion object {
        /**
         * Static, so it outlives each shadow instance; nothing here clears it between tests.
         */
        val opened = mutableListOf<BluetoothGattServer>()
    }
}
