/*
 * Checks that drawing boxes after the overlay's surface is destroyed doesn't block a later flush.
 * That flush, run on another thread, must still move the tracked points into the box list.
 */
package morpho.urt.msc.mscengine

import android.app.Activity
import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The capture view's overlay of tracked boxes. */
@RunWith(AndroidJUnit4::class)
class MorphoSurfaceViewTest {

    @Test
    fun `drawing while the overlay's surface is gone leaves the boxes free for the next flush`() {
        val view = MorphoSurfaceView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.boxList = ArrayList<Any>()
        // One set of tracked points is queued next to an empty box list, so a flush that goes
        // through leaves exactly one box.
        view.pointsList = arrayListOf<Any>(`MorphoSurfaceView$BoxPoints`(view, FloatArray(8), 20482))
        view.overlayView.surfaceDestroyed(view.overlayView.holder)

        view.overlayView.drawBoxes(Color.RED)
        // the frames' thread flushes the tracked points into the boxes
        val flush = Thread { view.flushBoxes() }
        flush.start()
        flush.join()

        assertEquals(1, view.boxList.size)
    }
}
