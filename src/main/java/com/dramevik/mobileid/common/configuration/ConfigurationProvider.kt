package com.dramevik.mobileid.common.configuration

/**
 * Gives the application's configuration (its plugins and features).
 */
interface ConfigurationProvider {
    val configuration: ApplicationConfiguration
}
