/*
 * Outcome of an authentication, SUCCESS or FAILURE, which is reported together with a score.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

public enum AuthenticationStatus {
    SUCCESS, FAILURE
}
