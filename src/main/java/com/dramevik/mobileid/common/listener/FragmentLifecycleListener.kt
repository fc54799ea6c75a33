package com.dramevik.mobileid.common.listener

/**
 * A fragment of a tab, told when its tab is shown and hidden.
 */
interface FragmentLifecycleListener {

    fun onResumeFragmentHelper()

    fun onPauseFragmentHelper()

    /** @return true when the fragment handled the back press */
    fun onBackPressedForFragment(): Boolean

    fun onCloseOverlays()
}
