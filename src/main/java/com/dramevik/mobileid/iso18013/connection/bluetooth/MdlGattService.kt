/*
 * Describes the four characteristics of a session's GATT service and assembles them into a primary
 * Android service under the UUID given at construction. The two subclasses differ only in the
 * UUIDs of the state, client-to-server and server-to-client characteristics, while ident keeps one
 * UUID in both. Each instance creates its characteristic objects once, so the service built from
 * it and the identity checks GattServer makes against these fields refer to the same objects.
 */
package com.dramevik.mobileid.iso18013.connection.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattService
import java.util.UUID

/**
 * The GATT service of an ISO 18013-5 BLE session, identified by the UUID the device engagement
 * carries: the mDL serves it in peripheral server mode ([mDL]) or the reader in client mode ([mDLReader]).
 */
sealed class MdlGattService(val uuid: UUID, stateUuid: String, clientToServerUuid: String, serverToClientUuid: String) {

    /**
     * The client writes state values here without waiting for a response, and the notify property
     * lets the server push a state value back.
     */
    val state: BluetoothGattCharacteristic =
        MDLGattCharacteristic(UUID.fromString(stateUuid), PROPERTY_NOTIFY or PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE)

    val clientToServer: BluetoothGattCharacteristic =
        MDLGattCharacteristic(UUID.fromString(clientToServerUuid), PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE)

    /**
     * Carries the server's outgoing messages as notifications only.
     */
    val serverToClient: BluetoothGattCharacteristic =
        MDLGattCharacteristic(UUID.fromString(serverToClientUuid), PROPERTY_NOTIFY, PERMISSION_WRITE)

    val ident: BluetoothGattCharacteristic =
        MDLGattCharacteristic(UUID.fromString("00000008-a123-48ce-896b-4c76973373e6"), PROPERTY_READ or PROPERTY_NOTIFY, PERMISSION_READ)

    /**
     * Each call creates a new service object but adds the same characteristic instances, always in
     * this order.
     */
    fun toGattService(): BluetoothGattService =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(state)
            addCharacteristic(clientToServer)
            addCharacteristic(serverToClient)
            addCharacteristic(ident)
        }

    class mDL(uuid: UUID) : MdlGattService(
        uuid,
        "00000001-a123-48ce-896b-4c76973373e6",
        "00000002-a123-48ce-896b-4c76973373e6",
        "00000003-a123-48ce-896b-4c76973373e6"
    )

    /**
     * Same layout as mDL under other characteristic UUIDs; ident is unchanged.
     */
    class mDLReader(uuid: UUID) : MdlGattService(
        uuid,
        "00000005-a123-48ce-896b-4c76973373e6",
        "00000006-a123-48ce-896b-4c76973373e6",
        "00000007-a123-48ce-896b-4c76973373e6"
    )
}
