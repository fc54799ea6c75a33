/*
 * Plays a sequence of color steps on a full-window overlay view. On the main dispatcher, flash
 * adds the overlay to the decor view once, shows it on top, then for each queued step sets the
 * color, triggers an engine event and waits. Afterwards it hides the overlay and empties the
 * queue, so callers must fill steps before each flash.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.Window

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import morpho.urt.msc.mscengine.MSCEngine

import app.reflect.GeneratedMarker

@Deprecated("Illumination is deprecated")
@GeneratedMarker
class ScreenFlasher {
    var isFlashing = false
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Each entry's level is used as the overlay color and its timestamp as the delay before the
     * next step.
     */
    val steps = mutableListOf<Illumination>()
    lateinit var overlay: View
    var overlayAttached = false

    fun flash(window: Window) {
        scope.launch {
            val topView: View = window.decorView as ViewGroup
            // The overlay is created once and reused on later flashes
            if (!overlayAttached) {
                overlay = when (topView) {
                    is ViewGroup -> {
                        View(topView.context).apply {
                            // Sized to the decor view's width and height at the moment of the
                            // first flash.
                            layoutParams = ViewGroup.LayoutParams(topView.width, topView.height)
                            topView.addView(this)
                        }
                    }
                    else -> {
                        topView
                    }
                }
                overlayAttached = true
            }
            overlay.apply {
                visibility = View.VISIBLE
                bringToFront()
            }

            steps.forEach { step -> val color = step.level; val duration = step.timestamp
                overlay.setBackgroundColor(color)
                MSCEngine.getInstance()?.TriggerEvent(327688)
                delay(duration)
            }

            overlay.visibility = View.GONE

            // After clearing, a later flash plays only the steps added after this one.
            steps.clear()
            isFlashing = false
        }
    }
}
