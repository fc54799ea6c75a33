/*
 * Tests the request history screen against the stub notifications service. Answered claims
 * requests appear in the list, the filter button switches the view model's filter and narrows the
 * list, and tapping an item opens a RequestDetailsFragment. Paging loads the rest as the list is
 * scrolled. The tests also cover an unreachable service, which gives an empty list and a
 * DisplayErrorEvent, and a details dialog that survives activity recreation. Koin and the stub
 * servers are started for each test and stopped after it.
 */
package com.dramevik.mid.requests.ui.history

import android.app.Application
import android.os.Looper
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
import com.dramevik.mid.requests.databinding.RequestItemBinding
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.model.RequestFilterStatus
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Page
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.history.item.RequestDetailsFragment
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.models.Result
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/** The request history: the answered and expired requests from the notifications service, filtered and paged. */
@RunWith(AndroidJUnit4::class)
class RequestHistoryFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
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
        stopKoin()
        servers.stop()
    }

    private val requests get() = GlobalContext.get().get<Requests>()

    /** Queues [count] claims requests for the user and answers them with [statuses] in turn; returns them. */
    private fun answered(count: Int, vararg statuses: Notification.Status): List<Notification> = runBlocking {
        val claims = GlobalContext.get().get<ClaimsService>()
        repeat(count) { i ->
            claims.create(OxPush2Request("1700000000", listOf("pin"), "Shop $i", "shop-$i", listOf("2"), listOf("openid"),
                "state-$i", listOf("age")), USER, true)
        }
        // Filtering on NEW leaves only unanswered requests, and a page of 50 covers the 25 that
        // the paging test creates.
        val pending = (requests.get(Page.first(50), setOf(Notification.Status.NEW)) as Result.Success).data.toList()
        pending.mapIndexed { i, it -> requests.update(it, statuses[i % statuses.size]) }
    }

    private fun history(): RequestHistoryFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return RequestHistoryFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    @Test
    fun `answered requests are listed, the filter narrows them and a tap shows the details`() {
        // The two answered requests come back one APPROVED and one DENIED. The still-pending
        // request added next must not appear in the history.
        val (approved, denied) = answered(2, Notification.Status.APPROVED, Notification.Status.DENIED)
        runBlocking { GlobalContext.get().get<ClaimsService>().create(
            OxPush2Request("1", listOf("pin"), "Pending", "p", listOf("2"), listOf("openid"), "state-p", listOf("age")), USER, true) }
        val fragment = history()
        val list: RecyclerView = fragment.requireView().requireViewById(R.id.history_recycler_view)
        // Only the two answered requests are listed; the pending one is left out.
        settle { list.childCount == 2 }
        // Only the set of titles is compared, not their order.
        assertEquals(setOf(approved.data.title, denied.data.title), (0..1).map { list.titleAt(it) }.toSet())

        // One click moves the filter to APPROVED, so the list drops to the approved request alone.
        fragment.requireView().requireViewById<android.view.View>(R.id.filter_button).performClick()
        assertEquals(RequestFilterStatus.APPROVED, fragment.getViewModel<RequestHistoryViewModel>().selectedFilter.value)
        settle { list.childCount == 1 }
        assertEquals(approved.data.title, list.titleAt(0))

        // The click opens the details as a child fragment of the history; idling the looper lets
        // that transaction run.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = fragment.childFragmentManager.fragments.single() as RequestDetailsFragment
        assertEquals(approved.id, details.requestModel.notification.id)
        assertEquals(approved.data.title, details.requireView().requireViewById<TextView>(R.id.title).text.toString())
        // The date line joins the "accepted on" label and requestDate with a single space.
        assertEquals("${app.getString(R.string.request_history_accepted_on)} ${details.requestModel.requestDate}",
            details.requireView().requireViewById<TextView>(R.id.interacted_date).text.toString())
    }

    @Test
    fun `further pages load as the history scrolls, each request once`() {
        // The first page holds 20 of the 25 denied requests, so the list stops at 20 until more is
        // asked for.
        answered(25, Notification.Status.DENIED)
        val viewModel = history().getViewModel<RequestHistoryViewModel>()
        settle { viewModel.getHistory.value?.size == 20 }

        // loadAround on the last loaded index, 19, makes the paged list fetch the next page,
        // bringing the total to 25.
        viewModel.getHistory.value!!.loadAround(19)
        settle { viewModel.getHistory.value!!.size == 25 }

        // Counting distinct ids checks that no request appears twice across pages.
        assertEquals(25, viewModel.getHistory.value!!.map { it!!.notification.id }.toSet().size)
    }

    @Test
    fun `an unreachable service leaves the history empty with an error, and an answer it refuses keeps the request`() {
        val request = answered(1, Notification.Status.READ).single()
        val errors = GlobalContext.get().get<EventBus>().subscribe()
        // The servers stop after the request is answered, so the request exists but every later
        // call fails.
        servers.stop()

        // The two calls fail differently: get returns Result.Failure, while update returns the
        // notification it was given, unchanged.
        val failure = runBlocking { requests.get(Page.FIRST, RequestFilterStatus.SHOW_ALL.statuses) }
        assertTrue(failure is Result.Failure)
        assertEquals(request, runBlocking { requests.update(request, Notification.Status.APPROVED) })

        val viewModel = history().getViewModel<RequestHistoryViewModel>()
        // The history still receives a value, an empty list, and one error event with the download
        // message.
        settle { viewModel.getHistory.value != null }
        assertEquals(0, viewModel.getHistory.value!!.size)
        // errors was subscribed before the fragment existed, so the first event received within 2
        // seconds is the one from its failed load.
        val error = runBlocking { withTimeout(2000) { errors.receive() } } as DisplayErrorEvent
        assertEquals(R.string.error_request_download_message, error.message)
    }

    @Test
    fun `the details shown are shown again after the screen is recreated`() {
        // The model is built directly, without the service, because only the dialog's state across
        // recreation is under test.
        val request = RequestModel.create(Notification("n-1", Notification.Type.CLAIMS, Notification.Status.APPROVED, 1700000000000,
            1700000600000, 2, RequestData.Claims("session", "shop", "Shop", "Age check")))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        RequestDetailsFragment(request).show(controller.get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity. The fragment manager must restore the
        // dialog with the same requestModel and the title shown.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val details = controller.get().supportFragmentManager.fragments.single() as RequestDetailsFragment
        assertEquals(request, details.requestModel)
        assertEquals("Shop", details.requireView().requireViewById<TextView>(R.id.title).text.toString())
    }

    /**
     * Looks up the holder by child index, which is the attached view order, and reads the title
     * from its RequestItemBinding.
     */
    private fun RecyclerView.titleAt(position: Int): String =
        ((getChildViewHolder(getChildAt(position)) as RequestHistoryRecyclerAdapter.RequestHolder).binding as RequestItemBinding)
            .title.text.toString()

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and idling the looper 20 ms each round, then
     * idles 50 ms more.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

}
