package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/// <summary>
/// Identifies a segment inside a group contained in a MatchingResult structure, by giving details on the biometric object used for the segment matching.
/// </summary>
public class MatchingSegmentId {

    public final long registrationId;
    public final long setId;
    public final BiometricLocation position;

    /**
     * Values are copied out of native memory at construction, and no handle is kept. A null
     * pointer yields ids of 0 and IRIS_UNKNOWN as the position.
     */
    public MatchingSegmentId(ByteBuffer pointer) {
	if (pointer != null) {
	    registrationId = MLJNI.MatchingSegmentId_RegistrationId_get(pointer);
	    setId = MLJNI.MatchingSegmentId_SetId_get(pointer);
	    position = BiometricLocation.valueOf(MLJNI.MatchingSegmentId_position_get(pointer));
	} else {
	    registrationId = 0;
	    setId = 0;
	    position = BiometricLocation.IRIS_UNKNOWN;
	}
    }

    /// <summary>
    /// Return the position of the segment
    /// </summary>
    /// <returns>The biometric location of the segment</returns>
    public BiometricLocation getPosition() {
	return position;
    }

    /// <summary>
    /// Return the registration ID of the bio-object found in the MatchingSegmentId instance.
    /// </summary>
    /// <returns>The registration id</returns>
    /// \sa getSetId
    public long getRegistrationId() {
	return registrationId;
    }

    /// <summary>
    /// Return the set ID associated with the biometric data used to match
    /// </summary>
    /// <returns>The Set Id</returns>
    /// \sa getRegistrationId
    public long getSetId() {
	return setId;
    }

}
