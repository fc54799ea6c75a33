/*
 * Chooses and builds the capture session for a camera source and configuration.
 * createHardwareSession tests, in order, the API level, then metering or low-end hardware, then a
 * pending restart on supported API levels with a rotation sensor, and finally whether the camera
 * is reported as non-legacy hardware. Only that last test, reached when every earlier one fails,
 * returns a CameraLogTag. Every other outcome, including an AndroidException from the hardware
 * query, goes through buildSession to a HardwareSession, and each branch writes a log line first.
 */
package com.microblink.secured;

import android.content.Context;
import android.os.Build;
import android.util.AndroidException;

import com.microblink.hardware.HardwareInfo;
import com.microblink.hardware.accelerometer.LowPassFilter;
import com.microblink.hardware.accelerometer.ShakeDetector;
import com.microblink.hardware.camera.CameraConfig;
import com.microblink.hardware.camera.CameraSource;
import com.microblink.hardware.camera.CaptureSession;
import com.microblink.util.Log;

import java.util.Objects;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;
import app.reflect.Transform;

public final class CaptureHardwareFactory {

    public Context mContext;

    /**
     * The context is stored first and then checked; a null context throws a NullPointerException
     * whose message is built below. Each code point is raised by the seed XORed with its index, so
     * seed 4 at index 1 adds 5.
     */
    public CaptureHardwareFactory(Context context) {
        this.mContext = context;
        short seed = (short) ~(RandomSeeds.seed() ^ 0xe4b);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform codec = Transform.forChar(ch);
            chars[index] = codec.fromValue((seed ^ index) + codec.toValue(ch));
            index++;
        }
        String paramName = new String(chars, 0, index);
        Objects.requireNonNull(context, paramName);
    }

    public CaptureSession createHardwareSession(CameraSource source, CameraConfig config) {
        // Both collaborators are created up front so that every branch passes the same instances.
        ShakeDetector shakeDetector = new ShakeDetector(mContext, new LowPassFilter());
        OrientationSource orientationSource = new DefaultOrientation();

        // Below API 21, HardwareSession is used without any further checks.
        if (Build.VERSION.SDK_INT < 21) {
            short seed = (short) ~(SeedRandom.seed() ^ 0x5bf2);
            int[] chars = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform codec = Transform.forChar(ch);
                // For the log text, three times the seed plus the index is subtracted from each
                // code point.
                chars[index] = codec.fromValue(codec.toValue(ch) - (seed + seed + seed + index));
                index++;
            }
            Log.i(this, new String(chars, 0, index));
            return buildSession(source, config, shakeDetector, orientationSource);
        }

        // Metering or low-end hardware also forces HardwareSession.
        if (config.isMeteringEnabled() || HardwareInfo.get(mContext).isLowHardware()) {
            Log.i(this,
                    CodecUtils.decode("", (short) (StateMixer.seed() ^ 0xffffe3c0)));
            return buildSession(source, config, shakeDetector, orientationSource);
        }

        // A pending restart with a rotation sensor selects HardwareSession, but only where
        // ApiLevelChecker reports support.
        if (ApiLevelChecker.isSupported()) {
            if (config.isRestartPending() && HardwareInfo.get(mContext).hasRotationSensor()) {
                Log.i(this,
                        SecurityUtils.decode("", (short) ~(SeedRandom.seed() ^ 0x491d)));
                return buildSession(source, config, shakeDetector, orientationSource);
            }
        }

        // isNotLegacyHardware may throw AndroidException; that case is logged as an error and
        // falls back to HardwareSession.
        try {
            if (CameraSupport.isNotLegacyHardware(mContext, config.getCameraType())) {
                short offset = (short) (RandomBits.seed() ^ 0xffff8536);
                short step = (short) ~(RandomBits.seed() ^ 0x2089);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Transform codec = Transform.forChar(ch);
                    // Subtracts offset XOR (index times step), so the shift varies irregularly
                    // along the string.
                    chars[index] = codec.fromValue(codec.toValue(ch) - (offset ^ (index * step)));
                    index++;
                }
                Log.i(this, new String(chars, 0, index));
                ServiceLocator.getSizeProvider();
                return new CameraLogTag(mContext, shakeDetector, source, config);
            }

            Log.i(this,
                    SystemUtils.decode("", (short) (RandomSource.seed() ^ 0x2491)));
            return buildSession(source, config, shakeDetector, orientationSource);
        } catch (AndroidException e) {
            short seed = (short) (MersenneRandom.seed() ^ 0xffff8591);
            Log.e(this,
                    SecurityUtils.decodeWithMask("", seed, (short) (MersenneRandom.seed() ^ 0xffffe0ec)));
            return buildSession(source, config, shakeDetector, orientationSource);
        }
    }

    /**
     * The common fallback, which assembles a HardwareSession from the factory's context and the
     * detectors passed in.
     */
    private HardwareSession buildSession(CameraSource source,
                                         CameraConfig config,
                                         ShakeDetector shakeDetector,
                                         OrientationSource orientationSource) {
        ServiceLocator.getSizeProvider();
        return new HardwareSession(mContext, shakeDetector, orientationSource, source, config);
    }
}
