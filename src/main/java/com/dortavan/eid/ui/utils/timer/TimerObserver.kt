/*
 * Declares a single callback for code to run when a timer finishes.
 */
package com.dortavan.eid.ui.utils.timer

interface TimerObserver {
    fun onTimerFinished()
}
