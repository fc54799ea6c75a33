/*
 * Draws the engine's shared pixelBuffer into a MorphoImageView whenever it is run, using the
 * engine's buffer lock so that drawing never overlaps another holder of that lock.
 */
package morpho.urt.msc.mscengine;

import android.view.View;

public class MSCEngine$PreviewRunnable
implements Runnable {
    public int height;
    public MorphoSurfaceView$MorphoImageView subject;
    public boolean flagChkAll;
    public int width;
    public final MSCEngine engine;

    public MSCEngine$PreviewRunnable(MSCEngine engine, int width, int height, MorphoSurfaceView$MorphoImageView subject, boolean checkAll) {
        this.engine = engine;
        this.width = width;
        this.height = height;
        this.subject = subject;
        this.flagChkAll = checkAll;
    }

    @Override
    public void run() {
        // tryLock rather than lock: when another thread holds the buffer lock this frame is
        // skipped instead of blocking, and unlock is reached only on the branch that acquired it.
        if (MSCEngine.getLock(this.engine).tryLock()) {
            // The view is made visible on the first frame drawn while it is hidden, which undoes
            // the INVISIBLE set when the preview starts.
            if (this.subject.getVisibility() != 0) {
                this.subject.setVisibility(View.VISIBLE);
            }
            this.subject.drawPixels(this.engine.pixelBuffer, this.width, this.height, this.flagChkAll);
            MSCEngine.getLock(this.engine).unlock();
        }
    }
}
