package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

/// <summary>
/// Defines a matching candidate result
/// </summary>
/// <seealso cref="Matcher.authenticate(Item, Item, long)" />
/// <seealso cref="Matcher.identify(Item, long, Stats)" />
public class MatchingCandidate {

    /**
     * Handle into memory owned by the container result. It is null after delete().
     */
    public ByteBuffer pointer;

    /**
     * Keeps the owning result reachable, so its finalizer cannot free the native result while this
     * candidate is still referenced.
     */
    public MatchingResult container;

    public MatchingCandidate(ByteBuffer pointer, MatchingResult container) {
	this.pointer = pointer;
	this.container = container;
    }

    public static ByteBuffer pointer(MatchingCandidate candidate) {
	return (candidate == null) ? null : candidate.pointer();
    }

    /**
     * Only drops the handle. The native candidate is never freed here, because it belongs to the
     * container result.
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

    /**
     * Returns the MatchingResultGroup element at the given index for this candidate.
     *
     * @param index The group record index to retrieve (between 0 and getGroupCount() - 1)
     * @return A MatchingResultGroup element or null if something went wrong.
     * @seealso getGroupCount()
     * @seealso getGroups()
     */
    public MatchingResultGroup getGroup(long index) {
	ByteBuffer pointerResult = MLJNI.MatchingCandidate_getGroup(pointer(), index);
	// Groups share this candidate's container, which keeps the same result alive.
	return (pointerResult == null) ? null : new MatchingResultGroup(pointerResult, container);
    }

    /**
     * Returns the number of MatchingResultGroup records available within that instance.
     *
     * @return The number of the available records
     * @seealso getGroup(long)
     * @seealso getGroups()
     */
    public long getGroupCount() {
	return MLJNI.MatchingCandidate_getGroupCount(pointer());
    }

    /**
     * Returns a MatchingResultGroup list which allows parsing all the records available within that instance.
     *
     * @return A MatchingResultGroup List to browse the available records.
     * @seealso getGroup(long)
     * @seealso getGroupCount()
     */
    public List<MatchingResultGroup> getGroups() {
	// Live view: the count and the elements are fetched from native code on each call. size()
	// casts the long count to int, and get(int) widens the index to long.
	return new AbstractList<MatchingResultGroup>() {
	    @Override
	    public MatchingResultGroup get(int index) {
		return getGroup(index);
	    }

	    @Override
	    public int size() {
		return (int) getGroupCount();
	    }
	};
    }

    /**
     * Returns the PIN (Personal Identification Number) of the matching reference.
     *
     * @return The PIN of the reference.
     */
    public String getPin() {
	return MLJNI.MatchingCandidate_getPin(pointer());
    }

    /**
     * Returns the score obtained for this candidate.
     *
     * @return The matching score.
     */
    public long getScore() {
	return MLJNI.MatchingCandidate_getScore(pointer());
    }

    public ByteBuffer pointer() {
	if (pointer == null) {
	    throw new IllegalStateException();
	}
	return pointer;
    }

}
