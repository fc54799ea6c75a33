/*
 * Sets the window's screen brightness on the main dispatcher by reading the window's layout
 * parameters, changing their brightness and writing them back.
 */
package unnamed

import android.view.Window

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.reflect.GeneratedMarker

@Deprecated("Illumination is deprecated")
@GeneratedMarker
class BrightnessController(private val window: Window) {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun setBrightness(brightness: Float) {
        scope.launch {
            val lp = window.attributes
            lp.screenBrightness = brightness
            // Writing the params back to the window applies the new brightness.
            window.attributes = lp
        }
    }

    companion object
}
