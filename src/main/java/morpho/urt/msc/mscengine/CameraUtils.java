/*
 * Controls an android.hardware.Camera for an MSCEngine: choosing and opening a camera, starting
 * the preview, picking preview and picture sizes, setting focus, metering, exposure, gains, flash,
 * torch and raw driver registers, and capturing stills. startPreview is the main path: it releases
 * any held camera, reopens cameraId, attaches frame delivery and the preview target, applies a
 * preview size and mode-specific parameters, starts the preview, replays torch and flash, runs
 * configureCamera and finally marks the engine's preview STARTED. Most setters follow a
 * getParameters, change, applyParameters cycle and therefore need an open camera. Device-specific
 * controls go through Method objects looked up by reflection on the camera or its Parameters and
 * cached in fields, and many steps branch on the engine's deviceMatched, mode, model and profile
 * values. setTorch and setAutoExposureLock synchronise on the lock object, and camera enumeration
 * results are cached in a static list.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import decoder.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.SystemUtils;
import app.reflect.Transform;

/**
 * some camera processing methods
 */
public class CameraUtils implements SensorEventListener {
    /**
     * Static cache of CameraUtils$camerainfo entries (id, focal length, facing) that selectCamera
     * fills the first time it is asked for a type other than 13. Being static it is shared by
     * every instance, and this class never clears it, so the enumeration, which opens each camera
     * in turn, runs once per process unless other code resets the field.
     */
    public static List cameraInfoList;
    /**
     * Register numbers handed to readRegister and writeRegister; in hex they are 0x40000200,
     * 0x40000202 and 0x40000204, which is the pattern the names follow. reg202 and reg204 are the
     * pair that prepareMoveControl snapshots and writeRegisters writes back, and readRegisters
     * reads them as well.
     */
    public static final int reg200 = 1073742336;
    public static final int reg202 = 1073742338;
    public static final int reg204 = 1073742340;
    /**
     * A static final field with no initializer, so the static block below is the only place it can
     * be assigned.
     */
    public static final String KEY_SET_SENSOR_PARAMS;
    /**
     * Last captured picture with its copy, size, dimensions and format. Inside this class they are
     * read or written through the static accessors below, except getAspectCorrection, which reads
     * pictureWidth and pictureHeight directly.
     */
    public byte[] pictureData;
    public byte[] pictureCopy;
    public int pictureSize;
    public int pictureWidth;
    public int pictureHeight;
    public int pictureFormat;
    public Camera camera;
    public final int facingBack;
    public final int facingFront;
    /**
     * The 8 MP and 13 MP resolutions give areas of 7990272 and 12979200 pixels, the two fixed
     * minimum areas configureCamera uses for profile-matched picture sizes.
     */
    public final int photo8mWidth;
    public final int photo8mHeight;
    public final int photo13mWidth;
    public final int photo13mHeight;
    /**
     * Index passed to Camera.open and Camera.getCameraInfo. selectCamera sets it to 13 directly,
     * or to the id of the best enumerated camera, or to -1 when no enumerated camera has the
     * requested facing; startPreview then returns -1000 if opening that id fails.
     */
    public int cameraId;
    public int cameraState;
    public boolean faceDetection;
    public boolean autoFocusSupported;
    public boolean flashEnabled;
    public boolean meteringLocked;
    public boolean torchSupported;
    public boolean whiteBalanceLocked;
    public boolean sceneLocked;
    public boolean recording;
    public boolean continuousAf;
    public boolean previewPaused;
    /**
     * Preview size chosen by startPreview, or forced to 1080x1920 on the native-frame path. Both
     * stay 0 until then, and chooseBestPictureSize and configureCamera derive an aspect from them
     * only once both are positive.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Rotation derived by updateOrientation: -1 until it first runs, 0 after it fails, otherwise a
     * value in 0..359. mirrored is set alongside it and is true for a front camera or after a
     * failure.
     */
    public int orientation;
    public int displayOrientation;
    public boolean mirrored;
    public MSCEngine mscEngine;
    /**
     * Texture used as preview target in TEXTURE preview. ownsTexture marks a texture created by
     * startPreview; releaseCamera drops only such a texture, so one assigned from elsewhere
     * survives releases and is reused.
     */
    public SurfaceTexture surfaceTexture;
    public boolean ownsTexture;
    /**
     * Last gains per channel, kept so setGains can send both values even when the caller changes
     * only one channel.
     */
    public int gainR;
    public int gainB;
    public boolean mirrorPreview;
    public boolean lensShading;
    /**
     * focusFrameRate stays -1 until configureCamera reads it from the engine. The four focus
     * values are left, top, width and height in the -1000..1000 Camera.Area space; the defaults
     * form Rect(-700, 0, 700, 900) when configureCamera converts width and height into right and
     * bottom.
     */
    public int focusFrameRate;
    public int focusLeft;
    public int focusTop;
    public int focusWidth;
    public int focusHeight;
    /**
     * Methods found on the Camera.Parameters class by initMeteringMethods. setMeteringAreaMethod
     * (four ints) also gates setGains, which records and sends gains only once this lookup has
     * succeeded.
     */
    public Method setMeteringAreaMethod;
    public Method setParamStringMethod;
    /**
     * Monitor shared by setTorch and setAutoExposureLock so their read-modify-write cycles on the
     * parameters do not interleave.
     */
    public Object lock;
    public int skipFrame;
    public int pendingFrameCount;
    /**
     * Chooses the preview callback style in startPreview when native frames are off: true queues
     * 11 buffers and uses setPreviewCallbackWithBuffer, false uses setPreviewCallback.
     */
    public boolean useBufferedCallback;
    /**
     * Methods on the camera object found by initExtMethods; each stays null when its lookup fails
     * and the helper that uses it then does nothing. extInitialized records that the one-time (1,
     * 1) call through extParamMethod has been made since the last release.
     */
    public Method extParamMethod;
    public Method ledMethod;
    public Method extCallbackMethod;
    public boolean extInitialized;
    /**
     * True once the two native-path frame buffers are queued for the open camera; releaseCamera
     * resets it so a reopened camera gets new buffers.
     */
    public boolean bufferAllocated;
    /**
     * Defaults reused when setParameter receives -1 on the native path and re-sent by
     * setManualExposure(true); each is overwritten by the value last sent through its setter.
     */
    public int isoValue;
    public int exposureTime;
    public int torchBrightness;
    /**
     * Rectangles in the -1000..1000 Camera.Area space: configureCamera uses meteringRect for both
     * focus and metering in mode 4, focusRect for both in mode 2, and focusRect as focus area in
     * mode 128.
     */
    public Rect meteringRect;
    public Rect focusRect;
    public Rect wideRect;
    public int frameNum;
    /**
     * Single callback created in the constructor and bound to this instance; startPreview
     * registers it on both non-native paths, so every preview session reuses it.
     */
    public Camera.PreviewCallback previewCallback;
    public byte[] frameBuffer;
    /**
     * flashMode selects which of two flash-mode strings applyFlashMode writes. mTorchIsOn is the
     * last torch request, kept even when applying it failed, and replayed by startPreview and
     * restartPreview; takePictureInternal applies the flash mode first only when both are true.
     */
    public boolean flashMode;
    public boolean mTorchIsOn;
    /**
     * Cached auto-exposure-lock state shared by setAutoExposureLock and lockAutoExposure;
     * lockAutoExposure trusts it and does nothing when it already equals the request.
     */
    public boolean aeLocked;
    public int pictureCount;
    public Method setGainsMethod;
    /**
     * Snapshot of reg202 and reg204 taken by prepareMoveControl; -1 means no snapshot, and
     * writeRegisters then skips that register.
     */
    public int value202;
    public int value204;
    public float[] gravityValues;
    public float[] geomagneticValues;
    public float[] rotationValues;
    public float[] orientationValues;
    public boolean configured;
    public boolean adjustmentDone;
    public boolean autoAdjust;
    public boolean trackingEnabled;
    public boolean torchRequested;
    public boolean previewActive;
    public boolean exposureLocked;
    public boolean frontFacing;
    public int cameraOrientation;
    public int directCommand;
    public int currentImageType;
    public int savedFocusMode;
    public int rectLeft;
    public int rectTop;
    public int rectWidth;
    public int rectHeight;

    static {
        int seed = MixRandom.nextInt();
        KEY_SET_SENSOR_PARAMS = CodecUtils.decodeWithOffset("", (short) (~-8741 & seed | ~seed & ~0x2224));
    }

    /**
     * Only stores defaults and the engine; no camera is opened here, that happens in startPreview
     * or during selectCamera's enumeration.
     */
    public CameraUtils(MSCEngine engine) {
        facingBack = 0;
        facingFront = 1;
        photo8mWidth = 3264;
        photo8mHeight = 2448;
        photo13mWidth = 4160;
        photo13mHeight = 3120;
        cameraId = 0;
        cameraState = 0;
        faceDetection = false;
        autoFocusSupported = false;
        flashEnabled = false;
        meteringLocked = false;
        torchSupported = false;
        whiteBalanceLocked = false;
        sceneLocked = false;
        recording = false;
        continuousAf = true;
        previewPaused = false;
        previewWidth = 0;
        previewHeight = 0;
        orientation = -1;
        displayOrientation = 0;
        mirrored = false;
        this.mscEngine = null;
        surfaceTexture = null;
        ownsTexture = false;
        gainR = 0;
        gainB = 0;
        mirrorPreview = false;
        lensShading = false;
        focusFrameRate = -1;
        focusLeft = -700;
        focusTop = 0;
        focusWidth = 1400;
        focusHeight = 900;
        setMeteringAreaMethod = null;
        setParamStringMethod = null;
        lock = new Object();
        skipFrame = 0;
        pendingFrameCount = 0;
        useBufferedCallback = false;
        extParamMethod = null;
        ledMethod = null;
        extCallbackMethod = null;
        extInitialized = false;
        bufferAllocated = false;
        isoValue = 16;
        exposureTime = 5000;
        torchBrightness = 255;
        meteringRect = new Rect(-100, -100, 100, 400);
        focusRect = new Rect(-250, -250, 250, 250);
        wideRect = new Rect(-600, -600, 600, 600);
        frameNum = 0;
        previewCallback = new CameraUtils$PreviewFrameCallback(this);
        frameBuffer = new byte[256];
        flashMode = false;
        mTorchIsOn = false;
        aeLocked = false;
        pictureCount = 0;
        setGainsMethod = null;
        value202 = -1;
        value204 = -1;
        gravityValues = new float[3];
        geomagneticValues = new float[3];
        rotationValues = new float[3];
        orientationValues = new float[3];
        this.mscEngine = engine;
    }

    // Accessors used by the camera callbacks.
    public static int getFocusFrameRate(CameraUtils utils) {
        return utils.focusFrameRate;
    }

    /**
     * Each static setter returns the value it stored, so a caller can assign and use the value in
     * one expression.
     */
    public static int setPictureWidth(CameraUtils utils, int width) {
        utils.pictureWidth = width;
        return width;
    }

    /**
     * Public entry to decodeBytes with the same arguments and result.
     */
    public static int bytesToInt(byte[] bytes, int offset, int length, boolean reversed) {
        return decodeBytes(bytes, offset, length, reversed);
    }

    /**
     * Sends the LED mode id and brightness through ledMethod, which initExtMethods reflected on
     * the camera object. If that lookup never succeeded the call is skipped without notice, and
     * reflection failures are only printed.
     */
    private void setLedMode(CameraUtils$FN_LEDMode mode, int brightness) {
        Method ledMethod = this.ledMethod;
        if (ledMethod != null) {
            try {
                ledMethod.invoke(camera, mode.getModeId(), brightness);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static byte[] setPictureData(CameraUtils utils, byte[] data) {
        utils.pictureData = data;
        return data;
    }

    public static int setPictureHeight(CameraUtils utils, int height) {
        utils.pictureHeight = height;
        return height;
    }

    /**
     * Reads length bytes as a big-endian int; when reversed, reads from the last byte backwards.
     */
    public static int decodeBytes(byte[] bytes, int offset, int length, boolean reversed) {
        int step;
        if (reversed) {
            int last = length - 1;
            // (offset & last) + (offset | last) equals offset + last, so the reversed walk starts
            // at the final byte of the block: with offset 4 and length 4 it begins at index 7 and
            // moves down to 4.
            offset = (offset & last) + (offset | last);
            step = -1;
        } else {
            step = 1;
        }
        int value = 0;
        while (true) {
            int remaining = length - 1;
            // Ends once every requested byte is consumed; a length of 0 or less returns 0 without
            // touching the array.
            if (length <= 0) {
                return value;
            }
            // -1 - (-1 - a & -1 - b) equals ~(~a & ~b), i.e. a | b, so each step computes (value
            // << 8) | unsigned byte. For bytes 0x12, 0x34 the forward result is 0x1234 and the
            // reversed one 0x3412; with more than four bytes the earliest ones are shifted out of
            // the int.
            value = -1 - (-1 - (bytes[offset] & 0xff) & -1 - (value << 8));
            // (offset & step) + (offset | step) equals offset + step, moving one byte forward or
            // back.
            offset = (offset & step) + (offset | step);
            length = remaining;
        }
    }

    /**
     * Static hook that lets other classes start a capture through the private takePictureInternal.
     */
    public static void triggerCapture(CameraUtils utils) {
        utils.takePictureInternal();
    }

    public static byte[] setPictureCopy(CameraUtils utils, byte[] data) {
        utils.pictureCopy = data;
        return data;
    }

    public static int setPictureSize(CameraUtils utils, int size) {
        utils.pictureSize = size;
        return size;
    }

    public static boolean isBufferedCallback(CameraUtils utils) {
        return utils.useBufferedCallback;
    }

    /**
     * Example: clamp(20, -12, 12) gives 12 and clamp(-20, -12, 12) gives -12. If min exceeds max
     * the outer max always returns min.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static byte[] getPictureData(CameraUtils utils) {
        return utils.pictureData;
    }

    public static int getPictureFormat(CameraUtils utils) {
        return utils.pictureFormat;
    }

    public static int getPictureWidth(CameraUtils utils) {
        return utils.pictureWidth;
    }

    /**
     * Registers (enable) or clears (disable) a direct frame callback through extCallbackMethod, a
     * (long, long) method on the camera, running initExtMethods lazily when the field is still
     * null. startPreview enables it on the native-frame path and releaseCamera disables it before
     * stopping the preview; if the lookup failed both calls do nothing.
     */
    private void applyExtCallback(boolean enable) {
        if (this.extCallbackMethod == null) {
            initExtMethods();
        }
        Method extCallbackMethod = this.extCallbackMethod;
        if (extCallbackMethod != null) {
            if (enable) {
                int seed = SeedVault.getCachedHashCode();
                short key = (short) ((seed | 0xffffe187) & (~seed | ~-7801));
                int seed1 = SeedVault.getCachedHashCode();
                short key1 = (short) ((seed1 | 0xffffe5da) & (~seed1 | ~-6694));
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = index * key1;
                    chars[index] = codec.fromOffset((~key & shift | ~shift & key) + offset);
                    index++;
                }
                new String(chars, 0, index);
                StringBuilder builder = new StringBuilder();
                short key2 = (short) (MersenneRandom.computeSeed() ^ 0xffffd885);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = (key2 | index2) & (~key2 | ~index2);
                    chars2[index2] = codec.fromOffset((shift & offset) + (shift | offset));
                    index2++;
                }
                String prefix = new String(chars2, 0, index2);
                try {
                    builder.append(prefix).append(Long.toString(mscEngine.getMSCHandle())).toString();
                    // Passes the engine's direct-callback value and its handle; an argument that
                    // cannot be converted to long surfaces as IllegalArgumentException, which is
                    // printed and ignored.
                    this.extCallbackMethod.invoke(camera, mscEngine.GetFNDirectCallback(), mscEngine.getMSCHandle());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Method.invoke widens the int zeros to the long parameters, since it accepts
                    // widening conversions for primitive arguments.
                    extCallbackMethod.invoke(camera, 0, 0);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int getPictureHeight(CameraUtils utils) {
        return utils.pictureHeight;
    }

    /**
     * Sends the exposure time through extParamMethod with code 2. The first send after a release
     * or after setManualExposure(false) is preceded by (1, 1) and sets extInitialized, a step
     * shared with applyIso so only the first of the two performs it.
     */
    private void applyExposureTime(int value) {
        Method extParamMethod = this.extParamMethod;
        if (extParamMethod != null) {
            try {
                if (!extInitialized) {
                    extParamMethod.invoke(camera, 1, 1);
                    extInitialized = true;
                }
                this.extParamMethod.invoke(camera, 2, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends code 5 with the rate scaled by ten, so 30 fps becomes 300. Unlike the exposure and ISO
     * helpers it does not send the one-time (1, 1) call first.
     */
    private void applyFrameRate(int fps) {
        Method extParamMethod = this.extParamMethod;
        if (extParamMethod != null) {
            try {
                extParamMethod.invoke(camera, 5, fps * 10);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static byte[] getPictureCopy(CameraUtils utils) {
        return utils.pictureCopy;
    }

    public static int getPictureSize(CameraUtils utils) {
        return utils.pictureSize;
    }

    /**
     * Same pattern as applyExposureTime but with code 3; whichever of the two runs first after a
     * reset performs the (1, 1) initialisation.
     */
    private void applyIso(int value) {
        Method extParamMethod = this.extParamMethod;
        if (extParamMethod != null) {
            try {
                if (!extInitialized) {
                    extParamMethod.invoke(camera, 1, 1);
                    extInitialized = true;
                }
                this.extParamMethod.invoke(camera, 3, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up three methods on the runtime class of the open camera in fixed order:
     * extParamMethod (int, float), ledMethod (int, int) and extCallbackMethod (long, long). A
     * missing method returns early, so every lookup after it stays null. It dereferences camera,
     * so an open camera is required; startPreview calls it on the native path after opening, and
     * applyExtCallback calls it when its own method is absent.
     */
    private void initExtMethods() {
        Class cls = this.camera.getClass();
        Class[] floatParams = {int.class, float.class};
        Class[] intParams = {int.class, int.class};
        Class[] longParams = {long.class, long.class};
        String extParamName = AppUtils.decodeText("", (short) (StateMixer.getCachedHashCode() ^ 0x1970));
        try {
            // The second parameter is float; the helpers pass int values, which Method.invoke
            // widens to float.
            extParamMethod = cls.getMethod(extParamName, floatParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        short key = (short) (SeedRandom.nextIntState() ^ 0x4c73);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key + key + index;
            chars[index] = codec.fromOffset(shift + offset);
            index++;
        }
        String ledName = new String(chars, 0, index);
        try {
            ledMethod = cls.getMethod(ledName, intParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        int seed = RandomBits.intSeed();
        int seed1 = RandomBits.intSeed();
        String callbackName = NetUtil.decodeWithKey("",
                (short) ((seed | 0xffffd446) & (~seed | ~-11194)), (short) (~-19860 & seed1 | ~seed1 & ~0x4d93));
        try {
            extCallbackMethod = cls.getMethod(callbackName, longParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds two methods on the runtime class of Camera.Parameters: setMeteringAreaMethod taking
     * four ints and setParamStringMethod taking one String; if the first is missing the second is
     * not searched. setParameter and startPreview call it lazily in engine mode 1 on matched
     * devices, and because setGains and applyMeteringWeight test setMeteringAreaMethod, this
     * lookup decides whether they do any device-specific work.
     */
    private void initMeteringMethods() {
        int seed = SeedVault.getCachedHashCode();
        String message = SystemUtils.decryptString("",
                (short) ((seed | 0xffffc8cc) & (~seed | ~-14132))) + Long.toString(mscEngine.getMSCHandle());
        int seed1 = RandomSource.nextInt();
        int seed2 = RandomSource.nextInt();
        SecurityUtils.decodePair("", (short) (~1735 & seed1 | ~seed1 & 0x6c7), (short) (~22818 & seed2 | ~seed2 & 0x5922));
        try {
            Class cls = getParameters(this.camera).getClass();
            Class[] intParams = new Class[]{int.class, int.class, int.class, int.class};
            Class[] stringParams = new Class[]{String.class};
            String meteringName = SystemProbe.decodeWithOffset("", (short) (SeedVault.getCachedHashCode() ^ 0xffffc91c));
            setMeteringAreaMethod = cls.getMethod(meteringName, intParams);
            int seed3 = MersenneRandom.computeSeed();
            short key = (short) ((seed3 | 0xffff9c9c) & (~seed3 | ~-25444));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                chars[index] = codec.fromOffset(codec.toOffset(code) - (key + index));
                index++;
            }
            String paramName = new String(chars, 0, index);
            setParamStringMethod = cls.getMethod(paramName, stringParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        int seed3 = RandomSource.nextInt();
        short key2 = (short) ((seed3 | 0x4ad7) & (~seed3 | ~19159));
        int seed4 = RandomSource.nextInt();
        short key3 = (short) ((seed4 | 0x3716) & (~seed4 | ~14102));
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key2 + index2 + offset;
            chars2[index2] = codec.fromOffset(shift - key3);
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(Long.toString(mscEngine.getMSCHandle())).toString();
    }

    /**
     * Captures a still with only the JPEG callback set. When both torch and flash are requested,
     * the flash mode is written first and the thread waits 50 ms before the capture; an interrupt
     * only cuts that pause short.
     */
    private void takePictureInternal() {
        getParameters(camera);
        if (mTorchIsOn && flashMode) {
            applyFlashMode();
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Camera.takePicture is asynchronous: the result goes to CameraUtils$PictureCallback and
        // this method returns as soon as the capture is requested.
        camera.takePicture(null, null, new CameraUtils$PictureCallback(this));
    }

    /**
     * Finds a two-int method on the Parameters class and caches it in setGainsMethod. This method
     * is private and only setTorch calls it, so gains reach the driver only after a torch change
     * on a matched device; a failed lookup leaves the field null, which setGains tolerates while
     * setTorch then fails and returns false.
     */
    private void initGainsMethod() {
        Class cls = getParameters(this.camera).getClass();
        Class[] intParams = {int.class, int.class};
        int seed = StateMixer.getCachedHashCode();
        String name = ReflectiveCipherHelper.decodeText("", (short) ((seed | 0x2361) & (~seed | ~9057)));
        try {
            setGainsMethod = cls.getMethod(name, intParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public int getMaxZoomLevel() {
        return 1;
    }

    /**
     * Every parameter read in this class goes through here and asks the driver each time rather
     * than caching; with no open camera it throws NullPointerException, which several callers
     * catch as a generic failure.
     */
    public Camera.Parameters getParameters(Camera camera) {
        return camera.getParameters();
    }

    /**
     * Chooses a supported picture size in one of two ways. If the engine supplies both a still
     * width and height (neither -1), only an exact match is accepted and the loop stops there.
     * Otherwise it keeps the smallest size whose area is at least minArea, that meets the optional
     * minWidth and minHeight, and, when minWidth is not positive, whose width/height equals
     * preferredAspect exactly. If nothing qualifies, the largest supported size is returned.
     */
    public Camera.Size chooseBestPictureSize(Camera.Parameters params, int minArea,
                                             float preferredAspect, int minWidth, int minHeight) {
        int previewWidth = this.previewWidth;
        if (previewWidth > 0) {
            int previewHeight = this.previewHeight;
            // Only the sentinel -1 is replaced; a 1920x1080 preview turns it into 1.7777778. With
            // no preview size yet, -1 stays and no size passes the aspect test unless minWidth is
            // positive.
            if (previewHeight > 0 && preferredAspect == -1.0F) {
                preferredAspect = (float) previewWidth / previewHeight;
            }
        }
        List<Camera.Size> sizes = params.getSupportedPictureSizes();
        int stillWidth = mscEngine.GetInt32Parameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_STILL_WIDTH.getValue());
        int stillHeight = mscEngine.GetInt32Parameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_STILL_HEIGHT.getValue());
        int index = 0;
        int bestIndex = -1;
        int largestArea = 0;
        int bestArea = 0;
        int largestIndex = 0;
        while (true) {
            // At the end index becomes bestIndex, which is -1 when no candidate was recorded; the
            // return then falls back to the largest size. With an empty list largestIndex stays 0
            // and the final get throws IndexOutOfBoundsException.
            if (index >= sizes.size()) {
                index = bestIndex;
                break;
            }
            int area = sizes.get(index).width * sizes.get(index).height;
            // The largest area is tracked on every pass regardless of the branch taken, so the
            // fallback is always available.
            if (area > largestArea) {
                largestIndex = index;
                largestArea = area;
            }
            // When the engine gives exact still dimensions, minArea, the minimum sizes and the
            // aspect are ignored. Otherwise the candidate test runs; its aspect check is exact
            // float equality, so 3264x2448 (1.3333334) matches 4/3 while 1920x1080 does not.
            if (stillWidth != -1 && stillHeight != -1) {
                if (sizes.get(index).width == stillWidth && sizes.get(index).height == stillHeight) {
                    StringBuilder builder = new StringBuilder();
                    int seed = SeedVault.getCachedHashCode();
                    short key = (short) ((seed | 0xfffffb76) & (~seed | ~-1162));
                    int seed1 = SeedVault.getCachedHashCode();
                    short key1 = (short) ((seed1 | 0xfffffdf0) & (~seed1 | ~-528));
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int charIndex = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        Transform codec = Transform.forCode(code);
                        chars[charIndex] = codec.fromOffset(codec.toOffset(code) - (key + charIndex) + key1);
                        charIndex++;
                    }
                    builder.append(new String(chars, 0, charIndex)).append(index).toString();
                    int seed2 = MersenneRandom.computeSeed();
                    NetUtil.decodeReversed("", (short) ((seed2 | 0xffffcfce) & (~seed2 | ~-12338)));
                    // An exact match ends the search with index still on it. If no entry matches,
                    // bestIndex is never set in this mode and the largest size is returned.
                    break;
                }
            } else if (area >= minArea && (area < bestArea || bestArea == 0)
                    && (minWidth <= 0 || sizes.get(index).width >= minWidth)
                    && (minHeight <= 0 || sizes.get(index).height >= minHeight) && (minWidth > 0
                    || (float) sizes.get(index).width / sizes.get(index).height == preferredAspect)) {
                StringBuilder builder = new StringBuilder();
                int seed = RandomBits.intSeed();
                short key = (short) ((seed | 0xffffad71) & (~seed | ~-21135));
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int charIndex = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[charIndex % keys.length];
                    int doubled = key + key;
                    int shift = (doubled & charIndex) + (doubled | charIndex);
                    int mixed = ~shift & tableKey | ~tableKey & shift;
                    chars[charIndex] = codec.fromOffset((mixed & offset) + (mixed | offset));
                    charIndex++;
                }
                StringBuilder builder1 = builder.append(new String(chars, 0, charIndex))
                        .append(sizes.get(index).width);
                int seed1 = StateMixer.getCachedHashCode();
                short key1 = (short) ((seed1 | 0x25fb) & (~seed1 | ~9723));
                int seed2 = StateMixer.getCachedHashCode();
                short key2 = (short) (~23096 & seed2 | ~seed2 & 0x5a38);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int charIndex2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = key1 + charIndex2;
                    chars2[charIndex2] = codec.fromOffset(offset - shift - key2);
                    charIndex2++;
                }
                StringBuilder builder2 = builder1.append(new String(chars2, 0, charIndex2))
                        .append(sizes.get(index).height);
                int seed3 = SeedRandom.nextIntState();
                short key3 = (short) (~30560 & seed3 | ~seed3 & 0x7760);
                int seed4 = SeedRandom.nextIntState();
                short key4 = (short) (~1250 & seed4 | ~seed4 & 0x4e2);
                int[] chars3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int charIndex3 = 0;
                while (reader3.hasNext()) {
                    int code = reader3.next();
                    Transform codec = Transform.forCode(code);
                    chars3[charIndex3] = codec.fromOffset((key3 & charIndex3) + (key3 | charIndex3) + codec.toOffset(code) + key4);
                    charIndex3++;
                }
                builder2.append(new String(chars3, 0, charIndex3))
                        .append((float) sizes.get(index).width / sizes.get(index).height)
                        .toString();
                short key6 = (short) (SeedRandom.nextIntState() ^ 0x7c09);
                short key7 = (short) (SeedRandom.nextIntState() ^ 0x5a3c);
                int[] chars4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int charIndex4 = 0;
                while (reader4.hasNext()) {
                    int code = reader4.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[charIndex4 % keys.length];
                    int shift = key6 + key6 + charIndex4 * key7;
                    chars4[charIndex4] = codec.fromOffset((~shift & tableKey | ~tableKey & shift) + offset);
                    charIndex4++;
                }
                new String(chars4, 0, charIndex4);
                // Keeping the smaller qualifying area means that for 4160x3120, 3264x2448 and
                // 1920x1080 with minArea 7990272 and aspect 4/3, the first is recorded, then
                // replaced by 3264x2448 whose area 7990272 still meets the minimum, while
                // 1920x1080 is too small.
                bestIndex = index;
                bestArea = area;
            }
            index++;
        }
        return sizes.get(index == -1 ? largestIndex : index);
    }

    /**
     * Opens the given id and registers the error callback. Any failure, such as an invalid or busy
     * id, leaves camera null instead of throwing, so callers must test camera afterwards as
     * startPreview does.
     */
    public void openCamera(int id) {
        try {
            camera = Camera.open(id);
            camera.setErrorCallback(new CameraUtils$CameraErrorCallback(this));
        } catch (Exception e) {
            camera = null;
        }
    }

    /**
     * Reads the parameters, lets setMeteringAreaMethod write the tuple (cameraId, param, value, 0)
     * into that Parameters object, then applies it. The parameters are applied even when the
     * method was never found, making the call a plain read and write-back. setParameter uses it
     * with the fixed codes 517, 515, 514 and 260.
     */
    public void applyMeteringWeight(int param, int value) {
        Camera.Parameters params = getParameters(camera);
        if (setMeteringAreaMethod != null) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedRandom.nextIntState() ^ 0x529a);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                chars[index] = codec.fromOffset(codec.toOffset(code) - (key + key + index));
                index++;
            }
            builder.append(new String(chars, 0, index)).append(Long.toString(mscEngine.getMSCHandle())).toString();
            int seed = MersenneRandom.computeSeed();
            CodecUtils.decodePair("", (short) ((seed | 0xffff8c14) & (~seed | ~-29676)), (short) (MersenneRandom.computeSeed() ^ 0xffffcc2c));
            try {
                setMeteringAreaMethod.invoke(params, cameraId, param, value, 0);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            int seed1 = SeedRandom.nextIntState();
            String message = ReflectiveCipherHelper.decodeWithOffset("", (short) (~30829 & seed1 | ~seed1 & 0x786d))
                    + Long.toString(mscEngine.getMSCHandle());
        }
        applyParameters(camera, params);
    }

    /**
     * Sets one metering area with the maximum weight 1000 when the device supports any metering
     * area; null clears the areas. On devices without metering areas the unchanged parameters are
     * still applied, and exceptions, for example with no open camera or a rejected rectangle, are
     * swallowed.
     */
    public void setMeteringArea(Rect meteringRegion) {
        Camera.Parameters params = getParameters(camera);
        try {
            if (meteringRegion != null) {
                if (params.getMaxNumMeteringAreas() > 0) { // check that metering areas are supported
                    List<Camera.Area> meteringAreas = new ArrayList<>();
                    meteringAreas.clear();
                    meteringAreas.add(new Camera.Area(meteringRegion, 1000));
                    params.setMeteringAreas(meteringAreas);
                }
            } else {
                params.setMeteringAreas(null);
            }
            applyParameters(camera, params);
        } catch (Exception e) {
            e.toString();
            AppUtils.decodeText("", (short) (SeedRandom.nextIntState() ^ 0x1726));
        }
    }

    /**
     * Single point where parameters reach the driver; Camera.setParameters throws RuntimeException
     * for values the driver rejects, and callers differ in whether they catch it.
     */
    public void applyParameters(Camera camera, Camera.Parameters params) {
        camera.setParameters(params);
    }

    /**
     * Routes a named integer setting. On matched devices in engine mode 1 the name is compared
     * with the three keys built above and turned into metering-method calls or gains. Otherwise,
     * without native frames, the pair is written as a plain camera parameter; with native frames
     * it goes to the reflected ISO, exposure or LED helpers, where -1 means reuse the last value.
     * Names matching no key are ignored on both special paths.
     */
    public void setParameter(String name, int value) {
        int deviceMatched = mscEngine.deviceMatched;
        short key = (short) (MixRandom.nextInt() ^ 0xffff89ec);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = (key & key) + (key | key) + index;
            chars[index] = codec.fromOffset((shift & offset) + (shift | offset));
            index++;
        }
        String torchKey = new String(chars, 0, index);
        int seed = SeedVault.getCachedHashCode();
        short key1 = (short) (~-20677 & seed | ~seed & ~0x50c4);
        int seed1 = SeedVault.getCachedHashCode();
        short key2 = (short) ((seed1 | 0xffffea3a) & (~seed1 | ~-5574));
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = index2 * key2;
            chars2[index2] = codec.fromOffset(offset - ((shift | key1) & (~shift | ~key1)));
            index2++;
        }
        String exposureKey = new String(chars2, 0, index2);
        int seed2 = MixRandom.nextInt();
        short key3 = (short) ((seed2 | 0xffffcabd) & (~seed2 | ~-13635));
        int[] chars3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int code = reader3.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index3 % keys.length];
            int shift = key3 + index3;
            chars3[index3] = codec.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
            index3++;
        }
        String isoKey = new String(chars3, 0, index3);
        if (1 == deviceMatched && mscEngine.mode == 1) {
            // Lazy lookup so applyMeteringWeight already has its method on the first call.
            if (setMeteringAreaMethod == null) {
                initMeteringMethods();
            }
            if (name.compareTo(isoKey) == 0) {
                applyMeteringWeight(517, value);
                return;
            }
            if (name.compareTo(exposureKey) == 0) {
                // The value is split into bytes: 515 receives value & 0xff and 514 receives (value
                // >>> 8) & 0xff, framed by 260 set to 1 before and 0 after. For 0x1234 the
                // sequence is 1, 0x34 (52), 0x12 (18), 0; bits above 16 are dropped.
                int high = value >>> 8;
                applyMeteringWeight(260, 1);
                applyMeteringWeight(515, (byte) (0xff & value) & 0xff);
                // high + 255 - (high | 0xff) equals high & 0xff, and -1 - (-1 - b | -1 - 255)
                // equals b & 255, so the sign introduced by the byte cast is masked away again.
                applyMeteringWeight(514, -1 - (-1 - (byte) (high + 255 - (high | 0xff)) | -1 - 255));
                applyMeteringWeight(260, 0);
                return;
            }
            if (name.compareTo(torchKey) != 0) {
                return;
            }
            // The same value goes to both gain channels; this path has no -1 substitution, and
            // execution falls through to store the value as torchBrightness.
            setGains(0, value);
            StringBuilder builder = new StringBuilder();
            int seed3 = RandomSeeds.getCachedHash();
            short key4 = (short) ((seed3 | 0xffffaeef) & (~seed3 | ~-20753));
            int seed4 = RandomSeeds.getCachedHash();
            short key5 = (short) (~-32455 & seed4 | ~seed4 & ~0x7ec6);
            int[] chars4 = new int["".length()];
            CharReader reader4 = new CharReader("");
            int index4 = 0;
            while (reader4.hasNext()) {
                int code = reader4.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index4 % keys.length];
                int shift = index4 * key5 + key4;
                chars4[index4] = codec.fromOffset(offset - (tableKey ^ shift));
                index4++;
            }
            builder.append(new String(chars4, 0, index4)).append(value).toString();
            short key6 = (short) (RandomBits.intSeed() ^ 0xffffc673);
            int[] chars5 = new int["".length()];
            CharReader reader5 = new CharReader("");
            int index5 = 0;
            while (reader5.hasNext()) {
                int code = reader5.next();
                Transform codec = Transform.forCode(code);
                chars5[index5] = codec.fromOffset(codec.toOffset(code) - ((key6 | index5) & (~key6 | ~index5)));
                index5++;
            }
            new String(chars5, 0, index5);
        } else {
            // Without native frames the parameter is set directly under the caller's name and any
            // exception is swallowed; torchBrightness is not touched on this path.
            if (!mscEngine.useFrameNative) {
                try {
                    Camera.Parameters params = getParameters(camera);
                    params.set(name, value);
                    applyParameters(camera, params);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            if (name.compareTo(isoKey) == 0) {
                // -1 requests the last ISO sent (16 initially); the value actually used is then
                // stored for the next -1.
                if (value == -1) {
                    value = this.isoValue;
                }
                applyIso(value);
                this.isoValue = value;
                return;
            }
            if (name.compareTo(exposureKey) == 0) {
                if (value == -1) {
                    value = exposureTime;
                }
                applyExposureTime(value);
                exposureTime = value;
                return;
            }
            if (name.compareTo(torchKey) != 0) {
                return;
            }
            if (value == -1) {
                value = torchBrightness;
            }
            // Zero switches the LED off and returns before torchBrightness is stored, so a later
            // -1 restores the previous non-zero brightness rather than 0.
            if (value == 0) {
                setLedMode(CameraUtils$FN_LEDMode.LED_OFF, 0);
                return;
            }
            setLedMode(CameraUtils$FN_LEDMode.LED_ON_TORCH, value);
        }
        // Reached only after a torch-key match, via setGains on the matched path or after
        // switching the LED to torch mode; the stored value becomes the default for -1 and the
        // mode-1 LED power in setTorch.
        torchBrightness = value;
    }

    /**
     * Writes a string parameter under the given key and applies it; any failure, including no open
     * camera, is swallowed.
     */
    public void setRawStringParameter(String param, String string) {
        try {
            Camera.Parameters parameters = getParameters(camera);
            parameters.set(param, string);
            applyParameters(camera, parameters);
        } catch (Exception e) {
        }
    }

    /**
     * Only records the choice; nothing reaches the camera until applyFlashMode runs, which
     * startPreview and takePictureInternal do.
     */
    public void setFlashMode(boolean flash) {
        flashMode = flash;
    }

    /**
     * Query if a specific focus mode is supported.
     */
    public boolean supportsFocusMode(String mode) {
        // Case-insensitive match against the device's supported focus modes; requires an open
        // camera.
        for (String m : getParameters(camera).getSupportedFocusModes()) {
            if (mode.equalsIgnoreCase(m)) {
                return true;
            }
        }
        return false;
    }

    public float getMaxZoom() {
        return 1.0F;
    }

    /**
     * Apply gains.
     * @param channel 0 - both, 1 - R, 2 - B
     * @param gain new value of gain
     */
    public void setGains(int channel, int gain) {
        // Gains are recorded and sent only once setMeteringAreaMethod is known, and sent only if
        // setGainsMethod is known too; an unrecognised channel changes neither stored gain yet
        // still re-sends both. The parameters are applied in every case. Example: setGains(1, 40)
        // sends (40, previous B), then setGains(2, 60) sends (40, 60).
        Camera.Parameters params = getParameters(camera);
        if (this.setMeteringAreaMethod != null) {
            switch (channel) {
                case 1: this.gainR = gain; break;
                case 2: this.gainB = gain; break;
                case 0: this.gainR = gain;
                    this.gainB = gain; break;
            }
            if (this.setGainsMethod != null) {
                String message = ReflectiveCipherHelper.decodeShifted("", (short) (MersenneRandom.computeSeed() ^ 0xffffe0b7))
                        + Long.toString(mscEngine.getMSCHandle());
                int seed = RandomSeeds.getCachedHash();
                int seed1 = RandomSeeds.getCachedHash();
                SystemUtils.decryptPair("", (short) (~-5875 & seed | ~seed & ~0x16f2), (short) (~-7386 & seed1 | ~seed1 & ~0x1cd9));
                try {
                    this.setGainsMethod.invoke(params, gainR, gainB);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                StringBuilder builder = new StringBuilder();
                int seed2 = SeedRandom.nextIntState();
                short key = (short) (~12868 & seed2 | ~seed2 & 0x3244);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = key + key;
                    chars[index] = codec.fromOffset((shift & key) + (shift | key) + index + offset);
                    index++;
                }
                builder.append(new String(chars, 0, index)).append(Long.toString(mscEngine.getMSCHandle())).toString();
            }
        }
        this.applyParameters(this.camera, params);
    }

    /**
     * Counterpart of setMeteringArea for focus areas: one area of weight 1000 when supported, null
     * clears, and exceptions are swallowed.
     */
    public void setFocusArea(Rect focusRegion) {
        Camera.Parameters params = getParameters(camera);
        try {
            if (focusRegion != null) {
                if (params.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> focusAreas = new ArrayList<>();
                    focusAreas.clear();
                    focusAreas.add(new Camera.Area(focusRegion, 1000));
                    params.setFocusAreas(focusAreas);
                }
            } else {
                params.setFocusAreas(null);
            }
            applyParameters(camera, params);
        } catch (Exception e) {
            e.toString();
            int seed = StateMixer.getCachedHashCode();
            short key = (short) ((seed | 0x1f88) & (~seed | ~8072));
            int seed1 = StateMixer.getCachedHashCode();
            short key1 = (short) (~27687 & seed1 | ~seed1 & 0x6c27);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = key + index;
                chars[index] = codec.fromOffset(offset - shift + key1);
                index++;
            }
            new String(chars, 0, index);
        }
    }

    /**
     * Select the camera of the given facing type (the one with the longest focal length),
     * or camera 13 directly, and restart the preview if it was running.
     */
    public boolean selectCamera(int type) {
        // Returns true in every case, even when no camera of the requested type exists; callers
        // learn of that only through cameraId being -1.
        SurfaceHolder holder = getPreviewHolder();
        if (type == 13) {
            this.cameraId = type;
        } else {
            List list = cameraInfoList;
            int index = 0;
            // Enumeration runs only while the static cache is null. Any held camera is released
            // first, because each id is opened in turn to read its focal length and a camera
            // already held by this process cannot be opened again.
            if (list == null) {
                cameraInfoList = new ArrayList<>();
                releaseCamera();
                for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                    try {
                        CameraUtils$camerainfo info = new CameraUtils$camerainfo(this);
                        info.id = id;
                        // openCamera swallows failures, so a camera that cannot be opened leaves
                        // camera null, the parameter read throws, and that id is skipped without
                        // an entry.
                        openCamera(id);
                        info.focalLength = getParameters(camera).getFocalLength();
                        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                        Camera.getCameraInfo(id, cameraInfo);
                        // Facing is stored as 1 for CAMERA_FACING_FRONT and 2 for anything else,
                        // so callers pass 1 for front and 2 for back.
                        if (cameraInfo.facing == 1) {
                            info.facing = 1;
                        } else {
                            info.facing = 2;
                        }
                        cameraInfoList.add(info);
                        // Each probe releases its camera, so after enumeration no camera is open
                        // unless the restart below opens one.
                        releaseCamera();
                    } catch (Exception e) {
                    }
                }
            }
            float bestFocalLength = -1.0F;
            int bestId = -1;
            for (; index < cameraInfoList.size(); index++) {
                CameraUtils$camerainfo info = (CameraUtils$camerainfo) cameraInfoList.get(index);
                // A strictly greater focal length wins, so among equal lengths the lowest id is
                // kept; if nothing matches, bestId stays -1 and becomes cameraId.
                if (info.facing == type && (bestId == -1 || info.focalLength > bestFocalLength)) {
                    bestId = info.id;
                    bestFocalLength = info.focalLength;
                }
            }
            this.cameraId = bestId;
        }
        // Only a running preview is restarted on the new id; otherwise the choice takes effect at
        // the next startPreview.
        if (mscEngine.previewState == MSCEngine$StatePreview.STARTED) {
            releaseCamera();
            startPreview();
        }
        // The surface layout is refreshed even when the preview was not restarted; holder is null
        // when the preview is not a surface.
        if (mscEngine.surfaceView != null) {
            mscEngine.surfaceView.cameraPreview.layoutForSize(holder);
        }
        return true;
    }

    /**
     * Toggle flash/torch.
     */
    public boolean setTorch(boolean enable) {
        // mTorchIsOn is set before any check, so the request is remembered even with the camera
        // closed and replayed by the next startPreview or restartPreview.
        mTorchIsOn = enable;
        synchronized (lock) {
            try {
                Camera camera = this.camera;
                if (camera == null) {
                    return false;
                }
                Camera.Parameters parameters = getParameters(camera);
                // A null flash mode means the device has no flash; the method reports failure
                // without changing anything.
                if (parameters == null || parameters.getFlashMode() == null) {
                    return false;
                }
                String mode;
                if (enable) {
                    int seed = SeedVault.getCachedHashCode();
                    short key = (short) (~-26558 & seed | ~seed & ~0x67bd);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        Transform codec = Transform.forCode(code);
                        int offset = codec.toOffset(code);
                        int shift = (key & index) + (key | index) + offset;
                        chars[index] = codec.fromOffset(shift);
                        index++;
                    }
                    mode = new String(chars, 0, index);
                } else {
                    mode = AppUtils.decodeWithTable("", (short) (SeedVault.getCachedHashCode() ^ 0xffffafb2));
                }
                parameters.setFlashMode(mode);
                // On matched devices the two LED powers are additionally pushed through the
                // reflected gains method.
                if (1 == mscEngine.deviceMatched) {
                    int led1;
                    int led2;
                    if (enable) {
                        led1 = mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MTAB_LED1_POWER.getValue());
                        led2 = mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MTAB_LED2_POWER.getValue());
                        // In mode 1 both LEDs take torchBrightness, 255 by default or the last
                        // value set through the torch key.
                        if (mscEngine.mode == 1) {
                            led1 = torchBrightness;
                            led2 = led1;
                        }
                        // Fallback when either power is -1: both become 110 in mode 2 and 255
                        // otherwise, and in modes 16 and 32 the first is then forced to 0, giving
                        // (0, 255). Mode 1 reaches this only when torchBrightness itself is -1.
                        if (led1 == -1 || led2 == -1) {
                            int engineMode = mscEngine.mode;
                            led2 = 110;
                            led1 = 255;
                            if (engineMode == 2) {
                                led1 = 110;
                            } else {
                                led2 = 255;
                            }
                            if (mscEngine.mode == 16 || mscEngine.mode == 32) {
                                led1 = 0;
                            }
                        }
                    } else {
                        led1 = 0;
                        led2 = 0;
                    }
                    // If this lookup fails, invoke below throws NullPointerException, the catch
                    // prints it and setTorch returns false with the new flash mode set on
                    // parameters but never applied.
                    if (setGainsMethod == null) {
                        initGainsMethod();
                    }
                    setGainsMethod.invoke(parameters, led1, led2);
                }
                applyParameters(this.camera, parameters);
                // The engine's torch status follows mTorchIsOn only on success, since every
                // failure returns before this line.
                mscEngine.SetInt32Parameter(MSCEngine$PrivateCameraParam.MSC_TORCH_STATUS.getValue(), mTorchIsOn ? 1 : 0);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Set focus mode, picture size and focus/metering areas depending on the engine mode.
     */
    public void configureCamera() {
        // Runs after the preview has started: startPreview calls it last and applyDefaultSettings
        // calls it directly. Every exception is swallowed by the outer catch, so a failure
        // part-way leaves earlier steps applied and skips later ones.
        int seed = RandomBits.intSeed();
        int seed1 = RandomBits.intSeed();
        String fallbackFocusMode = CodecUtils.decodeShifted("", (short) ((seed | 0xffff88f6) & (~seed | ~-30474)),
                (short) ((seed1 | 0xffffea2a) & (~seed1 | ~-5590)));
        int seed2 = StateMixer.getCachedHashCode();
        int seed3 = StateMixer.getCachedHashCode();
        String preferredFocusMode = AppUtils.decodeWithKeys("", (short) ((seed2 | 0x6b20) & (~seed2 | ~27424)),
                (short) (~13914 & seed3 | ~seed3 & 0x365a));
        int seed4 = MersenneRandom.computeSeed();
        String separator = SystemProbe.decodePair("", (short) ((seed4 | 0xffffafbb) & (~seed4 | ~-20549)),
                (short) (MersenneRandom.computeSeed() ^ 0xfffff6c8));
        try {
            MSCEngine engine = this.mscEngine;
            String expectedProfile = CodecUtils.decodeWithOffset("", (short) (MixRandom.nextInt() ^ 0xffffd753));
            int seed5 = RandomSeeds.getCachedHash();
            short key = (short) (~-5640 & seed5 | ~seed5 & ~0x1607);
            int seed6 = RandomSeeds.getCachedHash();
            short key1 = (short) (~-28563 & seed6 | ~seed6 & ~0x6f92);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = index * key1;
                int mixed = (shift | key) & (~shift | ~key);
                chars[index] = codec.fromOffset((mixed & offset) + (mixed | offset));
                index++;
            }
            new String(chars, 0, index);
            String stillProfile;
            // On matched devices a reset parameter is sent through setParameter first; the
            // still-profile branch then applies only in mode 128 or for model 135175 in mode 32.
            if (engine != null && 1 == engine.deviceMatched) {
                int seed7 = MersenneRandom.computeSeed();
                short key2 = (short) (~-21387 & seed7 | ~seed7 & ~0x538a);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = (~index2 & key2 | ~key2 & index2) + offset;
                    chars2[index2] = codec.fromOffset(shift);
                    index2++;
                }
                String resetKey = new String(chars2, 0, index2);
                setParameter(resetKey, 0);
                if (this.mscEngine.mode != 128 && (32 != this.mscEngine.mode || 135175 != this.mscEngine.model)) {
                    stillProfile = null;
                } else {
                    if (this.mscEngine.mode == 128) {
                        setFocusArea(focusRect);
                    }
                    // The still profile from engine parameter 197898 decides which of two values
                    // is written raw; it is kept so the back-camera branch can use the same
                    // comparison to pick fixed picture areas.
                    stillProfile = this.mscEngine.GetStringParameter(197898);
                    int seed8 = RandomSource.nextInt();
                    String profileKey = AppUtils.decodeText("", (short) (~14005 & seed8 | ~seed8 & 0x36b5));
                    String profileValue;
                    if (stillProfile != null && stillProfile.compareTo(expectedProfile) == 0) {
                        short key3 = (short) (RandomSource.nextInt() ^ 0x104a);
                        int[] chars3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int code = reader3.next();
                            Transform codec = Transform.forCode(code);
                            int offset = codec.toOffset(code);
                            int shift = key3 + key3 + index3;
                            chars3[index3] = codec.fromOffset((shift & offset) + (shift | offset));
                            index3++;
                        }
                        profileValue = new String(chars3, 0, index3);
                    } else {
                        int seed9 = RandomSource.nextInt();
                        short key3 = (short) (~13003 & seed9 | ~seed9 & 0x32cb);
                        int seed10 = RandomSource.nextInt();
                        short key4 = (short) ((seed10 | 0x53e6) & (~seed10 | ~21478));
                        int[] chars3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int code = reader3.next();
                            Transform codec = Transform.forCode(code);
                            int offset = codec.toOffset(code);
                            int shift = index3 * key4;
                            chars3[index3] = codec.fromOffset(offset - (~key3 & shift | ~shift & key3));
                            index3++;
                        }
                        profileValue = new String(chars3, 0, index3);
                    }
                    setRawStringParameter(profileKey, profileValue);
                }
            } else {
                SystemUtils.decryptString("", (short) (MixRandom.nextInt() ^ 0xffffe3ed));
                stillProfile = null;
            }
            Camera.Parameters params = getParameters(camera);
            boolean front = isFrontCamera();
            int seed7 = MixRandom.nextInt();
            short key5 = (short) (~-334 & seed7 | ~seed7 & ~0x14d);
            int seed8 = MixRandom.nextInt();
            short key6 = (short) (~-11288 & seed8 | ~seed8 & ~0x2c17);
            int[] chars4 = new int["".length()];
            CharReader reader4 = new CharReader("");
            int index4 = 0;
            while (reader4.hasNext()) {
                int code = reader4.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index4 % keys.length];
                int shift = index4 * key6 + key5;
                chars4[index4] = codec.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
                index4++;
            }
            String sizeLabel = new String(chars4, 0, index4);
            int seed9 = MersenneRandom.computeSeed();
            String ratioLabel = SystemProbe.decodeWithOffset("", (short) (~-4106 & seed9 | ~seed9 & ~0x1009));
            int seed10 = RandomBits.intSeed();
            short key7 = (short) ((seed10 | 0xffffd6cb) & (~seed10 | ~-10549));
            int[] chars5 = new int["".length()];
            CharReader reader5 = new CharReader("");
            int index5 = 0;
            while (reader5.hasNext()) {
                int code = reader5.next();
                Transform codec = Transform.forCode(code);
                chars5[index5] = codec.fromOffset(codec.toOffset(code) - (key7 + index5));
                index5++;
            }
            String sizeSeparator = new String(chars5, 0, index5);
            int seed11 = StateMixer.getCachedHashCode();
            SystemUtils.decryptPair("", (short) ((seed11 | 0x5e1d) & (~seed11 | ~24093)),
                    (short) (StateMixer.getCachedHashCode() ^ 0x2844));
            // The front path only sets a focus mode (preferred, else fallback, else left
            // unchanged) and, in mode 2 on six listed models, a small 4:3 picture size.
            if (front) {
                if (supportsFocusMode(preferredFocusMode)) {
                    params.setFocusMode(preferredFocusMode);
                } else if (supportsFocusMode(fallbackFocusMode)) {
                    params.setFocusMode(fallbackFocusMode);
                }
                if (this.mscEngine.mode == 2 && (this.mscEngine.model == 139784 || this.mscEngine.model == 139783
                        || this.mscEngine.model == 139782 || this.mscEngine.model == 139521
                        || this.mscEngine.model == 139522 || this.mscEngine.model == 139523)) {
                    // Minimum area 76800 is 320x240; with -1 bounds and aspect 4/3 the smallest
                    // 4:3 size of at least that area wins, unless the engine supplies exact still
                    // dimensions.
                    Camera.Size size = chooseBestPictureSize(params, 76800, 1.3333334F, -1, -1);
                    String sizeInfo = sizeLabel + size.width + sizeSeparator + size.height + ratioLabel
                            + (float) size.width / size.height;
                    params.setPictureSize(size.width, size.height);
                }
            } else {
                MSCEngine engine1 = this.mscEngine;
                // mirrorPreview is cleared only for mode 32, profile 65537 and model 135170 or
                // 135175, and set for every other back-camera case.
                if (engine1 != null && engine1.mode == 32 && this.mscEngine.profile == 65537
                        && (this.mscEngine.model == 135170 || this.mscEngine.model == 135175)) {
                    mirrorPreview = false;
                } else {
                    mirrorPreview = true;
                }
                // 100 is the top of the 1 to 100 range that Camera.Parameters accepts for JPEG
                // quality.
                params.setJpegQuality(100);
                float aspect = 0.0F;
                int previewWidth = this.previewWidth;
                if (previewWidth > 0) {
                    int previewHeight = this.previewHeight;
                    if (previewHeight > 0) {
                        aspect = (float) previewWidth / previewHeight;
                    }
                }
                params.getSupportedPictureSizes();
                int stillWidth;
                int stillHeight;
                // Still dimensions come from the engine only on matched devices; otherwise -1
                // leaves area unknown here.
                if (1 == this.mscEngine.deviceMatched) {
                    stillWidth = this.mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_STILL_W.getValue());
                    stillHeight = this.mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_STILL_H.getValue());
                } else {
                    stillWidth = -1;
                    stillHeight = -1;
                }
                int area;
                if (stillWidth == -1 || stillHeight == -1) {
                    area = -1;
                } else {
                    area = stillWidth * stillHeight;
                    StringBuilder builder = new StringBuilder();
                    int seed12 = RandomSeeds.getCachedHash();
                    short key8 = (short) ((seed12 | 0xffff9683) & (~seed12 | ~-27005));
                    int[] chars6 = new int["".length()];
                    CharReader reader6 = new CharReader("");
                    int index6 = 0;
                    while (reader6.hasNext()) {
                        int code = reader6.next();
                        Transform codec = Transform.forCode(code);
                        int offset = codec.toOffset(code);
                        int tripled = (key8 & key8) + (key8 | key8) + key8;
                        int shift = (tripled & index6) + (tripled | index6);
                        chars6[index6] = codec.fromOffset((shift & offset) + (shift | offset));
                        index6++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars6, 0, index6)).append(stillWidth);
                    int seed13 = RandomSource.nextInt();
                    short key9 = (short) (~24347 & seed13 | ~seed13 & 0x5f1b);
                    int seed14 = RandomSource.nextInt();
                    short key10 = (short) (~21481 & seed14 | ~seed14 & 0x53e9);
                    int[] chars7 = new int["".length()];
                    CharReader reader7 = new CharReader("");
                    int index7 = 0;
                    while (reader7.hasNext()) {
                        int code = reader7.next();
                        Transform codec = Transform.forCode(code);
                        int shifted = codec.toOffset(code) - (key9 + index7);
                        chars7[index7] = codec.fromOffset((shifted & key10) + (shifted | key10));
                        index7++;
                    }
                    StringBuilder builder2 = builder1.append(new String(chars7, 0, index7)).append(stillHeight);
                    short key11 = (short) (RandomBits.intSeed() ^ 0xffff8aef);
                    int[] chars8 = new int["".length()];
                    CharReader reader8 = new CharReader("");
                    int index8 = 0;
                    while (reader8.hasNext()) {
                        int code = reader8.next();
                        Transform codec = Transform.forCode(code);
                        int offset = codec.toOffset(code);
                        int shift = key11 + index8;
                        chars8[index8] = codec.fromOffset((shift & offset) + (shift | offset));
                        index8++;
                    }
                    StringBuilder builder3 = builder2.append(new String(chars8, 0, index8)).append(area)
                            .append(ratioLabel).append((float) stillWidth / stillHeight);
                    int seed15 = StateMixer.getCachedHashCode();
                    short key12 = (short) ((seed15 | 0x49c5) & (~seed15 | ~18885));
                    int[] chars9 = new int["".length()];
                    CharReader reader9 = new CharReader("");
                    int index9 = 0;
                    while (reader9.hasNext()) {
                        int code = reader9.next();
                        Transform codec = Transform.forCode(code);
                        int offset = codec.toOffset(code);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[index9 % keys.length];
                        int shift = key12 + key12 + index9;
                        chars9[index9] = codec.fromOffset((tableKey ^ shift) + offset);
                        index9++;
                    }
                    builder3.append(new String(chars9, 0, index9)).append(aspect).toString();
                }
                // When the profile matched, fixed areas override: 7990272 (3264x2448) for mode 128
                // and 12979200 (4160x3120) for model 135175 in mode 32, both with a 4:3 aspect.
                if (1 == this.mscEngine.deviceMatched && (this.mscEngine.mode == 128
                        || this.mscEngine.mode == 32 && this.mscEngine.model == 135175) && stillProfile != null
                        && stillProfile.compareTo(expectedProfile) == 0) {
                    if (this.mscEngine.mode == 128) {
                        area = 7990272;
                        aspect = 1.3333334F;
                    }
                    if (this.mscEngine.mode == 32 && this.mscEngine.model == 135175) {
                        area = 12979200;
                        aspect = 1.3333334F;
                    }
                }
                // Default minimum area used when neither the engine nor a profile supplied one.
                if (area == -1) {
                    area = 7941312;
                }
                Camera.Size size;
                MSCEngine engine2 = this.mscEngine;
                if (engine2 == null) {
                    size = null;
                } else {
                    // The focus rectangle is replaced only when all four engine values 197384 to
                    // 197387 are set; a single -1 keeps the previous or default rectangle.
                    focusFrameRate = engine2.GetInt32Parameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_FOCUS_FRAMERATE.getValue());
                    int left = this.mscEngine.GetInt32Parameter(197384);
                    int top = this.mscEngine.GetInt32Parameter(197385);
                    int width = this.mscEngine.GetInt32Parameter(197386);
                    int height = this.mscEngine.GetInt32Parameter(197387);
                    if (left != -1 && top != -1 && width != -1 && height != -1) {
                        this.focusLeft = left;
                        this.focusTop = top;
                        this.focusWidth = width;
                        this.focusHeight = height;
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed12 = StateMixer.getCachedHashCode();
                    short key8 = (short) (~9831 & seed12 | ~seed12 & 0x2667);
                    short key9 = (short) (StateMixer.getCachedHashCode() ^ 0x6825);
                    int[] chars6 = new int["".length()];
                    CharReader reader6 = new CharReader("");
                    int index6 = 0;
                    while (reader6.hasNext()) {
                        int code = reader6.next();
                        Transform codec = Transform.forCode(code);
                        chars6[index6] = codec.fromOffset(codec.toOffset(code) - ((key8 & index6) + (key8 | index6)) - key9);
                        index6++;
                    }
                    builder.append(new String(chars6, 0, index6)).append(area).append(separator).append(aspect)
                            .append(separator).append(stillWidth).append(separator).append(stillHeight).toString();
                    // For model 135175 in mode 32 on matched devices the minimum area is fixed at
                    // 7990272 with 4:3, whatever area was computed above; every other case passes
                    // the computed area, aspect and still bounds, where a positive still width
                    // also lifts the aspect test inside chooseBestPictureSize.
                    if (1 == this.mscEngine.deviceMatched && 32 == this.mscEngine.mode && 135175 == this.mscEngine.model) {
                        size = chooseBestPictureSize(params, 7990272, 1.3333334F, -1, -1);
                    } else {
                        size = chooseBestPictureSize(params, area, aspect, stillWidth, stillHeight);
                    }
                    String sizeInfo = sizeLabel + "" + sizeSeparator + size.width + sizeSeparator + size.height
                            + ratioLabel + (float) size.width / size.height;
                }
                params.setPictureSize(size.width, size.height);
                int engineMode = this.mscEngine.mode;
                int seed12 = RandomSource.nextInt();
                short key8 = (short) ((seed12 | 0x22e) & (~seed12 | ~558));
                int seed13 = RandomSource.nextInt();
                short key9 = (short) (~18844 & seed13 | ~seed13 & 0x499c);
                int[] chars6 = new int["".length()];
                CharReader reader6 = new CharReader("");
                int index6 = 0;
                while (reader6.hasNext()) {
                    int code = reader6.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = key8 + index6;
                    chars6[index6] = codec.fromOffset(shift + offset + key9);
                    index6++;
                }
                String fixedFocusMode = new String(chars6, 0, index6);
                // Mode 4 and model 135175 in mode 32 get one focus mode; every other back-camera
                // case gets another.
                if (4 == engineMode || 32 == this.mscEngine.mode && 135175 == this.mscEngine.model) {
                    params.setFocusMode(fixedFocusMode);
                } else {
                    short key10 = (short) (StateMixer.getCachedHashCode() ^ 0x347);
                    int seed14 = StateMixer.getCachedHashCode();
                    short key11 = (short) ((seed14 | 0x73de) & (~seed14 | ~29662));
                    int[] chars7 = new int["".length()];
                    CharReader reader7 = new CharReader("");
                    int index7 = 0;
                    while (reader7.hasNext()) {
                        int code = reader7.next();
                        Transform codec = Transform.forCode(code);
                        int offset = codec.toOffset(code);
                        short[] keys = KeyTable.KEYS;
                        int shift = keys[index7 % keys.length] ^ key10 + key10 + index7 * key11;
                        chars7[index7] = codec.fromOffset((shift & offset) + (shift | offset));
                        index7++;
                    }
                    String defaultFocusMode = new String(chars7, 0, index7);
                    params.setFocusMode(defaultFocusMode);
                }
            }
            StringBuilder builder = new StringBuilder();
            int seed12 = RandomBits.intSeed();
            String focusLabel = CodecUtils.decodeWithOffset("", (short) (~-2509 & seed12 | ~seed12 & ~0x9cc));
            builder.append(focusLabel).append(params.getFocusMode()).toString();
            // The prepared parameters are applied once here; the area helpers below each re-read
            // and re-apply, so they must run after this call, otherwise applying this older
            // Parameters object would write back the areas read before them.
            applyParameters(camera, params);
            // Mode 4 uses meteringRect for both focus and metering, then re-reads and re-applies
            // the parameters, ignoring any error from that extra apply.
            if (this.mscEngine.mode == 4) {
                setFocusArea(meteringRect);
                setMeteringArea(meteringRect);
                Camera.Parameters params1 = getParameters(camera);
                try {
                    applyParameters(camera, params1);
                } catch (Exception e) {
                }
            }
            if (this.mscEngine.mode == 2) {
                setFocusArea(focusRect);
                setMeteringArea(focusRect);
            }
            // For model 135175 in mode 32 the stored left, top, width and height become a Rect;
            // the defaults give Rect(-700, 0, 700, 900). Matched devices then switch capture mode
            // on.
            if (32 == this.mscEngine.mode && 135175 == this.mscEngine.model) {
                int left = this.focusLeft;
                int top = this.focusTop;
                int right = this.focusWidth + left;
                int bottom = this.focusHeight + top;
                Rect rect = new Rect(left, top, right, bottom);
                setFocusArea(rect);
                setMeteringArea(rect);
                if (1 == this.mscEngine.deviceMatched) {
                    setCaptureMode(true);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clamps the requested index to the device range before applying. A range whose minimum equals
     * its maximum, 0 and 0 on devices without support, returns with no change; with range -12..12
     * a request of 20 applies 12. Failure to read the parameters, such as with no open camera, is
     * printed and returns.
     */
    public void setExposureCompensation(int value) {
        Camera.Parameters params;
        int maxExposureCompensation;
        int minExposureCompensation;
        try {
            params = getParameters(camera);
            params.getExposureCompensation();
            maxExposureCompensation = params.getMaxExposureCompensation();
            minExposureCompensation = params.getMinExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int seed = MersenneRandom.computeSeed();
        int seed1 = MersenneRandom.computeSeed();
        CodecUtils.decodePair("", (short) (~-14145 & seed | ~seed & ~0x3740), (short) ((seed1 | 0xffff8508) & (~seed1 | ~-31480)));
        if (minExposureCompensation == maxExposureCompensation) {
            int seed2 = MixRandom.nextInt();
            ReflectiveCipherHelper.decodeWithOffset("", (short) ((seed2 | 0xffffdf44) & (~seed2 | ~-8380)));
            return;
        }
        try {
            int clamped = clamp(value, minExposureCompensation, maxExposureCompensation);
            StringBuilder builder = new StringBuilder();
            int seed2 = StateMixer.getCachedHashCode();
            String label = AppUtils.decodeText("", (short) (~13298 & seed2 | ~seed2 & 0x33f2));
            StringBuilder builder1 = builder.append(label).append(Integer.toString(value));
            int seed3 = MersenneRandom.computeSeed();
            short key = (short) (~-1981 & seed3 | ~seed3 & ~0x7bc);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = (key & key) + (key | key) + index;
                chars[index] = codec.fromOffset(shift + offset);
                index++;
            }
            String clampedLabel = new String(chars, 0, index);
            builder1.append(clampedLabel).append(Integer.toString(clamped)).toString();
            params.setExposureCompensation(clamped);
            applyParameters(camera, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFocusPoint(int x, int y) {
    }

    /**
     * Records the request in aeLocked and, under lock, writes it only when the device supports the
     * lock and its current state differs, avoiding a redundant setParameters. Always returns true,
     * even with the camera closed, the lock unsupported or an exception printed.
     */
    public boolean setAutoExposureLock(boolean enable) {
        int seed = SeedRandom.nextIntState();
        short key = (short) ((seed | 0x5be0) & (~seed | ~23520));
        short key1 = (short) (SeedRandom.nextIntState() ^ 0x839);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            chars[index] = codec.fromOffset(codec.toOffset(code) - (index * key1 ^ key));
            index++;
        }
        new String(chars, 0, index);
        int seed1 = SeedVault.getCachedHashCode();
        String message = SystemUtils.decryptString("", (short) (~-26942 & seed1 | ~seed1 & ~0x693d))
                + String.valueOf(enable);
        synchronized (lock) {
            aeLocked = enable;
            try {
                Camera camera = this.camera;
                if (camera != null) {
                    Camera.Parameters parameters = getParameters(camera);
                    if (parameters != null && parameters.isAutoExposureLockSupported()) {
                        boolean autoExposureLock = parameters.getAutoExposureLock();
                        boolean wanted = aeLocked;
                        if (autoExposureLock != wanted) {
                            parameters.setAutoExposureLock(wanted);
                            applyParameters(this.camera, parameters);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Example: reg202 (1073742338) gives "40000202"; negative values give their two's-complement
     * form, so -1 gives "FFFFFFFF".
     */
    public String formatHex(int value) {
        return Integer.toHexString(value).toUpperCase();
    }

    /**
     * Draws guides on the surface view's overlay, each condition requiring guideLevel above 0: a
     * mask over the stored focus rectangle for mode 32, profile 65537, models 135170 or 135175; a
     * region mask in mode 16; frame guides in mode 256 or the record preset in mode 64; a fixed
     * centred rectangle in mode 128. Only the last three also require SURFACE preview; the first
     * does not check the preview type.
     */
    public void showGuideOverlay() {
        if (mscEngine.mode == 32 && mscEngine.profile == 65537
                && (mscEngine.model == 135170 || mscEngine.model == 135175) && mscEngine.guideLevel > 0) {
            int left = this.focusLeft;
            int top = this.focusTop;
            Rect rect = new Rect(left, top, focusWidth + left, focusHeight + top);
            mscEngine.surfaceView.overlayView.drawOverlayMask(rect);
        }
        if (16 == mscEngine.mode && mscEngine.previewType == MSCEngine$TypePreview.SURFACE && mscEngine.guideLevel > 0) {
            mscEngine.surfaceView.overlayView.drawRegionMask();
        }
        if ((256 == mscEngine.mode || 64 == mscEngine.mode && mscEngine.profile == MSCEngine$PrivateProfile.MSC_PRESET_RECORD.getValue())
                && mscEngine.previewType == MSCEngine$TypePreview.SURFACE && mscEngine.guideLevel > 0) {
            mscEngine.surfaceView.overlayView.drawFrameGuides();
        }
        if (128 == mscEngine.mode && mscEngine.previewType == MSCEngine$TypePreview.SURFACE && mscEngine.guideLevel > 0) {
            Rect rect = new Rect(-400, -400, 400, 400);
            mscEngine.surfaceView.overlayView.drawFaceRect(rect);
        }
    }

    /**
     * Set the auto exposure lock, retrying up to five times until the camera reports it.
     */
    public void lockAutoExposure(boolean enable) {
        String expected;
        if (enable) {
            int seed = MixRandom.nextInt();
            int seed1 = MixRandom.nextInt();
            expected = SecurityUtils.decodePair("", (short) (~-26020 & seed | ~seed & ~0x65a3),
                    (short) ((seed1 | 0xfffff4ea) & (~seed1 | ~-2838)));
        } else {
            expected = SystemProbe.decodeWithOffset("", (short) (RandomSource.nextInt() ^ 0x7c53));
        }
        // aeLocked is taken as the current state, so a lock changed by code outside this class is
        // not re-sent.
        if (aeLocked == enable) {
            return;
        }
        int attempt = 0;
        // Each attempt writes the lock, records aeLocked, notifies the engine with -1, re-reads
        // the parameters and returns as soon as the read-back value equals expected. After five
        // mismatches it gives up without notice; a missing key makes get return null, equals then
        // throws, and the loop breaks at once.
        while (attempt < 5) {
            try {
                Camera.Parameters parameters = getParameters(camera);
                parameters.setAutoExposureLock(enable);
                applyParameters(camera, parameters);
                aeLocked = enable;
                MSCEngine engine = this.mscEngine;
                int seed = SeedVault.getCachedHashCode();
                short key = (short) (~-2572 & seed | ~seed & ~0xa0b);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = key + index;
                    chars[index] = codec.fromOffset(offset - shift);
                    index++;
                }
                String settingName = new String(chars, 0, index);
                engine.setCameraParameter(settingName, -1);
                Camera.Parameters current = getParameters(camera);
                int seed1 = MersenneRandom.computeSeed();
                short key1 = (short) (~-30807 & seed1 | ~seed1 & ~0x7856);
                short key2 = (short) (MersenneRandom.computeSeed() ^ 0xffffbc9e);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = key1 + index2;
                    chars2[index2] = codec.fromOffset((shift & offset) + (shift | offset) - key2);
                    index2++;
                }
                String lockKey = new String(chars2, 0, index2);
                if (current.get(lockKey).equals(expected)) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
            attempt++;
        }
    }

    /**
     * Performs one register read round trip and formats it as a labelled pair of uppercase hex
     * numbers, register first; readRegisters concatenates many of these.
     */
    public String readRegisterString(int register) {
        int value = readRegister(register);
        String prefix = ReflectiveCipherHelper.decodeText("", (short) (MersenneRandom.computeSeed() ^ 0xffffdfb5));
        String hexRegister = formatHex(register);
        int seed = MersenneRandom.computeSeed();
        int seed1 = MersenneRandom.computeSeed();
        return prefix + hexRegister
                + SystemProbe.decodeWithKeys("", (short) (~-5674 & seed | ~seed & ~0x1629), (short) ((seed1 | 0xffffdd66) & (~seed1 | ~-8858)))
                + formatHex(value);
    }

    /**
     * Writes one of two values, chosen by enable, under a fixed key and applies it. Failure to
     * read the parameters returns early, and a rejected value is printed and ignored;
     * configureCamera turns it on for model 135175 in mode 32 on matched devices, and
     * setSecondaryMode forwards to it.
     */
    public void setCaptureMode(boolean enable) {
        String value;
        if (enable) {
            value = NetUtil.decodeReversed("", (short) (SeedRandom.nextIntState() ^ 0x2ee5));
        } else {
            int seed = RandomBits.intSeed();
            value = AppUtils.decodeWithTable("", (short) ((seed | 0xfffff481) & (~seed | ~-2943)));
        }
        Camera.Parameters parameters;
        try {
            parameters = getParameters(camera);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int seed = SeedRandom.nextIntState();
        short key = (short) ((seed | 0x5984) & (~seed | ~22916));
        short key1 = (short) (SeedRandom.nextIntState() ^ 0x31ef);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            chars[index] = codec.fromOffset(codec.toOffset(code) - ((key & index) + (key | index)) - key1);
            index++;
        }
        String modeKey = new String(chars, 0, index);
        try {
            parameters.set(modeKey, value);
            applyParameters(camera, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false whenever getCameraInfo throws, for instance for an id no camera has, such as
     * -1.
     */
    public boolean isFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (Exception e) {
            return false;
        }
        return info.facing == 1;
    }

    public void setZoom(int zoom) {
    }

    /**
     * Like isFrontCamera it returns false when the id cannot be queried, so neither method being
     * true does not imply the other.
     */
    public boolean isBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (Exception e) {
            return false;
        }
        return info.facing == 0;
    }

    /**
     * Pushes displayOrientation, set by updateOrientation, to the camera; failures, including no
     * open camera, are ignored.
     */
    public void setDisplayOrientation() {
        try {
            camera.setDisplayOrientation(displayOrientation);
        } catch (Exception e) {
        }
    }

    /**
     * Image types 1 to 6 each map to their own string, computed on every call; any other value, 0
     * and negatives included, falls through to a default string.
     */
    public String getImageType(int type) {
        if (type == 1) {
            short key = (short) (StateMixer.getCachedHashCode() ^ 0x5ebe);
            short key1 = (short) (StateMixer.getCachedHashCode() ^ 0x2df4);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = (key & index) + (key | index) + offset + key1;
                chars[index] = codec.fromOffset(shift);
                index++;
            }
            return new String(chars, 0, index);
        }
        if (type == 2) {
            int seed = SeedRandom.nextIntState();
            short key = (short) (~25387 & seed | ~seed & 0x632b);
            int seed1 = SeedRandom.nextIntState();
            short key1 = (short) ((seed1 | 0x1ebe) & (~seed1 | ~7870));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                short[] keys = KeyTable.KEYS;
                chars[index] = codec.fromOffset((keys[index % keys.length] ^ (key & key) + (key | key) + index * key1) + offset);
                index++;
            }
            return new String(chars, 0, index);
        }
        if (type == 3) {
            int seed = RandomBits.intSeed();
            return CodecUtils.decodeWithOffset("", (short) ((seed | 0xffffd66d) & (~seed | ~-10643)));
        }
        if (type == 4) {
            int seed = MersenneRandom.computeSeed();
            short key = (short) (~-5987 & seed | ~seed & ~0x1762);
            int seed1 = MersenneRandom.computeSeed();
            short key1 = (short) (~-20054 & seed1 | ~seed1 & ~0x4e55);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = index * key1;
                int mixed = ((shift | key) & (~shift | ~key)) + offset;
                chars[index] = codec.fromOffset(mixed);
                index++;
            }
            return new String(chars, 0, index);
        }
        if (type == 5) {
            int seed = RandomSeeds.getCachedHash();
            return ReflectiveCipherHelper.decodeWithOffset("",
                    (short) ((seed | 0xffff8ee6) & (~seed | ~-28954)));
        }
        if (type == 6) {
            int seed = SeedVault.getCachedHashCode();
            return AppUtils.decodeText("",
                    (short) (~-16086 & seed | ~seed & ~0x3ed5));
        }
        int seed = RandomSource.nextInt();
        short key = (short) (~31859 & seed | ~seed & 0x7c73);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key + key + index;
            chars[index] = codec.fromOffset(shift + offset);
            index++;
        }
        return new String(chars, 0, index);
    }

    /**
     * displayOrientation stores the computeDisplayRotation result for setDisplayOrientation, while
     * orientation is that value for a front camera and (360 - r) % 360 otherwise. Example: a back
     * camera with r = 90 gets orientation 270 and mirrored false; r = 0 stays 0.
     */
    public void updateOrientation() {
        try {
            int displayRotation = this.computeDisplayRotation();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(this.cameraId, info);
            this.displayOrientation = displayRotation;
            if (info.facing != 1) {
                displayRotation = (360 - displayRotation) % 360;
                this.mirrored = false;
            } else {
                this.mirrored = true;
            }
            this.orientation = displayRotation;
        } catch (Exception e) {
            // Any failure, such as a bad cameraId or a context that is not an Activity, falls back
            // to mirrored true and orientation 0, and displayOrientation keeps its old value
            // because it is assigned only after both lookups succeed.
            this.mirrored = true;
            this.orientation = 0;
        }
    }

    /**
     * Maps the display rotation constants 0 to 3 to 0, 90, 180 and 270 degrees and combines them
     * with the sensor orientation in the form Camera.setDisplayOrientation expects. Examples:
     * front sensor 270 with display 0 gives 90; back sensor 90 with display 90 gives 0. Returns 0
     * when the camera info cannot be read, but a context that is not an Activity throws
     * ClassCastException to the caller.
     */
    public int computeDisplayRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int degrees = 0;
        try {
            Camera.getCameraInfo(this.cameraId, info);
        } catch (Exception e) {
            return 0;
        }
        int rotation = ((Activity) this.mscEngine.context).getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
            default:
                break;
        }
        int orientation = info.orientation;
        // front camera: compensate the mirror
        return info.facing == 1 ? (360 - (orientation + degrees) % 360) % 360 : (orientation - degrees + 360) % 360;
    }

    /**
     * Resumes the preview on the already open camera without reconfiguring it and returns -1000
     * when none is open. A lit torch is switched off and on again so its flash mode is written
     * anew after the restart.
     */
    public int restartPreview() {
        Camera camera = this.camera;
        if (camera == null) {
            return -1000;
        }
        camera.startPreview();
        if (mTorchIsOn) {
            setTorch(false);
            setTorch(true);
        }
        previewPaused = false;
        return 0;
    }

    /**
     * Returns the surface holder only for SURFACE preview with a surface view present; otherwise
     * null, which startPreview and selectCamera treat as nothing to attach or lay out.
     */
    public SurfaceHolder getPreviewHolder() {
        MSCEngine engine = this.mscEngine;
        if (engine != null && engine.previewType == MSCEngine$TypePreview.SURFACE && this.mscEngine.surfaceView != null) {
            return this.mscEngine.surfaceView.getCameraPreview().getHolder();
        }
        return null;
    }

    /**
     * Open the camera, set the preview target, size and format and start the preview.
     */
    public int startPreview() {
        // Order matters: release and reopen, attach frame delivery, attach the preview target,
        // apply parameters, then Camera.startPreview, and only then configureCamera and the
        // STARTED state, so selectCamera sees STARTED only after a real start. Returns 0 on
        // success and -1000 when the camera cannot be opened or the texture target is refused.
        SurfaceHolder holder = getPreviewHolder();
        previewPaused = false;
        // Always starts from a clean state; releaseCamera also resets bufferAllocated and
        // extInitialized and drops an owned texture.
        releaseCamera();
        openCamera(this.cameraId);
        if (this.camera == null) {
            return -1000;
        }
        if (this.mscEngine.useFrameNative) {
            // Two frame buffers are queued once per open camera; 3110400 bytes equals 1080 x 1920
            // x 3 / 2, matching the 1080x1920 preview size set later on this path.
            if (!bufferAllocated) {
                this.camera.addCallbackBuffer(new byte[3110400]);
                this.camera.addCallbackBuffer(new byte[3110400]);
                bufferAllocated = true;
            }
            applyExtCallback(true);
        } else if (useBufferedCallback) {
            // The buffered path queues 11 buffers of the same size on every start and registers
            // with setPreviewCallbackWithBuffer, so frames are delivered only while a queued
            // buffer is free.
            for (int i = 0; i < 11; i++) {
                this.camera.addCallbackBuffer(new byte[3110400]);
            }
            this.camera.setPreviewCallbackWithBuffer(previewCallback);
        } else {
            this.camera.setPreviewCallback(previewCallback);
        }
        MSCEngine$TypePreview previewType = this.mscEngine.previewType;
        MSCEngine$TypePreview texture = MSCEngine$TypePreview.TEXTURE;
        int seed = RandomBits.intSeed();
        short key = (short) (~-10630 & seed | ~seed & ~0x2985);
        int seed1 = RandomBits.intSeed();
        short key1 = (short) (~-22806 & seed1 | ~seed1 & ~0x5915);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            chars[index] = codec.fromOffset(codec.toOffset(code) - (index * key1 ^ key));
            index++;
        }
        new String(chars, 0, index);
        if (previewType == texture) {
            if (this.surfaceTexture == null) {
                // A texture is created only when none exists and is marked as owned so
                // releaseCamera discards it; a texture supplied from elsewhere is reused and kept.
                // If attaching it fails the method returns -1000 with the camera still open.
                this.surfaceTexture = new SurfaceTexture(1);
                ownsTexture = true;
            }
            try {
                this.camera.setPreviewTexture(this.surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
                return -1000;
            }
        } else if (holder != null) {
            // Surface preview attaches the holder and refreshes the layout; errors here are
            // swallowed and the preview still starts.
            try {
                this.camera.setPreviewDisplay(holder);
                this.mscEngine.surfaceView.cameraPreview.layoutForSize(holder);
                this.mscEngine.surfaceView.refresh();
            } catch (Exception e) {
                e.toString();
            }
        }
        if (this.mscEngine.mode == 32 && this.mscEngine.model == 135175) {
            logWhiteBalanceModes();
        }
        Camera.Parameters params;
        try {
            params = getParameters(this.camera);
        } catch (NullPointerException e) {
            openCamera(this.cameraId);
            Camera camera = this.camera;
            if (camera == null) {
                return -1000;
            }
            params = getParameters(camera);
        }
        // faceDetection is set when the device reports face detection support and is not cleared
        // here.
        if (params.getMaxNumDetectedFaces() > 0) {
            this.faceDetection = true;
        }
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        int defaultAreaLimit = 2073600;
        MSCEngine engine = this.mscEngine;
        // Preview size limit: 2073600 (1920x1080) by default, 921600 (1280x720) in mode 2 and
        // always for camera 13. The loop keeps the largest supported size not above the limit and
        // falls back to the first listed size if none fits; sizes 1920x1080, 1280x720 and 640x480
        // in mode 2 yield 1280x720.
        int areaLimit = 921600;
        if (engine != null && engine.mode == 2) {
            defaultAreaLimit = 921600;
        }
        if (this.cameraId != 13) {
            areaLimit = defaultAreaLimit;
        }
        int bestIndex = 0;
        int bestArea = 0;
        for (int i = 0; i < previewSizes.size(); i++) {
            int area = previewSizes.get(i).width * previewSizes.get(i).height;
            if (area <= areaLimit && area > bestArea) {
                bestIndex = i;
                bestArea = area;
            }
        }
        Camera.Size size = previewSizes.get(bestIndex);
        this.previewWidth = size.width;
        previewHeight = size.height;
        // The native path overrides the chosen size with 1080x1920, sets the engine's custom frame
        // rate and looks up the reflected methods once; modes 64 and 2 then force 15 fps, since
        // that setting comes after.
        if (this.mscEngine.useFrameNative) {
            int fps = this.mscEngine.GetInt32Parameter(MSCEngine$PrivateCustomParam.MSC_CUSTOM_FPS.getValue());
            this.previewWidth = 1080;
            previewHeight = 1920;
            Object[] args = {fps};
            int seed2 = RandomBits.intSeed();
            String.format(SystemUtils.decryptString("", (short) (~-14249 & seed2 | ~seed2 & ~0x37a8)), args);
            params.setPreviewFrameRate(fps);
            if (extParamMethod == null) {
                initExtMethods();
            }
        }
        if (64 == this.mscEngine.mode || 2 == this.mscEngine.mode) {
            params.setPreviewFrameRate(15);
        }
        params.setPreviewSize(this.previewWidth, previewHeight);
        // Mode 1 on matched devices adds two driver parameters, requests format 17
        // (ImageFormat.NV21), locks auto exposure and ensures the metering methods exist for later
        // setParameter calls.
        if (this.mscEngine.mode == 1 && this.mscEngine.deviceMatched == 1) {
            int seed2 = RandomSource.nextInt();
            int seed3 = RandomSource.nextInt();
            String formatKey = SecurityUtils.decodePair("",
                    (short) (~23595 & seed2 | ~seed2 & 0x5c2b), (short) (~22967 & seed3 | ~seed3 & 0x59b7));
            int seed4 = StateMixer.getCachedHashCode();
            short key2 = (short) (~7222 & seed4 | ~seed4 & 0x1c36);
            int[] chars2 = new int["".length()];
            CharReader reader2 = new CharReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.next();
                Transform codec = Transform.forCode(code);
                chars2[index2] = codec.fromOffset(codec.toOffset(code) - ((key2 | index2) & (~key2 | ~index2)));
                index2++;
            }
            params.set(formatKey, new String(chars2, 0, index2));
            params.setPreviewFormat(17);
            short key3 = (short) (RandomBits.intSeed() ^ 0xffffe3a7);
            int[] chars3 = new int["".length()];
            CharReader reader3 = new CharReader("");
            int index3 = 0;
            while (reader3.hasNext()) {
                int code = reader3.next();
                Transform codec = Transform.forCode(code);
                chars3[index3] = codec.fromOffset(codec.toOffset(code) - (key3 + index3));
                index3++;
            }
            params.set(new String(chars3, 0, index3), 10);
            params.setAutoExposureLock(true);
            if (setMeteringAreaMethod == null) {
                initMeteringMethods();
            }
        }
        // Every non-native path requests format 17 (NV21) too; the native path keeps the device's
        // format.
        if (!this.mscEngine.useFrameNative) {
            params.setPreviewFormat(17);
        }
        // A rejected parameter set is only printed; the preview still starts with whatever the
        // driver kept.
        try {
            applyParameters(this.camera, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Camera 13 receives a fixed series of named integer settings through setParameter, which
        // routes each by engine mode as described there.
        if (this.cameraId == 13) {
            short key2 = (short) (MersenneRandom.computeSeed() ^ 0xfffffa91);
            int seed2 = MersenneRandom.computeSeed();
            setParameter(SystemUtils.decryptPair("", key2, (short) ((seed2 | 0xffff943e) & (~seed2 | ~-27586))), 0);
            int seed3 = SeedRandom.nextIntState();
            short key3 = (short) ((seed3 | 0x2191) & (~seed3 | ~8593));
            int[] chars2 = new int["".length()];
            CharReader reader2 = new CharReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = key3 + key3 + key3;
                chars2[index2] = codec.fromOffset((shift & index2) + (shift | index2) + offset);
                index2++;
            }
            setParameter(new String(chars2, 0, index2), 0);
            short key4 = (short) (SeedRandom.nextIntState() ^ 0x56aa);
            int seed4 = SeedRandom.nextIntState();
            short key5 = (short) ((seed4 | 0x47ff) & (~seed4 | ~18431));
            int[] chars3 = new int["".length()];
            CharReader reader3 = new CharReader("");
            int index3 = 0;
            while (reader3.hasNext()) {
                int code = reader3.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = key4 + index3;
                chars3[index3] = codec.fromOffset(offset - shift + key5);
                index3++;
            }
            setParameter(new String(chars3, 0, index3), 0);
            int seed5 = MixRandom.nextInt();
            short key6 = (short) ((seed5 | 0xffff839e) & (~seed5 | ~-31842));
            int[] chars4 = new int["".length()];
            CharReader reader4 = new CharReader("");
            int index4 = 0;
            while (reader4.hasNext()) {
                int code = reader4.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = key6 + index4;
                chars4[index4] = codec.fromOffset((shift & offset) + (shift | offset));
                index4++;
            }
            setParameter(new String(chars4, 0, index4), 0);
            int seed6 = SeedRandom.nextIntState();
            short key7 = (short) (~24475 & seed6 | ~seed6 & 0x5f9b);
            int[] chars5 = new int["".length()];
            CharReader reader5 = new CharReader("");
            int index5 = 0;
            while (reader5.hasNext()) {
                int code = reader5.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index5 % keys.length];
                int shift = (key7 & key7) + (key7 | key7) + index5;
                chars5[index5] = codec.fromOffset((tableKey ^ shift) + offset);
                index5++;
            }
            setParameter(new String(chars5, 0, index5), 2);
            int seed7 = SeedVault.getCachedHashCode();
            short key8 = (short) (~-12616 & seed7 | ~seed7 & ~0x3147);
            short key9 = (short) (SeedVault.getCachedHashCode() ^ 0xfffff113);
            int[] chars6 = new int["".length()];
            CharReader reader6 = new CharReader("");
            int index6 = 0;
            while (reader6.hasNext()) {
                int code = reader6.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = key8 + index6;
                chars6[index6] = codec.fromOffset(offset - shift - key9);
                index6++;
            }
            setParameter(new String(chars6, 0, index6), 160);
            int seed8 = MersenneRandom.computeSeed();
            setParameter(AppUtils.decodeWithKeys("", (short) (~-12325 & seed8 | ~seed8 & ~0x3024),
                    (short) (MersenneRandom.computeSeed() ^ 0xffffdb7f)), 0);
            int seed9 = RandomSource.nextInt();
            int seed10 = RandomSource.nextInt();
            setParameter(SystemProbe.decodePair("", (short) (~29346 & seed9 | ~seed9 & 0x72a2),
                    (short) ((seed10 | 0x50d2) & (~seed10 | ~20690))), 8);
            int seed11 = SeedVault.getCachedHashCode();
            setParameter(CodecUtils.decodeWithOffset("", (short) ((seed11 | 0xffffdc62) & (~seed11 | ~-9118))), 500);
        }
        this.camera.startPreview();
        // The extended frame rate is sent only after the preview is running.
        if (this.mscEngine.useFrameNative) {
            applyFrameRate(this.mscEngine.GetInt32Parameter(MSCEngine$PrivateCustomParam.MSC_CUSTOM_FPS.getValue()));
        }
        // Torch state is replayed on the new camera; the flash mode is applied only when the torch
        // is off, because both write the same flash-mode parameter and the second would replace
        // the first.
        setTorch(mTorchIsOn);
        setFlashMode(flashMode);
        if (!mTorchIsOn) {
            applyFlashMode();
        }
        configureCamera();
        // Set last, after configureCamera; an early -1000 return leaves the previous state
        // untouched.
        this.mscEngine.previewState = MSCEngine$StatePreview.STARTED;
        return 0;
    }

    /**
     * Writes one of two flash-mode strings chosen by flashMode. Returns true in every case,
     * including no open camera, no flash support (null flash mode) or a printed failure, so the
     * result cannot signal an error.
     */
    public boolean applyFlashMode() {
        try {
            Camera camera = this.camera;
            if (camera == null) {
                return true;
            }
            Camera.Parameters params = getParameters(camera);
            if (params == null || params.getFlashMode() == null) {
                return true;
            }
            String mode;
            if (flashMode) {
                int seed = SeedVault.getCachedHashCode();
                short key = (short) ((seed | 0xffffd50c) & (~seed | ~-10996));
                short key1 = (short) (SeedVault.getCachedHashCode() ^ 0xffffa85a);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = index * key1;
                    int mixed = (shift | key) & (~shift | ~key);
                    chars[index] = codec.fromOffset((mixed & offset) + (mixed | offset));
                    index++;
                }
                mode = new String(chars, 0, index);
            } else {
                mode = ReflectiveCipherHelper.decodeWithOffset("", (short) (RandomSource.nextInt() ^ 0x10d4));
            }
            params.setFlashMode(mode);
            this.applyParameters(this.camera, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Release camera and related resources.
     */
    public void releaseCamera() {
        // Detaches frame delivery the way startPreview attached it: the native callback is cleared
        // through applyExtCallback(false), otherwise the preview callback is set to null; then the
        // preview is stopped and the camera released. With no open camera only the flags and an
        // owned texture are reset.
        try {
            if (camera != null) {
                if (mscEngine.useFrameNative) {
                    applyExtCallback(false);
                } else {
                    camera.setPreviewCallback(null);
                }
                camera.stopPreview();
                camera.release();
            }
            bufferAllocated = false;
            extInitialized = false;
        } catch (Exception e) {
        } finally {
            // camera is cleared in finally, so even a failing release leaves the object ready for
            // openCamera; an owned texture is dropped so the next TEXTURE start creates a new one.
            camera = null;
            if (ownsTexture) {
                surfaceTexture = null;
                ownsTexture = false;
            }
        }
    }

    public boolean isOpen() {
        return camera != null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    /**
     * Starts a one-shot autofocus with no completion callback unless the current focus mode equals
     * either of two computed mode strings, compared case-insensitively; does nothing with no open
     * camera.
     */
    public void autoFocusIfNeeded() {
        Camera camera = this.camera;
        if (camera != null) {
            String focusMode = getParameters(camera).getFocusMode();
            int seed = MersenneRandom.computeSeed();
            short key = (short) ((seed | 0xffff985f) & (~seed | ~-26529));
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                Transform codec = Transform.forCode(code);
                int offset = codec.toOffset(code);
                int shift = key + key;
                chars[index] = codec.fromOffset(offset - (shift + key + index));
                index++;
            }
            if (!focusMode.equalsIgnoreCase(new String(chars, 0, index))) {
                int seed1 = RandomSeeds.getCachedHash();
                short key1 = (short) ((seed1 | 0xffffdf7b) & (~seed1 | ~-8325));
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.next();
                    Transform codec = Transform.forCode(code);
                    int offset = codec.toOffset(code);
                    int shift = (key1 & key1) + (key1 | key1) + index2;
                    chars2[index2] = codec.fromOffset((shift & offset) + (shift | offset));
                    index2++;
                }
                if (!focusMode.equalsIgnoreCase(new String(chars2, 0, index2))) {
                    camera.autoFocus(null);
                }
            }
        }
    }

    public void logWhiteBalanceModes() {
        Camera.Parameters params = getParameters(camera);
        params.getMinExposureCompensation();
        params.getMaxExposureCompensation();
        params.getExposureCompensationStep();
        Iterator iterator = params.getSupportedWhiteBalance().iterator();
        String modes = "";
        while (iterator.hasNext()) {
            modes = modes + (String) iterator.next()
                    + NetUtil.decodeWithKey("", (short) (MixRandom.nextInt() ^ 0xffffad52), (short) (MixRandom.nextInt() ^ 0xffff9ee6));
        }
    }

    /**
     * Captures a still and blocks the calling thread until the semaphore given to
     * CameraUtils$PictureCopyCallback gains a permit; if none is ever released the thread waits
     * indefinitely. Blocking the thread whose looper delivers camera callbacks would keep that
     * callback from running.
     */
    public void takePictureBlocking() {
        Semaphore semaphore = new Semaphore(0);
        camera.takePicture(null, null, new CameraUtils$PictureCopyCallback(this, semaphore));
        try {
            // An interrupt ends the wait early with the stack trace printed, so the picture may
            // not be ready when this returns.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a register by writing three parameters (register number, cameraId and 1), applying
     * them, then re-reading the parameters and parsing one value as an int. Each read is a full
     * setParameters and getParameters round trip; Parameters.getInt throws NumberFormatException
     * when the key is missing, and nothing here catches it.
     */
    public int readRegister(int register) {
        Camera.Parameters params = getParameters(camera);
        short key = (short) (MixRandom.nextInt() ^ 0xffffd03f);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            int shift = key + index;
            chars[index] = codec.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
            index++;
        }
        params.set(new String(chars, 0, index), register);
        int cameraId = this.cameraId;
        int seed = RandomSeeds.getCachedHash();
        short key1 = (short) (~-24490 & seed | ~seed & ~0x5fa9);
        int seed1 = RandomSeeds.getCachedHash();
        short key2 = (short) (~-14664 & seed1 | ~seed1 & ~0x3947);
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index2 % keys.length];
            int shift = index2 * key2 + key1;
            chars2[index2] = codec.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
            index2++;
        }
        params.set(new String(chars2, 0, index2), cameraId);
        int seed2 = RandomBits.intSeed();
        short key3 = (short) (~-31696 & seed2 | ~seed2 & ~0x7bcf);
        int[] chars3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int code = reader3.next();
            Transform codec = Transform.forCode(code);
            chars3[index3] = codec.fromOffset(codec.toOffset(code) - (key3 ^ index3));
            index3++;
        }
        params.set(new String(chars3, 0, index3), 1);
        applyParameters(camera, params);
        Camera.Parameters params2 = getParameters(camera);
        short key4 = (short) (RandomBits.intSeed() ^ 0xffffb65d);
        int[] chars4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int code = reader4.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key4 + index4;
            chars4[index4] = codec.fromOffset(offset - shift);
            index4++;
        }
        return params2.getInt(new String(chars4, 0, index4));
    }

    /**
     * Builds a status string from two parameter reads, the hex values of reg202 and reg204, a
     * fixed list of 30 registers formatted by readRegisterString and the engine's move-sleep
     * value, then stores it in the engine's move-info parameter. That makes 32 register reads,
     * each applying parameters to the driver.
     */
    public void readRegisters() {
        Camera.Parameters params = getParameters(camera);
        int seed = MixRandom.nextInt();
        int seed1 = MixRandom.nextInt();
        params.get(SystemUtils.decryptPair("", (short) ((seed | 0xffffe947) & (~seed | ~-5817)),
                (short) (~-31548 & seed1 | ~seed1 & ~0x7b3b)));
        short key = (short) (RandomSeeds.getCachedHash() ^ 0xffffdf0d);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int tripled = key + key + key;
            int shift = (tripled & index) + (tripled | index) + offset;
            chars[index] = codec.fromOffset(shift);
            index++;
        }
        params.get(new String(chars, 0, index));
        // reg202 and reg204 are read here and again in the list below, so their values appear
        // twice in the result.
        String exposureHex = formatHex(readRegister(reg202));
        StringBuilder builder = new StringBuilder().append("");
        short key1 = (short) (RandomSource.nextInt() ^ 0x4606);
        int seed2 = RandomSource.nextInt();
        short key2 = (short) (~8687 & seed2 | ~seed2 & 0x21ef);
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.next();
            Transform codec = Transform.forCode(code);
            int shifted = codec.toOffset(code) - ((key1 & index2) + (key1 | index2)) + key2;
            chars2[index2] = codec.fromOffset(shifted);
            index2++;
        }
        String message = builder.append(new String(chars2, 0, index2)).append(exposureHex).toString();
        String gainHex = formatHex(readRegister(reg204));
        StringBuilder builder1 = new StringBuilder().append(message);
        int seed3 = MersenneRandom.computeSeed();
        short key3 = (short) ((seed3 | 0xffffee06) & (~seed3 | ~-4602));
        int[] chars3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int code = reader3.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key3 + index3 + offset;
            chars3[index3] = codec.fromOffset(shift);
            index3++;
        }
        message = builder1.append(new String(chars3, 0, index3)).append(gainHex).toString();
        StringBuilder builder2 = new StringBuilder().append(message);
        int seed4 = MersenneRandom.computeSeed();
        short key4 = (short) (~-714 & seed4 | ~seed4 & ~0x2c9);
        int[] chars4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int code = reader4.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index4 % keys.length];
            int shift = key4 + key4 + index4;
            int mixed = (tableKey | shift) & (~tableKey | ~shift);
            chars4[index4] = codec.fromOffset((mixed & offset) + (mixed | offset));
            index4++;
        }
        message = builder2.append(new String(chars4, 0, index4)).toString() + readRegisterString(1073741952);
        message = message + readRegisterString(1073741956);
        message = message + readRegisterString(1073741958);
        message = message + readRegisterString(reg200);
        message = message + readRegisterString(reg202);
        message = message + readRegisterString(reg204);
        message = message + readRegisterString(1073742342);
        message = message + readRegisterString(1073742344);
        message = message + readRegisterString(1073742346);
        message = message + readRegisterString(1073742348);
        message = message + readRegisterString(1073742350);
        message = message + readRegisterString(1073742352);
        message = message + readRegisterString(1073742354);
        message = message + readRegisterString(1073742356);
        message = message + readRegisterString(1073742364);
        message = message + readRegisterString(1073742366);
        message = message + readRegisterString(1073742592);
        message = message + readRegisterString(1073742598);
        message = message + readRegisterString(1073742600);
        message = message + readRegisterString(1073742602);
        message = message + readRegisterString(1073742604);
        message = message + readRegisterString(1073742606);
        message = message + readRegisterString(1073742656);
        message = message + readRegisterString(1073742658);
        message = message + readRegisterString(1073744640);
        message = message + readRegisterString(1073744641);
        message = message + readRegisterString(1073744644);
        message = message + readRegisterString(1073744645);
        message = message + readRegisterString(1073744648);
        message = message + readRegisterString(1073754230);
        int sleepTime = mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_SLEEP.getValue());
        StringBuilder builder3 = new StringBuilder().append(message);
        short key5 = (short) (StateMixer.getCachedHashCode() ^ 0x4624);
        int seed5 = StateMixer.getCachedHashCode();
        short key6 = (short) (~3572 & seed5 | ~seed5 & 0xdf4);
        int[] chars5 = new int["".length()];
        CharReader reader5 = new CharReader("");
        int index5 = 0;
        while (reader5.hasNext()) {
            int code = reader5.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key5 + index5;
            chars5[index5] = codec.fromOffset(offset - shift - key6);
            index5++;
        }
        String moveInfo = builder3.append(new String(chars5, 0, index5)).append(Integer.toString(sleepTime)).toString();
        mscEngine.SetStringParameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_INFO.getValue(), moveInfo);
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Writes a register by setting four parameters (register, value, cameraId and 0) on one
     * Parameters object and applying them once; a rejection by the driver throws out of
     * applyParameters uncaught.
     */
    public void writeRegister(int register, int value) {
        Camera.Parameters params = getParameters(camera);
        short key = (short) (RandomBits.intSeed() ^ 0xffff998f);
        short key1 = (short) (RandomBits.intSeed() ^ 0xffffc97c);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            int shift = key + index;
            int sum = (shift & offset) + (shift | offset) + key1;
            chars[index] = codec.fromOffset(sum);
            index++;
        }
        params.set(new String(chars, 0, index), register);
        int seed = SeedVault.getCachedHashCode();
        short key2 = (short) ((seed | 0xffffb3fd) & (~seed | ~-19459));
        int seed1 = SeedVault.getCachedHashCode();
        short key3 = (short) (~-21489 & seed1 | ~seed1 & ~0x53f0);
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.next();
            Transform codec = Transform.forCode(code);
            int offset = codec.toOffset(code);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index2 % keys.length];
            int shift = key2 + key2 + index2 * key3;
            int mixed = ~shift & tableKey | ~tableKey & shift;
            chars2[index2] = codec.fromOffset((mixed & offset) + (mixed | offset));
            index2++;
        }
        params.set(new String(chars2, 0, index2), value);
        int cameraId = this.cameraId;
        params.set(CodecUtils.decodeWithOffset("", (short) (MersenneRandom.computeSeed() ^ 0xffff881d)), cameraId);
        params.set(CodecUtils.decodePair("",
                (short) (SeedVault.getCachedHashCode() ^ 0xffff8278), (short) (SeedVault.getCachedHashCode() ^ 0xffffb9d2)), 0);
        applyParameters(camera, params);
    }

    /**
     * Acts only for model 135175 in mode 32. One recognised argument writes the engine's exposure
     * and gain register values, another restores the snapshot taken by prepareMoveControl; a -1
     * value skips that register and an unrecognised argument writes nothing, but the engine is
     * notified with -1 in every case within this mode.
     */
    public void writeRegisters(String parameters) {
        if (32 == this.mscEngine.mode && 135175 == this.mscEngine.model) {
            int value;
            if (parameters.equals(ReflectiveCipherHelper.decodeWithOffset("", (short) (SeedVault.getCachedHashCode() ^ 0xffffc464)))) {
                int expo = this.mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_REG_EXPO.getValue());
                if (expo != -1) {
                    writeRegister(reg202, expo);
                }
                value = this.mscEngine.GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_REG_GAIN.getValue());
                if (value != -1) {
                    writeRegister(reg204, value);
                }
            } else if (parameters.equals(AppUtils.decodeText("", (short) (MixRandom.nextInt() ^ 0xffffb9dc)))) {
                int value202 = this.value202;
                if (value202 != -1) {
                    writeRegister(reg202, value202);
                }
                value = value204;
                if (value != -1) {
                    writeRegister(reg204, value);
                }
            }
            MSCEngine engine = this.mscEngine;
            int seed = SeedVault.getCachedHashCode();
            engine.setCameraParameter(SecurityUtils.decodeText("", (short) ((seed | 0xffff8a21) & (~seed | ~-30175))), -1);
        }
    }

    public int getCameraApi() {
        return 1;
    }

    public int getCameraId() {
        return cameraId;
    }

    public boolean isCameraOpen() {
        return isOpen();
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public void setIntParameter(String name, int value) {
        setParameter(name, value);
    }

    public void setStringParameter(String name, String value) {
        setRawStringParameter(name, value);
    }

    /**
     * exposureLocked records the request even when lockAutoExposure returned early or gave up.
     */
    public void setExposureLock(boolean enable) {
        lockAutoExposure(enable);
        exposureLocked = enable;
    }

    /**
     * Enabling re-sends the stored exposure time and ISO, the first of them also performing the
     * (1, 1) initialisation; disabling only clears extInitialized so the next send repeats that
     * initialisation.
     */
    public void setManualExposure(boolean enable) {
        if (enable) {
            applyExposureTime(exposureTime);
            applyIso(isoValue);
        } else {
            extInitialized = false;
        }
    }

    public void setSecondaryMode(boolean enable) {
        setCaptureMode(enable);
    }

    public void switchCamera(int type) {
        selectCamera(type);
    }

    /**
     * Stops frames but keeps the camera open and callbacks attached; previewActive is cleared
     * while the engine's previewState is not changed here.
     */
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
        previewActive = false;
    }

    public void triggerFocus() {
        if (camera != null) {
            camera.autoFocus(null);
        }
    }

    /**
     * The focus area is applied first so the autofocus run that follows uses it.
     */
    public void triggerFocus(Rect focusRegion) {
        setFocusArea(focusRegion);
        triggerFocus();
    }

    /**
     * Cancels any running autofocus on the open camera and does nothing when none is open.
     */
    public void restoreFocusMode(int mode) {
        if (camera != null) {
            camera.cancelAutoFocus();
        }
    }

    /**
     * Snapshots reg202 and reg204 so writeRegisters can restore them; each read is a full
     * parameter round trip and needs an open camera.
     */
    public void prepareMoveControl() {
        value202 = readRegister(reg202);
        value204 = readRegister(reg204);
    }

    public void applyDefaultSettings() {
        configureCamera();
    }

    public void handleImageEvent() {
        takePictureBlocking();
    }

    /**
     * Replaces the cached preview size with what the driver currently reports, which can differ
     * from what startPreview requested.
     */
    public void updatePreviewSize() {
        Camera.Size size = getParameters(camera).getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
    }

    /**
     * Records the sensor orientation and front-facing flag for cameraId, then applies the stored
     * displayOrientation; unlike isFrontCamera, an id that cannot be queried throws to the caller
     * here.
     */
    public void updateDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        cameraOrientation = info.orientation;
        frontFacing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        setDisplayOrientation();
    }

    /**
     * Ratio of picture aspect to preview aspect: picture 4160x3120 (1.333) with preview 1920x1080
     * (1.778) gives 0.75. Returns 1 until a picture size is known; with the preview height still 0
     * the float division yields 0 or NaN instead of throwing.
     */
    public float getAspectCorrection() {
        if (pictureWidth <= 0 || pictureHeight <= 0) {
            return 1f;
        }
        return ((float) pictureWidth / pictureHeight) / ((float) previewWidth / previewHeight);
    }
}
