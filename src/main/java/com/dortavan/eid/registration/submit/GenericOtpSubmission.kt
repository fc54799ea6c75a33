package com.dortavan.eid.registration.submit

/**
 * OTP Submission
 * @param otp One-time password
 * @param pkClient Optional client key
 * @param ivClient Optional client IV
 * */
class GenericOtpSubmission(val otp: String, val pkClient: String?, val ivClient: String?) : Submission() 
{
  constructor(otp: String): this(otp,null,null)
}
