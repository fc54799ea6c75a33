package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/// <summary>
/// Class to extract minutiae from finger images.
/// </summary>
public class MinutiaeExtractor {

    /**
     * Owned native extractor. delete() frees and nulls it, after which pointer() throws
     * IllegalStateException.
     */
    public ByteBuffer m_o_Pointer;

    public final MorphoLite m_o_Instance;

    public MinutiaeExtractor(ByteBuffer ptr, MorphoLite instance) {
	m_o_Pointer = ptr;
	this.m_o_Instance = instance;
    }

    public static ByteBuffer pointer(MinutiaeExtractor mEx) {
	return (mEx == null) ? null : mEx.pointer();
    }

    /**
     * Consolidates a list of templates and picks out the best one.
     * 
     * @param multiTemplate [in] : A list of templates to consolidate.
     * @return the consolidated templates and the index of the best one.
     * @throws MorphoLiteException
     */
    public ConsolidationResult consolidate(List<FingerPrintTemplate> multiTemplate) throws MorphoLiteException {
	// The Java list is converted into a native template array before the call.
	FingerPrintTemplateArray ftArray = FingerPrintTemplateArray.create(multiTemplate);
	// Out-parameter that receives the index of the best template in the returned array.
	int[] bestIdx = new int[1];
	ByteBuffer ret = MLJNI.MinutiaeExtractor_consolidate(pointer(), FingerPrintTemplateArray.pointer(ftArray), bestIdx);
	FingerPrintTemplateArray retArray = new FingerPrintTemplateArray(ret);
	return new ConsolidationResult(retArray, bestIdx[0]);
    }

    /// <summary>
    /// Destructor
    /// </summary>
    public synchronized void delete() {
	// Nulling after the free makes later calls and the finalizer no-ops. Synchronization prevents
	// a double free.
	if (m_o_Pointer != null) {
	    MLJNI.delete_MinutiaeExtractor(m_o_Pointer);
	    m_o_Pointer = null;
	}
    }

    /**
     * Extracts minutiae from a raw binary image.
     * 
     * @param image [in] The fingerprint image buffer.
     * @return The extracted templates
     * @throws MorphoLiteException
     */
    public List<FingerPrintTemplate> extract(Image image) throws MorphoLiteException {
	ByteBuffer retBufs = MLJNI.MinutiaeExtractor_extract(pointer(), image.getWidth(), image.getHeight(), image.getResolution(), image.getBuffer());
	// The returned list wraps the native array handle directly.
	return new FingerPrintTemplateArray(retBufs); 
    }

    /**
     * Extracts minutiae from a raw binary image.
     * 
     * @param image  [in] The fingerprint image buffer.
     * @param format [in] The template format to use.
     * @return The extracted templates
     * @throws MorphoLiteException
     */
    public List<FingerPrintTemplate> extract(Image image, FingerTemplateFormat format) throws MorphoLiteException {
	ByteBuffer retBufs = MLJNI.MinutiaeExtractor_extract(pointer(), image.getWidth(), image.getHeight(), image.getResolution(), image.getBuffer(), format.value());
	return new FingerPrintTemplateArray(retBufs); 
    }

    /**
     * Finalizers for destroying the non managed resources of the object before the destruction of the GC
     */
    @Override
    public void finalize() {
	delete();
    }

    public ByteBuffer pointer() {
	if (m_o_Pointer == null) {
	    throw new IllegalStateException();
	}
	return m_o_Pointer;
    }

    public static class ConsolidationResult {

	public final List<FingerPrintTemplate> consolidatedTemplates;
	public final int bestTemplateIndex;
	public final FingerPrintTemplate bestTemplate;

	public ConsolidationResult(List<FingerPrintTemplate> consolidatedTemplates, int bestTemplateIndex) {
	    this.consolidatedTemplates = consolidatedTemplates;
	    this.bestTemplateIndex = bestTemplateIndex;
	    // Resolved once here. get throws IndexOutOfBoundsException if bestTemplateIndex lies
	    // outside the list.
	    bestTemplate = consolidatedTemplates.get(bestTemplateIndex);
	}
    }

}
