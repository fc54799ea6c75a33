package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Class containing the statistics that can be optionally computed when extracting templates or matching templates
 */
public class Stats {

    public ByteBuffer pointer;

    public Stats() {
	// Allocates a new native statistics object.
	pointer = MLJNI.new_Stats();
    }

    public Stats(ByteBuffer pointer) {
	this.pointer = pointer;
    }

    /**
     * A null Stats maps to a null handle, which lets identify run with statistics omitted.
     */
    public static ByteBuffer pointer(Stats stats) {
	return (stats == null) ? null : stats.pointer();
    }

    /**
     * Only clears the handle; the getters then throw IllegalStateException.
     */
    public synchronized void delete() {
	pointer = null;
    }

    /**
     * Finalizers for destroying the non managed resources of the object before the destruction of the GC
     */
    @Override
    public void finalize() {
	delete();
    }

    /*
    * Time to extract all the template within the item object
     */
    public double getM_timeExtract() {
	return MLJNI.Stats_m_timeExtract_get(pointer());
    }

    /*
    * Time to match the search biometric data with all the candidate available
     */
    public double getM_timeMatch() {
	return MLJNI.Stats_m_timeMatch_get(pointer());
    }

    public ByteBuffer pointer() {
	if (pointer == null) {
	    throw new IllegalStateException();
	}
	return pointer;
    }

}
