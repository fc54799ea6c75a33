package com.dortavan.eid.app

import android.content.Context
import android.content.ContextWrapper
import com.dortavan.eid.gluu.u2f.v2.device.SoftwareDevice
import com.dortavan.eid.gluu.u2f.v2.store.AndroidKeyDataStore

/**
 * Test plumbing. EIDApp.onCreate can't run here (its first encrypted store needs the hidden master key alias), so the
 * tests give the process the EIDApp that onCreate would leave behind: the instance over the test's context, with its
 * U2F key store and software device.
 */
object EidAppInTests {

    fun install(context: Context): EIDApp {
        val app = EIDApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, context)
        val keystore = AndroidKeyDataStore(app)
        field("keystore").set(app, keystore)
        field("softwareDevice").set(app, SoftwareDevice(keystore))
        field("instance").set(null, app)
        return app
    }

    fun remove() = field("instance").set(null, null)

    private fun field(name: String) = EIDApp::class.java.getDeclaredField(name).apply { isAccessible = true }
}
