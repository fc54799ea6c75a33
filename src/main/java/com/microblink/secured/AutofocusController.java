/*
 * Drives the Android camera's autofocus and mirrors its progress into three flags that callers
 * poll, plus a listener that is notified. setCamera must run first: it stores the camera and
 * registers a move callback that keeps focusing and cameraFocused in step with continuous focus
 * moves. startAutofocus applies a focus configuration, marks a cycle pending and calls
 * Camera.autoFocus. The completion callback, or the catch path if that call throws, clears the
 * pending flag, records the outcome and sets the focus mode again. setFocusRects turns rectangles
 * into focus and metering areas, and after dispose the camera-dependent calls return early.
 */
package com.microblink.secured;

import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Area;
import android.hardware.Camera.Parameters;

import com.microblink.hardware.DeviceCapabilities;
import com.microblink.hardware.camera.AutofocusListener;
import com.microblink.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import decoding.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.SystemUtils;
import app.reflect.Transform;

/**
 * Focus controller that triggers camera autofocus, tracks the focus state and reports it to an
 * {@link AutofocusListener}.
 */

public final class AutofocusController implements FocusController {

    /**
     * Fixed at construction and handed to FocusConfigurator before every cycle started by
     * startAutofocus.
     */
    public boolean continuousFocus;
    /**
     * True while the lens is moving. Set by the move callback and by startAutofocus; cleared on
     * completion, on a throwing autoFocus call, or on cancel.
     */
    public boolean focusing;
    /**
     * Rectangles last accepted by the camera in setFocusRects, passed to every listener callback;
     * null means no areas are set.
     */
    public Rect[] focusRects;
    public Camera camera;
    /**
     * True from just before Camera.autoFocus until its callback, a throwing call, or
     * cancelAutofocus; while set, startAutofocus refuses to start another cycle.
     */
    public boolean autofocusPending;
    /**
     * Outcome of the last completed cycle or finished move; lets a non-forced startAutofocus skip
     * work when focus is already achieved.
     */
    public boolean cameraFocused;
    public AutofocusListener listener;
    /**
     * Consulted in the completion callback, where ignoresFocusResult turns every result into
     * success.
     */
    public DeviceCapabilities hardware;

    /**
     * Rejects devices whose capabilities report no autofocus by throwing IllegalArgumentException;
     * a null hardware fails on the same check with a NullPointerException.
     */
    public AutofocusController(AutofocusListener listener, DeviceCapabilities hardware,
            boolean continuousFocus) {
        focusing = false;
        focusRects = null;
        autofocusPending = false;
        cameraFocused = false;

        this.listener = listener;
        this.hardware = hardware;
        if (!hardware.hasAutofocus()) {
            throw new IllegalArgumentException(AppUtils.decodeText("", (short) (StateMixer.getCachedHashCode() ^ 3134)));
        }
        this.continuousFocus = continuousFocus;
    }

    @Override
    public void setCamera(Camera camera) {
        if (camera == null) {
            return;
        }
        this.camera = camera;
        this.camera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {

            @Override
            public void onAutoFocusMoving(boolean start, Camera camera) {
                Log.d(AutofocusController.this, SystemUtils.decryptString("", (short) (SeedVault.getCachedHashCode() ^ 30948)), new Object[]{start});

                focusing = start;
                // cameraFocused only changes when a listener is attached, so with no listener it
                // keeps its previous value while focusing still tracks the moves.
                if (AutofocusController.this.listener != null) {
                    if (start) {
                        AutofocusController.this.listener.onAutofocusStarted(focusRects);
                        cameraFocused = false;
                    } else {
                        AutofocusController.this.listener.onAutofocusStopped(focusRects);
                        cameraFocused = true;
                    }
                }
            }
        });
    }

    @Override
    public boolean supportsAutofocus() {
        return true;
    }

    @Override
    public void startAutofocus(boolean forceFocus) {
        if (!forceFocus && cameraFocused) {
            return;
        }
        if (autofocusPending) {
            return;
        }
        if (camera == null) {
            return;
        }
        Object[] objArr = new Object[0];
        short startKey = (short) (RandomBits.nextBits() ^ -28471);
        int[] startChars = new int["".length()];
        CharReader startReader = new CharReader("");
        int startLength = 0;
        // Builds the verbose message one code point at a time: each is decoded by the Transform
        // chosen for it, shifted by twice startKey plus its index, then re-encoded.
        while (startReader.hasNext()) {
            int codePoint = startReader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            int decoded = transform.decode(codePoint);
            startChars[startLength] = transform.encode(startKey + startKey + startLength + decoded);
            startLength++;
        }
        String str = new String(startChars, 0, startLength);
        Log.v(this, str, objArr);
        FocusConfigurator configurator;
        // If no configurator can be built from the camera, the cycle is abandoned before any flag
        // or listener changes, so a later call can try again.
        try {
            configurator = new FocusConfigurator(camera);
        } catch (RuntimeException exc) {
            ServiceLocator.getScreenConfig();
            Log.w(this, exc, ReflectiveCipherHelper.decode("", (short) (RandomSource.nextInt() ^ 441)), new Object[0]);
            return;
        }
        configurator.supportsContinuousFocusMode(continuousFocus);
        // A failure to apply the configuration is only logged; autofocus still runs with the
        // camera's current parameters.
        try {
            configurator.applyTo(camera);
        } catch (RuntimeException exc) {
            ServiceLocator.getScreenConfig();
            Log.w(this, exc, NetUtil.decodeScrambled("", (short) (SeedVault.getCachedHashCode() ^ 26679),
                    (short) (SeedVault.getCachedHashCode() ^ 8311)), new Object[0]);
        }
        if (listener != null) {
            listener.onAutofocusStarted(focusRects);
        }
        // Flags are raised before autoFocus so isFocusing reports true at once and a second start
        // is blocked; the catch below lowers them if the call throws.
        autofocusPending = true;
        focusing = true;
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {

                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    Log.v(AutofocusController.this, CodecUtils.decodeWithOffset("", (short) (SeedRandom.nextIntState() ^ 35175)), new Object[]{success});

                    // Both flags are cleared before the listener runs, so a listener that calls
                    // startAutofocus from here is not blocked by autofocusPending.
                    autofocusPending = false;
                    focusing = false;
                    // On such hardware success is forced true, so cameraFocused becomes true and
                    // onAutofocusFailed is never reached.
                    if (hardware != null && hardware.ignoresFocusResult()) {
                        success = true;
                        Object[] objArr = new Object[0];
                        Log.i(AutofocusController.this, CodecUtils.decodeWithKeys("", (short) (RandomSource.nextInt() ^ 22379),
                                (short) (RandomSource.nextInt() ^ 11766)), objArr);
                    }
                    // The stop event always comes first and a failure is reported after it;
                    // cameraFocused is only updated when a listener exists.
                    if (listener != null) {
                        listener.onAutofocusStopped(focusRects);
                        cameraFocused = success;
                        if (!success) {
                            listener.onAutofocusFailed();
                        }
                    }
                    // The test reads the controller's field, so after dispose the focus mode is
                    // left alone, while the parameters below come from the callback's own camera
                    // argument, which shadows the field.
                    if (AutofocusController.this.camera != null) {
                        try {
                            Parameters mCameraParams = camera.getParameters();
                            String str2 = "";
                            mCameraParams.setFocusMode(ReflectiveCipherHelper
                                    .unscrambleString(str2, (short) (StateMixer.getCachedHashCode() ^ 15852)));
                            camera.setParameters(mCameraParams);
                        } catch (RuntimeException exc) {
                            ServiceLocator.getScreenConfig();
                            Log.w(AutofocusController.this, exc, AppUtils.decodeText("", (short) (SeedVault.getCachedHashCode() ^ 14300)), new Object[0]);
                        }
                    }
                    ServiceLocator.getScreenConfig();
                }
            });
        } catch (RuntimeException exc) {
            // No callback arrives when autoFocus throws, so this path undoes the flags itself and
            // sends onAutofocusStopped to pair with the start already reported; onAutofocusFailed
            // is not sent.
            ServiceLocator.getScreenConfig();
            Object[] objArr2 = new Object[0];
            short failKey = (short) (MixRandom.nextMixed() ^ -12099);
            int[] failChars = new int["".length()];
            CharReader failReader = new CharReader("");
            int failLength = 0;
            while (failReader.hasNext()) {
                int codePoint = failReader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int decoded = transform.decode(codePoint);
                short[] keys = KeyTable.keys;
                failChars[failLength] = transform.encode(decoded - ((failKey + failLength) ^ keys[failLength % keys.length]));
                failLength++;
            }
            String str2 = new String(failChars, 0, failLength);
            Log.w(this, exc, str2, objArr2);
            autofocusPending = false;
            focusing = false;
            cameraFocused = false;
            if (listener != null) {
                listener.onAutofocusStopped(focusRects);
            }
            if (camera != null) {
                try {
                    Parameters mCameraParams = camera.getParameters();
                    short modeKey = (short) (MixRandom.nextMixed() ^ -25822);
                    short modeStep = (short) (MixRandom.nextMixed() ^ -3545);
                    int[] modeChars = new int["".length()];
                    CharReader modeReader = new CharReader("");
                    int modeLength = 0;
                    while (modeReader.hasNext()) {
                        int codePoint = modeReader.next();
                        Transform transform = Transform.forCodePoint(codePoint);
                        int decoded = transform.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        // The key table index wraps with modulo, so strings longer than the table
                        // reuse its entries from the start.
                        modeChars[modeLength] = transform.encode(decoded - (keys[modeLength % keys.length] ^ (modeLength * modeStep + modeKey)));
                        modeLength++;
                    }
                    mCameraParams.setFocusMode(new String(modeChars, 0, modeLength));
                    camera.setParameters(mCameraParams);
                } catch (RuntimeException e) {
                    ServiceLocator.getScreenConfig();
                    Object[] objArr3 = new Object[0];
                    short logKey = (short) (StateMixer.getCachedHashCode() ^ 17103);
                    int[] logChars = new int["".length()];
                    CharReader logReader = new CharReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        Transform transform = Transform.forCodePoint(codePoint);
                        logChars[logLength] = transform.encode(transform.decode(codePoint) - (logLength ^ logKey));
                        logLength++;
                    }
                    Log.w(this, e, new String(logChars, 0, logLength), objArr3);
                }
            }
        }
    }

    @Override
    public void cancelAutofocus() {
        if (camera != null) {
            if (autofocusPending) {
                try {
                    camera.cancelAutoFocus();
                    // a cancelled autofocus delivers no callback
                    autofocusPending = false;
                    focusing = false;
                    // Restores the focus mode after a cancel. If cancelAutoFocus itself throws,
                    // both flags stay set and later starts are refused while autofocusPending
                    // stays true.
                    Parameters mCameraParams = camera.getParameters();
                    short modeKey = (short) (MersenneRandom.computeSeed() ^ -7746);
                    short modeOffset = (short) (MersenneRandom.computeSeed() ^ 40404);
                    int[] modeChars = new int["".length()];
                    CharReader modeReader = new CharReader("");
                    int modeLength = 0;
                    while (modeReader.hasNext()) {
                        int codePoint = modeReader.next();
                        Transform transform = Transform.forCodePoint(codePoint);
                        modeChars[modeLength] = transform.encode(modeKey + modeLength + transform.decode(codePoint) - modeOffset);
                        modeLength++;
                    }
                    mCameraParams.setFocusMode(new String(modeChars, 0, modeLength));
                    camera.setParameters(mCameraParams);
                } catch (RuntimeException e) {
                    ServiceLocator.getScreenConfig();
                    Log.w(this, e, ReflectiveCipherHelper.decodeMessage("", (short) (SeedVault.getCachedHashCode() ^ 986)), new Object[0]);
                }
            }
        }
    }

    @Override
    public boolean isAutofocusSupported() {
        return true;
    }

    @Override
    public void dispose() {
        camera = null;
        listener = null;
        focusRects = null;
        hardware = null;
    }

    @Override
    public void resetFocus() {
        cameraFocused = false;
    }

    @Override
    public void resumeFocus() {
    }

    @Override
    public boolean isCameraFocused() {
        return cameraFocused;
    }

    @Override
    public boolean isFocusing() {
        Log.v(this, SystemProbe.decodeText("", (short) (RandomSeeds.getCachedHash() ^ -4295), (short) (RandomSeeds.getCachedHash() ^ -6084)), new Object[]{focusing, autofocusPending});
        return focusing || autofocusPending;
    }

    @Override
    public void setFocusRects(Rect[] focusRects) {
        if (camera == null) {
            Log.w(this, SystemProbe.decodeWithKeys("", (short) (StateMixer.getCachedHashCode() ^ 9055), (short) (StateMixer.getCachedHashCode() ^ 20560)), new Object[0]);
            return;
        }
        Parameters mCameraParams;
        try {
            mCameraParams = camera.getParameters();
        } catch (RuntimeException e) {
            ServiceLocator.getScreenConfig();
            Object[] objArr = new Object[0];
            short logKey = (short) (SeedVault.getCachedHashCode() ^ 166);
            short logOffset = (short) (SeedVault.getCachedHashCode() ^ 484);
            int[] logChars = new int["".length()];
            CharReader logReader = new CharReader("");
            int logLength = 0;
            while (logReader.hasNext()) {
                int codePoint = logReader.next();
                Transform transform = Transform.forCodePoint(codePoint);
                int decoded = transform.decode(codePoint);
                logChars[logLength] = transform.encode(logKey + logLength + decoded + logOffset);
                logLength++;
            }
            Log.w(this, e, new String(logChars, 0, logLength), objArr);
            return;
        }
        if (focusRects != null) {
            List<Area> mTempFocusArea = new ArrayList<>();
            int i = 0;
            // The count is the smaller of the device maximum and the array length; with a maximum
            // of 1 and three rectangles only the first is used, and a maximum of 0 gives an empty
            // list. Weight 1000 is the highest Android allows for an Area.
            while (i < mCameraParams.getMaxNumFocusAreas() && i < focusRects.length) {
                Log.d(this, NetUtil.decodeText("", (short) (SeedVault.getCachedHashCode() ^ 3879)), new Object[]{focusRects[i]});
                mTempFocusArea.add(new Area(focusRects[i], 1000));
                i++;
            }
            List<Area> mTempMeteringArea = new ArrayList<>();
            i = 0;
            // Metering areas are limited separately, so their count can differ from the focus area
            // count.
            while (i < mCameraParams.getMaxNumMeteringAreas() && i < focusRects.length) {
                Log.d(this, AppUtils.decodeShifted("", (short) (MersenneRandom.computeSeed() ^ -7160)), new Object[]{focusRects[i]});
                mTempMeteringArea.add(new Area(focusRects[i], 1000));
                i++;
            }
            mCameraParams.setMeteringAreas(mTempMeteringArea);
            mCameraParams.setFocusAreas(mTempFocusArea);
        } else {
            // Null clears both area lists so the camera chooses its own regions.
            mCameraParams.setMeteringAreas(null);
            mCameraParams.setFocusAreas(null);
        }
        try {
            camera.setParameters(mCameraParams);
            // The field changes only after the camera accepts the parameters; on failure the
            // previously applied rectangles are kept.
            this.focusRects = focusRects;
        } catch (RuntimeException e2) {
            ServiceLocator.getScreenConfig();
            Log.e(this, CodecUtils.decodeMixed("", (short) (MersenneRandom.computeSeed() ^ -17269), (short) (MersenneRandom.computeSeed() ^ -32073)), new Object[0]);
        }
    }

    @Override
    public void releaseFocus() {
    }

    @Override
    public void onPreviewStopped() {
    }
}
