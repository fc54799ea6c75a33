package com.dortavan.eid.registration

/** The screens that capture the selfie. */
sealed class GetFace : UiRegistrationStep() {
    /** First capture. */
    class Capture : GetFace()

    /** Capture again, the review having been turned down. */
    class Retake : GetFace()
}
