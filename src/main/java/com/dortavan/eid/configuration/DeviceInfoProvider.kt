package com.dortavan.eid.configuration

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings.Secure
import com.dramevik.mobileid.common.configuration.Device
import java.util.UUID

/**
 * Identity of this device for this app: a UUID derived from the Android id, so it stays the same for the
 * life of the installation without being stored.
 */
class DeviceInfoProvider(private val context: Context) : Device {

    @SuppressLint("HardwareIds")
    override fun id(): UUID {
        val androidId = Secure.getString(context.contentResolver, Secure.ANDROID_ID).orEmpty()
        return UUID.nameUUIDFromBytes((context.packageName + androidId).toByteArray(Charsets.UTF_8))
    }
}
