/*
 * Wraps a native barcode encoder whose state lives behind the handle held in barcodePtr. A static
 * initializer runs once when the class loads. It resolves a class and a one-argument static method
 * by decoded names and invokes that method with a decoded string; any failure there stops the
 * class from loading. Callers must call initVersion first to get a handle, then call
 * addDataElement as often as needed and getEncodedData, and finally cleanup. Every method but
 * initVersion goes through ensureInitialized, so using the encoder without a handle, or after
 * cleanup, throws.
 */
package com.dramevik.aamva;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CharReader;
import guard.NameCodec;
import app.reflect.RandomBits;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public class AAMVAEncoder {

	/**
	 * Native entry points: the long returned by EncoderInitVersion is the handle that the other
	 * three receive.
	 */
	private native long EncoderInitVersion(int versionPtr, String revDate, boolean dlid);
	private native void EncoderAddDataElement(long b, String fieldId, int fiedType, String value, boolean useNoneZeroAppendVars);
	private native void Clear(long b);
	private native String EncoderGetEncodedData(long b);
	/**
	 * Null means no native encoder is attached; initVersion sets it and cleanup clears it.
	 */
	public Long barcodePtr;


    static {
		try {
			int seed = RandomBits.seed();
			// Derives a 16-bit key from the seed; the loop below subtracts this key plus the
			// character's index from each code point, so the same character decodes differently at
			// different positions.
			short flag = (short) ((seed | 0xffff9459) & (~seed | ~-27559));
			int[] decoded = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				Transform transform = Transform.forChar(ch);
				decoded[index] = transform.fromValue(transform.toValue(ch) - (flag + index));
				index++;
			}
			String argument = new String(decoded, 0, index);
			int seed2 = RandomBits.seed();
			short flag2 = (short) ((seed2 | 0xffffb414) & (~seed2 | ~-19436));
			int seed3 = RandomBits.seed();
			short flag3 = (short) ((seed3 | 0xffffd2a7) & (~seed3 | ~-11609));
			int[] decoded2 = new int["".length()];
			CharReader reader2 = new CharReader("");
			int index2 = 0;
			while (reader2.hasNext()) {
				int ch = reader2.next();
				Transform transform = Transform.forChar(ch);
				decoded2[index2] = transform.fromValue(flag2 + index2 + transform.toValue(ch) - flag3);
				index2++;
			}
			String className = new String(decoded2, 0, index2);
			// Both the class lookup and the method lookup depend on the decoded names; a wrong
			// name raises ClassNotFoundException or NoSuchMethodException, which the outer catch
			// passes to rethrow.
			Class<?> clazz = Class.forName(className);
			Class[] paramTypes = new Class[1];
			int seed4 = SeedRandom.seed();
			short part1Id = (short) (~-5047 & seed4 | ~seed4 & ~0x13b6);
			int[] decoded3 = new int["".length()];
			CharReader reader3 = new CharReader("");
			int index3 = 0;
			while (reader3.hasNext()) {
				int ch = reader3.next();
				Transform transform = Transform.forChar(ch);
				decoded3[index3] = transform.fromValue(part1Id + part1Id + part1Id + index3 + transform.toValue(ch));
				index3++;
			}
			String paramTypeName2 = new String(decoded3, 0, index3);
			paramTypes[0] = Class.forName(paramTypeName2);
			Object[] args = new Object[1];
			args[0] = argument;
			short methodId = (short) (SeedRandom.seed() ^ 0xffffed17);
			int seed5 = SeedRandom.seed();
			String methodName3 = NameCodec.decode("", methodId, (short) (~-23312 & seed5 | ~seed5 & ~0x5b0f));
			// invoke the reflectively resolved static method with the decoded argument
			Method method = clazz.getDeclaredMethod(methodName3, paramTypes);
			try {
				method.setAccessible(true);
				method.invoke(null, args);
			} catch (InvocationTargetException e) {
				// Unwraps the invoked method's own exception, so the real cause propagates rather
				// than the reflection wrapper.
				throw e.getCause();
			}
		} catch (Throwable ex) {
			// rethrow lets a checked Throwable leave the static block, where only unchecked ones
			// may be thrown directly; it surfaces when the class is first initialized.
			throw rethrow(ex);
		}
    }

	public AAMVAEncoder() {
		barcodePtr = null;
	}

	/**
	 * Returns at once when a handle exists; otherwise it builds a message from decoded characters
	 * and throws a checked Exception. This keeps a null Long from being unboxed for a native call.
	 */
	private void ensureInitialized() throws Exception {
		if (barcodePtr != null) {
			return;
		}
		int seed = SeedRandom.seed();
		short offset = (short) ((seed | 0xffffc16b) & (~seed | ~-16021));
		int[] decoded = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			Transform transform = Transform.forChar(ch);
			decoded[index] = transform.fromValue(offset + index + transform.toValue(ch));
			index++;
		}
		String message = new String(decoded, 0, index);
		throw new Exception(message);
	}

	public void addDataElement(String fieldIdentifiwer, SubfileType sft, String value, boolean appendVars) throws Exception {
		ensureInitialized();
		EncoderAddDataElement(barcodePtr, fieldIdentifiwer, sft.getValue(), value, appendVars);
	}

	public void cleanup() throws Exception {
		ensureInitialized();
		// The handle is nulled after Clear, so a second cleanup or any later call throws instead
		// of reusing released native state.
		Clear(barcodePtr);
		barcodePtr = null;
	}

	public String getEncodedData() throws Exception {
		ensureInitialized();
		return EncoderGetEncodedData(barcodePtr);
	}

	/**
	 * Passes the version's integer value, the edition date and the flag to native code and stores
	 * the returned handle, which every other method needs.
	 */
	public void initVersion(Version version, String editionDate, boolean isDlid) {
		barcodePtr = EncoderInitVersion(version.getValue(), editionDate, isDlid);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write throw rethrow(ex).
		throw (T) thrown;
	}
}
