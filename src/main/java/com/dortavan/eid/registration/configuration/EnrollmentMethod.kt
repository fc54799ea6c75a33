package com.dortavan.eid.registration.configuration

/** The ways to register, by the name the configuration's `enrollmentMethods` gives them. */
enum class EnrollmentMethod {
    ID,
    QrCode,
}
