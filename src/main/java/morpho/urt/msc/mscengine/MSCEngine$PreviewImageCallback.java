/*
 * Turns the engine's current image into opaque gray ARGB pixels and hands them, together with its
 * size and camera side, to a runnable on the UI thread. The engine lock guards the shared pixel
 * buffer; a callback that finds the lock taken drops this image instead of waiting.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;

public class MSCEngine$PreviewImageCallback
implements MSCCallback {
    public final MSCEngine engine;

    public MSCEngine$PreviewImageCallback(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        // tryLock returns at once, so when another thread holds the lock the whole callback does
        // nothing.
        if (MSCEngine.getLock(this.engine).tryLock()) {
            RTImage image = this.engine.GetImageParameter(198146);
            // A new array of one int per pixel replaces the old one on each accepted call; for
            // example, 640 by 480 gives 307200 entries. The image data must hold at least that
            // many bytes.
            this.engine.pixelBuffer = new int[image.getWidth() * image.getHeight()];
            int x = 0;
            while (x < this.engine.pixelBuffer.length) {
                // Masking with 255 reads the signed byte as 0 to 255, so byte -1 becomes 255. For
                // example, y = 128 yields 0xFF808080.
                int y = image.getData().getData()[x] & 255;
                // gray value copied into the three color channels, fully opaque
                this.engine.pixelBuffer[x] = y << 16 | (y << 8 | y) | 0xff000000;
                x++;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            // Read while the lock is still held, like width and height, so all three values passed
            // on match the copied pixels.
            boolean flagChkAll = this.engine.cameraUtils.isBackCamera();
            // Released before the runnable is posted, so the lock covers only the pixel copy.
            MSCEngine.getLock(this.engine).unlock();
            ((Activity) this.engine.surfaceView.getContext()).runOnUiThread(new MSCEngine$PreviewRunnable(this.engine, width, height, this.engine.surfaceView.imageView, flagChkAll));
        }
    }
}
