package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate;

import java.util.UUID;

/**
 * Basic implementation of a result of an identification
 */
public final class IdentificationCandidate implements IIdentificationCandidate {

    /**
     * UUID for the specific candidate
     */
    public UUID uuid;

    /**
     * Score for the specific candidate
     */
    public long score;

    /**
     * Constructor with no parameters
     */
    public IdentificationCandidate() {
        this(null, 0);
    }

    /**
     * Constructor with values
     *
     * @param uuid UUID to set
     * @param score Score to set
     */
    public IdentificationCandidate(UUID uuid, long score) {
        this.uuid = null;

        this.score = 0;
        this.uuid = uuid;
        this.score = score;
    }

    /**
     * Get the score of the candidate
     *
     * @return the score
     */
    @Override
    public long getScore() {
        return this.score;
    }

    /**
     * Get the UUID of the candidate
     *
     * @return the UUID
     */
    @Override
    public UUID getUuid() {
        return this.uuid;
    }

    /**
     * Set the score of the candidate
     *
     * @param score to set
     */
    @Override
    public void setScore(long score) {
        this.score = score;
    }

    /**
     * Set the UUID of the candidate
     *
     * @param uuid to set
     */
    @Override
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
