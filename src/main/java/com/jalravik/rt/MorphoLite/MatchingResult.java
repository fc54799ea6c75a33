package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/// <summary>
/// Contains the result of authentication or identification
/// </summary>
/// <seealso cref="Matcher.authenticate"/>
/// <seealso cref="Matcher.identify"/>
public class MatchingResult {

    /**
     * Owns the native result. delete() frees it and nulls it, after which the accessors throw
     * IllegalStateException.
     */
    public ByteBuffer m_o_Pointer;

    public MatchingResult(ByteBuffer m_o_Pointer) {
	this.m_o_Pointer = m_o_Pointer;
    }

    private ByteBuffer getPointer() {
	if (m_o_Pointer == null) {
	    throw new IllegalStateException();
	}
	return m_o_Pointer;
    }

    public static ByteBuffer pointer(MatchingResult result) {
	return (result == null) ? null : result.getPointer();
    }

    /**
     * Destructor for releasing the underlying memory.
     */
    public synchronized void delete() {
	// Nulling after the free makes repeated calls and the later finalizer no-ops. Synchronization
	// keeps two callers from freeing it twice.
	if (m_o_Pointer != null) {
	    MLJNI.delete_MatchingResult(getPointer());
	    m_o_Pointer = null;
	}
    }

    /**
     * Finalizers for destroying the non managed resources of the object before the destruction of the GC
     */
    @Override
    public void finalize() {
	delete();
    }

    /**
     * @param index The candidate record index to retrieve (between 0 and getCandidateCount() - 1)
     * @return A MatchingCandidate record or null if something went wrong
     */
    public MatchingCandidate getCandidate(long index) {
	ByteBuffer pointerResult = MLJNI.MatchingResult_getCandidate(getPointer(), index);
	// Each candidate holds this result as its container, keeping it reachable while candidates are
	// in use.
	return (pointerResult == null) ? null : new MatchingCandidate(pointerResult, this);
    }

    /**
     * @return The number of the available records
     */
    public long getCandidateCount() {
	return MLJNI.MatchingResult_getCandidateCount(getPointer());
    }

    /**
     * @return A MatchingCandidate List to browse the available records
     */
    public List<MatchingCandidate> getCandidates() {
	// Live view over the native candidates. A count above Integer.MAX_VALUE would wrap in the int
	// cast of size().
	return new AbstractList<MatchingCandidate>() {
	    @Override
	    public MatchingCandidate get(int index) {
		return getCandidate(index);
	    }

	    @Override
	    public int size() {
		return (int) getCandidateCount();
	    }
	};
    }

    /**
     * @return Returns the diag binary blob value
     */
    public byte[] getDiag() {
	return MLJNI.MatchingResult_getDiag(getPointer());
    }

    /**
     * Returns overall score for the matching processing.
     *
     * @return The matching score
     */
    public long getScore() {
	return MLJNI.MatchingResult_getScore(getPointer());
    }

    /**
     * Returns the PIN (Personal Identification Number) of the search item used in the matching processing.
     *
     * @return The PIN of the search item
     */
    public String getSearchPin() {
	return MLJNI.MatchingResult_getSearchPin(getPointer());
    }

    public static class MatchingResultVur {

	public boolean isHit;
	public Long bestIndex;
	public Long bestScore;

	/**
	 * The index and the score are boxed to Long.
	 */
	public MatchingResultVur(boolean isHit, long bestIndex, long bestScore) {
	    this.isHit = isHit;
	    this.bestIndex = bestIndex;
	    this.bestScore = bestScore;
	}

    }

}
