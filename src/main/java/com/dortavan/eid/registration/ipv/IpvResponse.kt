/*
 * Closed base type for IPV replies, each mapping itself to a SubmissionResult.
 */
package com.dortavan.eid.registration.ipv

import com.dortavan.eid.registration.SubmissionResult

public sealed class IpvResponse {
    public abstract fun toSubmissionResult(): SubmissionResult
}
