package com.dortavan.eid.registration.configuration

import com.dramevik.mobileid.common.configuration.ConfigurationProvider

/**
 * The ways to register that the configuration's `enrollmentMethods` turns on, in its order; with a
 * single one it is chosen without asking.
 */
class EnrollmentMethods(private val configurationProvider: ConfigurationProvider) {

    val supportedMethods: List<EnrollmentMethod>
        get() = configurationProvider.configuration.plugins.enrollmentMethods.mapNotNull { name ->
            EnrollmentMethod.values().firstOrNull { it.name == name }
        }

    val autoSelectionMode: Boolean get() = supportedMethods.size == 1

    val firstOrDefault: EnrollmentMethod get() = supportedMethods.firstOrNull() ?: EnrollmentMethod.ID
}
