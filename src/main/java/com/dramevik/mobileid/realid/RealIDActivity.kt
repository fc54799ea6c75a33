/*
 * Sets up the action bar from the navigation controller, records the start of the application for
 * the expiration check, and keeps the lockout timer updated on start and on user input. When
 * displayExpirationDialogIfExpired finds the application expired, it shows a dialog whose action
 * clears the application and closes the activity.
 */
package com.dramevik.mobileid.realid

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpiration
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationDialog
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the Real ID application: its screens are the destinations of the RealIdFillingNavigation graph. An
 * application left longer than its expiration time is cleared when one of its screens shows.
 */
class RealIDActivity : AppCompatActivity(R.layout.activity_real_id), RealIDExpiration {

    /**
     * Resolved on first use in onCreate, after super.onCreate has set the activity_real_id layout
     * that holds nav_host_fragment.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    private val lockoutManager: LockoutManager by inject()

    private val expirationViewModel: RealIDExpirationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationUI.setupActionBarWithNavController(this, navController)
        expirationViewModel.setStartRealIDApplicationTime()
    }

    override fun onStart() {
        super.onStart()
        lockoutManager.updateLockoutTimerIfSupported()
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the graph has nothing to go up to, up closes the activity; true is returned in both
        // cases.
        if (!NavigationUI.navigateUp(navController, null as Openable?)) {
            finish()
        }
        return true
    }

    /**
     * Runs on each touch, key or trackball event, and restarts the lockout timer.
     */
    override fun onUserInteraction() {
        lockoutManager.resetLockoutTimer()
    }

    override fun displayExpirationDialogIfExpired() {
        if (expirationViewModel.isExpired()) {
            RealIDExpirationDialog(this) {
                expirationViewModel.clearRealID()
                finish()
            }.show()
        }
    }
}
