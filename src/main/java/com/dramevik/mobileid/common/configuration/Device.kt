package com.dramevik.mobileid.common.configuration

import java.util.UUID

/**
 * The device the application runs on.
 */
interface Device {
    /** The identifier of this installation. */
    fun id(): UUID
}
