/*
 * Creates LkmsTerminalService through Robolectric without starting it and binds to it. Checks that
 * the binder from onBind hands back that same service instance.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The licence client's service, as a client binds to it. */
@RunWith(AndroidJUnit4::class)
class LkmsTerminalServiceTest {

    @Test
    fun `a client that binds without starting the service gets the service from its binder`() {
        val service = Robolectric.buildService(LkmsTerminalService::class.java).create().get()

        // The cast fails if onBind returns any other binder type.
        val binder = service.onBind(Intent()) as LkmsTerminalService.LkmsTerminalBinder

        assertSame(service, binder.service)
    }
}
