/*
 * Checks that quitting a LooperThread right after starting it ends the thread; the five-second
 * join keeps a hang from stalling the test.
 */
package com.microblink.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LooperThreadTest {

    @Test
    fun `quit right after start waits for the looper and stops it`() {
        val thread = LooperThread("worker")
        thread.start()

        thread.quit()

        thread.join(5000)
        assertFalse(thread.isAlive)
    }
}
