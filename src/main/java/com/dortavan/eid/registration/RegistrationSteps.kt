package com.dortavan.eid.registration

/** Capture the fingerprints. */
class GetFingerprints : UiRegistrationStep()

/** Enter the e-mail address. */
class GetEmail : UiRegistrationStep()

/** The data is all sent; the registration is being finished (post-registration). */
class Processing : UiRegistrationStep()

/** The registration is finished. */
class Finished : UiRegistrationStep()
