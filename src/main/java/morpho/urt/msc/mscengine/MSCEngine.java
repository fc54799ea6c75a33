/*
 * Keeps one process-wide engine that forwards parameter reads and writes, events and preview
 * frames to native code using the handle stored in MSCHandle, and drives the Android camera
 * through CameraUtils and MorphoSurfaceView. Static Init closes an instance that is not in state
 * NONE, then the instance Init calls MSCInit and, on status 0, creates CameraUtils and sets state
 * to IS_INIT. Each Trigger_* method returns a nonzero incoming status unchanged and otherwise
 * performs one lifecycle step, often inside runInMode so camera and view work runs on the UI
 * thread or a worker thread while the caller waits. Trigger_Start_Preview attaches the surface
 * view and registers the event callbacks that configure the camera, and Trigger_StartFirst needs
 * the preview it starts. state, previewState, previewType, previewFlags, cameraUtils and
 * surfaceView are shared by the triggers, the callbacks and the worker jobs.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.MSCInfo;
import morpho.urt.msc.models.MSCLogCallback;
import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;

import decoder.CharShifter;
import decoder.CodePointReader;
import decoder.KeyAlpha;
import decoder.KeyBeta;
import decoder.KeyDecoder;
import decoder.KeyDelta;
import decoder.KeyEpsilon;
import decoder.KeyEta;
import decoder.KeyGamma;
import decoder.KeyTable;
import decoder.KeyTheta;
import decoder.KeyZeta;
import decoder.LabelDecoder;
import decoder.MessageDecoder;
import decoder.NameDecoder;
import decoder.StringDecoder;
import decoder.TextDecoder;
import decoder.ValueDecoder;

public class MSCEngine {

    /**
     * init single instance
     */
    public static MSCEngine singleInstance;

    /**
     * Creates the instance lazily on the first call; the second null check inside the class lock
     * keeps two racing first callers from each creating an instance.
     */
    public static MSCEngine getInstance() {
        if (singleInstance == null) {
            synchronized (MSCEngine.class) {
                if (singleInstance == null)
                    singleInstance = new MSCEngine();
            }
        }
        return singleInstance;
    }

    /**
     * Init global static
     */
    public static final int MSC_JAVA_API_VERSION = 10;

    public static boolean traceInit;
    public static boolean traceCamera;
    public static boolean tracePreview;
    public static boolean traceCallbacks;
    public static boolean traceParameters;
    public static boolean traceEvents;
    public static boolean traceErrors;

    public static native MSCInfo MSCVersion();

    public static native MSCInfo MSCAppliVersion(int jar, int apiCheck, int dataCheck);

    /**
     * Static version queries and image converters delegate straight to native methods and touch no
     * instance state, so they can be called before Init.
     */
    public static MSCInfo getMSCVersion() {
        return MSCVersion();
    }

    public static MSCInfo getMSCAplliVersion(int jar, int apiCheck, int dataCheck) {
        return MSCAppliVersion(jar, apiCheck, dataCheck);
    }

    public static void ARGB8888toY800(byte[] argb, Bitmap bitmap) {
        MSCARGB8888toY800(argb, bitmap);
    }

    public static void Y800toARGB8888(byte[] argb, Bitmap bitmap) {
        MSCY800toARGB8888(argb, bitmap);
    }

    public static native void MSCY800toARGB8888(byte[] argb, Bitmap bitmap);

    public static native void MSCARGB8888toY800(byte[] argb, Bitmap bitmap);

    public static native void MSCRGB565toY800(byte[] argb, Bitmap bitmap);

    public static native void MSCconvertImage(byte[] image, int format, Bitmap bitmap);

    public static void RGB565toY800(byte[] rgb, Bitmap bitmap) {
        MSCRGB565toY800(rgb, bitmap);
    }

    public static void convertImage(byte[] image, int format, Bitmap bitmap) {
        MSCconvertImage(image, format, bitmap);
    }

    /**
     * Init the instance
     *
     * @return status
     */
    public static int Init(int version, int appli, int api, int project, String path, MSCLogCallback log,
                           int loglevel, RTBuffer[] buffers) {
        // Any interface version other than 3 is refused with -16 before the singleton is touched.
        if (version != 3) {
            return -16;
        }

        // An instance past NONE is closed first so the new native init starts over; Close's status
        // is ignored here and Close itself does not reset state.
        MSCEngine elem = getInstance();
        if (elem.getState() != MSCEngine$State.NONE) {
            singleInstance.Close();
        }
        return elem.Init(appli, api, project, path, log, loglevel, buffers);
    }

    /**
     * Gives PreviewRunnable access to the lock it takes around drawing pixelBuffer.
     */
    public static Lock getLock(MSCEngine engine) {
        return engine.bufferLock;
    }

    public final int apiLevel = 1;
    public final int errorBase = 0;
    public final int retryCount = 3;

    /*
     * Callback and event identifiers
     */
    public int cameraConfigEventId = 134283265;
    /**
     * Event identifiers passed to RegisterCallback in Trigger_Start_Preview; each selects which
     * engine event invokes the matching MSCCallback.
     */
    public int cameraReleaseEventId = 134283266;
    public int previewStartEventId = 134287361;
    public int trackingFoundEventId = 134291457;
    public int trackingLostEventId = 134291458;
    public int torchEventId = 134291459;
    public int captureEventId = 134295553;
    public int previewReleaseEventId = 134295554;
    public int documentEventId = 134311937;
    public int imageTypeEventId = 134316033;
    public int exposureLockEventId = 134320129;
    public int imageEventId = 134320130;
    public int imageEndEventId = 134320131;

    /**
     * Set by MorphoSurfaceView.attachView in Trigger_Start_Preview and cleared by
     * Trigger_Stop_Preview and internalClose. While non-null, most triggers pass true to runInMode
     * and so run their work on the UI thread.
     */
    public MorphoSurfaceView surfaceView = null;

    private native int MSCInit(int appli, int api, int project, MSCLogCallback log, int loglevel, int bufferNumber,
                               RTBuffer[] buffers);

    /**
     * NONE until a native init succeeds, IS_INIT after Init, IS_START from Trigger_Allstarted and
     * IS_STOP from Trigger_Stop. Close and TriggerEvent return -1000 while it is NONE, and
     * Trigger_StopFirst needs IS_START.
     */
    public MSCEngine$State state = MSCEngine$State.NONE;
    /**
     * UNKNOWN until the first Trigger_Start_Preview chooses SURFACE or TEXTURE; callbacks are
     * registered only on that UNKNOWN pass, and setSurfaceTexture forces TEXTURE.
     */
    public MSCEngine$TypePreview previewType = MSCEngine$TypePreview.UNKNOWN;
    public MSCEngine$StatePreview previewState = MSCEngine$StatePreview.STOPPED;
    /**
     * mode, subMode and model come from Init's appli, api and project arguments and select the
     * per-device branches in the triggers and callbacks.
     */
    public int mode = 0;
    public int subMode = 0;
    public int model = 0;
    public int profile = 0;
    public int deviceMatched = 0;
    public int guideLevel = 0;

    /**
     * One lock shared with PreviewRunnable through getLock.
     */
    public final Lock bufferLock = new ReentrantLock();

    /**
     * MSC Log callback
     */
    public MSCLogCallback logCallback = null;

    /*
     * Reflection handles of the light controller
     */
    public Object gpioDevice = null;
    /**
     * Reflection handles for the light controller read by setLightPower; while gpioDevice is null,
     * setLightPower changes no light.
     */
    public Object mcp2221 = null;
    public Constructor deviceConstructor = null;
    public Constructor configConstructor = null;
    public Object deviceHandle = null;
    public Method openMethod = null;
    public Method closeMethod = null;
    public Method getGpioValueMethod = null;
    public Method setGpioValueMethod = null;
    public Method setPowerMethod = null;
    public Method setGpioModeMethod = null;
    public Method resetMethod = null;
    public BroadcastReceiver usbReceiver = null;
    public Class gpioModeClass = null;

    /**
     * Recorded when the camera-config callback applies the special-device setting.
     */
    public long configTime = 0L;
    public long frameTime = 0L;

    /**
     * Pixels drawn by PreviewRunnable under bufferLock.
     */
    public int[] pixelBuffer = null;

    /**
     * Set to 1 by Init when Build.DEVICE matches one of its device names; it enables the special
     * branch of the camera-config callback.
     */
    public int specialDevice = 0;

    /**
     * Chooses the native entry point in onPreviewFrame and adds the extra camera parameter writes
     * when the preview starts or stops.
     */
    public boolean useFrameNative = false;

    /**
     * Stores the mode codes and resets the preview type and state before native init, so these
     * hold even when MSCInit fails; the work after the status check runs only on status 0.
     */
    public int Init(int appli, int api, int project, String path, MSCLogCallback log, int loglevel,
                    RTBuffer[] buffers) {

        this.mode = appli;
        this.subMode = api;
        this.model = project;

        this.previewType = MSCEngine$TypePreview.UNKNOWN;
        this.previewState = MSCEngine$StatePreview.STOPPED;

        logCallback = log;
        // The buffer count is taken from buffers.length, so a null array throws
        // NullPointerException before native init.
        int status = MSCInit(appli, api, project, log, loglevel, buffers.length, buffers);

        if (status == 0) {
            // CameraUtils exists only after a successful init; most triggers dereference it
            // without a null check.
            state = MSCEngine$State.IS_INIT;
            cameraUtils = new CameraUtils(this);

            short firstKey = (short) (KeyAlpha.get() ^ 0x1543);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstCount = 0;
            while (firstReader.hasNext()) {
                int cp = firstReader.next();
                CharShifter shifter = CharShifter.of(cp);
                firstCodes[firstCount] = shifter.toCodePoint(firstKey + firstCount + shifter.getValue(cp));
                firstCount++;
            }
            new String(firstCodes, 0, firstCount);

            int betaSeed = KeyBeta.get();
            short secondKey = (short) (betaSeed ^ -10064);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondCount = 0;
            while (secondReader.hasNext()) {
                int cp = secondReader.next();
                CharShifter shifter = CharShifter.of(cp);
                int value = shifter.getValue(cp);
                short tableValue = KeyTable.VALUES[secondCount % KeyTable.VALUES.length];
                secondCodes[secondCount] = shifter.toCodePoint((tableValue ^ (secondKey + secondKey + secondCount)) + value);
                secondCount++;
            }
            new String(secondCodes, 0, secondCount);

            // flag the devices that need the special configuration
            int gammaSeed = KeyGamma.get();
            short deviceKey = (short) (gammaSeed ^ 9651);
            short deviceOffset = (short) (KeyGamma.get() ^ 0x1fc6);
            int[] deviceCodes = new int["".length()];
            CodePointReader deviceReader = new CodePointReader("");
            int deviceCount = 0;
            while (deviceReader.hasNext()) {
                int cp = deviceReader.next();
                CharShifter shifter = CharShifter.of(cp);
                deviceCodes[deviceCount] = shifter.toCodePoint(shifter.getValue(cp) - (deviceKey + deviceCount) - deviceOffset);
                deviceCount++;
            }
            // Each name is compared with Build.DEVICE in turn; the first exact match (compareTo ==
            // 0) sets specialDevice to 1, and with no match the field keeps its previous value.
            if (Build.DEVICE.compareTo(new String(deviceCodes, 0, deviceCount)) == 0) {
                specialDevice = 1;
            } else {
                int deltaSeed = KeyDelta.get();
                int deltaSeed2 = KeyDelta.get();
                if (Build.DEVICE.compareTo(TextDecoder.decodeWithKeys("", (short) (deltaSeed ^ 0x405c),
                        (short) (deltaSeed2 ^ 0x4b8c))) == 0) {
                    specialDevice = 1;
                } else {
                    int epsilonSeed = KeyEpsilon.get();
                    if (Build.DEVICE.compareTo(StringDecoder.decodeWithKeys("", (short) (epsilonSeed ^ -19203),
                            (short) (KeyEpsilon.get() ^ 0xfffff92a))) == 0) {
                        specialDevice = 1;
                    }
                }
            }

            // For mode 32 with model 135170 auto adjustment starts off; Trigger_Start keeps it off
            // for this model.
            if (cameraUtils != null && appli == 32 && project == 135170) {
                cameraUtils.autoAdjust = false;
            }
        }

        return status;
    }

    /**
     * Returns -1000 for an instance never initialised; otherwise returns the native close status
     * without changing any Java-side field.
     */
    public int Close() {
        if (state != MSCEngine$State.NONE) {
            return MSCClose(MSCHandle);
        } else {
            return -1000;
        }
    }

    private native int MSCClose(long MSCHandle);

    /*
     * Handle
     */
    public long MSCHandle = 0;

    public long getMSCHandle() {
        return MSCHandle;
    }

    public MSCEngine$State getState() {
        return state;
    }

    /**
     * @param id id
     */
    public int TriggerEvent(int id) {
        // Same NONE guard as Close: events are refused with -1000 until init succeeds.
        if (state != MSCEngine$State.NONE) {
            return MSCTriggerEvent(MSCHandle, id);
        } else {
            return -1000;
        }
    }

    private native int MSCTriggerEvent(long MSCHandle, int id);

    // Use by native code
    private void setMSCHandle(long mscHandle) {
        this.MSCHandle = mscHandle;
    }

    /**
     * @param id id
     * @param callback callback
     */
    public int RegisterCallback(int id, MSCCallback callback) {
        // Unlike Close and TriggerEvent there is no state guard, so before init or after
        // internalClose the handle passed is 0.
        return MSCRegisterCallback(MSCHandle, id, callback);
    }

    private native int MSCRegisterCallback(long MSCHandle, int id, MSCCallback callback);

    private native int MSCInternalRegisterCallback(long MSCHandle, int id, MSCCallback callback);

    private native int MSCIsCallbackRegistered(long MSCHandle, int id);

    private int registerInternalCallback(int id, MSCCallback callback) {
        return MSCInternalRegisterCallback(MSCHandle, id, callback);
    }

    // ********** //
    // Parameters //
    // ********** //

    public int GetInt32Parameter(int id) {
        // Every typed getter and setter below passes the current MSCHandle and the numeric
        // parameter id to native code and returns its result unchanged.
        return MSCGetInt32Parameter(MSCHandle, id);
    }

    private native int MSCGetInt32Parameter(long MSCHandle, int id);

    public long GetInt64Parameter(int id) {
        return MSCGetInt64Parameter(MSCHandle, id);
    }

    private native long MSCGetInt64Parameter(long MSCHandle, int id);

    public double GetDoubleParameter(int id) {
        return MSCGetDoubleParameter(MSCHandle, id);
    }

    private native double MSCGetDoubleParameter(long MSCHandle, int id);

    public String GetStringParameter(int id) {
        return MSCGetStringParameter(MSCHandle, id);
    }

    private native String MSCGetStringParameter(long MSCHandle, int id);

    private native Object MSCGetPointerParameter(long MSCHandle, int id);

    public native long GetFNDirectCallback();

    public RTImage GetImageParameter(int id) {
        return MSCGetImageParameter(MSCHandle, id);
    }

    private native RTImage MSCGetImageParameter(long MSCHandle, int id);

    public RTBuffer GetBufferParameter(int id) {
        return MSCGetBufferParameter(MSCHandle, id);
    }

    private native RTBuffer MSCGetBufferParameter(long MSCHandle, int id);

    public ByteBuffer GetByteBufferParameter(int id) {
        return MSCGetByteBufferParameter(MSCHandle, id);
    }

    private native ByteBuffer MSCGetByteBufferParameter(long MSCHandle, int id);

    public int SetInt32Parameter(int id, int value) {
        return MSCSetInt32Parameter(MSCHandle, id, value);
    }

    private native int MSCSetInt32Parameter(long MSCHandle, int id, int value);

    public int SetInt64Parameter(int id, long value) {
        return MSCSetInt64Parameter(MSCHandle, id, value);
    }

    private native int MSCSetInt64Parameter(long MSCHandle, int id, long value);

    public int SetDoubleParameter(int id, double value) {
        return MSCSetDoubleParameter(MSCHandle, id, value);
    }

    private native int MSCSetDoubleParameter(long MSCHandle, int id, double value);

    public int SetStringParameter(int id, String value) {
        return MSCSetStringParameter(MSCHandle, id, value);
    }

    private native int MSCSetStringParameter(long MSCHandle, int id, String value);

    public int SetPointerParameter(int id, long value) {
        return MSCSetPointerParameter(MSCHandle, id, value);
    }

    private native int MSCSetPointerParameter(long MSCHandle, int id, long value);

    /**
     * The context parameter is also kept on the Java side.
     */
    public int SetPointerParameter(int id, Object value) {
        // Id 197903 carries the Android Context. It is cached before forwarding, because runInMode
        // casts it to Activity and a TEXTURE preview needs it. A non-Context value returns -2 and
        // is not forwarded; null passes the cast and clears the cached context.
        if (id == 197903) {
            try {
                setContext((Context) value);
            } catch (ClassCastException e) {
                return -2;
            }
        }
        return MSCSetPointerParameter(MSCHandle, id, value);
    }

    private native int MSCSetPointerParameter(long MSCHandle, int id, Object value);

    /**
     * @param context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public int SetImageParameter(int id, RTImage value) {
        return MSCSetImageParameter(MSCHandle, id, value);
    }

    private native int MSCSetImageParameter(long MSCHandle, int id, RTImage value);

    public int SetBufferParameter(int id, RTBuffer value) {
        return MSCSetBufferParameter(MSCHandle, id, value);
    }

    private native int MSCSetBufferParameter(long MSCHandle, int id, RTBuffer value);

    public int SetByteBufferParameter(int id, ByteBuffer value) {
        return MSCSetByteBufferParameter(MSCHandle, id, value);
    }

    private native int MSCSetByteBufferParameter(long MSCHandle, int id, ByteBuffer value);

    private native int MSCPushImageBuffer(long MSCHandle, byte[] data, int dataSize);

    private native int MSCPreviewCallback(long MSCHandle, byte[] data, int width, int height, int format, int flag);

    private native int MSCPreviewCallback2(long MSCHandle, ByteBuffer first, ByteBuffer second, ByteBuffer third,
                                           int width, int height, int format, int flag);

    private native int MSCPreviewFNCallback(long MSCHandle, byte[] data, int width, int height, int format, int flag);

    private native int PushDoubleValue(long MSCHandle, String message, double value);

    public int pushImageBuffer(byte[] data, int dataSize) {
        return MSCPushImageBuffer(MSCHandle, data, dataSize);
    }

    /**
     * The boolean flag reaches native code as 1 or 0, and useFrameNative picks which native
     * preview entry receives the frame.
     */
    public int onPreviewFrame(byte[] data, int width, int height, int format, boolean flag) {
        return useFrameNative ? MSCPreviewFNCallback(MSCHandle, data, width, height, format, flag ? 1 : 0)
                : MSCPreviewCallback(MSCHandle, data, width, height, format, flag ? 1 : 0);
    }

    public int onPreviewPlanes(ByteBuffer first, ByteBuffer second, ByteBuffer third, int width, int height,
                               int format, boolean flag) {
        return MSCPreviewCallback2(MSCHandle, first, second, third, width, height, format, flag ? 1 : 0);
    }

    public int previewCallback2(ByteBuffer first, ByteBuffer second, ByteBuffer third, int orientation, int width,
                                int height, boolean flag) {
        return onPreviewPlanes(first, second, third, width, height, orientation, flag);
    }

    /**
     * Ignored while cameraUtils is null, that is before a successful Init and after internalClose
     * or before restartCamera recreates it.
     */
    public void setCameraParameter(String name, int value) {
        if (cameraUtils != null) {
            cameraUtils.setIntParameter(name, value);
        }
    }

    /**
     * CAMERA UTILS
     */
    public CameraUtils cameraUtils = null;

    /**
     * Runs the job on the UI thread, on a new thread or directly, optionally waiting for its result.
     */
    private int runInMode(boolean onUiThread, boolean onNewThread, boolean wait, MSCEngine$IntRunnable runnable) {
        // The UI-thread branch casts context to Activity, so context must already be set to an
        // Activity or the call throws. Called from the UI thread itself, runOnUiThread runs the
        // job immediately, so waitJob returns without blocking. The UI thread takes priority when
        // both flags are true.
        if (onUiThread) {
            MSCEngine$UIReturnJob job = new MSCEngine$UIReturnJob(this, runnable);
            ((Activity) context).runOnUiThread(job);
            // Without waiting the job's result is lost and 0 is returned at once.
            if (wait) {
                return job.waitJob();
            }
            return 0;
        }
        // Each call starts a fresh thread; with wait true the caller still blocks until the job
        // finishes or its wait is interrupted, which returns -14.
        if (onNewThread) {
            MSCEngine$UIReturnJob job = new MSCEngine$UIReturnJob(this, runnable);
            new Thread(job).start();
            if (wait) {
                return job.waitJob();
            }
            return 0;
        }
        // With neither flag the job runs on the caller's thread.
        return runnable.run();
    }

    /**
     * Models 135170 and 135175 keep autoAdjust off because their focus and exposure are set by the
     * image-type and camera-config callbacks; other models switch autoAdjust on and mark
     * adjustment done. cameraUtils must exist, which requires a successful Init.
     */
    public int Trigger_Start(int status) {
        if (status != 0) {
            return status;
        }

        if ((model != 135170) && (model != 135175)) {
            cameraUtils.autoAdjust = true;
            cameraUtils.adjustmentDone = true;
        } else {
            cameraUtils.autoAdjust = false;
        }
        // Capture without tracking; Trigger_StartTracking passes true instead.
        status = this.startCapture(false);
        return status;
    }

    /**
     * Resets the Java side without calling MSCClose: the camera preview stops, the surface view is
     * released, and cameraUtils, surfaceView and the handle are dropped. It runs on the UI thread
     * when a view is attached and waits either way.
     */
    public void internalClose() {
        runInMode(surfaceView != null, false, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {
                state = MSCEngine$State.NONE;
                if (cameraUtils != null) {
                    cameraUtils.stopPreview();
                }

                previewState = MSCEngine$StatePreview.STOPPED;
                if (surfaceView != null) {
                    surfaceView.releaseEngine();
                }
                surfaceView = null;
                cameraUtils = null;
                state = MSCEngine$State.NONE;
                // With the handle at 0 and state NONE, Close and TriggerEvent return -1000 and the
                // parameter calls pass handle 0.
                MSCHandle = 0;
                return 0;
            }
        });

    }

    public int Trigger_Allstarted(int status) {
        if (status != 0) {
            return status;
        }
        // Marks the engine started, the state Trigger_StopFirst checks, and redraws a SURFACE
        // preview on the UI thread.
        return runInMode(surfaceView != null, false, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {
                state = MSCEngine$State.IS_START;
                if (previewType == MSCEngine$TypePreview.SURFACE) {
                    surfaceView.refresh();
                }
                return 0;
            }
        });
    }

    public int Trigger_Stop(int status) {
        if (status != 0) {
            return status;
        }
        // Undoes the capture setup per mode, on the UI thread when a view is attached, and waits.
        return runInMode(surfaceView != null, false, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {
                state = MSCEngine$State.IS_STOP;
                Boolean off = false;
                // Mode 2: tracking off and any exposure lock released.
                if (mode == 2) {
                    cameraUtils.trackingEnabled = false;
                    flag = false;
                    if (cameraUtils.exposureLocked) {
                        cameraUtils.setExposureLock(false);
                    }

                }

                if (mode == 4) {
                    // The torch goes off unless parameter 197381 is 1, the same condition under
                    // which startCapture switches it on in mode 4.
                    if (GetInt32Parameter(197381) != 1) {
                        cameraUtils.setTorch(false);
                    }
                    if (cameraUtils.exposureLocked) {
                        cameraUtils.setExposureLock(false);
                    }
                }

                if (mode == 128) {
                    // Mode 128: parameter 198158 goes back to 0 after Trigger_StartFirst set it to
                    // 1.
                    SetInt32Parameter(198158, 0);
                }

                // Mode 32 with model 135175: white balance mode reset with value -1, a 500 ms
                // sleep through waitFor, then both lights off at power 0.
                if (mode == 32 && model == 135175) {
                    int gammaSeed = KeyGamma.get();
                    int gammaSeed2 = KeyGamma.get();
                    setWhiteBalance(off, LabelDecoder.decodeWithKeys("", (short) (gammaSeed ^ 0x5867),
                            (short) (gammaSeed2 ^ 0x178e)), -1);
                    waitFor(StringDecoder.decodeWithKey("", (short) (KeyAlpha.get() ^ 0x14be)), 500);
                    setLightPower(off, off, 0);

                }
                // Cleared for every mode; the camera-config and image-type callbacks and
                // startCapture set it back to true.
                cameraUtils.configured = false;

                if (previewType == MSCEngine$TypePreview.SURFACE && surfaceView != null) {
                    surfaceView.refresh();
                }
                return 0;

            }
        });
    }

    public int Trigger_StartFirst(int status) {
        if (status != 0) {
            return status;
        }
        // Needs a started preview, otherwise -1000.
        if (this.previewState != MSCEngine$StatePreview.STARTED) {
            return -1000;
        }

        if (mode == 128) {
            // This 1 is one of the values updatePreviewFlags sums, so in mode 128 it lifts
            // previewFlags to 1 and enables the tracking callbacks.
            SetInt32Parameter(198158, 1);
        }
        if (mode == 4) {
            if (cameraUtils != null) {
                // Only records the request; the torch itself changes in startCapture and in the
                // torch callback, which clears this when the engine reports status 0.
                cameraUtils.torchRequested = true;
            }

        }

        updatePreviewFlags();


        return 0;
    }

    public int Trigger_StartTracking(int status) {
        if (status != 0) {
            return status;
        }
        // Same as Trigger_Start's capture step but with tracking enabled in mode 2.
        status = this.startCapture(true);
        return status;
    }

    public int Trigger_StopFirst(int status) {
        if (status != 0) {
            return status;
        }
        // Needs state IS_START from Trigger_Allstarted, otherwise -1000.
        if (state != MSCEngine$State.IS_START) {
            return -1000;
        }

        // Mode 128 drops parameter 198158 and recomputes previewFlags, which becomes 0 unless
        // another of its parameters is positive.
        if (mode == 128) {
            SetInt32Parameter(198158, 0);
            updatePreviewFlags();
        }

        return 0;
    }

    /**
     * Returns -1000 if the preview is already started or a SURFACE view cannot be attached, -1002
     * for a TEXTURE preview with no context, 0 when an API-1 surface is not ready yet, and
     * otherwise cameraUtils.startPreview's status.
     */
    public int Trigger_Start_Preview(int status) {
        if (status != 0) {
            return status;
        }
        if (this.previewState == MSCEngine$StatePreview.STARTED) {
            return -1000;
        }

        if (previewType == MSCEngine$TypePreview.UNKNOWN) {
            // The default is TEXTURE; it becomes SURFACE only when MorphoSurfaceView reports a
            // nonzero count and attachView returns a view for the camera chosen by parameter
            // 197377.
            previewType = MSCEngine$TypePreview.TEXTURE;
            int nCamera = MorphoSurfaceView.getCount();
            if (nCamera != 0) {
                surfaceView = MorphoSurfaceView.attachView(this, GetInt32Parameter(197377));
                if (surfaceView != null) {
                    previewType = MSCEngine$TypePreview.SURFACE;
                }
            }

            if (mode == 32) {
                // Only mode 32 registers the image-type callback. Each event runs on the UI thread
                // and waits, then sets focus and metering for model 135170, or exposure, white
                // balance, lights and registers for model 135175, according to parameter 213025.
                RegisterCallback(imageTypeEventId, new MSCCallback() {
                    @Override
                    public void Callback() {
                        runInMode(true, false, true, new MSCEngine$IntRunnable() {
                            @Override
                            public int run() {
                                Boolean on = true;
                                Boolean off = false;
                                if (model == 135170) {
                                    int deltaSeed = KeyDelta.get();
                                    short firstKey = (short) (deltaSeed ^ 0x3469);
                                    int[] firstCodes = new int["".length()];
                                    CodePointReader firstReader = new CodePointReader("");
                                    int firstCount = 0;
                                    while (firstReader.hasNext()) {
                                        int cp = firstReader.next();
                                        CharShifter shifter = CharShifter.of(cp);
                                        firstCodes[firstCount] = shifter.toCodePoint(shifter.getValue(cp) - (firstKey + firstCount));
                                        firstCount++;
                                    }
                                    new String(firstCodes, 0, firstCount);
                                    int betaSeed = KeyBeta.get();
                                    short secondKey = (short) (betaSeed ^ 0xffffa38f);
                                    int betaSeed2 = KeyBeta.get();
                                    short secondOffset = (short) (betaSeed2 ^ -16229);
                                    int[] secondCodes = new int["".length()];
                                    CodePointReader secondReader = new CodePointReader("");
                                    int secondCount = 0;
                                    while (secondReader.hasNext()) {
                                        int cp = secondReader.next();
                                        CharShifter shifter = CharShifter.of(cp);
                                        secondCodes[secondCount] = shifter.toCodePoint(secondKey + secondCount + shifter.getValue(cp) - secondOffset);
                                        secondCount++;
                                    }
                                    new String(secondCodes, 0, secondCount);
                                    // Camera areas use the -1000..1000 coordinate space, so
                                    // Rect(-1000, 0, 1000, 1000) covers the full width and the
                                    // lower half of the frame.
                                    cameraUtils.setFocusArea(new Rect(-1000, 0, 1000, 1000));
                                    cameraUtils.setMeteringArea(new Rect(-1000, 0, 1000, 1000));
                                    cameraUtils.adjustmentDone = true;
                                    cameraUtils.configured = true;
                                } else if (model == 135175) {
                                    cameraUtils.adjustmentDone = false;
                                    // skipFrame is set to 10 before and after the settings change,
                                    // matching the ten-frame wait in resetMoveSettings.
                                    cameraUtils.skipFrame = 10;
                                    int type = GetInt32Parameter(213025);
                                    String imageType = cameraUtils.getImageType(type);
                                    int zetaSeed = KeyZeta.get();
                                    short typeKey = (short) (zetaSeed ^ 0xffff8c33);
                                    int[] typeCodes = new int["".length()];
                                    CodePointReader typeReader = new CodePointReader("");
                                    int typeCount = 0;
                                    while (typeReader.hasNext()) {
                                        int cp = typeReader.next();
                                        CharShifter shifter = CharShifter.of(cp);
                                        typeCodes[typeCount] = shifter.toCodePoint(typeKey + typeKey + typeKey + typeCount + shifter.getValue(cp));
                                        typeCount++;
                                    }
                                    imageType.replace(new String(typeCodes, 0, typeCount), "");
                                    int gammaSeed = KeyGamma.get();
                                    int gammaSeed2 = KeyGamma.get();
                                    String balance = StringDecoder.decodeWithMask("", (short) (gammaSeed ^ 0x4b93),
                                            (short) (gammaSeed2 ^ 0x15d4));
                                    short registerKey = (short) (KeyBeta.get() ^ 0xffffbcfc);
                                    int[] registerCodes = new int["".length()];
                                    CodePointReader registerReader = new CodePointReader("");
                                    int registerCount = 0;
                                    while (registerReader.hasNext()) {
                                        int cp = registerReader.next();
                                        CharShifter shifter = CharShifter.of(cp);
                                        registerCodes[registerCount] = shifter.toCodePoint(registerKey + registerCount + shifter.getValue(cp));
                                        registerCount++;
                                    }
                                    String registers = new String(registerCodes, 0, registerCount);
                                    boolean applied;
                                    // By image type from parameter 213025: 2 and 5 switch to
                                    // manual exposure, white balance value 8000 and the UV light
                                    // at MSC_MOVE_POWER_UV unless that is -1. 3 and 6 turn both
                                    // lights off, and 4 only writes registers. 4, 5 and 6 write a
                                    // different register string from 2 and 3, and any other type
                                    // falls back to resetMoveSettings.
                                    if (type == 2) {
                                        cameraUtils.setManualExposure(true);
                                        // value202 and value204 cache two register readings once;
                                        // -1 means not yet read, and resetMoveSettings sets both
                                        // back to -1.
                                        if (cameraUtils.value202 == -1) {
                                            cameraUtils.value202 = cameraUtils.readRegister(1073742338);
                                            cameraUtils.value204 = cameraUtils.readRegister(1073742340);
                                        }
                                        setWhiteBalance(on, balance, 8000);
                                        int uvPower = GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_POWER_UV.getValue());
                                        if (uvPower != -1) {
                                            setLightPower(off, on, uvPower);
                                        }
                                        cameraUtils.writeRegisters(registers);
                                        cameraUtils.skipFrame = 10;
                                        applied = true;
                                    } else if (type == 3) {
                                        setLightPower(off, off, 0);
                                        cameraUtils.writeRegisters(registers);
                                        cameraUtils.skipFrame = 10;
                                        applied = true;
                                    } else {
                                        int alphaSeed = KeyAlpha.get();
                                        registers = TextDecoder.decodeWithSeed("", (short) (alphaSeed ^ 0x4ef));
                                        if (type == 4) {
                                            cameraUtils.writeRegisters(registers);
                                            cameraUtils.skipFrame = 10;
                                            applied = true;
                                        } else if (type == 5) {
                                            cameraUtils.setManualExposure(true);
                                            setWhiteBalance(on, balance, 8000);
                                            int uvPower = GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_POWER_UV.getValue());
                                            if (uvPower != -1) {
                                                setLightPower(off, on, uvPower);
                                            }
                                            cameraUtils.writeRegisters(registers);
                                            cameraUtils.skipFrame = 10;
                                            applied = true;
                                        } else if (type != 6) {
                                            resetMoveSettings();
                                            // A type the branches above do not handle leaves
                                            // configured as it was.
                                            applied = false;
                                        } else {
                                            setLightPower(off, off, 0);
                                            cameraUtils.writeRegisters(registers);
                                            cameraUtils.skipFrame = 10;
                                            applied = true;
                                        }
                                    }
                                    if (applied) {
                                        cameraUtils.configured = true;
                                    }
                                    // Recorded for every type, including one that fell back to
                                    // resetMoveSettings.
                                    cameraUtils.currentImageType = type;
                                }
                                return 0;
                            }
                        });
                    }
                });
            }

            if (surfaceView != null) {
                // The image view starts hidden and becomes visible when PreviewRunnable draws the
                // first frame.
                runInMode(true, false, true, new MSCEngine$IntRunnable() {
                    @Override
                    public int run() {
                        surfaceView.showPreview(cameraUtils.getCameraApi());
                        surfaceView.imageView.setVisibility(View.INVISIBLE);
                        return 0;
                    }
                });
            }


            RegisterCallback(previewStartEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    // The preview start and release events reach the view only for a SURFACE
                    // preview.
                    if (previewType == MSCEngine$TypePreview.SURFACE) {
                        surfaceView.onPreviewStarted();
                    }
                }
            });

            RegisterCallback(torchEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    if (cameraUtils != null) {
                        int torchStatus = GetInt32Parameter(MSCEngine$PrivateCameraParam.MSC_TORCH_STATUS.getValue());
                        StringBuilder builder = new StringBuilder();
                        short messageKey = (short) (KeyDelta.get() ^ 0x4647);
                        int deltaSeed = KeyDelta.get();
                        short messageOffset = (short) (deltaSeed ^ 0x7051);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageCount = 0;
                        while (messageReader.hasNext()) {
                            int cp = messageReader.next();
                            CharShifter shifter = CharShifter.of(cp);
                            messageCodes[messageCount] = shifter.toCodePoint(shifter.getValue(cp) - (messageKey + messageCount) - messageOffset);
                            messageCount++;
                        }
                        builder.append(new String(messageCodes, 0, messageCount)).append(torchStatus).toString();
                        short textKey = (short) (KeyBeta.get() ^ 0xffffd235);
                        int betaSeed = KeyBeta.get();
                        TextDecoder.decodeWithKeys("", textKey, (short) (betaSeed ^ 0xfffff557));
                        // Torch status 1 unlocks exposure and turns the torch on; any other value
                        // locks exposure and turns it off, and 0 also clears the request from
                        // Trigger_StartFirst.
                        if (torchStatus == 0) {
                            cameraUtils.torchRequested = false;
                        }
                        if (torchStatus == 1) {
                            cameraUtils.setExposureLock(false);
                            cameraUtils.setTorch(true);
                        } else {
                            cameraUtils.setExposureLock(true);
                            cameraUtils.setTorch(false);
                        }
                    }
                }
            });

            RegisterCallback(trackingFoundEventId, new MSCCallback() {
                @Override
                public void Callback() {

                    if (previewType == MSCEngine$TypePreview.SURFACE) {
                        if (previewState == MSCEngine$StatePreview.STARTED) {
                            // Tracking events reach the view only for a started SURFACE preview
                            // whose previewFlags, clamped to 0 or 1 by updatePreviewFlags, is 1.
                            if (1 == previewFlags) {
                                surfaceView.onTrackingFound();
                            }
                        }
                    }
                }
            });

            RegisterCallback(trackingLostEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    if (previewType == MSCEngine$TypePreview.SURFACE) {
                        if (previewState == MSCEngine$StatePreview.STARTED) {
                            if (1 == previewFlags) {
                                surfaceView.onTrackingLost();
                            }
                        }
                    }
                }
            });

            RegisterCallback(cameraConfigEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    // Precedence: specialDevice must be 1 and either mode is 128 or mode is 32
                    // with model 135175. Every other case applies CameraUtils defaults.
                    if (specialDevice == 1 && (mode == 128 || mode == 32 && model == 135175)) {
                        String current = GetStringParameter(197898);
                        int alphaSeed = KeyAlpha.get();
                        String key = KeyDecoder.decodeWithKey("", (short) (alphaSeed ^ 0x56f4));
                        boolean matches = false;
                        // A null string parameter counts as no match, so the second setting is
                        // chosen.
                        if (current != null) {
                            int etaSeed = KeyEta.get();
                            int etaSeed2 = KeyEta.get();
                            matches = current.compareTo(StringDecoder.decodeWithMask("", (short) (etaSeed ^ -7914),
                                    (short) (etaSeed2 ^ -13092))) == 0;
                        }
                        String setting;
                        if (matches) {
                            int gammaSeed = KeyGamma.get();
                            setting = NameDecoder.decodeWithKey("", (short) (gammaSeed ^ 0x697d));
                        } else {
                            int gammaSeed = KeyGamma.get();
                            short settingKey = (short) (gammaSeed ^ 0x6962);
                            int[] settingCodes = new int["".length()];
                            CodePointReader settingReader = new CodePointReader("");
                            int settingCount = 0;
                            while (settingReader.hasNext()) {
                                int cp = settingReader.next();
                                CharShifter shifter = CharShifter.of(cp);
                                int value = shifter.getValue(cp);
                                short tableValue = KeyTable.VALUES[settingCount % KeyTable.VALUES.length];
                                settingCodes[settingCount] = shifter.toCodePoint(((settingKey + settingKey + settingCount) ^ tableValue) + value);
                                settingCount++;
                            }
                            setting = new String(settingCodes, 0, settingCount);
                        }
                        cameraUtils.setStringParameter(key, setting);
                        configTime = System.currentTimeMillis();
                        // Model 135175 also prepares move control and restores its light,
                        // white-balance and exposure defaults through resetMoveSettings.
                        if (mode == 32 && model == 135175) {
                            cameraUtils.prepareMoveControl();
                            resetMoveSettings();
                        }
                        cameraUtils.adjustmentDone = true;
                    } else {
                        cameraUtils.applyDefaultSettings();
                    }
                    // Both branches mark the camera configured.
                    cameraUtils.configured = true;
                }
            });

            RegisterCallback(previewReleaseEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    if (previewType == MSCEngine$TypePreview.SURFACE) {
                        surfaceView.onPreviewReleased();
                    }
                }
            });

            int epsilonSeed = KeyEpsilon.get();
            short unusedKey = (short) (epsilonSeed ^ -22392);
            int[] unusedCodes = new int["".length()];
            CodePointReader unusedReader = new CodePointReader("");
            int unusedCount = 0;
            while (unusedReader.hasNext()) {
                int cp = unusedReader.next();
                CharShifter shifter = CharShifter.of(cp);
                unusedCodes[unusedCount] = shifter.toCodePoint(shifter.getValue(cp) - (unusedKey + unusedKey + unusedCount));
                unusedCount++;
            }
            new String(unusedCodes, 0, unusedCount);

            RegisterCallback(captureEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    // Any exception from the view's capture handler is caught and dropped, so it
                    // never leaves this callback.
                    try {
                        if (previewType == MSCEngine$TypePreview.SURFACE) {
                            surfaceView.onCapture();
                        }
                    } catch (Exception em) {
                    }
                }
            });

            RegisterCallback(imageEventId, new MSCCallback() {
                @Override
                public void Callback() {

                    if (cameraUtils != null) {
                        int etaSeed = KeyEta.get();
                        short firstKey = (short) (etaSeed ^ 0xffffb155);
                        short firstOffset = (short) (KeyEta.get() ^ 0xffffebc1);
                        int[] firstCodes = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstCount = 0;
                        while (firstReader.hasNext()) {
                            int cp = firstReader.next();
                            CharShifter shifter = CharShifter.of(cp);
                            firstCodes[firstCount] = shifter.toCodePoint(shifter.getValue(cp) - (firstKey + firstCount) - firstOffset);
                            firstCount++;
                        }
                        new String(firstCodes, 0, firstCount);
                        int betaSeed = KeyBeta.get();
                        short secondKey = (short) (betaSeed ^ -26283);
                        short secondOffset = (short) (KeyBeta.get() ^ 0xffffc1f4);
                        int[] secondCodes = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondCount = 0;
                        while (secondReader.hasNext()) {
                            int cp = secondReader.next();
                            CharShifter shifter = CharShifter.of(cp);
                            secondCodes[secondCount] = shifter.toCodePoint(secondKey + secondCount + shifter.getValue(cp) + secondOffset);
                            secondCount++;
                        }
                        new String(secondCodes, 0, secondCount);
                        cameraUtils.handleImageEvent();
                    }

                }
            });

            // *** AUTO EXPOSURE LOCK
            RegisterCallback(exposureLockEventId, new MSCCallback() {
                @Override
                public void Callback() {
                    if (cameraUtils != null) {

                        // Lock value 0 unlocks and 1 locks; any other value leaves the exposure
                        // lock unchanged.
                        int lock = GetInt32Parameter(MSCEngine$PrivateCommonParam.MSC_CAMERA_EXPOSURE_LOCK.getValue());
                        short messageKey = (short) (KeyZeta.get() ^ 0xffff9de8);
                        int zetaSeed = KeyZeta.get();
                        String message = StringDecoder.decodeWithKeys("", messageKey, (short) (zetaSeed ^ -23246))
                                + String.valueOf(lock);
                        ValueDecoder.decodeWithKey("", (short) (KeyZeta.get() ^ 0xffffe07f));
                        if (lock == 0) {
                            cameraUtils.setExposureLock(false);
                        } else {
                            if (lock == 1) {
                                cameraUtils.setExposureLock(true);
                            }
                        }
                    }
                }
            });
        } else {
            // Later calls: a SURFACE preview whose view was released by Trigger_Stop_Preview is
            // attached again.
            if (previewType == MSCEngine$TypePreview.SURFACE && surfaceView == null) {
                surfaceView = MorphoSurfaceView.attachView(this, GetInt32Parameter(197377));
            }
        }

        // surface
        if (previewType == MSCEngine$TypePreview.SURFACE) {
            if (surfaceView == null) {
                surfaceView = MorphoSurfaceView.attachView(this, GetInt32Parameter(197377));
            }
            // attachView is tried once more for a SURFACE preview; when it still returns null the
            // start fails with -1000.
            if (surfaceView == null) {
                return -1000;
            }
        } else {
            // A TEXTURE preview has no view, so it depends on the cached context; -1002 without
            // it.
            if (previewType == MSCEngine$TypePreview.TEXTURE && context == null) {
                return -1002;
            }
        }


        // Flags are recomputed before the camera starts so the tracking callbacks see the current
        // parameters.
        this.updatePreviewFlags();
        // Camera API 2 runs the start on the UI thread and other APIs on a new thread; the caller
        // waits for the status either way.
        status = this.runInMode(this.cameraUtils.getCameraApi() == 2, true, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {
                // A pending front/back request in parameter 197377 is applied before the camera
                // starts.
                MSCEngine.this.applyCameraSwitch();
                if (previewType == MSCEngine$TypePreview.SURFACE) {
                    if (surfaceView != null) {
                        if (cameraUtils.getCameraApi() == 1) {
                            // With camera API 1, a surface preview whose surfaceState is 0 is only
                            // marked STARTED and 0 returned without calling startPreview; within
                            // this method this is the only place previewState becomes STARTED.
                            if (surfaceView.getCameraPreview().surfaceState == 0) {
                                if (surfaceView.getCameraPreview().surfaceState == 0) {
                                    previewState = MSCEngine$StatePreview.STARTED;
                                    return 0;
                                }
                            }
                        }
                    }
                }
                int status = cameraUtils.startPreview();
                // The native-frame path sets three integer camera parameters to -1 after the
                // preview starts.
                if (useFrameNative) {
                    int thetaSeed = KeyTheta.get();
                    cameraUtils.setIntParameter(ValueDecoder.decodeWithKeys("", (short) (thetaSeed ^ -17003),
                            (short) (KeyTheta.get() ^ 0xfffffca8)), -1);
                    int deltaSeed = KeyDelta.get();
                    short firstKey = (short) (deltaSeed ^ 0x1519);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstCount = 0;
                    while (firstReader.hasNext()) {
                        int cp = firstReader.next();
                        CharShifter shifter = CharShifter.of(cp);
                        firstCodes[firstCount] = shifter.toCodePoint((firstKey ^ firstCount) + shifter.getValue(cp));
                        firstCount++;
                    }
                    cameraUtils.setIntParameter(new String(firstCodes, 0, firstCount), -1);
                    int betaSeed = KeyBeta.get();
                    short secondKey = (short) (betaSeed ^ -32566);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondCount = 0;
                    while (secondReader.hasNext()) {
                        int cp = secondReader.next();
                        CharShifter shifter = CharShifter.of(cp);
                        secondCodes[secondCount] = shifter.toCodePoint(shifter.getValue(cp) - (secondKey + secondKey + secondKey + secondCount));
                        secondCount++;
                    }
                    cameraUtils.setIntParameter(new String(secondCodes, 0, secondCount), -1);
                }
                // After each start, parameter 197382 gets the description built by getCameraInfo.
                SetStringParameter(197382,
                        getCameraInfo());
                return status;
            }
        });

        return status;
    }

    /**
     * for wizard
     */
    public int Trigger_Start_PreviewDummy(int status) {
        if (status != 0) {
            return status;
        }

        // Marks the preview started without touching the camera, so triggers that need STARTED
        // still work; Trigger_Stop_PreviewDummy undoes it.
        previewState = MSCEngine$StatePreview.STARTED;
        return 0;
    }

    public int Trigger_Stop_Preview(int status) {
        if (status != 0) {
            return status;
        }
        // Needs a started preview, otherwise -1000.
        if (this.previewState != MSCEngine$StatePreview.STARTED) {
            return -1000;
        }

        // Runs on the caller's thread; its result is always 0.
        return this.runInMode(false, false, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {
                if (useFrameNative) {
                    int alphaSeed = KeyAlpha.get();
                    cameraUtils.setIntParameter(LabelDecoder.decodeWithKey("", (short) (alphaSeed ^ 0x486a)), 0);
                }
                cameraUtils.stopPreview();
                previewState = MSCEngine$StatePreview.STOPPED;
                if (surfaceView != null) {
                    surfaceView.imageView.setVisibility(View.INVISIBLE);
                    // The view is released and dropped so the next Trigger_Start_Preview attaches
                    // a new one. For models where getModelOrientation is 1, previewType returns to
                    // UNKNOWN, so the next start chooses the preview type again and registers
                    // every callback again.
                    surfaceView.releaseEngine();
                    surfaceView = null;
                    if (getModelOrientation() == 1) {
                        previewType = MSCEngine$TypePreview.UNKNOWN;
                    }

                }


                return 0;
            }
        });

    }

    /**
     * for wizard
     */
    public int Trigger_Stop_PreviewDummy(int status) {
        if (status != 0) {
            return status;
        }
        // Marks the preview stopped without touching the camera.
        previewState = MSCEngine$StatePreview.STOPPED;
        return 0;
    }

    public int Trigger_Camera(int status) {
        if (status != 0) {
            return status;
        }
        // Parameter 197378 is a one-shot camera command, handled on the UI thread when a view is
        // attached.
        return runInMode(surfaceView != null, false, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {

                int cameraDirectMode = GetInt32Parameter(197378);
                // Cleared on every call, so directCommand is nonzero only after a call whose
                // command exceeded 20480.
                cameraUtils.directCommand = 0;

                if (cameraDirectMode > 0) {
                    // Values above 20480 are kept as directCommand with a focus trigger but are
                    // not reset to 0, so they remain in the parameter.
                    if (cameraDirectMode > 20480) {//0x5000
                        cameraUtils.directCommand = cameraDirectMode;
                        cameraUtils.triggerFocus();
                    }
                    // Codes 1 (focus), 2 (torch on), 3 (torch off), 12 and 13 (secondary mode on
                    // and off, restarting an inactive preview) are each reset to 0 after handling;
                    // other positive codes stay in place.
                    if (cameraDirectMode == 1) {
                        cameraUtils.triggerFocus();
                        //set back.
                        SetInt32Parameter(197378, 0);
                    } else if (cameraDirectMode == 3) {
                        cameraUtils.setTorch(false);
                        //set back.
                        SetInt32Parameter(197378, 0);
                    } else if (cameraDirectMode == 2) {
                        cameraUtils.setTorch(true);
                        //set back.
                        SetInt32Parameter(197378, 0);
                    } else if (cameraDirectMode == 12) {
                        cameraUtils.setSecondaryMode(true);
                        if (!cameraUtils.previewActive) {
                            cameraUtils.restartPreview();
                        }
                        //set back.
                        SetInt32Parameter(197378, 0);
                    } else if (cameraDirectMode == 13) {
                        cameraUtils.setSecondaryMode(false);
                        if (!cameraUtils.previewActive) {
                            cameraUtils.restartPreview();
                        }
                        //set back.
                        SetInt32Parameter(197378, 0);
                    }
                }

                // A pending switch request in parameter 197377 is applied last, even with no
                // command.
                applyCameraSwitch();
                return 0;
            }
        });
    }

    /**
     * Returns 1 for the five models 139777 to 139781 and 0 otherwise; Trigger_Stop_Preview uses it
     * to decide whether the preview type is chosen again.
     */
    public int getModelOrientation() {
        if (model == 139777 || model == 139778 || model == 139779 || model == 139780 || model == 139781) {
            return 1;
        }

        return 0;
    }

    public int startCapture(boolean tracking) {
        // Runs on the UI thread when a view is attached and returns 0, or -14 if waiting is
        // interrupted.
        return this.runInMode(surfaceView != null, false, true, new MSCEngine$IntRunnable() {
            @Override
            public int run() {
                if (mode == 2) {
                    if (tracking) {
                        cameraUtils.trackingEnabled = true;
                    } else {
                        cameraUtils.trackingEnabled = false;
                    }
                }

                if (mode == 4) {
                    // Mode 4 turns the torch on unless parameter 197381 is 1; Trigger_Stop checks
                    // the same condition before turning it off.
                    int currentMorphoTorchMode = GetInt32Parameter(197381);
                    if (currentMorphoTorchMode != 1) {
                        cameraUtils.setTorch(true);
                    }

                }

                // Parameters 197384 to 197387 give left, top, width and height; they are copied
                // only when none of them is -1, otherwise the previous rectangle fields are kept.
                if (mode == 32 && subMode == 65537 && (model == 135170 || model == 135175)) {

                    int[] data = {
                            GetInt32Parameter(197384),
                            GetInt32Parameter(197385),
                            GetInt32Parameter(197386),
                            GetInt32Parameter(197387)};

                    if (data[0] != -1 && data[1] != -1 && data[2] != -1
                            && data[3] != -1) {
                        cameraUtils.rectLeft = data[0];
                        cameraUtils.rectTop = data[1];
                        cameraUtils.rectWidth = data[2];
                        cameraUtils.rectHeight = data[3];
                    }

                    int deltaSeed = KeyDelta.get();
                    NameDecoder.decodeWithKeys("", (short) (deltaSeed ^ 0x61c8), (short) (KeyDelta.get() ^ 0x51cf));
                    int etaSeed = KeyEta.get();
                    short rectKey = (short) (etaSeed ^ 0xffffa57d);
                    int[] rectCodes = new int["".length()];
                    CodePointReader rectReader = new CodePointReader("");
                    int rectCount = 0;
                    while (rectReader.hasNext()) {
                        int cp = rectReader.next();
                        CharShifter shifter = CharShifter.of(cp);
                        int value = shifter.getValue(cp);
                        short tableValue = KeyTable.VALUES[rectCount % KeyTable.VALUES.length];
                        rectCodes[rectCount] = shifter.toCodePoint(value - (tableValue ^ (rectKey + rectCount)));
                        rectCount++;
                    }
                    new String(rectCodes, 0, rectCount);

                    // Rect takes right and bottom, so left 100, top 200, width 300 and height 400
                    // give Rect(100, 200, 400, 600).
                    cameraUtils.setFocusArea(new Rect(cameraUtils.rectLeft, cameraUtils.rectTop,
                            cameraUtils.rectLeft + cameraUtils.rectWidth, cameraUtils.rectTop + cameraUtils.rectHeight));
                    cameraUtils.setMeteringArea(new Rect(cameraUtils.rectLeft, cameraUtils.rectTop,
                            cameraUtils.rectLeft + cameraUtils.rectWidth, cameraUtils.rectTop + cameraUtils.rectHeight));
                    // Model 135175 prepares move control and restores its defaults instead of
                    // setting configured here; model 135170 is marked configured at once.
                    if (model == 135175) {
                        cameraUtils.prepareMoveControl();
                        resetMoveSettings();
                    } else {
                        cameraUtils.configured = true;
                    }

                }

                if (mode == 256) {
                    if (subMode == 65538) {
                        // Mode 256, sub-mode 65538 and model 131078 need no setup beyond marking
                        // the camera configured.
                        if (model == 131078) {
                            cameraUtils.configured = true;
                        }
                    }
                }

                return 0;
            }

        });
    }

    /**
     * Restores move-control defaults: the visible light at power MSC_MOVE_POWER_VIS with UV off
     * unless that power is -1, a fixed white-balance mode, exposure compensation from
     * MSC_MOVE_EXPOSURE_COMP, automatic exposure, an empty register cache and lastStatus 0.
     * cameraUtils must exist.
     */
    public void resetMoveSettings() {
        int power = GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_POWER_VIS.getValue());
        Boolean off = false;
        if (power != -1) {
            setLightPower(true, off, power);
        }
        short balanceKey = (short) (KeyZeta.get() ^ 0xffff91e6);
        int[] balanceCodes = new int["".length()];
        CodePointReader balanceReader = new CodePointReader("");
        int balanceCount = 0;
        while (balanceReader.hasNext()) {
            int cp = balanceReader.next();
            CharShifter shifter = CharShifter.of(cp);
            balanceCodes[balanceCount] = shifter.toCodePoint(balanceKey + balanceCount + shifter.getValue(cp));
            balanceCount++;
        }
        setWhiteBalance(off, new String(balanceCodes, 0, balanceCount), -1);

        cameraUtils.skipFrame = 10;// 10 frame wait
        int exposureCompensation = GetInt32Parameter(MSCEngine$PrivateMorphoTabParam.MSC_MOVE_EXPOSURE_COMP.getValue());
        cameraUtils.setExposureCompensation(exposureCompensation);
        cameraUtils.setManualExposure(false);
        cameraUtils.value202 = -1;
        cameraUtils.value204 = -1;
        lastStatus = 0;

    }

    /**
     * Switches the lights through the reflected controller and checks the resulting pin states.
     */
    public void setLightPower(Boolean vis, Boolean uv, int power) {
        int alphaSeed = KeyAlpha.get();
        short startKey = (short) (alphaSeed ^ 30657);
        int alphaSeed2 = KeyAlpha.get();
        short startStep = (short) (alphaSeed2 ^ 0x2174);
        int[] startCodes = new int["".length()];
        CodePointReader startReader = new CodePointReader("");
        int startCount = 0;
        while (startReader.hasNext()) {
            int cp = startReader.next();
            CharShifter shifter = CharShifter.of(cp);
            startCodes[startCount] = shifter.toCodePoint((startKey ^ (startCount * startStep)) + shifter.getValue(cp));
            startCount++;
        }
        new String(startCodes, 0, startCount);
        // Without a reflected controller no light changes.
        if (gpioDevice != null) {
            int expectedVis = vis.booleanValue() ? 1 : 0;
            int expectedUv = uv.booleanValue() ? 1 : 0;
            int visState;
            int uvState;
            try {
                // Lights being switched off are driven low first on pin 0 (visible) and pin 3
                // (UV). Then the mode constant at index 2 of gpioModeClass and the power are set,
                // the requested pins are driven high, and both pins are read back.
                if (!vis) {
                    setGpioValueMethod.invoke(gpioDevice, (byte) 0, (byte) 0);
                }
                if (!uv) {
                    setGpioValueMethod.invoke(gpioDevice, (byte) 3, (byte) 0);
                }
                setGpioModeMethod.invoke(gpioDevice, gpioModeClass.getEnumConstants()[2]);
                // power is cast to a byte, so values above 127 wrap: 200 becomes -56.
                setPowerMethod.invoke(gpioDevice, (byte) power);
                if (vis) {
                    setGpioValueMethod.invoke(gpioDevice, (byte) 0, (byte) 1);
                }
                if (uv) {
                    setGpioValueMethod.invoke(gpioDevice, (byte) 3, (byte) 1);
                }
                visState = (Integer) getGpioValueMethod.invoke(gpioDevice, (byte) 0);
                uvState = (Integer) getGpioValueMethod.invoke(gpioDevice, (byte) 3);
            } catch (Exception e) {
                StringBuilder failure = new StringBuilder()
                        .append(MessageDecoder.decodeWithKey("", (short) (KeyGamma.get() ^ 0x3476))).append(vis);
                int epsilonSeed = KeyEpsilon.get();
                short failureKey = (short) (epsilonSeed ^ 0xffffa75e);
                int epsilonSeed2 = KeyEpsilon.get();
                short failureStep = (short) (epsilonSeed2 ^ -1879);
                int[] failureCodes = new int["".length()];
                CodePointReader failureReader = new CodePointReader("");
                int failureCount = 0;
                while (failureReader.hasNext()) {
                    int cp = failureReader.next();
                    CharShifter shifter = CharShifter.of(cp);
                    int value = shifter.getValue(cp);
                    short tableValue = KeyTable.VALUES[failureCount % KeyTable.VALUES.length];
                    failureCodes[failureCount] = shifter.toCodePoint(value - (tableValue ^ (failureCount * failureStep + failureKey)));
                    failureCount++;
                }
                failure.append(new String(failureCodes, 0, failureCount)).append(uv);
                int thetaSeed = KeyTheta.get();
                failure.append(StringDecoder.decodeWithKey("", (short) (thetaSeed ^ -11799))).append(power)
                        .toString();
                return;
            }
            // Read-back states that differ from the requested on/off values do not stop the call
            // or change its outcome.
            if (visState != expectedVis || uvState != expectedUv) {
                StringBuilder builder = new StringBuilder();
                int zetaSeed = KeyZeta.get();
                short mismatchKey = (short) (zetaSeed ^ 0xffffd7b0);
                int[] mismatchCodes = new int["".length()];
                CodePointReader mismatchReader = new CodePointReader("");
                int mismatchCount = 0;
                while (mismatchReader.hasNext()) {
                    int cp = mismatchReader.next();
                    CharShifter shifter = CharShifter.of(cp);
                    mismatchCodes[mismatchCount] = shifter.toCodePoint((mismatchKey ^ mismatchCount) + shifter.getValue(cp));
                    mismatchCount++;
                }
                builder.append(new String(mismatchCodes, 0, mismatchCount)).append(Integer.toString(visState));
                String separator = TextDecoder.decodeWithKey("", (short) (KeyEta.get() ^ 0xffffad6c));
                builder.append(separator).append(Integer.toString(uvState));
                int epsilonSeed = KeyEpsilon.get();
                String suffix = LabelDecoder.decodeWithKey("", (short) (epsilonSeed ^ 0xffffc4e3));
                builder.append(suffix).toString();
            }
            int gammaSeed = KeyGamma.get();
            short doneKey = (short) (gammaSeed ^ 0x53b3);
            int gammaSeed2 = KeyGamma.get();
            short doneStep = (short) (gammaSeed2 ^ 0x9a2);
            int[] doneCodes = new int["".length()];
            CodePointReader doneReader = new CodePointReader("");
            int doneCount = 0;
            while (doneReader.hasNext()) {
                int cp = doneReader.next();
                CharShifter shifter = CharShifter.of(cp);
                doneCodes[doneCount] = shifter.toCodePoint(shifter.getValue(cp) - ((doneCount * doneStep) ^ doneKey));
                doneCount++;
            }
            // A delay of -1 means waitFor does not sleep.
            waitFor(new String(doneCodes, 0, doneCount), -1);
        }
    }

    /**
     * Applies the white balance mode to the camera parameters.
     *
     * @param z
     * @param x
     * @param y
     */
    public void setWhiteBalance(Boolean z, String x, int y) {

        // Reads the camera's current parameters, sets white-balance mode x, and when x equals one
        // particular mode also sets two more parameters, one to 0 and one to y. For other modes y
        // is ignored.
        Camera.Parameters cameraParameters = cameraUtils.getParameters(cameraUtils.camera);
        cameraParameters.setWhiteBalance(x);

        short modeKey = (short) (KeyTheta.get() ^ 0xffffc42f);
        int[] modeCodes = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeCount = 0;
        while (modeReader.hasNext()) {
            int cp = modeReader.next();
            CharShifter shifter = CharShifter.of(cp);
            modeCodes[modeCount] = shifter.toCodePoint(shifter.getValue(cp) - (modeKey + modeCount));
            modeCount++;
        }
        if (x.compareTo(new String(modeCodes, 0, modeCount)) == 0) {
            short nameKey = (short) (KeyZeta.get() ^ 0xffffad56);
            int zetaSeed = KeyZeta.get();
            short nameOffset = (short) (zetaSeed ^ -17011);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int cp = nameReader.next();
                CharShifter shifter = CharShifter.of(cp);
                nameCodes[nameCount] = shifter.toCodePoint(nameKey + nameCount + shifter.getValue(cp) - nameOffset);
                nameCount++;
            }
            cameraParameters.set(new String(nameCodes, 0, nameCount), 0);
            int gammaSeed = KeyGamma.get();
            cameraParameters.set(KeyDecoder.decodeWithKey("", (short) (gammaSeed ^ 0x3cde)), y);
        }

        // The changed parameters are applied to the camera before returning; the trailing waitFor
        // uses -1 and does not sleep.
        cameraUtils.applyParameters(cameraUtils.camera, cameraParameters);
        int a1 = KeyDelta.get();
        int b = KeyDelta.get();
        waitFor(StringDecoder.decodeWithMask("", (short) (a1 ^ 0x32e0), (short) (b ^ 0x557f)), -1);
    }

    public void waitFor(String x, int y) {
        try {
            // Sleeps y milliseconds except for -1. Other negative values make Thread.sleep throw
            // IllegalArgumentException, which is caught and printed like an interrupt.
            if (y != -1) {
                Thread.sleep(y);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean flag = false;
    /**
     * 0 or 1 after updatePreviewFlags; the tracking callbacks fire only at 1.
     */
    public int previewFlags = 0;
    public int pending = 0;

    public void updatePreviewFlags() {
        // TEXTURE previews keep the previous value and pending stays as it was.
        if (previewType == MSCEngine$TypePreview.TEXTURE) {
            return;
        }
        int x = 0;
        x = GetInt32Parameter(198147);
        previewFlags = 0;
        pending = 0;
        // The carry loops, (a & b) + (a | b) and += all add, so previewFlags becomes the sum of
        // the positive values of seven parameters. For example 198147 = 2 and 198158 = 1 add up to
        // 3, which is clamped to 1.
        if (x > 0) {
            int temp = x;
            int iter = 0;
            while (temp != 0) {
                int carry = iter ^ temp;
                temp = (iter & temp) << 1;
                iter = carry;
            }
            previewFlags = iter;
        }
        x = GetInt32Parameter(198148);
        if (x > 0) {
            previewFlags = (previewFlags & x) + (previewFlags | x);
        }
        x = GetInt32Parameter(198159);
        if (x > 0) {
            previewFlags += x;
        }
        x = GetInt32Parameter(198149);
        if (x > 0) {
            int temp = previewFlags;
            while (x != 0) {
                int carry = temp ^ x;
                x = (temp & x) << 1;
                temp = carry;
            }
            previewFlags = temp;
        }
        x = GetInt32Parameter(198150);
        if (x > 0) {
            previewFlags = (previewFlags & x) + (previewFlags | x);
        }
        x = GetInt32Parameter(198158);
        if (x > 0) {
            previewFlags += x;
        }
        x = GetInt32Parameter(198151);
        if (x > 0) {
            int temp = previewFlags;
            while (x != 0) {
                int carry = temp ^ x;
                x = (temp & x) << 1;
                temp = carry;
            }
            previewFlags = temp;
        }
        // Any positive total becomes 1 and a total of 0 stays 0. Two values of 1073741824 overflow
        // to Integer.MIN_VALUE, which leaves 0.
        if (previewFlags >= 1) {
            previewFlags = 1;
        }
    }

    public void applyCameraSwitch() {
        int value = GetInt32Parameter(197377);
        // Parameter 197377 is a one-shot switch request, cleared before acting: 1 calls
        // switchCamera unless the back camera is active, 2 unless the front one is, 13 always, and
        // other positive values are only cleared.
        if (value > 0) {
            SetInt32Parameter(197377, 0);
            if (value == 1 && !cameraUtils.isBackCamera()
                    || value == 2
                    && !cameraUtils.isFrontCamera() || value == 13) {
                cameraUtils.switchCamera(value);
            }
        }
    }

    /**
     * The same mode and model test as the camera-config callback's special branch, without the
     * specialDevice check.
     */
    public boolean enableMoveControl() {
        return (mode == 128)
                || ((mode == 32) && (model == 135175));
    }

    public int restartCamera() {
        // Runs on a new thread and returns 0 at once without waiting. It rebuilds CameraUtils,
        // shows the preview again on the UI thread, marks the preview stopped and calls
        // Trigger_Start_Preview(0), whose status is discarded.
        return this.runInMode(false, true, false, new MSCEngine$IntRunnable() {
            @Override
            public int run() {

                cameraUtils.stopPreview();
                cameraUtils = null;
                cameraUtils = new CameraUtils(MSCEngine.getInstance());
                if (surfaceView != null) {
                    runInMode(
                            true, false,
                            true, new MSCEngine$IntRunnable() {
                                @Override
                                public int run() {
                                    surfaceView.showPreview(cameraUtils.getCameraApi());
                                    surfaceView.imageView.setVisibility(View.INVISIBLE);

                                    return 0;
                                }
                            });

                }

                // Setting STOPPED first lets Trigger_Start_Preview pass its already-started check;
                // previewType is not UNKNOWN, so no callback is registered again.
                previewState = MSCEngine$StatePreview.STOPPED;
                Trigger_Start_Preview(0);
                return 0;
            }
        });
    }

    /* Send Error To Native Instance */

    public void sendCameraError() {
        // Reports a camera error to native code using the current handle.
        SendCameraError(MSCHandle);
    }

    private native int SendCameraError(long mscHandle);

    /**
     * Set back to 0 by resetMoveSettings.
     */
    public int lastStatus = 0;

    /**
     * Set through setContext or SetPointerParameter id 197903; runInMode casts it to Activity for
     * UI-thread work.
     */
    public Context context = null;

    /**
     * Builds the camera description string passed to the native side.
     *
     * @return String formated
     */
    public String getCameraInfo() {
        // Joins fixed text pieces with a camera-side name chosen by isBackCamera and the preview
        // width and height. Without cameraUtils the name and both sizes are empty strings, but the
        // fixed pieces are still added.
        String name = "";
        String info1;
        String info2;
        if (cameraUtils != null) {
            if (cameraUtils.isBackCamera()) {
                name = TextDecoder.decodeWithSeed("", (short) (KeyEta.get() ^ 0xfffffb15));
            } else {
                short nameKey = (short) (KeyTheta.get() ^ 0xffff9591);
                short nameOffset = (short) (KeyTheta.get() ^ 0xffffbcab);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int cp = nameReader.next();
                    CharShifter shifter = CharShifter.of(cp);
                    nameCodes[nameCount] = shifter.toCodePoint(shifter.getValue(cp) - (nameKey + nameCount) - nameOffset);
                    nameCount++;
                }
                name = new String(nameCodes, 0, nameCount);
            }
            // Width and height are written as plain decimal numbers, e.g. 1280 and 720.
            info1 = String.valueOf(cameraUtils.getPreviewWidth());
            info2 = String.valueOf(cameraUtils.getPreviewHeight());
        } else {
            info1 = "";
            info2 = "";
        }
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (KeyEta.get() ^ 0xffffe3ed);
        int etaSeed = KeyEta.get();
        short prefixOffset = (short) (etaSeed ^ 0xffffa33f);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int cp = prefixReader.next();
            CharShifter shifter = CharShifter.of(cp);
            prefixCodes[prefixCount] = shifter.toCodePoint(prefixKey + prefixCount + shifter.getValue(cp) + prefixOffset);
            prefixCount++;
        }
        builder.append(new String(prefixCodes, 0, prefixCount));
        short labelKey = (short) (KeyZeta.get() ^ 0xffffc26f);
        short labelStep = (short) (KeyZeta.get() ^ 0xfffff509);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelCount = 0;
        while (labelReader.hasNext()) {
            int cp = labelReader.next();
            CharShifter shifter = CharShifter.of(cp);
            int value = shifter.getValue(cp);
            short tableValue = KeyTable.VALUES[labelCount % KeyTable.VALUES.length];
            labelCodes[labelCount] = shifter.toCodePoint(((labelKey + labelKey + labelCount * labelStep) ^ tableValue) + value);
            labelCount++;
        }
        builder.append(new String(labelCodes, 0, labelCount)).append(name);
        int betaSeed = KeyBeta.get();
        short spaceKey = (short) (betaSeed ^ -21633);
        int[] spaceCodes = new int[" ".length()];
        CodePointReader spaceReader = new CodePointReader(" ");
        int spaceCount = 0;
        while (spaceReader.hasNext()) {
            int cp = spaceReader.next();
            CharShifter shifter = CharShifter.of(cp);
            spaceCodes[spaceCount] = shifter.toCodePoint(shifter.getValue(cp) - (spaceKey + spaceKey + spaceCount));
            spaceCount++;
        }
        String separator = new String(spaceCodes, 0, spaceCount);
        String head = builder.append(separator).toString();
        StringBuilder builder2 = new StringBuilder().append(head);
        int deltaSeed = KeyDelta.get();
        short tabKey = (short) (deltaSeed ^ 0x46ca);
        int deltaSeed2 = KeyDelta.get();
        short tabStep = (short) (deltaSeed2 ^ 0x251c);
        int[] tabCodes = new int["\t".length()];
        CodePointReader tabReader = new CodePointReader("\t");
        int tabCount = 0;
        while (tabReader.hasNext()) {
            int cp = tabReader.next();
            CharShifter shifter = CharShifter.of(cp);
            tabCodes[tabCount] = shifter.toCodePoint(((tabCount * tabStep) ^ tabKey) + shifter.getValue(cp));
            tabCount++;
        }
        String tab = new String(tabCodes, 0, tabCount);
        String text = builder2.append(tab).toString();
        int alphaSeed = KeyAlpha.get();
        text = text + KeyDecoder.decodeWithSeed("", (short) (alphaSeed ^ 0x1fd1)) + info1 + separator;
        text = text + tab;
        int epsilonSeed = KeyEpsilon.get();
        text = text + TextDecoder.decodeWithKey("", (short) (epsilonSeed ^ -5685)) + info2 + separator;
        int zetaSeed = KeyZeta.get();
        return text + LabelDecoder.decodeWithKey("", (short) (zetaSeed ^ -29901));
    }

    public void setCamParam(String key, int value) {
        if (cameraUtils != null) {
            cameraUtils.setIntParameter(key, value);
        }
    }

    /**
     * @param s
     */
    public void setSurfaceTexture(SurfaceTexture s) {
        // Forces TEXTURE preview and hands the texture to CameraUtils, which must already exist
        // after a successful Init or this throws NullPointerException.
        this.previewType = MSCEngine$TypePreview.TEXTURE;
        this.cameraUtils.surfaceTexture = s;
    }

}
