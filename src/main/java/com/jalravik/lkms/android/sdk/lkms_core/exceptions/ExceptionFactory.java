/*
 * Turns an ErrorCode into a specific LkmsException subclass. The three shorter overloads fill in a
 * missing message or cause and end up in the three-argument version, whose switch picks the type.
 * Any code without a case becomes an LkmsUnknownException. errorCode must not be null: name(),
 * getMessage() and the switch would all throw NullPointerException.
 */
package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;

/**
 * Factory to create LKMS exceptions from Error Codes.
 */
public class ExceptionFactory {

    /**
     * Passes a new cause whose message is the constant name, e.g. "PROFILE_EXPIRED", to the
     * (ErrorCode, Throwable) overload, which takes the code's getMessage text as the exception
     * message.
     */
    public static LkmsException createExceptionFromErrorCode(ErrorCode errorCode){
        return createExceptionFromErrorCode(errorCode,new Throwable(errorCode.name()));
    }

    /**
     * Keeps the caller's message but still attaches a new cause named after the code.
     */
    public static LkmsException createExceptionFromErrorCode(ErrorCode errorCode, String customErrorMessage ){
        return createExceptionFromErrorCode(errorCode,customErrorMessage,new Throwable(errorCode.name()));
    }

    public static LkmsException createExceptionFromErrorCode(ErrorCode errorCode, String customErrorMessage, Throwable throwable){
       switch (errorCode){
           // A bad format and a bad status give the same type, so only the message tells them
           // apart.
           case LICENCE_FORMAT_INVALID:
           case INVALID_LICENSE_STATUS:
               return new LkmsInvalidLicenseException(customErrorMessage,throwable);

           case PROFILE_EXPIRED:
               return new LkmsProfileExpiredException(customErrorMessage,throwable);

           case ACTIVATION_COUNT_EXCEEDED:
               return new LkmsActivationCountExceededException(customErrorMessage, throwable);

           case INVALID_MAX_ACTIVATION_COUNT:
               return new LkmsInvalidMaxActivationCountException(customErrorMessage,throwable);

           case INVALID_HASH:
               return new LkmsInvalidHashException(customErrorMessage,throwable);

           case INVALID_SESSION_STATE:
               return new LkmsInvalidSessionStateException(customErrorMessage,throwable);

           case PROFILE_OR_API_KEY_NOT_FOUND:
               return new LkmsProfileOrApiKeyNotFoundException(customErrorMessage,throwable);

           case PROFILE_ALREADY_EXISTS:
               return new LkmsProfileAlreadyExistsException(customErrorMessage,throwable);

           case LICENSE_EXPIRED:
               return new LkmsLicenseExpiredException(customErrorMessage,throwable);

           case LICENSE_NOT_INIT:
               return new LkmsLicenseNotInitializedException(customErrorMessage,throwable);

           case PROFILE_NOT_FOUND:
               return new LkmsProfileNotFoundException(customErrorMessage,throwable);

           case LICENSE_NOT_FOUND:
               return new LkmsLicenseNotFoundException(customErrorMessage,throwable);

           // Errors in the activation key and in the activation parameters both map to
           // LkmsActivationDataException.
           case ACTIVATION_KEY_ERROR:
           case ACTIVATION_PARAMETER_ERROR:
               return new LkmsActivationDataException(customErrorMessage, throwable);

           case APPLICATION_NOT_FOUND:
               return new LkmsApplicationNotFoundException(customErrorMessage,throwable);

           // This gives the same type as LICENSE_NOT_FOUND, so callers cannot tell a missing
           // feature from a missing license by catching on class.
           case LICENSE_FEATURE_NOT_FOUND:
               return new LkmsLicenseNotFoundException(customErrorMessage,throwable);

           // A certificate that is not yet valid also produces LkmsCertificateExpiredException.
           case LICENSE_CERTIFICATE_NOT_YET_VALID:
           case LICENSE_CERTIFICATE_EXPIRED:
               return new LkmsCertificateExpiredException(customErrorMessage,throwable);

           default:
               return new LkmsUnknownException(customErrorMessage,throwable);

       }
    }

    /**
     * Uses the code's own getMessage text as the exception message and keeps the caller's cause.
     */
    public static LkmsException createExceptionFromErrorCode(ErrorCode errorCode, Throwable throwable){
        return createExceptionFromErrorCode(errorCode,errorCode.getMessage(),throwable);
    }
}
