/*
 * Runs ActionThrottle's PollingLoop on a Dispatchers.Default coroutine and requires that, within
 * eight seconds, it has run the throttle's callback at least once and is still active.
 */
package unnamed

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The loop that runs a throttled action again once it is due (every five seconds). */
@RunWith(AndroidJUnit4::class)
class ActionThrottleTest {

    @Test
    fun `the polling loop keeps going and runs the action once it is due`() {
        var runs = 0
        val throttle = ActionThrottle(object : Callback {
            override fun run() { runs++ }
        })
        val loop = CoroutineScope(Dispatchers.Default).launch { ActionThrottle.PollingLoop(throttle).run() }

        val deadline = System.currentTimeMillis() + 8000
        while (runs == 0 && System.currentTimeMillis() < deadline) {
            // Idles the Robolectric main looper on each pass, so anything posted to it runs while
            // this test thread waits here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // This is checked before cancel, so a loop that ended by itself fails the test.
        assertTrue(loop.isActive)
        loop.cancel()
        assertTrue(runs > 0)
    }
}
