/*
 * Supplies SmartSDKConfiguration with video saving fixed off and face liveness support read from a
 * boolean resource.
 */
package com.dortavan.eid.configuration

import android.content.Context

import com.dramevik.mobileid.common.configuration.SmartSDKConfiguration
import com.dortavan.eid.R

class SmartSDKProvider(val context: Context) : SmartSDKConfiguration {

    override val saveVideo: Boolean = false

    override val supportFaceLiveness: Boolean = context.resources.getBoolean(R.bool.support_face_liveness)
}
