/*
 * Wraps a native pin list handle: pins are read one at a time by index through MLJNI, and getPins
 * returns a read-only List view that asks the native side again on every get and size call. Once
 * delete releases the native list and nulls the handle, every accessor, including the view, throws
 * IllegalStateException.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

public class PinList {

    public ByteBuffer pointer;

    public PinList(ByteBuffer pointer) {
	this.pointer = pointer;
    }

    public static ByteBuffer pointer(PinList pinList) {
	return (pinList == null) ? null: pinList.pointer();
    }

    public synchronized void delete() {
	if (pointer != null) {
	    MLJNI.delete_PinList(pointer);
	    pointer = null;
	}
    }

    /**
     * Finalizers for destroying the non managed resources of the object before the destruction of the GC
     */
    @Override
    public void finalize() {
	delete();
    }

    public long getNumPin() {
	return MLJNI.PinList_getNumPin(pointer());
    }

    public String getPin(long idx) {
	return MLJNI.PinList_getPin(pointer(), idx);
    }

    public List<String> getPins() {
	return new AbstractList<String>() {

	    @Override
	    public String get(int idx) {
		return getPin(idx);
	    }

	    @Override
	    public int size() {
		// The native count is cast to int, so counts above Integer.MAX_VALUE would wrap.
		return (int) getNumPin();
	    }

	};
    }

    public ByteBuffer pointer() {
	if (pointer == null) {
	    throw new IllegalStateException();
	}
	return pointer;
    }

}
