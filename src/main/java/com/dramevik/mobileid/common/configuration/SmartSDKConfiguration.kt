/*
 * Two flags of the smart SDK: video saving and face liveness support.
 */
package com.dramevik.mobileid.common.configuration

interface SmartSDKConfiguration {
    val saveVideo: Boolean
    val supportFaceLiveness: Boolean
}
