/*
 * A single no-argument callback for when illumination is prepared; deprecated.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d

import app.reflect.GeneratedMarker

@Deprecated(message = "Illumination is deprecated")
@GeneratedMarker
public interface OnIlluminationPreparedListener {
    public fun onIlluminationPrepared()
}
