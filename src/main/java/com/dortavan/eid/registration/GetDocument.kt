package com.dortavan.eid.registration

import com.dortavan.eid.registration.ipv.model.Side

/** The screens that capture the identity document. */
sealed class GetDocument : UiRegistrationStep() {
    /** Photograph the front of the document; a [retake] replaces the screen it is asked from. */
    class Front(val retake: Boolean = false) : GetDocument()

    /** Scan the barcode on the back of the document. */
    class Back : GetDocument()

    /** Photograph the back of the document; a [retake] replaces the screen it is asked from. */
    class BackImage(val retake: Boolean = false) : GetDocument()

    /** Review the captured [side] before sending it. */
    sealed class Review(val side: Side) : GetDocument() {
        class Front : Review(Side.FRONT)
        class Back : Review(Side.BACK)
    }
}
