package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/// <summary>
/// Provides basic information about a matched segment at the sub-group level.
/// </summary>
public class MatchingSegment {

    public final long score;
    public final MatchingSegmentId searchIds;
    public final MatchingSegmentId refIds;

    /**
     * Reads every value eagerly, so the segment stays valid after the native result is freed. A
     * null pointer gives score 0 and default ids instead of an exception.
     */
    public MatchingSegment(ByteBuffer pointer) {
	if (pointer != null) {
	    score = MLJNI.MatchingSegment_getScore(pointer);
	    searchIds = new MatchingSegmentId(MLJNI.MatchingSegment_getSearchIds(pointer));
	    refIds = new MatchingSegmentId(MLJNI.MatchingSegment_getRefIds(pointer));
	} else {
	    score = 0;
	    searchIds = new MatchingSegmentId(null);
	    refIds = new MatchingSegmentId(null);
	}
    }

    /// <summary>
    /// Return the MatchingSegmentId associated with the reference template of this segment
    /// </summary>
    /// <returns>A MatchingSegmentId</returns>
    public MatchingSegmentId getRefIds() {
	return refIds;
    }

    /// <summary>
    /// Return the score associated with this segment
    /// </summary>
    /// <returns>The segment score</returns>
    public long getScore() {
	return score;
    }

    /// <summary>
    /// Return the MatchingSegmentId associated with the probe template of this segment
    /// </summary>
    /// <returns>A MatchingSegmentId</returns>
    public MatchingSegmentId getSearchIds() {
	return searchIds;
    }

}
