/*
 * Hosts the remote renewal navigation graph, links the action bar to its NavController and keeps
 * the lockout timer in step with the user. The timer is refreshed on each start and reset on every
 * user interaction, and up navigation finishes the activity when the graph has nothing left to
 * pop.
 */
package com.dramevik.mobileid.remoterenewal.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.remoterenewal.R
import org.koin.android.ext.android.inject

internal class RemoteRenewalActivity : AppCompatActivity(R.layout.activity_remote_renewal) {

    /**
     * Lazy, so the lookup runs only after super.onCreate has set the content view that holds
     * nav_host_fragment.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    private val lockoutManager: LockoutManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onStart() {
        super.onStart()

        lockoutManager.updateLockoutTimerIfSupported()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The null Openable means no drawer is involved, and returning true always marks the up
        // event as handled.
        if (!NavigationUI.navigateUp(navController, null as Openable?)) {
            finish()
        }
        return true
    }

    override fun onUserInteraction() {
        lockoutManager.resetLockoutTimer()
    }
}
