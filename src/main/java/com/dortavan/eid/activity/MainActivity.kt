/*
 * Hosts the app's tabs and connects them to the auto-lock and the event bus. onCreate enables the
 * lockout, binds the layout and passes the views and action bar to TabManager. onStart and every
 * user interaction update or reset the lockout timer. The bus subscription starts in onResume and
 * is cancelled in onPause. A NewRequestEvent updates the request badge and the launcher badge
 * service. A GluuEvent in INIT status is processed with the current authorization. Activity
 * results go to every fragment, and back presses go to the current tab first.
 */
package com.dortavan.eid.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.event.NewRequestEvent
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dortavan.eid.R
import com.dortavan.eid.activity.base.BaseActivity
import com.dortavan.eid.app.TabManager
import com.dortavan.eid.databinding.ActivityMainBinding
import com.dortavan.eid.document.NotificationsViewModel
import com.dortavan.eid.gluu.GluuEventHelper
import com.dortavan.eid.utils.BadgeIntentService
import com.dortavan.eid.view.CustomToolbarWrapperView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the tabs the configuration lists (document, QR, requests, more...), with the count of
 * pending requests on the requests tab.
 */
class MainActivity : BaseActivity() {

    private val tabManager: TabManager by inject()
    private val eventBusHelper: EventBusHelper by inject()
    private val notificationsViewModel: NotificationsViewModel by viewModel()
    private val eventBus: EventBus by inject()
    private val authorizationProvider: AuthorizationProvider by inject()
    private val lockoutManager: LockoutManager by inject()

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockoutManager.enabled = true // only a registered user reaches the main screen: the auto-lock is on from here
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setHandlers(this)
        binding.lifecycleOwner = this

        // configureUI runs only inside this let, so with no action bar neither the custom toolbar
        // nor the tabs are set up.
        supportActionBar?.let { actionBar ->
            actionBar.setCustomView(
                CustomToolbarWrapperView(actionBar.themedContext),
                ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            )
            tabManager.configureUI(binding.vLayout, binding.vPager, binding.vTabLayout, actionBar, supportFragmentManager)
        }
    }

    override fun onStart() {
        super.onStart()
        lockoutManager.updateLockoutTimerIfSupported()
    }

    /**
     * Android calls this on each touch or key event, so every interaction restarts the auto-lock
     * countdown.
     */
    override fun onUserInteraction() {
        lockoutManager.resetLockoutTimer()
    }

    override fun onResume() {
        super.onResume()
        eventBusHelper.subscribe { event ->
            if (event is NewRequestEvent) {
                tabManager.updateRequestBadge(event.count)
                // The same count goes to the service under the extra key that countExtra()
                // returns.
                startService(Intent(this, BadgeIntentService::class.java).putExtra(BadgeIntentService.countExtra(), event.count))
            }
            // An approved request's U2F step; its outcome comes back to the requests tab as a new GluuEvent.
            if (event is GluuEvent && event.status == GluuEvent.Status.INIT) {
                GluuEventHelper(eventBus).process(event, authorizationProvider.getAuthorization())
            }
        }
        // Notifications are reloaded on every resume, so returning to the screen refreshes them.
        notificationsViewModel.load()
    }

    override fun onPause() {
        super.onPause()
        eventBusHelper.cancel()
    }

    /** The tabs' request screens start their unlock from this activity: its result goes on to them. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, so each one has to ignore request codes
        // it did not start.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        // The current tab handles back first; only when it returns false does the default
        // behaviour close this screen.
        if (!tabManager.handleBackPressForCurrentTab()) {
            super.onBackPressed()
        }
    }
}
