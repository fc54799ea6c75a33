package morpho.urt.msc.mscengine

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import morpho.urt.msc.models.MSCCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The capture engine's preview start; its native side is stood in for by the overridden parameter and callback calls. */
@RunWith(AndroidJUnit4::class)
class MSCEngineTest {

    @Test
    fun `a texture preview without surface view runs its UI jobs on the activity the engine was given`() {
        MorphoSurfaceView.views?.clear()
        val callbacks = HashMap<Int, MSCCallback>()
        val engine = object : MSCEngine() {
            override fun RegisterCallback(id: Int, callback: MSCCallback): Int { callbacks[id] = callback; return 0 }
            override fun GetInt32Parameter(id: Int) = 0
            override fun SetStringParameter(id: Int, value: String?) = 0
        }
        var started = 0
        engine.cameraUtils = object : CameraUtils(engine) {
            override fun getCameraApi() = 2
            override fun startPreview(): Int { started++; return 0 }
        }
        engine.mode = 32
        engine.context = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertEquals(0, engine.Trigger_Start_Preview(0))
        assertEquals(1, started)
        // the image type event of mode 32 runs its job on the UI thread too
        callbacks.getValue(engine.imageTypeEventId).Callback()
    }
}
