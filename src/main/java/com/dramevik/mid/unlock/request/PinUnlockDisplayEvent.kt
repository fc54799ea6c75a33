/*
 * Error display event carrying the PIN unlock error title and prompt resources.
 */
package com.dramevik.mid.unlock.request

import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.common.events.DisplayErrorEvent

class PinUnlockDisplayEvent : DisplayErrorEvent(
    R.string.unlock_error_pin_title,
    R.string.unlock_error_pin_prompt)
