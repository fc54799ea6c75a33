/*
 * Runs the active-requests fragment end to end under Robolectric. Claims requests are created
 * through ClaimsService against local stub servers, and the fragment loads them over loopback
 * HTTP. The test checks the stacked card layout, then swipes the top card and checks that the view
 * model's position and the header text move on by one. Koin is started with the shared test
 * modules before each test and stopped after it, together with the stub servers.
 */
package com.dramevik.mid.requests.ui.active

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.stubs.server.LocalServers
import com.dramevik.mid.claims.model.OxPush2Request
import com.dramevik.mid.claims.service.ClaimsService
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.RequestsInTests
import com.dramevik.mid.requests.RequestsInTests.USER
import com.dramevik.mobileid.common.models.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The requests tab: requests queued for the user come from the notifications back end and lie stacked as cards. */
@RunWith(AndroidJUnit4::class)
class RequestActiveFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The stub servers start as each test instance is built, at the URL named in the app's string
     * resource, so the modules' HTTP calls reach them.
     */
    private val servers = LocalServers.all().start(app.getString(com.dortavan.eid.R.string.server_url))


    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(RequestsInTests.modules(app))
        }
    }

    @After
    fun stop() {
        // Each test builds a fresh graph in start(), so the graph must be stopped here; Koin
        // refuses a second startKoin while one is running.
        stopKoin()
        servers.stop()
    }

    @Test
    fun `queued requests are laid out as a stack of cards and a swipe moves on to the next`() {
        val claims = GlobalContext.get().get<ClaimsService>()
        runBlocking {
            // Each of the three creations must succeed, which gives the three cards checked below.
            for (i in 1..3) assertTrue(claims.create(request("rp-$i"), USER, true) is Result.Success)
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RequestActiveFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.onResumeFragmentHelper() // what the main screen's TabManager does when the requests tab shows
        val stack: RecyclerView = fragment.requireView().requireViewById(R.id.active_stack_view)
        // The requests arrive asynchronously, so the test waits until all three cards are attached
        // before inspecting the stack.
        settle { stack.childCount == 3 }

        assertEquals(3, stack.adapter!!.itemCount)
        // The stack's child order is the reverse of the adapter order. The last child (index 2) is
        // drawn on top and holds adapter position 0, the first request.
        val top = stack.getChildAt(2)
        assertEquals(0, stack.getChildAdapterPosition(top))
        assertTrue(top.width > 0)
        assertTrue(top.height > 0)
        assertTrue(stack.getChildAt(0).scaleX < top.scaleX) // the cards behind show smaller

        val viewModel = fragment.getViewModel<RequestActiveViewModel>()
        val before = viewModel.currentPosition.value!!
        // Drags left by 70% of the width. Because the drag ends with no velocity, the distance
        // alone must dismiss the card, leaving two attached children.
        drag(stack, -0.7f * stack.width)
        settle { stack.childCount == 2 }

        // The new top card is now child 1 of 2 and holds adapter position 1. The header formats
        // the advanced position against the total of 3.
        assertEquals(1, stack.getChildAdapterPosition(stack.getChildAt(1)))
        assertEquals(before + 1, viewModel.currentPosition.value)
        assertEquals(
            app.getString(R.string.request_active_header, before + 1, 3),
            fragment.requireView().requireViewById<TextView>(R.id.fragment_request_active_view_2).text.toString(),
        )
    }

    private fun request(client: String) = OxPush2Request(
        "1700000000", listOf("pin"), "Relying party $client", client, listOf("2"), listOf("openid"),
        "state-$client", listOf("given_name"),
    )

    /** A finger drag of [dx] pixels across [view], held still at its end before it lifts (no fling). */
    private fun drag(view: View, dx: Float) {
        // All events of one gesture share the same down time; only the event time advances.
        val down = SystemClock.uptimeMillis()
        var time = down
        // Starts at 85% of the width, so a leftward drag of 70% stays inside the view.
        val x = view.width * 0.85f
        val y = view.height / 2f
        fun send(action: Int, at: Float) =
            MotionEvent.obtain(down, time, action, at, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, x)
        // Ten moves 16 ms apart, about one per frame, spread dx evenly: for a 1000-pixel-wide
        // view, dx is -700 and each step adds -70.
        for (step in 1..10) {
            time += 16
            send(MotionEvent.ACTION_MOVE, x + dx * step / 10)
        }
        // The 500 ms pause, followed by a move to the same spot, lets the velocity tracker see the
        // finger stop before UP.
        time += 500
        send(MotionEvent.ACTION_MOVE, x + dx)
        send(MotionEvent.ACTION_UP, x + dx)
    }

    /** Runs the main looper (and the frames) until [done]; the requests come over loopback HTTP meanwhile. */
    private fun settle(done: () -> Boolean) {
        // Allows up to 10 seconds of wall-clock time, because the HTTP answers come on real
        // threads that idling the looper does not drive.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The real sleep gives the network threads time; the looper is then advanced 20 ms so
            // the callbacks they posted run.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // A final 50 ms of looper time lets layout and animation work posted after the condition
        // held finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

}
