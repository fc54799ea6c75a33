/*
 * Contract for receiving each bus event that should be shown as an error.
 */
package com.dramevik.mid.error

import com.dramevik.mobileid.common.events.Event

interface ErrorEventProvider {
    fun showError(event: Event)
}
