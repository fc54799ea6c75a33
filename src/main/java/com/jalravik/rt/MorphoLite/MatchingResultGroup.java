package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/// <summary>
/// Defines a matching group result
/// </summary>
/// <seealso cref="Matcher.authenticate(Item, Item, long)" />
/// <seealso cref="Matcher.identify(Item, long, Stats)" />
public class MatchingResultGroup {

    /**
     * Handle into memory owned by the container result. delete() only clears it.
     */
    public ByteBuffer pointer;

    /**
     * Keeps the owning result reachable for as long as this group is.
     */
    public MatchingResult container;

    public MatchingResultGroup(ByteBuffer pointer, MatchingResult container) {
	this.pointer = pointer;
	this.container = container;
    }

    public static ByteBuffer pointer(MatchingResultGroup resultGroup) {
	return (resultGroup == null) ? null : resultGroup.pointer();
    }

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

    /**
     * Returns the biometry involved.
     *
     * @return A biometry value
     */
    public BiometricModality getBiometry() {
	// The native biometry code is mapped through BiometricModality.valueOf.
	return BiometricModality.valueOf(MLJNI.MatchingResultGroup_getBiometry(pointer()));
    }

    /**
     * Returns the score obtained at the group level
     *
     * @return The matching score
     */
    public long getScore() {
	return MLJNI.MatchingResultGroup_getScore(pointer());
    }

    /**
     * Returns the MatchingSegment at position index
     *
     * @param index 0-based index to access the MatchingSegment
     * @return the MatchingSegment at the index-th position, or null
     * @seealso getSegments
     * @seealso getSegmentCount
     */
    public MatchingSegment getSegment(long index) {
	ByteBuffer pointerResult = MLJNI.MatchingResultGroup_getSegment(pointer(), index);
	// Segments copy their values at construction and keep no handle, so they need no container.
	return (pointerResult == null) ? null : new MatchingSegment(pointerResult);
    }

    /**
     * Returns the number of segments in the group
     *
     * @return The number of segments in the group
     * @seealso getSegments
     * @seealso getSegment
     */
    public long getSegmentCount() {
	return MLJNI.MatchingResultGroup_getSegmentCount(pointer());
    }

    /**
     * Returns a list to inspect the MatchingSegment available from this instance
     *
     * @return A List<MatchingSegment> to inspect the segments available from this instance
     * @seealso getSegment
     * @seealso getSegmentCount
     */
    public List<MatchingSegment> getSegments() {
	// Live view: the segment count is reread from native code on every size() call and cast to
	// int.
	return new AbstractList<MatchingSegment>() {
	    @Override
	    public MatchingSegment get(int index) {
		return getSegment(index);
	    }

	    @Override
	    public int size() {
		return (int) getSegmentCount();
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
