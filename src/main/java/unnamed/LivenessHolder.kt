/*
 * Holds one mutable Liveness value, which stays null until something assigns it.
 */
package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.Liveness

import app.reflect.GeneratedMarker

@GeneratedMarker
class LivenessHolder {
    var liveness : Liveness? = null
}
