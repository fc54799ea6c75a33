package com.dramevik.mid.error.code;

@SuppressWarnings("unused")
public class ErrorCodes {

    /**
     * System_Fatal_Fallback shares this value (-1). As with any duplicate value, only one of the
     * two names can be a case label in a switch.
     */
    public static final int ERROR_CODE_DEFAULT = -1;

    // System errors
    public static final int System_Fatal_Fallback = ERROR_CODE_DEFAULT;
    public static final int UNCAUGHT_EXCEPTION = 50100;
    public static final int PARSE_DATE = 50120;
    public static final int PARSE_SMS = 50130;
    public static final int SET_TUTORIAL_IMAGE = 50140;
    public static final int CREATE_QRCODE = 50146;
    public static final int CREATE_BARCODE = 50147;
    public static final int MAIL_SEND_FAILURE_NO_ACTIVITY = 50150;
    public static final int ERROR_FILE_LOAD_EXCEPTION = 50155;
    public static final int API_CERTIFICATE = 50170;
    public static final int UNMAPPED_ERROR = 50175;

    // No connectivity
    public static final int System_Network_NoConnectivity = 10100;
    /**
     * The network codes 10100 to 10103 are the only values below 50000.
     */
    public static final int System_Network_NoWiFi = 10101;
    public static final int SYSTEM_NETWORK_INCORRECT_SSL_CERT = 10102;
    public static final int SYSTEM_NETWORK_HOST_NOT_FOUND = 10103;

    //Start camera

    /**
     * Starting camera failed, permission was denied for the user
     */
    public static final int CAMERA_SECURITY_EXCEPTION = 50161;

    /**
     * Starting camera failed, IO
     */
    public static final int CAMERA_IO_EXCEPTION = 50162;

    /**
     * Starting camera failed, timeout
     */
    public static final int CAMERA_INTERRUPT_EXCEPTION = 50164;

    /**
     * Starting camera failed, exception
     */
    public static final int CAMERA_FRAME_EXCEPTION = 50165;

    /**
     * Starting camera failed, exception
     * "Starting camera preview failed!"
     */
    public static final int CAMERA_PREVIEW_EXCEPTION = 50166;

    /**
     * Starting camera failed, exception
     * "Fail to start camera."
     */
    public static final int CAMERA_START_EXCEPTION = 50167;

    // Error of license and device
    public static final int DEVICE_NOT_SUPPORTED = 50105;

    // Errors of services
    public static final int GCM_No_Token = 50905;
    /**
     * This is an alias with the same value as GCM_No_Token (50905). Equality checks match both
     * names, and the two cannot both be case labels in one switch.
     */
    public static final int ERROR_CODE_FCM_No_Token = GCM_No_Token;

    // -- ********* MobileTrust SDK ERROR CODE *************
    /**
     * The license is expired
     */
    public static final int MT_LICENSE_EXPIRATION = 50701;

    // -- ********* SmartBio SDK ERROR CODE *************
    /**
     * The license is not activated
     */
    public static final int SMARTBIO_LICENSE_NOT_ACTIVATED = 70135;

    /**
     * The SmartBio captureStop will throw an exception
     */
    public static final int SMARTBIO_STOP_CAPTURE_EXCEPTION = 70102;

    // -- Secure Storage Exception error codes --
    public static final int SecureStorageException_0 = 70000;
    /**
     * The pattern is SecureStorageException_n = 70000 + n, covering 70000 to 70015. The SmartBio
     * codes 70102 and 70135 sit just above this range.
     */
    public static final int SecureStorageException_1 = 70001;
    public static final int SecureStorageException_2 = 70002;
    public static final int SecureStorageException_3 = 70003;
    public static final int SecureStorageException_4 = 70004;
    public static final int SecureStorageException_5 = 70005;
    public static final int SecureStorageException_6 = 70006;
    public static final int SecureStorageException_7 = 70007;
    public static final int SecureStorageException_8 = 70008;
    public static final int SecureStorageException_9 = 70009;
    public static final int SecureStorageException_10 = 70010;
    public static final int SecureStorageException_11 = 70011;
    public static final int SecureStorageException_12 = 70012;
    public static final int SecureStorageException_13 = 70013;
    public static final int SecureStorageException_14 = 70014;
    public static final int SecureStorageException_15 = 70015;



    /**
     * Biometric landing: Selfie not gathered from preferences
     */
    public static final int SELFIE_BASE = 50200;
    /**
     * The worked values are 50200 + 4 = 50204 here and 50200 + 5 = 50205 for
     * SELFIE_PARSE_FROM_PREFS. Changing SELFIE_BASE moves both.
     */
    public static final int SELFIE_NOT_IN_PREFS = SELFIE_BASE + 4;

    /**
     * Selfie could not be parsed from preferences
     */
    public static final int SELFIE_PARSE_FROM_PREFS = SELFIE_BASE + 5;


    // -- Registration error codes --

    public static final int API_Register_Generic                         = 60300; // 603xx
    /**
     * Registration codes use 603xx but are not declared in numeric order. For example, 60330 is
     * declared after 60332, and 60369 before 60368. Check the whole block before taking a new
     * number.
     */
    public static final int API_Register_JSON_Serialization_Error        = 60309;

    /**
     * User registration failed, the device is not supported.
     * "Please use the certified device"
     */
    public static final int API_Register_Device_Mismatch                 = 60331;

    /**
     * User registration failed, userId or activationCode is invalid.
     * "You are not a trusted client"
     */
    public static final int API_Register_User_Invalid                    = 60332;

    /**
     * The request from client to get an OTP has resulted in a response from Broker with error status.
     */
    public static final int API_Register_BrokerChallengeRejected         = 60330;

    // U2F errors (subgroup of registration):
    public static final int API_Register_BadU2fVersion                   = 60362;
    /**
     * Within a call, the HttpFailure code is the ResponseFailure code + 1. Examples are
     * 60344/60345, 60348/60349 and 60352/60353.
     */
    public static final int API_U2F_Registration_ChallengeFailed        = 60324;
    public static final int API_Register_Enrollment_ParseError           = 60323;
    public static final int API_U2F_Registration2                        = 60326;
    public static final int API_Register_U2F_WrongTokenResponse          = 60327;
    public static final int API_Register_U2F_FidoResponseRejected        = 60328;
    public static final int API_Register_U2F_ChallengeMatchFailed        = 60329;
    /**
     * Something failed on completion of call to u2f-ChallengeCall.
     */
    public static final int API_Register_ChallengeCall_HttpFailure       = 60345;
    public static final int API_Register_ChallengeCall_ResponseFailure   = 60344;
    /**
     * Something failed on completion of call to u2f-Token.
     */
    public static final int API_Register_U2F_SendChallengeToken_HttpFailure     = 60353;
    public static final int API_Register_U2F_SendChallengeToken_ResponseFailure = 60352;
    /**
     * Something failed on completion of call to u2f-GetMetadata.
     */
    public static final int API_Register_U2F_GetMetadata_HttpFailure            = 60349;
    public static final int API_Register_U2F_GetMetadata_ResponseFailure        = 60348;

    /**
     * The aAuth (with FIDO) is required but not defined
     */
    public static final int API_Register_NoAuthRequests                  = 60361;
    /**
     * The isUserPresence is not defined
     */
    public static final int API_Register_UserPresence                    = 60363;

    // Client internal errors (subgroup of registration):
    public static final int API_REGISTER_AppAssociation                  = 60364;
    public static final int API_REGISTER_KeypairAlgorithm                = 60365; // advancedAuth fido client side
    public static final int API_REGISTER_KeypairSigning                  = 60366; // advancedAuth fido client side
    public static final int API_REGISTER_PrivateKeyLoad                  = 60367; // advancedAuth fido client side
    public static final int API_REGISTER_KeyHandleLength                 = 60369; // advancedAuth fido client side
    public static final int API_REGISTER_CertEncoding                    = 60368; // advancedAuth fido client side
    public static final int API_REGISTER_Encryption                      = 60370; // advancedAuth fido client side
    public static final int API_Register_NoRegisterRequests              = 60360; // advanced auth call without register request and RSA key material
    public static final int API_REGISTER_RSAEncryption                   = 60371; // advancedAuth fido client side
    public static final int API_RENDER_Encryption                        = 60372; // advancedAuth fido client side


    // Obsolete errors
    public static final int API_Register_Enroll1_JSON                    = 60310;
    public static final int API_Register_Enroll2_JSON                    = 60311;
    public static final int API_Register_Sign1_JSON                      = 60312;
    public static final int API_Register_Sign2_JSON                      = 60313;
    public static final int API_Register_NoKeyPairSign                   = 60320;
    public static final int API_Register_NoKeyPairAuth                   = 60321;
    public static final int API_Register_Keypair1_JSON                   = 60314;
    public static final int API_Register_Keypair2_JSON                   = 60315;
    public static final int API_Register_Keypair3_JSON                   = 60316;
    public static final int API_Register_Keypair4_JSON                   = 60317;
    public static final int API_Register_Keypair5_JSON                   = 60318;
    public static final int API_Register_Keypair6_JSON                   = 60319;


// Error codes used in Auth process:
    /**
     * User entered incorrect PIN.
     * "The value of the PIN you entered is incorrect."
     **/
    public static final int API_Authenticate_LoginFailed                     = 60501;
    public static final int API_Authenticate_BrokerChallengeRejected         = 60503;
    public static final int API_Authenticate_NoKeyHandles                    = 60502;
    /**
     * User entered incorrect PIN several times.
     * This means the user key is probably lost and the registration process should be initiated by the user.
     * "Do you wish to switch to another authentication method?"
     **/
    public static final int API_Authenticate_LoginFailed2                    = 60505;
    public static final int API_Authenticate_U2F_WrongTokenResponse          = 60506; // WrongTokenResponse
    public static final int API_Authenticate_U2F_FidoResponseRejected        = 60507;
    public static final int API_Authenticate_U2F_ChallengeMatchFailed        = 60508;
    public static final int API_Authenticate_InvalidKeyHandle                = 60509;
    public static final int API_Authenticate_ClaimsKey_NoKeyReturned         = 60510;
    public static final int API_Authenticate_ClaimsPut_JSON                  = 60511;
    public static final int API_Authenticate_ClaimsPut_Encryption            = 60512;
    public static final int API_Authenticate_ClaimsPut_RSAEncryption         = 60513;

    // Errors related to HttpEvent result handling of authentication:
    public static final int API_Authenticate_SendAuthClaims_ResponseFailure        = 60540;
    public static final int API_Authenticate_SendAuthClaims_HttpFailure            = 60541;
    public static final int API_Authenticate_Challenge_ResponseFailure             = 60542;
    public static final int API_Authenticate_Challenge_HttpFailure                 = 60543;
    public static final int API_Authenticate_U2F_GetMetadata_ResponseFailure       = 60544;
    public static final int API_Authenticate_U2F_GetMetadata_HttpFailure           = 60545;
    public static final int API_Authenticate_U2F_SendChallengeToken_ResponseFailure= 60548;
    public static final int API_Authenticate_U2F_SendChallengeToken_HttpFailure    = 60549;
    public static final int API_Authenticate_ClaimsKey_ResponseFailure             = 60550;
    public static final int API_Authenticate_ClaimsKey_HttpFailure                 = 60551;
    public static final int API_Authenticate_ClaimsPut_ResponseFailure             = 60552;
    public static final int API_Authenticate_ClaimsPut_HttpFailure                 = 60553;


// Error codes used in OTP processes:
    public static final int API_ClaimsKey_NoKeyReturned            = 60602;
    public static final int API_ClaimsPut_JSON                     = 60603;
    public static final int API_ClaimsPut_Encryption               = 60604;
    public static final int API_ClaimsPut_RSAEncryption            = 60605;

    // Errors related to HttpEvent result handling of OTP call:
    public static final int API_ClaimsKey_ResponseFailure          = 60640;
    public static final int API_ClaimsKey_HttpFailure              = 60641;
    public static final int API_ClaimsPut_ResponseFailure          = 60642;
    public static final int API_ClaimsPut_HttpFailure              = 60643;

    // Error codes related to the render step:
    public static final int API_RenderKey_NoKeyReturned          = 60702;
    public static final int API_Render_BadFormat                 = 60700;
    public static final int API_Render_JSON_Serialization_Error  = 60701;

    // Errors related to HttpEvent result handling of the render step:
    public static final int API_Render_ResponseFailure             = API_Render_BadFormat + 40;
    public static final int API_Render_HttpFailure                 = API_Render_BadFormat + 41;
    public static final int API_RenderKey_ResponseFailure          = API_Render_BadFormat + 42;
    public static final int API_RenderKey_HttpFailure              = API_Render_BadFormat + 43;


// Error codes used in Requests process:
    // Errors related to HttpEvent result handling of requests calls:
    public static final int API_Requests_List_ResponseFailure               = 60840;
    public static final int API_Requests_List_HttpFailure                   = 60841;
    public static final int API_Requests_Fetch_ResponseFailure              = 60842;
    public static final int API_Requests_Fetch_HttpFailure                  = 60843;
    public static final int API_Requests_Dev_GenerateConsent_ResponseFailure= 60844;
    public static final int API_Requests_Dev_GenerateConsent_HttpFailure    = 60845;

    // Error codes for consent process:

    // Errors related to HttpEvent results
    public static final int API_Consent_ResponseFailure                   = 60940;
    public static final int API_Consent_HttpFailure                       = 60941;


    /**
     * -- ********* BioThentication layer ERROR CODE *************
     */
    public static final int ERROR_CODE_OTP_REJECTED = 60201;
    /**
     * 60307 falls inside the 603xx registration range. It must not be reused for a registration
     * code.
     */
    public static final int ERROR_CODE_FACE_VERIFICATION_FAILED = 60307;

}
