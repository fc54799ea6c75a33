/*
 * Records a screen view each time a fragment resumes, but only when that fragment implements
 * AnalyticsInfo, and passes the fragment's name to ScreenEvent.shown.
 */
package com.dortavan.eid.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.localytics.ScreenEvent

class FragmentLifecycleListener(private val screenEvent: ScreenEvent) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        if (f is AnalyticsInfo) {
            screenEvent.shown(f.name)
        }
    }
}
