/*
 * Runs a Camera2 preview for the engine and feeds each YUV frame to it. startPreview starts a
 * background HandlerThread and then opens the camera, either at once or when the TextureView
 * surface becomes available. openCamera uses chooseCamera to pick a device, a preview size and an
 * ImageReader, then opens the device. cameraStateCallback then builds one capture session whose
 * repeating request targets both the preview surface and the reader, so every preview frame also
 * reaches processImage and from there mscEngine.previewCallback2. The shared
 * previewRequestBuilder, captureSession and backgroundHandler are used by every later request
 * change (torch, AE lock, focus regions), and a one-permit semaphore keeps opening and closing
 * from overlapping.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import textcodec.CharCodec;
import textcodec.CodePointReader;
import textcodec.KeyBase;
import textcodec.KeyMask;
import textcodec.KeyOffset;
import textcodec.KeyPad;
import textcodec.KeySalt;
import textcodec.KeySeed;
import textcodec.KeyShift;
import textcodec.KeyTable;
import textcodec.StringDecoder;
import textcodec.StringPool;
import textcodec.StringUnmasker;
import textcodec.StringUnpacker;
import textcodec.StringUnshifter;

/**
 * Camera2 implementation of CameraUtils; getCameraApi reports 2 so callers can tell it apart.
 */
public class CameraUtils2 extends CameraUtils{

    // 1 selects the front camera, 2 the back camera
    public int cameraFacing = 0;
    /**
     * Id picked by chooseCamera; computeDisplayRotation reads its characteristics, so it must be
     * set before updateOrientation runs.
     */
    private String cameraId2 = null;
    /**
     * Sensor pixel-array width over height, returned by getMaxZoom; for example 4032x3024 gives
     * 1.333.
     */
    private float aspectRatio = 1f;
    /**
     * Filled from capture results by applyCaptureResult and forwarded to the engine by
     * takePictureBlocking, together with the next two fields.
     */
    private int sensitivity = 0;
    private long exposureTime2 = 0;
    private float aperture = 0.0f;
    /**
     * Set to 1 when session configuration fails or a capture result cannot be read; nothing in
     * this class sets it back to 0, and takePictureBlocking then reports camera info as
     * unavailable.
     */
    private int infoState = 0;
    /**
     * Holds a Surface.ROTATION_* constant (0 to 3), not degrees; onCameraEvent and chooseCamera
     * compare it against those values.
     */
    private int displayRotation = 0;
    /**
     * Upper bound on focus regions sent by onCameraStatus when all points are used; it is set only
     * in computeDisplayRotation.
     */
    private int maxAfRegions = 0;
    private Size previewSize;
    /**
     * Sensor coordinate space that onCameraStatus scales preview-space focus points into.
     */
    private Size pixelArraySize;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewRequestBuilder;
    private CaptureRequest captureRequest;
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;
    /**
     * One permit: openCamera takes it before opening, and the device state callback (or
     * openCamera's error path) gives it back, so closeCamera blocks until a pending open has
     * finished.
     */
    private Semaphore cameraOpenCloseLock = new Semaphore(1);
    private ImageReader imageReader;
    /**
     * Stays 0 in this class, so applyCaptureResult records every result.
     */
    private int captureState = 0;
    /**
     * Each field above stays null or zero until startPreview and the open/configure callbacks fill
     * it.
     */
    public CameraUtils2(MSCEngine argmsc) {
        super(argmsc);
    }

    @Override
    public int getCameraApi() {
        return 2;
    }

    /**
     * Left empty; opening goes through openCamera(int, int), which needs the preview view's size.
     */
    @Override
    public void openCamera(int cameraType) {
    }

    /**
     * Stores the facing (1 front, 2 back) for the next chooseCamera call, and if a preview is
     * running restarts it: releaseCamera stops the thread and closes the device, then startPreview
     * starts a new thread and reopens. Returns true in every case.
     */
    @Override
    public boolean selectCamera(int argcamera) {
        cameraFacing = argcamera;

        // Change the camera at runtime
        if (mscEngine.previewState == MSCEngine$StatePreview.STARTED) {
            releaseCamera();
            startPreview();
        }
        return true;
    }

    /**
     * The background thread is stopped before the device, session and reader are closed.
     */
    @Override
    public void releaseCamera() {
        initGainsMethod();
        closeCamera();
    }

    @Override
    public void configureCamera() {

    }

    /**
     * Rebuilds the repeating preview request with the new flash mode. Any exception is caught and
     * printed, including the one raised when no session exists yet, and false is returned in every
     * case.
     */
    @Override
    public boolean setTorch(boolean on) {
        try {
            if(on){
                previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Runs from onOpened. It sizes the TextureView buffer to previewSize and builds a preview
     * request targeting both the view surface and the ImageReader surface, so each repeating frame
     * also triggers imageListener. It then creates a session over the same two surfaces. The
     * outputs passed to createCaptureSession must include every request target, or
     * setRepeatingRequest fails.
     */
    private void initMeteringMethods() {
        try {
            SurfaceTexture texture = mscEngine.surfaceView.camera2Preview.getSurfaceTexture();
            assert texture != null;
            texture.setDefaultBufferSize(previewSize.getWidth(),previewSize.getHeight());

            Surface surface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            previewRequestBuilder.addTarget(imageReader.getSurface());
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                     // If the device was closed while the session was being configured, the
                     // session is not kept.
                     if (null == cameraDevice) {
                         return;
                     }
                     captureSession = cameraCaptureSession;
                     try {
                         // With AF_MODE_AUTO the lens moves only when a trigger is sent, which
                         // onCameraStatus does.
                         previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                         captureRequest = previewRequestBuilder.build();
                         captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);

                     } catch (CameraAccessException e) {
                         e.printStackTrace();
                     }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    // Marks camera info unavailable and asks the engine for a full camera restart.
                    infoState = 1;
                    initExtMethods();
                }
            },null);
            // Set as soon as the session is requested, before onConfigured has run, so
            // selectCamera can treat the preview as running during configuration.
            mscEngine.previewState = MSCEngine$StatePreview.STARTED;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the background HandlerThread and its Handler. chooseCamera and openCamera pass this
     * handler to the ImageReader and CameraManager, so this must run before either of them;
     * startPreview calls it first.
     */
    private void takePictureInternal() {
        // decode the thread name
        short key = (short) (KeyShift.value() ^ 0xffffd188);
        short shift = (short) (KeyShift.value() ^ 0xffffec79);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[len] = codec.fromValue(key + len + codec.toValue(c) + shift);
            len++;
        }
        backgroundThread = new HandlerThread(new String(chars, 0, len));
        backgroundThread.start();
        Looper localLooper = backgroundThread.getLooper();
        backgroundHandler = new Handler(localLooper);
    }

    /**
     * quitSafely lets messages already queued run, and join waits for the thread to end. The
     * thread and handler fields are cleared only when join was not interrupted.
     */
    private void initGainsMethod() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            try {
                backgroundThread.join();
                backgroundThread = null;
                backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the semaphore so closing cannot interleave with an open that is still waiting for
     * onOpened. It closes the session, then the device, then the reader, nulling each one so that
     * a repeat call does nothing. An interrupted acquire is rethrown as a RuntimeException.
     */
    private void closeCamera() {
        try {
            cameraOpenCloseLock.acquire();
            short key = (short) (KeyOffset.value() ^ 0xc6d);
            short step = (short) (KeyOffset.value() ^ 0x1b8e);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int len = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                int mask = KeyTable.entries[len % KeyTable.entries.length];
                chars[len] = codec.fromValue(((key + key + len * step) ^ mask) + codec.toValue(c));
                len++;
            }
            new String(chars, 0, len);
            StringUnmasker.decode("", (short) (KeySalt.value() ^ 0xffffd9f2));
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
        } catch (InterruptedException e) {
            short key = (short) (KeyBase.value() ^ 0xffff8ec3);
            short step = (short) (KeyBase.value() ^ 0xffffe830);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int len = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                chars[len] = codec.fromValue(((len * step) ^ key) + codec.toValue(c));
                len++;
            }
            throw new RuntimeException(new String(chars, 0, len), e);
        } finally {
            cameraOpenCloseLock.release();
        }
    }

    @Override
    public boolean supportsFocusMode(String mode) {
        return false;
    }

    /**
     * Records aeLocked, sets CONTROL_AE_LOCK and replaces the repeating request. It needs a
     * configured session, since previewRequestBuilder and captureSession are otherwise null. It
     * returns true even when setRepeatingRequest fails.
     */
    @Override
    public boolean setAutoExposureLock(boolean paramBoolean) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (KeyPad.value() ^ 0xffff98d7);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[len] = codec.fromValue((len ^ key) + codec.toValue(c));
            len++;
        }
        builder.append(new String(chars, 0, len)).append(String.valueOf(paramBoolean)).toString();
        StringUnshifter.decode("", (short) (KeyMask.value() ^ 0xffffd137));
        aeLocked = paramBoolean;
        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, paramBoolean);
        captureRequest = previewRequestBuilder.build();
        try {
            captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void setDisplayOrientation() {

    }

    /**
     * Front camera: the orientation equals the display orientation and frames are mirrored. Back
     * camera: the orientation is its complement, for example 90 gives (360-90)%360 = 270, not
     * mirrored.
     */
    @Override
    public void updateOrientation() {
        displayOrientation = computeDisplayRotation();
        if (cameraFacing == 1) {
            orientation = displayOrientation;
            mirrored = true;
        } else {
            orientation = (360 - displayOrientation) % 360;
            mirrored = false;
        }
    }

    /**
     * Reads the sensor orientation of cameraId2 and converts the display rotation to degrees. It
     * also stores maxAfRegions and displayRotation as side effects. Front example: sensor 270 with
     * display 0 gives 270%360 = 270, then (360-270)%360 = 90. Back example: sensor 90 with display
     * 270 gives (90-270+360)%360 = 180. Returns 0 if the characteristics cannot be read.
     */
    @Override
    public int computeDisplayRotation() {
        Activity activity = (Activity) mscEngine.context;
        short key = (short) (KeySeed.value() ^ 0x26a9);
        short shift = (short) (KeySeed.value() ^ 0x6dbb);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[len] = codec.fromValue(key + len + codec.toValue(c) - shift);
            len++;
        }
        CameraManager manager = (CameraManager)activity.getSystemService(new String(chars, 0, len));
        int result = 0;
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId2);
            int cameraRotation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            maxAfRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            int deviceRotation = ((Activity) mscEngine.context).getWindowManager().getDefaultDisplay().getRotation();
            displayRotation = deviceRotation;
            int degree = 0;
            switch (deviceRotation) {
                case Surface.ROTATION_0: degree = 0; break;
                case Surface.ROTATION_90: degree = 90; break;
                case Surface.ROTATION_180: degree = 180; break;
                case Surface.ROTATION_270: degree = 270; break;
                // Any other value leaves degree at 0.
                default:
            }
            if(cameraFacing == 1) {
                result = (cameraRotation + degree) % 360;
                result = (360 - result) % 360;
            } else {
                result = (cameraRotation - degree + 360) % 360;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setMeteringArea(Rect paramRect) {
    }

    @Override
    public void setFocusArea(Rect paramRect) {
    }

    /**
     * The thread is started first because the open path posts callbacks to its handler. If the
     * view's surface is not ready yet, opening is deferred to textureListener. Returns 0 in every
     * case.
     */
    @Override
    public int startPreview() {
        takePictureInternal();

        if(mscEngine.surfaceView.camera2Preview.isAvailable()){
            openCamera(mscEngine.surfaceView.camera2Preview.getWidth(), mscEngine.surfaceView.camera2Preview.getHeight());
        } else {
            mscEngine.surfaceView.camera2Preview.setSurfaceTextureListener(textureListener);
        }

        return 0;
    }

    /**
     * Available opens the camera at the view size, and a size change only recomputes the view
     * transform. Returning true from onSurfaceTextureDestroyed lets the TextureView release the
     * texture itself.
     */
    private final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            openCamera(width,height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            CameraUtils2.this.onCameraEvent(width,height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * mode is a CaptureRequest AF mode constant; it is applied by replacing the repeating request.
     */
    @Override
    public void restoreFocusMode(int mode) {
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, mode);
        try {
            captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isOpen() {
        return cameraDevice != null;
    }

    /**
     * Builds the TextureView transform from displayRotation (ln). For ROTATION_90 (1) or
     * ROTATION_270 (3), the buffer rectangle is centred on the view, scaled to fill it and rotated
     * by 90*(ln-2), that is -90 or +90 degrees. ROTATION_180 rotates 180, and ROTATION_0 keeps the
     * identity. previewSize must already be set by chooseCamera.
     */
    public void onCameraEvent(int argWidth, int argHeight) {
        int ln = this.displayRotation;
        Matrix matrix = new Matrix();
        RectF rectF = new RectF(0, 0, argWidth, argHeight);
        // Inside the landscape branch below, ln is 1 or 3, so these conditions are false and the
        // buffer is laid out as height x width.
        RectF rectF1 = new RectF(0, 0,
                (ln == 2 || ln == 0) ? previewSize.getWidth() : previewSize.getHeight(),
                (ln == 2 || ln == 0) ? previewSize.getHeight() : previewSize.getWidth());
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        if (ln == 1 || ln == 3) {
            rectF1.offset(centerX - rectF1.centerX(), centerY - rectF1.centerY());
            matrix.setRectToRect(rectF, rectF1, Matrix.ScaleToFit.FILL);

            // Example: a 1920x1080 view and a 1920x1080 preview at ln 1 give max(1080/1080,
            // 1920/1920) = 1, so only the -90 degree rotation changes the image.
            float val = Math.max((float) argHeight / (ln == 2 || ln == 0 ? previewSize.getWidth() : previewSize.getHeight()),
                    (float) argWidth / (ln == 2 || ln == 0 ? previewSize.getHeight() : previewSize.getWidth()));

            matrix.postScale(val, val, centerX, centerY);
            matrix.postRotate(90 * (ln - 2), centerX, centerY);
        } else if (ln == 2) {
            matrix.postRotate(180, centerX, centerY);
        }
        mscEngine.surfaceView.camera2Preview.setTransform(matrix);
    }

    @Override
    public void autoFocusIfNeeded() {
        // Only sets the view's state flag; no focus request is sent here.
        mscEngine.surfaceView.state = 1;
    }

    // returns 1 when both ids belong to the same focus group
    public int matchesFocusGroup(int argsrc, int argOther) {
        // argsrc must lie strictly between 20480 and 24576, and both ids must fall in the same
        // pair: {20482,20487}, {20485,20490}, {20483,20488} or {20484,20489}. For example,
        // (20487,20482) gives 1, (20482,20483) gives 0, and (20486,20486) gives 0 because 20486 is
        // in no pair.
        if ((argsrc > 20480 && argsrc < 24576) && (((argsrc == 20482 || argsrc == 20487) && (argOther == 20482 || argOther == 20487)) ||
                ((argsrc == 20485 || argsrc == 20490) && (argOther == 20485 || argOther == 20490)) ||
                ((argsrc == 20483 || argsrc == 20488) && (argOther == 20483 || argOther == 20488)) ||
                ((argsrc == 20484 || argsrc == 20489) && (argOther == 20484 || argOther == 20489)))) {
            return 1;
        }
        return 0;
    }

    /**
     * Sends an autofocus request on the view's focus points. Group 0 uses the first min(points,
     * maxAfRegions) points. Any other group uses one region, from the first point whose radius
     * matches the group. Nothing is sent when the count is 0 or no point matches.
     */
    public void onCameraStatus(int focusGroup) {
        List areas = mscEngine.surfaceView.focusList;
        int count = 1;

        if (focusGroup == 0) {
            count = Math.min(areas.size(), maxAfRegions);
        }

        if (count > 0) {
            MeteringRectangle[] meteringFocus = new MeteringRectangle[count];
            int idx = 0;

            if (areas != null && areas.size() > 0) {
                // When element 0 gets set, the array is full: in group 0 every point matches and
                // there are at least count of them, and other groups have count 1.
                for (int i = 0; i < areas.size() && idx < count; i++) {
                    MorphoSurfaceView$FocusPoints focusP = (MorphoSurfaceView$FocusPoints)areas.get(i);
                    if ((focusGroup == 0) || (matchesFocusGroup(focusGroup, focusP.radius) == 1)) {
                        // Preview coordinates are scaled into sensor pixel-array coordinates by
                        // multiplying before dividing. For example, x=960 with previewWidth 1920
                        // and a sensor width of 4000 gives 2000.
                        int cFocusX =  focusP.x * pixelArraySize.getWidth() / previewWidth;
                        int cFocusY =  focusP.y * pixelArraySize.getHeight() / previewHeight;
                        int cFocusWidth =  focusP.width * pixelArraySize.getWidth() / previewWidth;
                        int cFocusHeight =  focusP.height * pixelArraySize.getHeight() / previewHeight;
                        // Weights fall by one per region (MAX, MAX-1, ...), so earlier points
                        // count slightly more.
                        MeteringRectangle metRect = new MeteringRectangle(new Point(cFocusX,cFocusY),new Size(cFocusWidth,cFocusHeight),MeteringRectangle.METERING_WEIGHT_MAX - idx);
                        meteringFocus[idx] = metRect;
                        idx++;
                    }
                }

                if (meteringFocus[0] != null) {
                    // A one-shot CANCEL capture first stops any autofocus scan in progress before
                    // the new regions are triggered.
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
                    try {
                        captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,CaptureRequest.CONTROL_AF_MODE_AUTO);
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringFocus);
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                    short key = (short) (KeyBase.value() ^ 0xffffca12);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int len = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[len] = codec.fromValue(codec.toValue(c) - (key + len));
                        len++;
                    }
                    // onCaptureCompleted compares each request's tag with a string it builds
                    // itself, and resets the trigger only for the request whose tag matches this
                    // one.
                    previewRequestBuilder.setTag(new String(chars, 0, len));
                    try {
                        captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * chooseCamera sets the id, preview size, reader and orientation, and onCameraEvent then
     * applies the view transform. The open permit is awaited for at most 2500 ms, and a timeout
     * becomes a RuntimeException. The open itself is asynchronous, and cameraStateCallback returns
     * the permit; on an access or argument error it is returned here.
     */
    public void openCamera(int argWidth, int argHeight) {

        String str = chooseCamera(cameraId,argWidth,argHeight);
        onCameraEvent(argWidth,argHeight);

        Activity activity = (Activity) mscEngine.context;
        StringPool.decode("", (short) (KeyShift.value() ^ 0xffff8b5c));
        StringUnpacker.decode("", (short) (KeyPad.value() ^ 0xffff8b31), (short) (KeyPad.value() ^ 0xffffede2));
        short key = (short) (KeySeed.value() ^ 0x776e);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int mask = KeyTable.entries[len % KeyTable.entries.length];
            chars[len] = codec.fromValue(codec.toValue(c) - (mask ^ (key + len)));
            len++;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(new String(chars, 0, len));
        try {
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                short errorKey = (short) (KeyBase.value() ^ 0xfffff0a7);
                short errorStep = (short) (KeyBase.value() ^ 0xffffe822);
                int[] errorChars = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLen = 0;
                while (errorReader.hasNext()) {
                    int c = errorReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int mask = KeyTable.entries[errorLen % KeyTable.entries.length];
                    errorChars[errorLen] = codec.fromValue(codec.toValue(c) - (mask ^ (errorLen * errorStep + errorKey)));
                    errorLen++;
                }
                throw new RuntimeException(new String(errorChars, 0, errorLen));
            }
            manager.openCamera(str, cameraStateCallback, backgroundHandler);

        } catch (CameraAccessException | IllegalArgumentException e) {
            cameraOpenCloseLock.release();
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException(StringDecoder.decode("", (short) (KeySalt.value() ^ 0xffffddab)), e);
        }
    }

    /**
     * Every path releases the open permit taken in openCamera. onOpened releases it only after the
     * session has been requested, so a concurrent closeCamera waits until then. On disconnect or
     * error the device is closed and forgotten.
     */
    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            CameraUtils2.this.cameraDevice = cameraDevice;
            if (mscEngine.surfaceView != null) initMeteringMethods();
            cameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            cameraOpenCloseLock.release();
            cameraDevice.close();
            CameraUtils2.this.cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            cameraOpenCloseLock.release();
            cameraDevice.close();
            CameraUtils2.this.cameraDevice = null;
        }
    };

    /**
     * Takes the first camera id whose lens does not contradict cameraFacing. A back lens is
     * skipped when the front (1) is wanted, and a front lens when the back (2) is wanted. Facing
     * 0, or any other lens direction, accepts the first camera. It returns null if none qualifies
     * or the lookup throws.
     */
    private String chooseCamera(int argcamera,int argWidth,int argHeight) {
        String id = null;
        Activity activity = (Activity) mscEngine.context;
        short key = (short) (KeyMask.value() ^ 0xffffe82a);
        short shift = (short) (KeyMask.value() ^ 0xffffdbdc);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[len] = codec.fromValue(codec.toValue(c) - (key + len) - shift);
            len++;
        }
        CameraManager manager = (CameraManager)activity.getSystemService(new String(chars, 0, len));
        try {
            String[] cameraIds = manager.getCameraIdList();
            int cameraCount = cameraIds.length;
            for (int j = 0; j < cameraCount; j++) {
                id = cameraIds[j];
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                if (((characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) && (cameraFacing == 1)) ||
                        ((characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) && (cameraFacing == 2))) {
                    continue;
                }
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                pixelArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                aspectRatio = (float)pixelArraySize.getWidth() / (float)pixelArraySize.getHeight();
                Size[] vSizes = map.getOutputSizes(SurfaceTexture.class);
                // The preview size is the first output size with exactly this pixel area:
                // 1920*1080 = 2073600 for back, 1280*720 = 921600 for front. The match is by area
                // only, so a 1440x1440 size would also match. If nothing matches, index 0 is used.
                int sz = 1920*1080;
                int index = 0;

                if (cameraFacing == 1) {
                    sz = 1280 * 720;
                }

                for (int i1 = 0; i1 < vSizes.length; i1++) {
                    if (vSizes[i1].getWidth()*vSizes[i1].getHeight() == sz) {
                        index = i1;
                        break;
                    }
                }
                previewWidth = vSizes[index].getWidth();
                previewHeight = vSizes[index].getHeight();
                // The YUV_420_888 reader holds up to 2 images, and its listener runs on
                // backgroundHandler.
                imageReader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.YUV_420_888, 2);
                imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
                previewSize = vSizes[index];
                cameraId2 = id;

                // Must follow the cameraId2 assignment, because computeDisplayRotation looks up
                // that id.
                updateOrientation();
                // In landscape the view ratio is width:height; in portrait the sides are swapped,
                // since the buffer is shown rotated.
                if (Surface.ROTATION_90 == displayRotation || Surface.ROTATION_270 == displayRotation) {
                    mscEngine.surfaceView.camera2Preview.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
                } else {
                    mscEngine.surfaceView.camera2Preview.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
                }
                return id;
            }

        } catch(CameraAccessException e){
            e.printStackTrace();
        } catch (NullPointerException e) {
        }
        return null;
    }

    @Override
    public void takePictureBlocking() {
        // Pushes the last recorded capture values to the engine, or only marks them unavailable
        // once infoState is 1.
        if (infoState == 1) {
            mscEngine.SetInt32Parameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_INFO_AVAILABLE.getValue(), 0);
        } else {
            mscEngine.SetDoubleParameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_INFO_APERTURE.getValue(), aperture);
            mscEngine.SetDoubleParameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_INFO_SENSIBILITY.getValue(), sensitivity);
            // Sensor exposure time is in nanoseconds. Long division truncates to whole
            // milliseconds, for example 33333333 ns gives 33.
            mscEngine.SetDoubleParameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_INFO_EXPOSURE_TIME.getValue(), (exposureTime2/1000000));
            mscEngine.SetInt32Parameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_INFO_AVAILABLE.getValue(), 1);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return cameraFacing == 1;
    }

    @Override
    public boolean isBackCamera() {
        return cameraFacing == 2;
    }

    @Override
    public float getMaxZoom() {
        // Returns the sensor aspect ratio computed in chooseCamera, or 1 before any camera is
        // chosen.
        return aspectRatio;
    }

    public void initExtMethods(){
        // Called when session configuration fails; the engine drives the restart.
        mscEngine.restartCamera();
    }

    public static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // Widening to long before multiplying keeps large areas from overflowing int; signum
            // reduces the difference to -1, 0 or 1.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    /**
     * Runnable that hands one Image to its owner's processImage when run.
     */
    private static class ImageRaw implements Runnable{
        private final CameraUtils2 owner;
        private final Image image;

        ImageRaw(CameraUtils2 argCU2, Image argImage){
            owner = argCU2;
            image = argImage;
        }
        public void run() {
        owner.processImage(image);
        }
    }

    /**
     * Takes the three YUV_420_888 plane buffers (Y, U, V) and counts the frame. Before the engine
     * reaches IS_START, frames go to previewCallback2 with a false flag. Once started, it may add
     * box points, pushes camera info and then sends the frame with a true flag. The image is
     * closed right after the callback, so its buffers are no longer valid after previewCallback2
     * returns.
     */
    public void processImage(Image argimage){
        ByteBuffer paramByteBuffer1 = argimage.getPlanes()[0].getBuffer();
        ByteBuffer paramByteBuffer2 = argimage.getPlanes()[1].getBuffer();
        ByteBuffer paramByteBuffer3 = argimage.getPlanes()[2].getBuffer();
        frameNum++;
        try {
        // An orientation of -1 means not yet computed; if recomputing throws, the frame is
        // dropped.
        if (-1 == this.orientation) {
            updateOrientation();
        }
        } catch (Exception e) {
            return;
        }

        if (mscEngine != null && mscEngine.getState() != MSCEngine$State.IS_START) {
            mscEngine.previewCallback2(paramByteBuffer1, paramByteBuffer2, paramByteBuffer3, this.orientation, previewWidth, previewHeight, false);
            argimage.close();
            return;
        }

        if (mscEngine != null && mscEngine.getState() == MSCEngine$State.IS_START) {
            // Box points are added only for a SURFACE preview in mode 4 or 2.
            if ((mscEngine.previewType == MSCEngine$TypePreview.SURFACE) &&
                    ((4 == mscEngine.mode) ||
                            (2 == mscEngine.mode))) {
                mscEngine.surfaceView.addBoxPoints();
            }
            takePictureBlocking();
            mscEngine.previewCallback2(paramByteBuffer1, paramByteBuffer2, paramByteBuffer3, this.orientation, previewWidth, previewHeight, true);
        }
        argimage.close();
    }

    private final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        // acquireLatestImage discards older queued frames. If it returns null, processImage throws
        // and the exception is swallowed, so the frame is skipped.
        public void onImageAvailable(ImageReader imageReader) {
            try {
                final Image image = imageReader.acquireLatestImage();
                processImage(image);
                image.close();
            } catch (Exception e) {
                return;
            }
        }
    };

    private CameraCaptureSession.CaptureCallback captureCallback =
            new CameraCaptureSession.CaptureCallback() {
                // Records sensitivity, exposure time and LENS_FOCAL_LENGTH into the fields that
                // takePictureBlocking forwards. A missing key fails while unboxing and sets
                // infoState to 1.
                private void applyCaptureResult(CaptureResult paramCaptureResult) {
                    if (captureState == 0) {
                        try {
                            sensitivity = paramCaptureResult.get(CaptureResult.SENSOR_SENSITIVITY);
                            exposureTime2 = paramCaptureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
                            aperture = paramCaptureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
                        } catch (Exception e) {
                            infoState = 1;
                            e.toString();
                            StringUnshifter.decodePair("", (short) (KeyBase.value() ^ 0xfffff0f9), (short) (KeyBase.value() ^ 0xffffbed0));
                        }
                    }
                }

                @Override
                public void onCaptureProgressed(CameraCaptureSession paramCameraCaptureSession,
                                                CaptureRequest paramCaptureRequest, CaptureResult paramCaptureResult) {
                }

                @Override
                public void onCaptureCompleted(CameraCaptureSession paramCameraCaptureSession,
                                               CaptureRequest paramCaptureRequest, TotalCaptureResult result) {
                    Object tag = paramCaptureRequest.getTag();
                    short key = (short) (KeyPad.value() ^ 0xffff9e0c);
                    short step = (short) (KeyPad.value() ^ 0xffff966d);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int len = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int mask = KeyTable.entries[len % KeyTable.entries.length];
                        chars[len] = codec.fromValue(((key + key + len * step) ^ mask) + codec.toValue(c));
                        len++;
                    }

                    // Matches only the tagged trigger-start capture from onCameraStatus. The
                    // trigger is reset to IDLE and the tag cleared before the repeating request is
                    // rebuilt, so the preview keeps the new regions and AUTO mode without firing
                    // START again.
                    if (new String(chars, 0, len).equals(tag)) {
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                        previewRequestBuilder.setTag(null);
                        try{
                            captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
                        } catch(CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    applyCaptureResult(result);
                }
            };

}
