/*
 * Draws the outline of a document region onto the surface of camera.documentTrackingView when run.
 * Region coordinates in a width by height frame are mapped onto the surface with the same fit,
 * center and mirror transform the preview drawer uses. Each run clears the surface and strokes the
 * quadrilateral through the region's four points. Nothing is drawn until the view's surface is
 * ready.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.MorphoDocumentRegion;
import com.jalravik.mph_bio_sdk.android.sdk.msc.ui.MPHCamera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.ui.MPHDocumentTrackingView;

/** Draws the tracking region overlay. */
public final class RegionOverlayDrawer implements Runnable {
    public final MPHCamera camera;
    public final MorphoDocumentRegion region;
    /**
     * Size of the frame whose coordinate space the region's points use; it sets the scale and
     * offset.
     */
    public final int width;
    public final int height;
    public final boolean flipped;

    /**
     * Creates a drawer for the given region.
     *
     * @param camera the MPHCamera instance
     * @param region the document region to display
     * @param width the width of the frame the region refers to
     * @param height the height of the frame the region refers to
     * @param flipped whether to mirror the overlay horizontally
     */
    public RegionOverlayDrawer(
        final MPHCamera camera,
        final MorphoDocumentRegion region,
        final int width,
        final int height,
        final boolean flipped
    ) {
        this.camera = camera;
        this.region = region;
        this.width = width;
        this.height = height;
        this.flipped = flipped;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        final MPHCamera camera = this.camera;
        if (camera != null && camera.documentTrackingView != null) {
            final MPHDocumentTrackingView view = this.camera.documentTrackingView;
            if (!view.surfaceReady) {
                return;
            }
            Canvas canvas = null;
            if (view.paint == null) {
                // Created once and kept on the view: filtered, outline-only and with a 3-unit
                // stroke.
                view.paint = new Paint(2);
                view.paint.setColor(-16711936);
                view.paint.setStyle(Paint.Style.STROKE);
                view.paint.setStrokeWidth(3.0F);
            }
            try {
                final Rect surfaceFrame = view.holder.getSurfaceFrame();
                // If lockCanvas returns null, the next canvas call throws, the catch prints it,
                // and nothing is posted.
                canvas = view.holder.lockCanvas(surfaceFrame);
                final float frameWidth = width;
                final float frameHeight = height;
                final float ratio = frameWidth / frameHeight;
                final float scale;
                final float offsetX;
                // Fit the frame into the canvas, centering it horizontally
                if (canvas.getHeight() * ratio > canvas.getWidth()) {
                    scale = canvas.getWidth() * 1.0F / frameWidth * 1.0F;
                    offsetX = 0.0F;
                } else {
                    scale = canvas.getHeight() * 1.0F / frameHeight * 1.0F;
                    // Example: a 640x480 frame on a 1920x1080 surface is height-limited, giving
                    // scale 2.25 and offsetX = (1920-1440)/2/2.25 = 106.67 frame units.
                    offsetX = (canvas.getWidth() - canvas.getHeight() * ratio) / 2.0F / scale;
                }
                if (flipped) {
                    // Mirroring maps frame x to scale*(frameWidth + offsetX - x), so the outline
                    // covers the same span as it would unmirrored.
                    canvas.scale(-scale, scale);
                    canvas.translate(-(frameWidth + offsetX), 0.0F);
                } else {
                    canvas.scale(scale, scale);
                    canvas.translate(offsetX, 0.0F);
                }
                System.gc();
                // Clearing to transparent removes the previous outline before the new one is
                // stroked.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // Four segments join the points in the order 1-2-3-4 and back to 1; the stroke
                // width is in frame units, so it grows with the canvas scale.
                canvas.drawLine(region.getPoint1().x, region.getPoint1().y, region.getPoint2().x, region.getPoint2().y, view.paint);
                canvas.drawLine(region.getPoint2().x, region.getPoint2().y, region.getPoint3().x, region.getPoint3().y, view.paint);
                canvas.drawLine(region.getPoint3().x, region.getPoint3().y, region.getPoint4().x, region.getPoint4().y, view.paint);
                canvas.drawLine(region.getPoint4().x, region.getPoint4().y, region.getPoint1().x, region.getPoint1().y, view.paint);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    // Posting from finally releases the lock even when drawing threw.
                    view.holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }
}
