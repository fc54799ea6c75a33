package unnamed;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.AuthenticationStatus;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult;

/**
 * Basic implementation of the result of an authentication
 */
public final class AuthenticationResult implements IAuthenticationResult {

    /**
     * Score of the authentication
     */
    public long score;

    /**
     * Status of the authentication
     */
    public AuthenticationStatus status;

    /**
     * Constructor with values
     *
     * @param score score to set
     * @param status status to set
     */
    public AuthenticationResult(long score, AuthenticationStatus status) {
        this.score = 0;

        this.status = AuthenticationStatus.FAILURE;
        this.score = score;
        this.status = status;
    }

    /**
     * Get the score of the result
     *
     * @return the score
     */
    @Override
    public long getScore() {
        return this.score;
    }

    /**
     * Get the status of the result
     *
     * @return the status
     */
    @Override
    public AuthenticationStatus getStatus() {
        return this.status;
    }

}
