/*
 * Base for enrollment screens. It resolves a RegistrationManager through Koin, provides a logger
 * and a full-screen loader overlay that is created on demand, and builds an EnrollmentCancel
 * helper tied to this activity. It also inflates the enrollment menu, whose options item opens
 * MoreActivity with the current action bar title. Subclasses supply the analytics information.
 */
package com.dortavan.eid.registration.ui

import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import app.reflect.GeneratedMarker
import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.ui.CoroutineScopeActivity
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.ui.LoaderView
import com.dortavan.eid.R
import com.dortavan.eid.more.view.MoreActivity
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import org.koin.java.KoinJavaComponent

@GeneratedMarker
abstract class EnrollmentBaseActivity : CoroutineScopeActivity(), AnalyticsInfo {

    private val logDelegate = LoggerFactory.invoke()
    /**
     * Resolved through Koin when the activity object is constructed, before onCreate runs.
     */
    val registrationManager: RegistrationManager = KoinJavaComponent.get(RegistrationManager::class.java)
    val loaderView by lazy {
        LoaderView(this).apply {
            // The overlay is added to the window only on first access; -1 means MATCH_PARENT, so
            // it covers the whole content area.
            addContentView(this, ViewGroup.LayoutParams(-1, -1))
        }
    }
    val log: Logger by logDelegate

    /**
     * Both calls are skipped when the activity has no action bar.
     */
    fun ActionBar?.displayTitleAndEnableHomeButton(@StringRes title: Int) {
        this?.title = resources.getString(title)
        this?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Each read builds a new EnrollmentCancel bound to this activity.
     */
    val enrollmentCancel: EnrollmentCancel get() = EnrollmentCancel(this, registrationManager)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_enrollment_options) {
            MoreActivity.show(this, supportActionBar?.title.toString())
            return true
        }
        // Any other item, including home-up, falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

}
