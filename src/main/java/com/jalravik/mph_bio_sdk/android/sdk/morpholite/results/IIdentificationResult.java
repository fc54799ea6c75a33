/*
 * Identification outcome as a replaceable list of candidates, each pairing a UUID with a score.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

import java.util.List;

public interface IIdentificationResult {
    List<IIdentificationCandidate> getIdentificationCandidateList();

    void setIdentificationCandidateList(List<IIdentificationCandidate> candidates);
}
