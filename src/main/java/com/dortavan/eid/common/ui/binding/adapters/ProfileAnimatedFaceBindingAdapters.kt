/*
 * Layout attributes for the animated profile faces: initials and frames on the circular face, and
 * frames on the plain face.
 */
package com.dortavan.eid.common.ui.binding.adapters

import androidx.databinding.BindingAdapter
import com.dortavan.eid.view.CircularProfileAnimatedFace
import com.dortavan.eid.view.ProfileAnimatedFace

@BindingAdapter("initials")
fun setInitials(view: CircularProfileAnimatedFace, initials: String?) {
    view.setInitials(initials)
}

@BindingAdapter("faceFrames")
fun setFaceFrames(view: CircularProfileAnimatedFace, frames: List<ByteArray?>?) {
    view.setFrames(frames)
}

@BindingAdapter("faceFrames")
fun setFaceFrames(view: ProfileAnimatedFace, frames: List<ByteArray>?) {
    // A null list keeps the frames already set, whereas the circular face receives null as it is.
    if (frames != null) {
        view.frames = frames
    }
}
