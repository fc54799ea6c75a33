package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Identification stats linked to a captured biometry
 */
public final class IdentificationResult implements IIdentificationResult {
    /**
     * List of candidates
     */
    public List<IIdentificationCandidate> candidates;

    /**
     * Constructor with no parameters
     */
    public IdentificationResult(){
        this.candidates = null;
        this.candidates = new ArrayList<>();
    }

    /**
     * Get the list of candidates
     *
     * @return the list of candidates
     */
    @Override
    public List<IIdentificationCandidate> getIdentificationCandidateList() {
        return this.candidates;
    }

    /**
     * Set the list of candidates
     *
     * @param candidates to set
     */
    @Override
    public void setIdentificationCandidateList(List<IIdentificationCandidate> candidates) {
        this.candidates = candidates;
    }
}
