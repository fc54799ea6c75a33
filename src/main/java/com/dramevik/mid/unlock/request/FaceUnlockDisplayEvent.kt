/*
 * Error display event carrying the face unlock error title and prompt resources.
 */
package com.dramevik.mid.unlock.request

import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.common.events.DisplayErrorEvent

class FaceUnlockDisplayEvent : DisplayErrorEvent(
    R.string.unlock_error_face_title,
    R.string.unlock_error_face_prompt)
