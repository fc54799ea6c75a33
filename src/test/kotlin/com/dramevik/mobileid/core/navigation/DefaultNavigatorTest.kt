/*
 * Checks that a navigation command sent through DefaultNavigator reaches an observer once.
 * Re-adding an observer makes LiveData deliver its latest value again, so the test only passes if
 * EventObserver skips an event it has already handed out.
 */
package com.dramevik.mobileid.core.navigation

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.common.events.EventObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DefaultNavigatorTest {

    @Test
    fun eachCommandIsHandedOutOnce() {
        val navigator = DefaultNavigator()
        val received = mutableListOf<NavigationCommand>()
        val observer = EventObserver<NavigationCommand> { received += it }
        navigator.navigationCommands.observeForever(observer)

        navigator.navigate(NavigationCommand.BackTo(7))
        // Runs whatever navigate queued on the main looper, so the command is delivered before the
        // observer is swapped.
        shadowOf(Looper.getMainLooper()).idle()
        navigator.navigationCommands.removeObserver(observer)
        navigator.navigationCommands.observeForever(observer)

        assertEquals(listOf<NavigationCommand>(NavigationCommand.BackTo(7)), received)
    }
}
