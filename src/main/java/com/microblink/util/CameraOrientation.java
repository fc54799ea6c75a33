package com.microblink.util;

import android.hardware.Camera;

import com.microblink.hardware.DeviceSettings;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.PairKeyDecoder;
import app.reflect.RandomSource;
import app.reflect.SeedVault;
import app.reflect.Transform;

/**
 * Class for getting and applying orientation
 *
 */

public class CameraOrientation {

	public static int orientation;
	public static boolean orientationLocked;
	
	/**
	 * Returns current orientation
	 * @return current orientation, or 0 if no orientation has been applied.
	 */
	public static int getOrientation() {
		return orientation;
	}
	
	/**
	 * Returns whether an orientation was applied by {@link #applyOrientation}, in which case
	 * {@link #setCameraDisplayOrientation} rotates the camera display.
	 */
	public static boolean isOrientationLocked() {
		return orientationLocked;
	}
	
	/**
	 * Applies the given orientation unless orientation changes are disabled, in which case
	 * the orientation is reset to 0.
	 * 
	 * @param realOrientation
	 *            real screen orientation
	 * @param context
	 *            settings deciding whether orientation changes are disabled
	 */
	public static void applyOrientation(int realOrientation, DeviceSettings context) {
		short startKey = (short) (MersenneRandom.seed() ^ 0xffffee47);
		int startSeed = MersenneRandom.seed();
		Log.d(CameraOrientation.class, PairKeyDecoder.decodeAlternate("", startKey,
				(short) ((startSeed | 0xffff9bbd) & (~startSeed | ~-25667))), new Object[]{realOrientation});
		
		if(!context.isOrientationChangeDisabled()) {
			orientation = realOrientation;
			orientationLocked = true;
		}
		else {
			// decode obfuscated log message
			int unlockSeed = RandomSource.seed();
			short unlockKey = (short) ((unlockSeed | 0x68bd) & (~unlockSeed | ~26813));
			int[] unlockCodes = new int["".length()];
			CharReader unlockReader = new CharReader("");
			int unlockLength = 0;
			while (unlockReader.hasNext()) {
				int c = unlockReader.next();
				Transform transform = Transform.of(c);
				unlockCodes[unlockLength] = transform.fromCode(transform.toCode(c) - (unlockKey + unlockKey + unlockLength));
				unlockLength++;
			}
			Log.d(CameraOrientation.class, new String(unlockCodes, 0, unlockLength), new Object[0]);
            orientation = 0;
            orientationLocked = false;
		}

		Object[] args = {orientation};
		int resultSeed = SeedVault.seed();
		short resultKey = (short) (~20553 & resultSeed | ~resultSeed & 0x5049);
		short resultStep = (short) (SeedVault.seed() ^ 0x69db);
		int[] resultCodes = new int["".length()];
		CharReader resultReader = new CharReader("");
		int resultLength = 0;
		while (resultReader.hasNext()) {
			int c = resultReader.next();
			Transform transform = Transform.of(c);
			resultCodes[resultLength] = transform.fromCode(((resultLength * resultStep) ^ resultKey) + transform.toCode(c));
			resultLength++;
		}
		Log.d(CameraOrientation.class, new String(resultCodes, 0, resultLength), args);
	}
	/**
	 * Sets the display orientation of the given camera if an orientation was applied.
	 * @param camera which is to be rotated
	 */
	public static void setCameraDisplayOrientation(Camera camera, int cameraId, int currentCameraRotation, boolean isMirrored) {
		
		if(camera == null) 
			return;
		
		if(orientationLocked) {
			int result;
			if(isMirrored){
				result = (currentCameraRotation - 270 + 360) % 360;
			}
			else{
				result = (currentCameraRotation - 90 + 360) % 360;
			}

			camera.setDisplayOrientation(result);
		}
		else {
			// decode obfuscated warning message
			short key = (short) (RandomSource.seed() ^ 0x7715);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				Transform transform = Transform.of(c);
				codes[length] = transform.fromCode((length ^ key) + transform.toCode(c));
				length++;
			}
			Log.w(CameraOrientation.class, new String(codes, 0, length), new Object[0]);
		}
	}
}
