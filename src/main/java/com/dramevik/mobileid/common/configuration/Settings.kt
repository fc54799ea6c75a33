/*
 * Gives the application's configuration as one object: its name, flags, and the keys, environment,
 * device, user, subscription and SDK sections.
 */
package com.dramevik.mobileid.common.configuration

/**
 * The configuration of the application.
 */
interface Settings {
    val appName: String
    val keys: Keys
    val environment: Environment
    val info: Info
    val device: Device
    val subscription: Subscription
    val user: User
    val smartSDK: SmartSDKConfiguration
    val checkDocumentFeedback: Boolean
    val unenrollWithPhoneFeadback: Boolean
    val isDeveloperMode: Boolean
}
