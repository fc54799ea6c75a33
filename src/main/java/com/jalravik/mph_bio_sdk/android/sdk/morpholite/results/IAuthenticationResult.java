/*
 * Authentication result that pairs a long score with a success or failure status.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

public interface IAuthenticationResult {
    long getScore();

    AuthenticationStatus getStatus();
}
