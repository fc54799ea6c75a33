/*
 * Renders one camera frame onto the surface of camera.previewImageView when run, using the raw
 * ARGB pixels if pixels is set and otherwise the bitmap field. The frame is scaled to fit the
 * surface, centered horizontally, optionally mirrored, drawn over a cleared canvas, and posted
 * back to the view's holder. The view's surfaceReady flag decides whether anything is drawn at
 * all. The view's shared paint is created on the first run that needs it and reused by later runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.jalravik.mph_bio_sdk.android.sdk.msc.ui.MPHCamera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.ui.MPHPreviewImageView;

/** Draws pixel data or a bitmap into the preview surface. */
public final class BitmapDrawer implements Runnable {
    /** Raw pixel data of the image. */
    public int[] pixels;
    /** Bitmap to draw when no pixel data is set. */
    public Bitmap bitmap;
    /** Width of the image. */
    public final int width;
    /** Height of the image. */
    public final int height;
    /** Whether the image should be mirrored. */
    public final boolean flipped;
    /** Camera instance holding the preview view. */
    public final MPHCamera camera;

    /**
     * Creates a drawer for raw pixel data.
     *
     * @param camera the MPHCamera instance
     * @param pixels pixel data to draw
     * @param width image width
     * @param height image height
     * @param flipped whether to mirror horizontally
     */
    public BitmapDrawer(
        final MPHCamera camera,
        final int[] pixels,
        final int width,
        final int height,
        final boolean flipped
    ) {
        this.camera = camera;
        // Only pixel data is taken here; bitmap stays null until assigned directly, and it is
        // drawn only while pixels is null.
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.flipped = flipped;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        final MPHCamera camera = this.camera;
        // Nothing is drawn if the camera or its preview view is missing, or if neither pixels nor
        // bitmap is set.
        if (camera != null && camera.previewImageView != null) {
            if (pixels != null) {
                final MPHPreviewImageView view = this.camera.previewImageView;
                // Drops this frame while the view's surface is not ready; a later run can draw
                // once it is.
                if (!view.surfaceReady) {
                    return;
                }
                // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, so scaled frames are filtered; the
                // paint is stored on the view and reused by later runs.
                if (view.paint == null) {
                    view.paint = new Paint(2);
                    view.paint.setColor(-12529409);
                    view.paint.setStyle(Paint.Style.STROKE);
                    view.paint.setStrokeWidth(1.0F);
                }
                Canvas canvas = null;
                try {
                    final Rect surfaceFrame = view.holder.getSurfaceFrame();
                    // If lockCanvas returns null, the next canvas call throws, the catch prints
                    // it, and the finally skips posting because canvas is still null.
                    canvas = view.holder.lockCanvas(surfaceFrame);
                    final float imageWidth = width;
                    final float imageHeight = height;
                    final float ratio = imageWidth / imageHeight;
                    final float scale;
                    final float offsetX;
                    // Fit the image into the canvas, centering it horizontally
                    if (canvas.getHeight() * ratio > canvas.getWidth()) {
                        // Width-limited case, for example a 640x480 image on a 1080x1920 canvas:
                        // 1920*1.333 = 2560 > 1080, so scale = 1080/640 = 1.6875 and there is no
                        // horizontal offset.
                        scale = canvas.getWidth() * 1.0F / imageWidth * 1.0F;
                        offsetX = 0.0F;
                    } else {
                        scale = canvas.getHeight() * 1.0F / imageHeight * 1.0F;
                        // Height-limited case, for example a 640x480 image on a 1920x1080 canvas:
                        // scale = 1080/480 = 2.25 and offsetX = (1920-1440)/2/2.25 = 106.67. The
                        // offset is divided by scale because translate runs after scale and so
                        // works in image units.
                        offsetX = (canvas.getWidth() - canvas.getHeight() * ratio) / 2.0F / scale;
                    }
                    if (flipped) {
                        // Mirroring maps image x to scale*(imageWidth + offsetX - x), so x=0 lands
                        // at the right edge and x=imageWidth at scale*offsetX, covering the same
                        // span as the unmirrored image.
                        canvas.scale(-scale, scale);
                        canvas.translate(-(imageWidth + offsetX), 0.0F);
                    } else {
                        canvas.scale(scale, scale);
                        canvas.translate(offsetX, 0.0F);
                    }
                    System.gc();
                    // Clears the previous frame to transparent, so nothing from it remains in the
                    // margins the new image does not cover.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    // Reads width*height colors row by row with a stride of width, so pixels must
                    // hold at least that many values; their alpha is honored.
                    canvas.drawBitmap(pixels, 0, width, 0, 0, width, height, true, view.paint);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        // Posting from finally releases the lock even when drawing threw.
                        view.holder.unlockCanvasAndPost(canvas);
                    }
                }
            } else if (bitmap != null) {
                // The bitmap path repeats the ready check, paint setup and fit transform of the
                // pixel path.
                final MPHPreviewImageView view = this.camera.previewImageView;
                if (!view.surfaceReady) {
                    return;
                }
                if (view.paint == null) {
                    view.paint = new Paint(2);
                    view.paint.setColor(-12529409);
                    view.paint.setStyle(Paint.Style.STROKE);
                    view.paint.setStrokeWidth(1.0F);
                }
                Canvas canvas = null;
                try {
                    final Rect surfaceFrame = view.holder.getSurfaceFrame();
                    canvas = view.holder.lockCanvas(surfaceFrame);
                    final float imageWidth = width;
                    final float imageHeight = height;
                    // The scale comes from the width and height fields, not from the bitmap's own
                    // size, so those fields must describe the bitmap for it to fit.
                    final float ratio = imageWidth / imageHeight;
                    final float scale;
                    final float offsetX;
                    // Fit the image into the canvas, centering it horizontally
                    if (canvas.getHeight() * ratio > canvas.getWidth()) {
                        scale = canvas.getWidth() * 1.0F / imageWidth * 1.0F;
                        offsetX = 0.0F;
                    } else {
                        scale = canvas.getHeight() * 1.0F / imageHeight * 1.0F;
                        offsetX = (canvas.getWidth() - canvas.getHeight() * ratio) / 2.0F / scale;
                    }
                    if (flipped) {
                        canvas.scale(-scale, scale);
                        canvas.translate(-(imageWidth + offsetX), 0.0F);
                    } else {
                        canvas.scale(scale, scale);
                        canvas.translate(offsetX, 0.0F);
                    }
                    System.gc();
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    // The bitmap is drawn at the origin at its natural size; the canvas transform
                    // does the fitting and mirroring.
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, view.paint);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        view.holder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }
}
