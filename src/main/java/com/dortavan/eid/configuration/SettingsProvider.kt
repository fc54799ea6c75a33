/*
 * Holds the app's settings as one immutable value by overriding Settings properties with read-only
 * constructor parameters, so every value is fixed when the object is built.
 */
package com.dortavan.eid.configuration

import com.dramevik.mobileid.common.configuration.Device
import com.dramevik.mobileid.common.configuration.Environment
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.Keys
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.SmartSDKConfiguration
import com.dramevik.mobileid.common.configuration.Subscription
import com.dramevik.mobileid.common.configuration.User

import app.reflect.GeneratedMarker

/**
 * Nothing is validated or derived here: the Keys, Environment, Info, Device, Subscription, User
 * and SmartSDKConfiguration objects and the three flags are exposed through Settings as passed in.
 */
@GeneratedMarker
class SettingsProvider(
    override val appName: String,
    override val keys: Keys,
    override val environment: Environment,
    override val info: Info,
    override val device: Device,
    override val subscription: Subscription,
    override val user: User,
    override val smartSDK: SmartSDKConfiguration,
    override val checkDocumentFeedback: Boolean,
    override val unenrollWithPhoneFeadback: Boolean,
    override val isDeveloperMode: Boolean,
) : Settings
