/*
 * Sizes and starts an android.hardware.Camera preview inside a SurfaceView as its surface is
 * created, changed and destroyed. surfaceChanged picks the preview size whose aspect ratio best
 * matches the view and a matching picture size. It then resizes the view per scaleMode, optionally
 * recentering it on centerX/centerY, sets the display orientation and parameters, and starts the
 * preview. camera, context, previewSizes and pictureSizes must be set before the callbacks arrive.
 * A resize can end a call early, with a later call reusing the chosen sizes, and a failed start
 * drops that preview size and retries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import codec.CharDecoder;
import app.reflect.CharReader;
import codec.HashSource;
import codec.PairCodec;
import app.reflect.RandomBits;
import codec.ShiftCodec;
import codec.TextCodec;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Holder the camera is attached to in surfaceCreated; the holder argument passed to the
     * callbacks is not used.
     */
    public SurfaceHolder holder;
    /**
     * Null once released, which makes surfaceChanged and surfaceDestroyed return at once.
     */
    public Camera camera;
    /**
     * Must be an Activity on API 8 and later, because surfaceChanged casts it to read the display
     * rotation.
     */
    public Context context;

    // Preview center; margins are only applied when centerX >= 0
    public int centerX;
    public int centerY;
    /**
     * True after a size pass that resized the view; the next surfaceChanged then skips size
     * selection and reuses previewSize and pictureSize.
     */
    public boolean layoutChanged;

    /**
     * Nesting depth of surfaceChanged: 1 for an outer call, 2 inside the retry made after a failed
     * startPreview.
     */
    public int reentryCount;
    /**
     * Candidate sizes supplied by the caller; previewSizes shrinks as sizes fail to start.
     */
    public List<Camera.Size> pictureSizes;
    public List<Camera.Size> previewSizes;
    public Camera.Size pictureSize;
    public Camera.Size previewSize;
    /**
     * FIT_TO_PARENT shows the whole preview inside the view; any other value behaves as NO_BLANK.
     */
    public int scaleMode;

    /**This class provides constants about different scale modes.*/
    public static final class ScaleMode {
        /**This constant allows to use the camera preview like a "fit to viewport" image display.*/
        public static final int FIT_TO_PARENT    = 0x0001;
        /**This constant allows to use the camera preview like a "no blank" image display. Some of the camera preview will be cropped.*/
        public static final int NO_BLANK         = 0x0002;

        protected ScaleMode() {
        }
    }

    /**
     * Returns the listed picture size equal to targetSize if there is one, otherwise the one whose
     * width/height ratio is closest, keeping the first on ties. For example, target 1280x720
     * (1.78) with 1600x1200 (1.33) and 1920x1080 (1.78) listed gives 1920x1080. targetSize must be
     * non-null, and the result is null when pictureSizes is empty.
     */
    private Camera.Size findBestSize(final Camera.Size targetSize) {
        Camera.Size bestSize = null;
        for (final Camera.Size size : pictureSizes) {
            if (size.equals(targetSize)) {
                bestSize = size;
                break;
            }
        }
        if (bestSize == null) {
            float diffBestRatio = Float.MAX_VALUE;
            final float ratio = (float) targetSize.width / targetSize.height;
            for (final Camera.Size size : pictureSizes) {
                final float diffRatio = Math.abs(ratio - (float) size.width / size.height);
                if (diffRatio < diffBestRatio) {
                    bestSize = size;
                    diffBestRatio = diffRatio;
                }
            }
        }
        return bestSize;
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder holder, final int format, final int w, final int h) {
        if (camera == null) {
            return;
        }
        // Incremented so that a nested retry knows it is not the outermost call; the early return
        // after a resize and the end of the method each undo it.
        reentryCount++;

        // Stopped before the parameters change; the preview stays stopped if this call returns
        // early after a resize.
        camera.stopPreview();

        final Camera.Parameters parameters = camera.getParameters();

        final int orientation = context.getResources().getConfiguration().orientation;
        final boolean portrait  = orientation == Configuration.ORIENTATION_PORTRAIT;

        // change layout if needed
        if (!layoutChanged) {
            final int width;
            final int height;
            // Camera sizes are compared in landscape terms, so in portrait the view's height
            // serves as the width.
            if (portrait) {
                width = h;
                height = w;
            }
            else {
                width = w;
                height = h;
            }
            for (Camera.Size size : this.previewSizes) {
                final int sizeWidth = size.width;
                final int sizeHeight = size.height;
            }
            for (Camera.Size size : this.pictureSizes) {
                final int sizeWidth = size.width;
                final int sizeHeight = size.height;
            }

            float diffBestRatio = Float.MAX_VALUE;
            Camera.Size previewSize = null;
            // Example: a portrait view of 720x1280 gives ratio 1280/720 = 1.78, so 1280x720 is
            // picked over 640x480 (1.33); on a tie the earlier size stays.
            final float ratio = (float) width / height;
            for (final Camera.Size size : previewSizes) {
                final float diffRatio = Math.abs(ratio - (float) size.width / size.height);
                if (diffRatio < diffBestRatio) {
                    previewSize = size;
                    diffBestRatio = diffRatio;
                }
            }
            Camera.Size pictureSize = findBestSize(previewSize);

            // Kept in fields because a later call with layoutChanged set skips this block and uses
            // them.
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;

            final float camWidth;
            final float camHeight;
            if (portrait) {
                camWidth = previewSize.width;
                camHeight = previewSize.height;
            }
            else {
                camWidth = previewSize.height;
                camHeight = previewSize.width;
            }
            // Example: a portrait view of 720x1280 with preview 640x480 gives camWidth 640,
            // camHeight 480, scaleY 2.0 and scaleX 1.5. FIT_TO_PARENT takes 1.5, giving 720x960;
            // NO_BLANK takes 2.0, giving 960x1280, which is cropped by the parent.
            final float scaleY = (float) h / camWidth;
            float scaleX = (float) w / camHeight;
            float scale;
            if (scaleMode == CameraPreview.ScaleMode.FIT_TO_PARENT) {
                scale = (scaleY < scaleX) ? scaleY : scaleX;
            }
            else {
                // NO_BLANK
                scale = (scaleY < scaleX) ? scaleX : scaleY;
            }
            // The view's layout params are cast to RelativeLayout.LayoutParams, so the view must
            // sit in a RelativeLayout.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            final int newHeight = (int) (scale * camWidth);
            final int newWidth = (int) (scale * camHeight);
            if (newWidth != getWidth() || newHeight != getHeight()) {
                layoutParams.height = newHeight;
                layoutParams.width = newWidth;
                if (centerX >= 0) {
                    // Margins put the resized view's center at centerX, centerY; for example,
                    // centerY 640 with height 960 gives topMargin 160.
                    layoutParams.topMargin = centerY - layoutParams.height / 2;
                    layoutParams.leftMargin = centerX - layoutParams.width / 2;
                }
                setLayoutParams(layoutParams);
                layoutChanged = true;
            }
            else {
                // An unchanged size lets this pass go on to configure and start the camera.
                layoutChanged = false;
            }
            // Only the outermost call stops after a resize, leaving configuration to a later
            // surfaceChanged; a retry after a failed start carries on at once.
            if (layoutChanged && reentryCount <= 1) {
                reentryCount--;
                return;
            }
        }

        // setDisplayOrientation needs API 8, so older devices get a string camera parameter
        // instead, whose key and value are decoded at runtime and whose value depends on portrait.
        if (Build.VERSION.SDK_INT < 8) {
            final String paramPortrait
                    = ShiftCodec.decodeShifted("",
                    (short) (HashSource.getCachedHashCode() ^ 0x41ec));
            final String valuePortrait;
            if (portrait) {
                final int seedA = RandomBits.intSeed();
                final int seedB = RandomBits.intSeed();
                valuePortrait = PairCodec.decodeString("",
                        (short) ((seedA | 0xfffff714) & (~seedA | ~-2284)),
                        (short) (~-24878 & seedB | ~seedB & ~0x612d));
            }
            else {
                final short seed = (short) (RandomBits.intSeed() ^ 0xffffea16);
                final int[] decoded = new int["".length()];
                final CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.nextChar();
                    final CharDecoder decoder = CharDecoder.select(codePoint);
                    final int encodedValue = decoder.measure(codePoint);
                    // Each character is mapped through the CharDecoder chosen for it after adding
                    // three times seed plus its index; only the filled part of the array becomes
                    // the string.
                    final int offset = seed + seed + seed + index;
                    decoded[index] = decoder.decode(offset + encodedValue);
                    index = index + 1;
                }
                valuePortrait = new String(decoded, 0, index);
            }

            parameters.set(paramPortrait, valuePortrait);
        }
        else {
            final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            final int rotation = display.getRotation();
            // Maps display rotation to preview rotation: 0 gives 90, 90 gives 0, 180 gives 270,
            // 270 gives 180, and any other value keeps 90.
            int degrees = 90;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 90;
                    break;
                case Surface.ROTATION_90:
                    degrees = 0;
                    break;
                case Surface.ROTATION_180:
                    degrees = 270;
                    break;
                case Surface.ROTATION_270:
                    degrees = 180;
                    break;
            }
            camera.setDisplayOrientation(degrees);
        }

        // These are the fields, which hold the current choice whether this call picked the sizes
        // or reused them.
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);

        final int previewWidth = previewSize.width;
        final int previewHeight = previewSize.height;
        final int pictureWidth = pictureSize.width;
        final int pictureHeight = pictureSize.height;
        camera.setParameters(parameters);

        // Reset before starting so that a retry or the next surface change runs size selection
        // again.
        layoutChanged = false;
        try {
            camera.startPreview();
        }
        catch (Exception e) {
            final String error = e.getMessage();
            // The failing size is removed and the field cleared, and the nested call chooses again
            // from the remaining sizes with the same view size; each failure shortens the list, so
            // retries end once it is empty.
            previewSizes.remove(previewSize);
            previewSize = null;
            if (previewSizes.size() > 0) {
                surfaceChanged(null, 0, w, h);
            }
            else {
                // With no preview size left, a runtime-decoded message is shown in a long Toast.
                final String errorText
                        = TextCodec.decodeText("", (short) (HashSource.getCachedHashCode() ^ 0x290d), (short) (HashSource.getCachedHashCode() ^ 0xd6a));
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
            }
        }
        // Matches the increment at the top of this call.
        reentryCount--;
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(this.holder);
        }
        catch (IOException e) {
            // On failure the camera is released and nulled, so later surface callbacks do nothing.
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void surfaceDestroyed(final SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        // Call stopPreview() to stop updating the preview surface
        camera.stopPreview();
        // Release the camera for use by other applications
        camera.release();
        // Nulling prevents a second release when a callback runs again.
        camera = null;
    }

    protected CameraPreview() {
        super(null);
    }
}
