package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/// <summary>
/// Defines a matcher/identifier object
/// </summary>
public class Matcher {

    /**
     * Native handle of the matcher. It is null once delete() has run, and every call that goes
     * through getPointer() then throws IllegalStateException.
     */
    public ByteBuffer m_o_Pointer;
    /**
     * delete() frees the native matcher only while this is non-null.
     */
    public MorphoLite m_o_Instance;

    public Matcher(ByteBuffer m_o_Pointer, MorphoLite m_o_Instance) {
        this.m_o_Pointer = m_o_Pointer;
        this.m_o_Instance = m_o_Instance;
    }

    /**
     * A null matcher maps to a null handle instead of throwing.
     */
    public static ByteBuffer pointer(Matcher m) {
	return (m == null) ? null : m.getPointer();
    }

    /**
     * The wrapper gets no MorphoLite instance, so delete() and the finalizer leave both the native
     * matcher and m_o_Pointer untouched.
     */
    public static Matcher getMatcher(long pointer, MorphoLite instance) throws MorphoLiteException {
	ByteBuffer pointerMatcher = MLJNI.getByteBuffer(instance, pointer);
	return new Matcher(pointerMatcher, null);
    }

    /// <summary>
    /// Retrieves the current counter value.
    /// </summary>
    /// <param name="counterName">[in] Either an identification number (string) or a list element value (string).</param>
    /// <returns>The counter value.</returns>
    /// <exception cref="MorphoLiteException" />
    public long MFU_getCounter(String counterName)
    throws MorphoLiteException {
	return MLJNI.Matcher_MFU_getCounter(getPointer(), counterName);
    }

    /// <summary>
    /// Retrieves the number of references in the base and the internal threshold.
    /// </summary>
    /// <returns>The number of references (persons) in the base and the threshold internally used.</returns>
    /// <exception cref="MorphoLiteException" />
    public NbPerson MFU_getNbPerson()
    throws MorphoLiteException {
	// Single-element arrays serve as out-parameters filled by the native call.
	long[] numPerson = new long[1];
	long[] internalThreshold = new long[1];
	MLJNI.Matcher_MFU_getNbPerson(getPointer(), numPerson, internalThreshold);
	return new NbPerson(numPerson[0], internalThreshold[0]);
    }

    /// <summary>
    /// Set the matcher counter internal value.
    /// </summary>
    /// <param name="counterName">[in] Either an identification number or a list element value.</param>
    /// <param name="counterValue">[in] The counter value.</param>
    /// <exception cref="MorphoLiteException" />
    public void MFU_setCounter(String counterName, long counterValue)
    throws MorphoLiteException {
	MLJNI.Matcher_MFU_setCounter(getPointer(), counterName, counterValue);
    }

    /// <summary>
    /// Set the upper limit of the number of identities dynamically added to the base.
    /// </summary>
    /// <param name="maxNumPerson">[in] The upper limit of the number of identities.</param>
    /// <exception cref="MorphoLiteException" />
    public void MFU_setNbPerson(Long maxNumPerson)
    throws MorphoLiteException {
	MLJNI.Matcher_MFU_setNbPerson(getPointer(), maxNumPerson);
    }

    /// <summary>
    /// Automatically set the upper limit of the number of identities dynamically added to the base.
    /// </summary>
    /// <exception cref="MorphoLiteException" />
    public void MFU_setNbPersonAuto()
    throws MorphoLiteException {
	MLJNI.Matcher_MFU_setNbPersonAuto(getPointer());
    }

    /// <summary>
    /// Fill the identities dynamically added to the base in a progressive way.
    /// </summary>
    /// <exception cref="MorphoLiteException" />
    public void MFU_setNbPersonHalfLife()
    throws MorphoLiteException {
	MLJNI.Matcher_MFU_setNbPersonHalfLife(getPointer());
    }

    /// <summary>
    /// Defines a VIP identifier, either an identification number or a list element value.
    /// </summary>
    /// <param name="vipId">[in] The VIP identifier.</param>
    /// <exception cref="MorphoLiteException" />
    public void MFU_setVIP(String vipId)
    throws MorphoLiteException {
	MLJNI.Matcher_MFU_setVIP(getPointer(), vipId);
    }

    /// <summary>
    /// Authenticates a search item against a reference item.
    /// </summary>
    /// <param name="searchItem">The search item</param>
    /// <param name="referenceItem">The reference item</param>
    /// <param name="matchingThreshold">The threshold for authentication</param>
    /// <returns>The MatchingResult object containing a list of MatchingCandidate elements, or null</returns>
    /// <exception cref="MorphoLiteException" />
    /// <seealso cref="authenticateAccessControl(Item, Item, long)" />
    public MatchingResult authenticate(Item searchItem, Item referenceItem, long matchingThreshold)
    throws MorphoLiteException {
	try {
	    // Images are bound before the native call and released in finally, so they are released
	    // even when matching throws.
	    referenceItem.bindImages();
	    searchItem.bindImages();
	    ByteBuffer pointerResult = MLJNI.Matcher_authenticate(getPointer(), Item.pointer(searchItem), Item.pointer(referenceItem), matchingThreshold);
	    // A null native result is passed on as null rather than wrapped.
	    return (pointerResult == null) ? null : new MatchingResult(pointerResult);
	} finally {
	    referenceItem.releaseImages();
	    searchItem.releaseImages();
	}
    }

    /// <summary>
    /// Authenticates a search item against a reference item in access control mode.
    /// </summary>
    /// <param name="searchItem">The search item</param>
    /// <param name="referenceItem">The reference item</param>
    /// <param name="matchingThreshold">The threshold for authentication</param>
    /// <returns>The MatchingResult object containing a list of MatchingCandidate elements, or null</returns>
    /// <exception cref="MorphoLiteException" />
    /// <seealso cref="authenticate(Item, Item, long)" />
    public MatchingResult authenticateAccessControl(Item searchItem, Item referenceItem, long matchingThreshold)
    throws MorphoLiteException {
	try {
	    // Same bind and release order as authenticate.
	    referenceItem.bindImages();
	    searchItem.bindImages();
	    ByteBuffer pointerResult = MLJNI.Matcher_authenticateAccessControl(getPointer(), Item.pointer(searchItem), Item.pointer(referenceItem), matchingThreshold);
	    return (pointerResult == null) ? null : new MatchingResult(pointerResult);
	} finally {
	    referenceItem.releaseImages();
	    searchItem.releaseImages();
	}
    }

    /// <summary>
    /// Creates a new base of templates (used during identification), without filters.
    /// </summary>
    /// <param name="biometry">Biometric modality used for the base</param>
    /// <exception cref="MorphoLiteException" />
    public void createSubBase(BiometricModality biometry)
    throws MorphoLiteException {
	// Without filters, both filter slots are passed as null.
	MLJNI.Matcher_createSubBase(getPointer(), biometry.value(), null, null);
    }

    /// <summary>
    /// Creates a new base of templates (used during identification).
    /// The filter is used to select the templates to be added into the base.
    /// </summary>
    /// <param name="biometry">Biometric modality used for the base</param>
    /// <param name="filter">Filter criteria; an empty filter is used if null</param>
    /// <exception cref="MorphoLiteException" />
    public void createSubBase(BiometricModality biometry, AlphaFilterSet filter)
    throws MorphoLiteException {
	// One fresh empty filter. The second slot always receives it, and it also replaces a null
	// filter, so both slots may share it.
	AlphaFilterSet newFilter = new AlphaFilterSet();
	ByteBuffer pointerFilter = (filter != null) ? filter.pointer() : newFilter.pointer();
	MLJNI.Matcher_createSubBase(getPointer(), biometry.value(), pointerFilter, newFilter.pointer());
    }

    /// <summary>
    /// Creates a new base of templates (used during identification) with two filters.
    /// </summary>
    /// <param name="biometry">Biometric modality used for the base</param>
    /// <param name="filter1">First filter criteria; an empty filter is used if null</param>
    /// <param name="filter2">Second filter criteria; an empty filter is used if null</param>
    /// <exception cref="MorphoLiteException" />
    public void createSubBase(BiometricModality biometry, AlphaFilterSet filter1, AlphaFilterSet filter2)
    throws MorphoLiteException {
	// Each null filter is replaced by the same fresh empty filter, so two nulls give both slots
	// one shared empty filter.
	AlphaFilterSet newFilter = new AlphaFilterSet();
	ByteBuffer pointerFilter1 = (filter1 != null) ? filter1.pointer() : newFilter.pointer();
	ByteBuffer pointerFilter2 = (filter2 != null) ? filter2.pointer() : newFilter.pointer();
	MLJNI.Matcher_createSubBase(getPointer(), biometry.value(), pointerFilter1, pointerFilter2);
    }

    /**
     * Synchronized so that an explicit call and the finalizer cannot both pass the check and free
     * the handle twice.
     */
    public synchronized void delete() {
	// The handle is freed only when an instance is set. Nulling it afterwards makes any later call
	// a no-op.
	if ((m_o_Pointer != null) & (m_o_Instance != null)) {
	    MLJNI.delete_Matcher(m_o_Pointer);
	    m_o_Pointer = null;
	}
    }

    /// <summary>
    /// Finalizers for destroying the non managed resources of the object before the destruction of the GC
    /// </summary>
    @Override
    public void finalize() {
	delete();
    }

    /// <summary>
    /// Returns the current number of references registered in the base.
    /// </summary>
    /// <returns>The number of reference templates.</returns>
    /// <exception cref="MorphoLiteException" />
    public long getNbItem()
    throws MorphoLiteException {
	return MLJNI.Matcher_getNbItem(getPointer());
    }

    /// <summary>
    /// Returns the current number of references linked to the indicated modality.
    /// </summary>
    /// <param name="biometry">Biometry modality processed</param>
    /// <returns>The number of reference templates.</returns>
    /// <exception cref="MorphoLiteException" />
    public long getNbItem(BiometricModality biometry)
    throws MorphoLiteException {
	return MLJNI.Matcher_getNbItem2(getPointer(), biometry.value());
    }

    /// <summary>
    /// Returns a list with the PIN (Personal Identification Number) of all references registered in the base.
    /// </summary>
    /// <returns>The string list containing the pins.</returns>
    /// <exception cref="MorphoLiteException" />
    public List<String> getPinList()
    throws MorphoLiteException {
	ByteBuffer pointer = MLJNI.Matcher_getPinList(getPointer());
	// The returned list reads the native pin list on every access. It keeps its PinList reachable,
	// so that list is not finalized while the view is in use.
	return new PinList(pointer).getPins();
    }

    /// <summary>
    /// Returns a list with the PIN (Personal Identification Number) of all references registered in the base for a modality.
    /// </summary>
    /// <param name="biometry">Biometry modality processed</param>
    /// <returns>The string list containing the pins.</returns>
    /// <exception cref="MorphoLiteException" />
    public List<String> getPinList(BiometricModality biometry)
    throws MorphoLiteException {
	ByteBuffer pointer = MLJNI.Matcher_getPinList2(getPointer(), biometry.value());
	return new PinList(pointer).getPins();
    }

    public ByteBuffer getPointer() {
	// Guards every native call against use after delete().
	if (m_o_Pointer == null) {
	    throw new IllegalStateException();
	}
	return m_o_Pointer;
    }

    public ByteBuffer getPointerForCInterface() throws MorphoLiteException {
	if (m_o_Pointer == null) {
	    throw new IllegalStateException();
	}
	// Returns the native instance taken from the wrapper handle, not the handle itself.
	return MLJNI.getInstanceFromMLJNIObject(m_o_Pointer);
    }

    /// <summary>
    /// Identifies an item against the base.
    /// </summary>
    /// <param name="item">The search item.</param>
    /// <param name="identificationThreshold">The threshold for identification.</param>
    /// <param name="stats">Statistics used in biometric benchmarks, may be null.</param>
    /// <returns>A list of candidates that best match the search element, or null.</returns>
    /// <exception cref="MorphoLiteException" />
    public MatchingResult identify(Item item, long identificationThreshold, Stats stats)
    throws MorphoLiteException {
	try {
	    item.bindImages();
	    // Stats.pointer(null) yields null, so identify runs without statistics when stats is null.
	    ByteBuffer pointerResult = MLJNI.Matcher_identify(getPointer(), Item.pointer(item), identificationThreshold, Stats.pointer(stats));
	    return (pointerResult == null) ? null : new MatchingResult(pointerResult);
	} finally {
	    item.releaseImages();
	}
    }

    /// <summary>
    /// Identifies an item against the base in access control mode.
    /// </summary>
    /// <param name="item">The search item.</param>
    /// <param name="identificationThreshold">The threshold for identification.</param>
    /// <param name="imageNumber">The number of images matched.</param>
    /// <param name="templateNumber">The number of templates matched.</param>
    /// <param name="stats">Statistics used in biometric benchmarks, may be null.</param>
    /// <returns>A list of candidates that best match the search element, or null.</returns>
    /// <exception cref="MorphoLiteException" />
    public MatchingResult identifyAccessControl(Item item, long identificationThreshold, long imageNumber, long templateNumber, Stats stats)
    throws MorphoLiteException {
	// Binding happens before the try, so releaseImages runs only once binding has succeeded.
	item.bindImages();
	try {
	    ByteBuffer pointerResult = MLJNI.Matcher_identifyAccessControl(getPointer(), Item.pointer(item), identificationThreshold, imageNumber, templateNumber, Stats.pointer(stats));
	    return (pointerResult == null) ? null : new MatchingResult(pointerResult);
	} finally {
	    item.releaseImages();
	}
    }

    /// <summary>
    /// Inserts an item, given its binary content, into the matcher base.
    /// </summary>
    /// <param name="item">[in] The binary content of the item to insert.</param>
    /// <exception cref="MorphoLiteException" />
    /// <seealso cref="Item"/>
    public void insertItem(byte[] item)
    throws MorphoLiteException {
	MLJNI.Matcher_insertItem(getPointer(), item);
    }

    
    /**
     * check if the C pointer wrapped in this Matcher is compatible
     * 
     * @throws com.jalravik.rt.MorphoLite.MorphoLiteException
     */
    public int is_C_pointer_OK() throws MorphoLiteException {
	return MLJNI.testInstanceMatcher(MLJNI.getInstanceFromMLJNIObject(m_o_Pointer));
    }

    /// <summary>
    /// Checks whether an item is latent, comparing it to a list of binary templates.
    /// </summary>
    /// <param name="item">The item to check.</param>
    /// <param name="t3dfaceList">The list of binary templates.</param>
    /// <returns>The AntiLatencyResult object: "isLatent" tells if the item is latent, "buffer" holds the returned binary content.</returns>
    /// <exception cref="MorphoLiteException" />
    public AntiLatencyResult matchLatent(Item item, List<byte[]> t3dfaceList)
    throws MorphoLiteException {
	try {
	    item.bindImages();
	    boolean[] retIsLatent = new boolean[1];
	    // The template list is passed as a plain Object array. retIsLatent receives the latent
	    // flag from the native side.
	    byte[] templateUpdate = MLJNI.Matcher_matchLatent(getPointer(), Item.pointer(item), t3dfaceList.toArray(), retIsLatent);
	    // The template field of this result is always null here.
	    return new AntiLatencyResult(retIsLatent[0], templateUpdate);
	} finally {
	    item.releaseImages();
	}
    }

    public AntiLatencyResult matchLatent2(Item item, List<byte[]> t3dfaceList)
    throws MorphoLiteException {
	try {
	    item.bindImages();
	    // The native call returns the complete result, so no out-parameter is needed.
	    return MLJNI.Matcher_matchLatent(getPointer(), Item.pointer(item), t3dfaceList.toArray());
	} finally {
	    item.releaseImages();
	}
    }

    /// <summary>
    /// Returns the item content from the current matcher by its PIN (Personal Identification Number).
    /// </summary>
    /// <param name="pin">The PIN.</param>
    /// <returns>The item binary content.</returns>
    /// <exception cref="MorphoLiteException" />
    public byte[] readItem(String pin)
    throws MorphoLiteException {
	return MLJNI.Matcher_readItem(getPointer(), pin);
    }

    /// <summary>
    /// Returns the item content from the current matcher by its PIN (Personal Identification Number) and modality.
    /// </summary>
    /// <param name="pin">The PIN.</param>
    /// <param name="biometry">The biometry type.</param>
    /// <returns>The item binary content.</returns>
    /// <exception cref="MorphoLiteException" />
    public byte[] readItem(String pin, BiometricModality biometry)
    throws MorphoLiteException {
	return MLJNI.Matcher_readItem2(getPointer(), pin, biometry.value());
    }

    /// <summary>
    /// Removes an item from the base by its PIN (Personal Identification Number).
    /// </summary>
    /// <param name="item">[in] The PIN of the item to remove.</param>
    /// <exception cref="MorphoLiteException" />
    public void removeItem(String item)
    throws MorphoLiteException {
	MLJNI.Matcher_removeItem(getPointer(), item);
    }

    public void removeItem(String item, BiometricModality biometry)
    throws MorphoLiteException {
	MLJNI.Matcher_removeItem2(getPointer(), item, biometry.value());
    }

    /// <summary>
    /// Returns the projected template of an item.
    /// </summary>
    /// <param name="item">The item to project.</param>
    /// <returns>The binary content of the projected template.</returns>
    /// <exception cref="MorphoLiteException" />
    public byte[] projectItem(Item item)
    throws MorphoLiteException {
	try {
	    item.bindImages();
	    return MLJNI.Matcher_projectItem(getPointer(), Item.pointer(item));
	} finally {
	    item.releaseImages();
	}
    }

    /// <summary>
    /// Selects a pin to get matching diagnostic details.
    /// </summary>
    /// <param name="pin">The pin value to select.</param>
    /// <exception cref="MorphoLiteException" />
    public void selectPinForDiag(String pin)
    throws MorphoLiteException {
	MLJNI.Matcher_selectPinForDiag(getPointer(), pin);
    }

    /// <summary>
    /// Sets the maximum number of users to be handled by the Matcher base.
    /// </summary>
    /// <param name="maxNbSoInBase">[in] The maximum number of users.</param>
    /// <exception cref="MorphoLiteException" />
    public void setBaseNbMaxUsers(long maxNbSoInBase)
    throws MorphoLiteException {
	MLJNI.Matcher_setBaseNbMaxUsers(getPointer(), maxNbSoInBase);
    }

    /// <summary>
    /// Unselects all the pins selected for matching diagnostic details.
    /// </summary>
    /// <exception cref="MorphoLiteException" />
    public void unselectAllPinsForDiag()
    throws MorphoLiteException {
	MLJNI.Matcher_unselectAllPinsForDiag(getPointer());
    }

    public static class AntiLatencyResult {

	public final boolean isLatent;
	public final byte[] buffer;
	public final ByteBuffer template;

	/**
	 * Leaves template null; only the flag and the buffer are carried.
	 */
	public AntiLatencyResult(boolean isLatente, byte[] template_UpdateBase) {
	    isLatent = isLatente;
	    buffer = template_UpdateBase;
	    template = null;
	}

	public AntiLatencyResult(boolean isLatent, byte[] buffer, ByteBuffer template) {
	    this.isLatent = isLatent;
	    this.buffer = buffer;
	    this.template = template;
	}

    }

    /**
     * Pairs the two out-values filled by MFU_getNbPerson.
     */
    public static class NbPerson {

	public final long numPerson;
	public final long internalThreshold;

	public NbPerson(long numPerson, long internalThreshold) {
	    this.numPerson = numPerson;
	    this.internalThreshold = internalThreshold;
	}

    }

}
