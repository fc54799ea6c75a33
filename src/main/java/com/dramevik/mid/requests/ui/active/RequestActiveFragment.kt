/*
 * Shows active requests as a swipeable card stack and binds RequestActiveViewModel to the layout.
 * Swipes, resumes and event-bus events are passed to that view model. The event-bus subscription
 * opens in onResume and is cancelled in onPause, so it is renewed on each resume. The history
 * button swaps in a RequestHistoryFragment under an empty tag. A new-request event with a positive
 * count looks up that same tag to close the history view again.
 */
package com.dramevik.mid.requests.ui.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.databinding.FragmentRequestActiveBinding
import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.event.NewRequestEvent
import com.dramevik.mid.requests.event.PushNotificationReceivedEvent
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.ui.BaseRequestFragment
import com.dramevik.mid.requests.ui.history.RequestHistoryFragment
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.listener.FragmentLifecycleListener
import com.dramevik.mobileid.common.log.LoggerFactory
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestActiveFragment : BaseRequestFragment(), CardStackListener by CardStackListener.DEFAULT,
    FragmentLifecycleListener, CoroutineScope by MainScope() {
    private val log by LoggerFactory()
    private val requestActiveViewModel by viewModel<RequestActiveViewModel>()
    private val eventBusHelper: EventBusHelper by inject()

    /**
     * Lazy, so a single adapter serves this fragment instance across view recreations. It starts
     * with an empty list and shares the view model with the fragment.
     */
    private val stackViewAdapter by lazy {
        RequestActiveStackViewAdapter(
            mutableListOf(),
            requestActiveViewModel
        )
    }

    /**
     * A getter rather than a stored value, so each read builds a fresh manager with this fragment
     * as its CardStackListener. onCreateView reads it once per inflated view.
     */
    private val layoutManager: CardStackLayoutManager
        get() {
            return CardStackLayoutManager(context, this).apply {
                setStackFrom(StackFrom.Bottom)
                setVisibleCount(3)
                setTranslationInterval(8.0f)
                setScaleInterval(0.95f)
                setSwipeThreshold(0.3f)
                // A max degree of 0 keeps cards unrotated while dragged. With the Manual method,
                // cards move only when the user drags them, and only horizontally.
                setMaxDegree(0.0f)
                setDirections(Direction.HORIZONTAL)
                setCanScrollHorizontal(true)
                setCanScrollVertical(false)
                setSwipeableMethod(SwipeableMethod.Manual)
                setOverlayInterpolator(LinearInterpolator())
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentRequestActiveBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_request_active, container, false)
        // Lets LiveData-backed expressions in the layout refresh while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = requestActiveViewModel
        binding.activeStackView.adapter = stackViewAdapter
        binding.activeStackView.layoutManager = layoutManager
        return binding.root
    }

    override fun onBackPressedForFragment() = false

    override fun onResumeFragmentHelper() {
        requestActiveViewModel.load()
    }

    override fun onPauseFragmentHelper() {
        log.d("")
    }

    override fun showRequestUnlocked(model: RequestModel) {
        requestActiveViewModel.showUnlocked(model)
    }

    override fun onCardSwiped(direction: Direction) {
        // The direction is ignored, so left and right swipes lead to the same view model call.
        requestActiveViewModel.swipedItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped automatically when the view is
        // destroyed.
        requestActiveViewModel.eventRequestToUnlock.observe(viewLifecycleOwner,
            EventObserver {
                doRequestUnlock(it)
            })
        val openHistoryButton: LinearLayout = requireView().findViewById(R.id.open_history_button)
        openHistoryButton.setOnClickListener {
            navigate(RequestHistoryFragment())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requestActiveViewModel.eventRequestToUnlock.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume. The cancel in onPause closes it, so events
        // are handled only in between.
        eventBusHelper.subscribe { event ->
            when (event) {
                is PushNotificationReceivedEvent -> {
                    requestActiveViewModel.onEventReceived(event)
                }
                is GluuEvent -> {
                    requestActiveViewModel.onEventReceived(event)
                }
                is DisplayErrorEvent -> {
                    requestActiveViewModel.onEventReceived(event)
                }
                is NewRequestEvent -> {
                    // New-request events stay in the fragment, because they act on fragment
                    // navigation rather than view model state.
                    onEventReceived(event)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        eventBusHelper.cancel()
    }

    override fun onCloseOverlays() {
        log.d("")
    }

    private fun onEventReceived(event: NewRequestEvent) {
        // A count of 0 or below is ignored. For example, a count of 2 closes any open history
        // fragment.
        if (event.count > 0) {
            resumeActive()
        }
    }

    private fun resumeActive() {
        (fragmentManager
            ?.findFragmentByTag("") as RequestHistoryFragment?)?.closeHistoryFragment()
    }

    private fun navigate(fragment: Fragment) {
        // When the fragment is detached, fragmentManager is null and nothing is navigated.
        fragmentManager?.apply {
            // Uses the same empty tag that resumeActive searches for, so the history fragment
            // added here is the one it later closes.
            beginTransaction().setCustomAnimations(
                R.anim.animation_from_bottom,
                R.anim.animation_from_top
            )
                .replace(R.id.active_fragment, fragment, "").commit()
        }
    }
}
