package com.microblink.secured;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;

import com.microblink.hardware.camera.CameraType;
import com.microblink.util.Log;

import decoding.BiasSource;
import decoding.CharCodec;
import app.reflect.CharReader;
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.MaskSource;
import decoding.MessageDecoder;
import decoding.NoiseSource;
import decoding.NoticeDecoder;
import decoding.OffsetSource;
import decoding.PhraseDecoder;
import decoding.SaltSource;
import decoding.SeedSource;
import decoding.ShiftSource;
import decoding.TextDecoder;
import decoding.TokenDecoder;
import decoding.TweakSource;

/**
 * A utility class for determining camera support.
 */
public final class CameraSupport {

    /**
     * Check whether auto-focus is supported on the specified camera type on
     * this device.
     * The camera type must be one of {@link CameraType#CAMERA_DEFAULT},
     * {@link CameraType#CAMERA_BACKFACE}, or {@link CameraType#CAMERA_FRONTFACE}.
     * @param cameraType the selector for the camera which auto-focusing support should be checked
     * @param context application context which is used to get system services
     * @return whether auto-focus is supported on given camera on this device
     */
    public static boolean isAutoFocusSupported(Context context, CameraType cameraType) {
        boolean ret = false;
        context = context.getApplicationContext();
        CameraManager cameraManager = (CameraManager) context.getSystemService(TextDecoder.unmask("", (short) (SeedSource.key() ^ 0xffffb15a)));
        if (cameraManager == null) {
            // decode the error message
            short key = (short) (MaskSource.key() ^ 0x623c);
            short step = (short) (MaskSource.key() ^ 0xd1a);
            int[] decoded = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                decoded[index] = codec.fromValue(value - ((index * step + key) ^ tableKey));
                index++;
            }
            Log.e(CameraLogTag.class, new String(decoded, 0, index));
        } else {
            try {
                String cameraId = findCameraId(cameraManager, cameraType);
                if (cameraId == null) {
                    Log.e(CameraLogTag.class, LabelDecoder.unmask("", (short) (ShiftSource.key() ^ 0x6712)), cameraType);
                    return false;
                }

                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);

                Float minFocusDistance = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                if (minFocusDistance != null) {
                    // decode the info message
                    short key = (short) (SaltSource.key() ^ 0xffffe260);
                    int[] decoded = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        decoded[index] = codec.fromValue(codec.toValue(ch) - (key + index));
                        index++;
                    }
                    Log.i(CameraLogTag.class, new String(decoded, 0, index), cameraType, minFocusDistance);
                }
                // a minimum focus distance of zero means a fixed-focus lens
                ret = minFocusDistance == null || minFocusDistance != 0f;
            } catch (CameraAccessException e) {
                // camera not accessible, auto-focus is reported as unsupported
            }
        }

        return ret;
    }

    /**
     * Checks whether camera is not legacy.
     * @param context Android application context used to get system services
     * @param cameraType the selector for the camera which legacy subsystem should be checked
     * @return false if camera API of used Android system is legacy, true otherwise.
     * @throws CameraAccessException if there was an error accessing the camera
     */
    public static boolean isNotLegacyHardware(Context context, CameraType cameraType) throws CameraAccessException {
        context = context.getApplicationContext();

        CameraManager cameraManager = (CameraManager) context.getSystemService(TokenDecoder.unmask("", (short) (ShiftSource.key() ^ 0x14cf)));
        if (cameraManager == null) {
            // decode the error message
            short key = (short) (SeedSource.key() ^ 0xffff8f71);
            int[] decoded = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                decoded[index] = codec.fromValue(codec.toValue(ch) + (key + key + index));
                index++;
            }
            Log.e(CameraLogTag.class, new String(decoded, 0, index));
            return false;
        }
        String cameraId = findCameraId(cameraManager, cameraType);
        if (cameraId == null) {
            Log.e(CameraLogTag.class, NoticeDecoder.unmaskPair("", (short) (TweakSource.key() ^ 0xffffedef), (short) (TweakSource.key() ^ 0xffffa4d1)), cameraType);
            return false;
        }

        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

        int hardwareLevel;
        Integer level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level == null) {
            Log.d(CameraLogTag.class, TextDecoder.unmask("", (short) (NoiseSource.key() ^ 0xffffe700)));
            return false;
        }
        hardwareLevel = level;

        String hardwareLevelName;
        if (hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL) {
            // decode the name of the full hardware level
            short key = (short) (BiasSource.key() ^ 0xffffd5fb);
            short step = (short) (BiasSource.key() ^ 0xfffff5a0);
            int[] decoded = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                decoded[index] = codec.fromValue(value - ((index * step + key) ^ tableKey));
                index++;
            }
            hardwareLevelName = new String(decoded, 0, index);
        } else if (hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED) {
            // decode the name of the limited hardware level
            short key = (short) (TweakSource.key() ^ 0xffffadbb);
            int[] decoded = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                decoded[index] = codec.fromValue(codec.toValue(ch) - (key ^ index));
                index++;
            }
            hardwareLevelName = new String(decoded, 0, index);
        } else {
            hardwareLevelName = MessageDecoder.unscramble("", (short) (NoiseSource.key() ^ 0xffffdb18));
        }

        // decode the debug message
        short key = (short) (SeedSource.key() ^ 0xffff8e82);
        short offset = (short) (SeedSource.key() ^ 0xffffd62a);
        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            decoded[index] = codec.fromValue(key + index + codec.toValue(ch) - offset);
            index++;
        }
        Log.d(CameraLogTag.class, new String(decoded, 0, index), hardwareLevelName);

        return level != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    /**
     * Finds the id of the camera selected by the given camera type.
     * @return the camera id, or null if no such camera is found or the cameras can't be queried
     */
    public static String findCameraId(CameraManager cameraManager, CameraType cameraType) {
        String cameraId = null;
        String[] cameraIdList = null;

        try {
            cameraIdList = cameraManager.getCameraIdList();
        } catch (AssertionError e) {
            Log.w(CameraLogTag.class, MessageDecoder.unmask("", (short) (OffsetSource.key() ^ 0x36b7)));
            return null;
        } catch (NullPointerException e) {
            Log.w(CameraLogTag.class, PhraseDecoder.unmaskPair("", (short) (MaskSource.key() ^ 0x510e), (short) (MaskSource.key() ^ 0xbc9)));
            return null;
        } catch (NumberFormatException e) {
            Log.w(CameraLogTag.class, PhraseDecoder.unmask("", (short) (MaskSource.key() ^ 0xee0)));
            return null;
        } catch (Throwable e) {
            Log.w(CameraLogTag.class, e, LabelDecoder.unmaskPair("", (short) (BiasSource.key() ^ 0xffffbf6e), (short) (BiasSource.key() ^ 0xffffef17)));
            return null;
        }

        String backFaceCameraId = null;
        String frontFaceCameraId = null;

        for (String id : cameraIdList) {
            try {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null) {
                    if (lensFacing == CameraMetadata.LENS_FACING_FRONT) {
                        if (frontFaceCameraId == null) {
                            // first camera facing front, treat it as default front-facing
                            // camera
                            frontFaceCameraId = id;
                        }
                    } else if (lensFacing == CameraMetadata.LENS_FACING_BACK) {
                        if (backFaceCameraId == null) {
                            // first camera with facing back, treat it as default back-facing
                            // camera
                            backFaceCameraId = id;
                        }
                    }
                } else {
                    // decode the warning message
                    short key = (short) (OffsetSource.key() ^ 0x17d9);
                    short offset = (short) (OffsetSource.key() ^ 0x6225);
                    int[] decoded = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        decoded[index] = codec.fromValue((key + index) + codec.toValue(ch) - offset);
                        index++;
                    }
                    Log.w(CameraLogTag.class, new String(decoded, 0, index));
                    return null;
                }
            } catch (CameraAccessException e) {
                Log.e(CameraLogTag.class, e, PhraseDecoder.unshiftPair("", (short) (OffsetSource.key() ^ 0x188a), (short) (OffsetSource.key() ^ 0x39d7)) + id + TokenDecoder.unmaskPair("", (short) (MaskSource.key() ^ 0x1396), (short) (MaskSource.key() ^ 0x36cc)));
            } catch (AssertionError e) {
                // decode the warning message
                short key = (short) (BiasSource.key() ^ 0xffffa2f3);
                int[] decoded = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                    decoded[index] = codec.fromValue(((key + key + index) ^ tableKey) + value);
                    index++;
                }
                Log.w(CameraLogTag.class, new String(decoded, 0, index));
                return null;
            } catch (NullPointerException e) {
                Log.w(CameraLogTag.class, NoticeDecoder.unmask("", (short) (SeedSource.key() ^ 0xffffe11f)));
                return null;
            } catch (NumberFormatException e) {
                Log.w(CameraLogTag.class, LabelDecoder.unshiftPair("", (short) (ShiftSource.key() ^ 0x13aa), (short) (ShiftSource.key() ^ 0x3a0c)));
                return null;
            } catch (Throwable e) {
                Log.w(CameraLogTag.class, e, MessageDecoder.unshift("", (short) (SaltSource.key() ^ 0xffffb1e8)));
                return null;
            }
        }

        if (cameraType == CameraType.CAMERA_DEFAULT) {
            // return default rear-facing camera if it exists, front-facing camera otherwise.
            if (backFaceCameraId != null) {
                return backFaceCameraId;
            } else {
                return frontFaceCameraId;
            }
        } else if (cameraType == CameraType.CAMERA_BACKFACE) {
            // we have setting for back facing camera, back face camera id returned
            return backFaceCameraId;
        } else if (cameraType == CameraType.CAMERA_FRONTFACE) {
            return frontFaceCameraId;
        } else {
            // we don't know about other camera types
            return cameraId;
        }
    }
}
