/*
 * Works out which optical stabilization modes a camera reports and applies them to capture
 * requests. detectStabilizationSupport reads the camera characteristics and sets the two public
 * flags, logging what it found. enableOpticalStabilization then reads those flags to decide which
 * modes to put on a request builder, so it must run after detection. The flags live on the
 * instance and are shared between the two calls.
 */
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import com.microblink.util.Log;

import app.reflect.CharDecoder;
import app.reflect.CharReader;
import app.reflect.KeySeed;
import app.reflect.MaskSeed;
import app.reflect.ShiftSeed;
import app.reflect.StringDecoder;
import app.reflect.TextDecoder;
import app.reflect.Transform;

public final class CameraStabilizer {

    /**
     * Set to true only by detectStabilizationSupport when the ON mode is listed; nothing in this
     * class sets it back to false.
     */
    public boolean opticalStabilizationSupported = false;
    /**
     * Becomes true when mode value 0 appears in the array read through CharacteristicKeys, and
     * false if reading that array throws.
     */
    public boolean offModeSupported = false;

    /**
     * If detection has not run, both flags are false and the builder is left unchanged.
     */
    public final void enableOpticalStabilization(CaptureRequest.Builder builder) {
        if (opticalStabilizationSupported) {
            int seed = KeySeed.seed();
            int seed1 = KeySeed.seed();
            Log.d(this, TextDecoder.decode("",
                    (short) (~25100 & seed | ~seed & 0x620c), (short) ((seed1 | 0x910) & (~seed1 | ~2320))));
            builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
            // Checked only inside the supported branch, so this second setting is applied after ON
            // and only when ON is supported.
            if (offModeSupported) {
                int seed2 = MaskSeed.seed();
                Log.d(this, CharDecoder.decode("",
                        (short) (~25986 & seed2 | ~seed2 & 0x6582)));
                builder.set(CaptureRequestKeys.opticalStabilizationMode, 0);
            }
        }
    }

    /**
     * The ON check below runs on every API level, while the off-mode check runs only when
     * ApiLevelChecker allows it.
     */
    public final void detectStabilizationSupport(CameraCharacteristics characteristics) {
        if (ApiLevelChecker.isSupported()) {

            try {
                // A key the device does not know makes get throw IllegalArgumentException, which
                // the catch below handles.
                int[] availableStabilizerModes = characteristics.get(CharacteristicKeys.opticalStabilizationModes);
                if (availableStabilizerModes != null) {
                    for (int i : availableStabilizerModes) {
                        // The loop stops at the first 0. A null or empty array leaves the flag as
                        // it was.
                        if (i == 0) {
                            offModeSupported = true;
                            break;
                        }
                    }
                }
            } catch (IllegalArgumentException ae) {
                int seed = MaskSeed.seed();
                short key = (short) (~8716 & seed | ~seed & 0x220c);
                // decode the obfuscated log message character by character
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Transform transform = Transform.forChar(ch);
                    int code = transform.toCode(ch);
                    // Each character is shifted back by the key plus its position, so the
                    // character at index 2 is shifted by key + 2.
                    codes[index] = transform.fromCode(code - (key + index));
                    index++;
                }
                Log.i(this, new String(codes, 0, index));
                offModeSupported = false;
            }
            int seed = ShiftSeed.seed();
            short key = (short) (~-16389 & seed | ~seed & ~0x4004);
            short offset = (short) (ShiftSeed.seed() ^ 0xffffafe9);
            // decode the obfuscated log message character by character
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Transform transform = Transform.forChar(ch);
                int code = transform.toCode(ch);
                // In this loop each character moves forward by key + index and then back by
                // offset.
                codes[index] = transform.fromCode(key + index + code - offset);
                index++;
            }
            Log.i(this, new String(codes, 0, index), offModeSupported);
        }

        int[] availableStabilizerModes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (availableStabilizerModes != null) {
            for (int i : availableStabilizerModes) {
                if (i == CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                    opticalStabilizationSupported = true;
                    break;
                }
            }
        }

        // Logged whether or not the ON mode was found, with the final flag value.
        Log.i(this, StringDecoder.decode("",
                (short) (MaskSeed.seed() ^ 0x578c)), opticalStabilizationSupported);
    }
}
