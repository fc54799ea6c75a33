package com.microblink.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AssetCopierTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `copying a folder whose files can't be written reports the failure`() {
        // the destination lies under a plain file, so no folder can be made there and no nested asset written
        val blocker = File(app.cacheDir, "blocker").apply { parentFile!!.mkdirs(); writeText("") }

        val copied = AssetCopier.copyAssets(app.assets, "io/michaelrocks/libphonenumber/android/data", File(blocker, "data").path)

        assertFalse(copied)
    }
}
