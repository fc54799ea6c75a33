package com.dortavan.eid.registration

/** The screens that bind the phone to the registration. */
sealed class GetPhone : UiRegistrationStep() {
    /** Enter the phone number. */
    class Number : GetPhone()

    /** Open the link sent by SMS to the number. */
    class Code : GetPhone()
}
