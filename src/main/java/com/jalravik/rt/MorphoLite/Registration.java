/*
 * Mirrors a native registration by creating each face, finger or iris set through MLJNI and
 * recording its Java wrapper in an insertion-ordered map keyed by the id passed in. Lookup,
 * indexed access and counting then read only that map, not the native side. Alpha filters are
 * fetched on first request and cached, and delete only drops Java references without freeing
 * native memory.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

/// <summary>
/// Container that holds a collection of biometric sets linked to the same biometric entity.
/// Face, finger and iris sets can be added to it.
/// </summary>
public class Registration {

    public ByteBuffer pointer;
    public Item container;

    public AlphaFilterSet alphaFilters;

    public long id;
    
    public LinkedHashMap<Long,BiometricSet> sets = new LinkedHashMap<Long,BiometricSet>();

    public Registration(ByteBuffer pointer, long id, Item container) {
	this.pointer = pointer;
	this.container = container;
	this.id = id;
    }

    public static ByteBuffer pointer(Registration r) {
	return (r == null) ? null: r.pointer();
    }

    public FaceSet addFaceSet(long faceId) {
	FaceSet ret = new FaceSet(MLJNI.Registration_addFaceSet(pointer(),faceId),container, faceId);
	// put replaces any set already stored under the same id whatever its type, so adding finger
	// set 3 after face set 3 leaves one entry, the finger set.
	sets.put(faceId, ret);
	return ret;
    }
    
    public FingerSet addFingerSet(long fingerId) {
	FingerSet ret = new FingerSet(MLJNI.Registration_addFingerSet(pointer(),fingerId),container, fingerId);
	sets.put(fingerId, ret);
	return ret;
    }

    public IrisSet addIrisSet(long irisId) {
	IrisSet ret = new IrisSet(MLJNI.Registration_addIrisSet(pointer(),irisId),container, irisId);
	sets.put(irisId, ret);
	return ret;
    }
    public void delete() {
	pointer = null;
	container = null;
	alphaFilters = null;
    }

    public BiometricSet findBiometricSetById(long id) {
	return sets.containsKey(id) ? sets.get(id) : null;
    }
    
    public AlphaFilterSet getAlphaFilters() {
	if (alphaFilters == null) {
	    alphaFilters = new AlphaFilterSet(MLJNI.Registration_getAlphaFilters(pointer()),container); 
	}
	return alphaFilters;
    }
	
    // Returns the set at the given position in insertion order
    public BiometricSet getBiometricSet(long index) {
	// Walks the map values in insertion order: with three sets, index 2 returns the third, while a
	// negative index or one of 3 or more returns null.
	long j=0;
	for(BiometricSet set : sets.values()) {	
	    if (j++ == index) {
		return set;
	    }
	}
	return null;
    }
    
    public long getId() {
	return id;
    }
    
    public long getNbSet() {
	return sets.size();
    }
    
    public ByteBuffer pointer() {
	if (pointer == null) {
	    throw new IllegalStateException();
	}
	return pointer;
    }

}
