package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.microblink.hardware.CameraHardware;
import com.microblink.hardware.camera.AutofocusListener;
import com.microblink.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.CharCursor;
import app.reflect.CipherDecoder;
import app.reflect.GlyphCodec;
import app.reflect.MaskDecoder;
import app.reflect.RandomSeeds;
import app.reflect.SeedHolder;
import app.reflect.SeedKeeper;
import app.reflect.SeedRegistry;
import app.reflect.SeedSource;
import app.reflect.SeedStore;
import app.reflect.SeedVault;
import app.reflect.ShiftDecoder;
import app.reflect.StringDecoder;
import app.reflect.StringUnscrambler;
import app.reflect.TextDecoder;

public final class AutofocusController2 {

	public boolean continuousFocus = false;

	public AtomicBoolean running;

	public int state;

	public boolean triggerRequested = false;


	public final boolean isContinuousFocus() {
		return continuousFocus;
	}

	public final boolean isLockedFocus() {
		return state == CaptureRequest.CONTROL_AF_STATE_FOCUSED_LOCKED
				|| state == CaptureRequest.CONTROL_AF_STATE_PASSIVE_FOCUSED;
	}

	public final void configure(final CameraCharacteristics characteristics, final CameraHardware hardware) {
		// check if we can check whether camera does continuous focus
		boolean performsContinuousFocus;
		Float minimumFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
		if (minimumFocusDistance != null) {
			Log.v(this, TextDecoder.decodeWithKeys("", (short) (SeedVault.seed() ^ 0x3a71), (short) (SeedVault.seed() ^ 0x217e)), minimumFocusDistance);
			// do NOT perform continuous focus if the minimum focus distance is zero
			performsContinuousFocus = (minimumFocusDistance.floatValue() != 0.0f);
		} else {
			// assume continuous focus in case this value is null
			performsContinuousFocus = true;
		}
		int seed = SeedVault.seed();
		short offset = (short) (seed ^ 0x1066);
		short shift = (short) (SeedVault.seed() ^ 0x20cd);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int encoded = cursor.next();
			GlyphCodec codec = GlyphCodec.of(encoded);
			int decoded = codec.decode(encoded);
			chars[index] = codec.encode(offset + index + decoded + shift);
			index++;
		}
		Log.i(this, new String(chars, 0, index), !performsContinuousFocus);
		continuousFocus = performsContinuousFocus;

		// enable trigger config also only if supported on this device
		if (ApiLevelChecker.isSupported()) {
			try {
				Boolean val = characteristics.get(CharacteristicKeys.AVAILABLE_KEY);
				if (val != null) {
					// trigger autofocus is disabled when the hardware check passes
					if (val && hardware.isAvailable()) {
						Log.i(this, CipherDecoder.decodeWithKeys("", (short) (SeedSource.seed() ^ 0xffff9dd4), (short) (SeedSource.seed() ^ 0xffffe603)));
						val = false;
					}

					triggerRequested = val;
				}
			} catch (IllegalArgumentException ex) {
				Log.i(this, TextDecoder.decode("", (short) (SeedSource.seed() ^ 0xffff8931)), new Object[0]);
				triggerRequested = false;
			}
			short mask = (short) (SeedSource.seed() ^ 0xffff81da);
			short step = (short) (SeedSource.seed() ^ 0xffff9b27);
			int[] triggerChars = new int["".length()];
			CharCursor triggerCursor = new CharCursor("");
			int triggerIndex = 0;
			while (triggerCursor.hasNext()) {
				int encoded = triggerCursor.next();
				GlyphCodec codec = GlyphCodec.of(encoded);
				int decoded = codec.decode(encoded);
				triggerChars[triggerIndex] = codec.encode(((triggerIndex * step) ^ mask) + decoded);
				triggerIndex++;
			}
			Log.i(this, new String(triggerChars, 0, triggerIndex), triggerRequested);
		}
	}

	public final void applyRequest(final CaptureRequest.Builder requestBuilder) {
		// use continuous focus if supported, otherwise turn autofocus off
		if (continuousFocus) {
			requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
					CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
		} else {
			requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
					CaptureRequest.CONTROL_AF_MODE_OFF);
		}

		if (triggerRequested) {
			Log.d(this, StringUnscrambler.unscramble("", (short) (SeedVault.seed() ^ 0x6965)), new Object[0]);
			// request AF trigger (this tells camera subsystem to start autofocus once)
			requestBuilder.set(CaptureRequestKeys.TRIGGER_KEY, CaptureRequest.CONTROL_AF_TRIGGER_START);
		}
	}

	/**
	 * Handles total capture result for autofocus field.
	 *
	 * @return <code>true</code> if scanning should be stopped because the controller is no longer running.
	 */
	public final boolean onCaptureResult(final TotalCaptureResult partialResult, final AutofocusListener autofocusListener, FocusRegionSource dataSource) {
		Integer afState = partialResult.get(CaptureResult.CONTROL_AF_STATE);

		ServiceLocator.getScreenConfig();

		if (afState == null) {
			short key = (short) (RandomSeeds.seed() ^ 0x1cd2);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int encoded = cursor.next();
				GlyphCodec codec = GlyphCodec.of(encoded);
				int decoded = codec.decode(encoded);
				chars[index] = codec.encode(decoded - (3 * key + index));
				index++;
			}
			Log.wtf(this, new String(chars, 0, index), new Object[0]);
			return false;
		} else {
			boolean retVal = false;
			switch (afState) {
				case CaptureRequest.CONTROL_AF_STATE_ACTIVE_SCAN:
					Log.v(this, ShiftDecoder.decode("", (short) (SeedRegistry.seed() ^ 0x3bc3)), new Object[0]);
					// fall through
				case CaptureRequest.CONTROL_AF_STATE_PASSIVE_SCAN:
					Log.v(this, CipherDecoder.decode("", (short) (SeedKeeper.seed() ^ 0xffffa978)), new Object[0]);
					// AF started scan
					// notify listener only if we were not scanning before
					if (state != CaptureRequest.CONTROL_AF_STATE_PASSIVE_SCAN && state != CaptureRequest.CONTROL_AF_STATE_ACTIVE_SCAN) {
						autofocusListener.onAutofocusStarted(dataSource.getRegion());
					}
					break;
				case CaptureRequest.CONTROL_AF_STATE_FOCUSED_LOCKED:
					Log.v(this, MaskDecoder.decodeWithKeys("", (short) (RandomSeeds.seed() ^ 0x741c), (short) (RandomSeeds.seed() ^ 0x6c58)), new Object[0]);
					if (!running.get()) {
						// AF stopped scan, unless the focus was already locked
						if (state != CaptureRequest.CONTROL_AF_STATE_FOCUSED_LOCKED) {
							autofocusListener.onAutofocusStopped(dataSource.getRegion());
						}
						// we're not running anymore, stop retrying or autofocusing won't work
						retVal = true;
						break;
					}
					// still running: handled like a passively focused state
					// fall through
				case CaptureRequest.CONTROL_AF_STATE_PASSIVE_FOCUSED:
					Log.v(this, StringDecoder.decodeWithKeys("", (short) (RandomSeeds.seed() ^ 0x4a84), (short) (RandomSeeds.seed() ^ 0x6500)), new Object[0]);
					// AF stopped scan
					if (state == CaptureRequest.CONTROL_AF_STATE_ACTIVE_SCAN || state == CaptureRequest.CONTROL_AF_STATE_PASSIVE_SCAN) {
						autofocusListener.onAutofocusStopped(dataSource.getRegion());
					}
					break;
				case CaptureRequest.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
				case CaptureRequest.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
					Log.v(this, StringDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffe65c)), new Object[0]);
					if (state == CaptureRequest.CONTROL_AF_STATE_ACTIVE_SCAN || state == CaptureRequest.CONTROL_AF_STATE_PASSIVE_SCAN) {
						// AF stopped scan
						autofocusListener.onAutofocusStopped(dataSource.getRegion());

						// notify about autofocus failing
						autofocusListener.onAutofocusFailed();
					}
					if (!running.get()) {
						// we're not running anymore, stop retrying or autofocusing won't work
						retVal = true;
					}
					break;
				case CaptureRequest.CONTROL_AF_STATE_INACTIVE: {
					short key = (short) (SeedStore.seed() ^ 0xffffc6cf);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int encoded = cursor.next();
						GlyphCodec codec = GlyphCodec.of(encoded);
						chars[index] = codec.encode(codec.decode(encoded) - (key + index));
						index++;
					}
					Log.v(this, new String(chars, 0, index), new Object[0]);
					// AF stopped scan
					if (state == CaptureRequest.CONTROL_AF_STATE_ACTIVE_SCAN || state == CaptureRequest.CONTROL_AF_STATE_PASSIVE_SCAN) {
						autofocusListener.onAutofocusStopped(dataSource.getRegion());
					}
					break;
				}
				default:
					break;
			}
			state = afState;
			return retVal;
		}
	}

	public final void reset() {
		// set running state to true
		running = new AtomicBoolean(true);
		// set state to inactive
		state = CaptureRequest.CONTROL_AF_STATE_INACTIVE;
	}

	public final void setRunning(final boolean isRunning) {
		running.set(isRunning);
	}
}
