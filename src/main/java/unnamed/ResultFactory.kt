/*
 * Builds analytics event payloads for authentication, encoding, biometric and document capture,
 * identification and compression, and wraps each one in a LabeledValue tagged with a CaptureType.
 * Each builder is a companion function marked JvmStatic, so Java callers reach it as a static
 * method on ResultFactory. The face and finger success and failure entry points all go through
 * createFaceResult and createFingerResult, which pick the event class by CaptureStatus. Mode text
 * comes from CaptureModeDescriber, except for timeouts without face liveness, which use the raw
 * enum constant's name.
 */
package unnamed

import app.reflect.GeneratedMarker
import com.dramevik.smartsdk.analytics.event.Authentication
import com.dramevik.smartsdk.analytics.event.CaptureFailure
import com.dramevik.smartsdk.analytics.event.Compression
import com.dramevik.smartsdk.analytics.event.CompressionMethod
import com.dramevik.smartsdk.analytics.event.DocumentCaptureSuccess
import com.dramevik.smartsdk.analytics.event.Encoding
import com.dramevik.smartsdk.analytics.event.FaceCaptureFailure
import com.dramevik.smartsdk.analytics.event.FaceCaptureSuccess
import com.dramevik.smartsdk.analytics.event.FingerCapture
import com.dramevik.smartsdk.analytics.event.FingerCaptureFailure
import com.dramevik.smartsdk.analytics.event.Identification
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IIdentificationCandidate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.Liveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError

@GeneratedMarker
class ResultFactory {
    companion object {
        val sharedHelper = Placeholder()
        /**
         * Authentication and encoding events need no shaping and are wrapped as received under
         * their own tags.
         */
        @JvmStatic
        fun fromAuthentication(authentication: Authentication): LabeledValue {
            return LabeledValue(CaptureType.AUTHENTICATION, authentication)
        }

        @JvmStatic
        fun fromEncoding(encoding: Encoding): LabeledValue {
            return LabeledValue(CaptureType.ENCODING, encoding)
        }

        /**
         * Builds a timeout failure directly rather than through createFaceResult, taking the
         * timestamp, label and valuation from the caller instead of from settings.
         */
        @JvmStatic
        fun fromCaptureTimeout(captureMode: BioCaptureMode, liveness: Liveness?, timestamp: Long, label: String, valuation: Int): LabeledValue {
            // Only a FaceLiveness gets the descriptive mode text, because describeBioCapture takes
            // the liveness. A null or any other Liveness falls through to the enum constant's
            // name. Either way the error field is the CAPTURE_TIMEOUT name as a string and the
            // status is FAILURE.
            if (liveness is FaceLiveness) {
                return LabeledValue(CaptureType.CAPTURE, CaptureFailure(CaptureModeDescriber.describeBioCapture(captureMode, liveness), CaptureError.CAPTURE_TIMEOUT.name, CaptureStatus.FAILURE, timestamp, label, valuation))
            }
            return LabeledValue(CaptureType.CAPTURE, CaptureFailure(captureMode.name, CaptureError.CAPTURE_TIMEOUT.name, CaptureStatus.FAILURE, timestamp, label, valuation))
        }

        @JvmStatic
        fun fromCaptureFailure(error: CaptureError, settings: CaptureSettings2): LabeledValue {
            return LabeledValue(CaptureType.CAPTURE, createFaceResult(CaptureStatus.FAILURE, error, settings))
        }

        @JvmStatic
        fun fromFingerCaptureFailure(error: CaptureError, sessionRequest: SessionRequest): LabeledValue {
            return LabeledValue(CaptureType.CAPTURE, createFingerResult(CaptureStatus.FAILURE, error, sessionRequest))
        }

        /**
         * Maps the request onto the event's fields: sessionId becomes duration, label becomes
         * attemptGroupUuid and pageCount becomes attemptNumber. The failure builder below uses the
         * same mapping and adds the error's enum name.
         */
        @JvmStatic
        fun fromDocumentCapture(captureRequest: CaptureRequest2): LabeledValue {
            return LabeledValue(CaptureType.CAPTURE, DocumentCaptureSuccess(mode = CaptureModeDescriber.describeDocumentCapture(captureRequest.captureMode), duration = captureRequest.sessionId, attemptGroupUuid = captureRequest.label, attemptNumber = captureRequest.pageCount))
        }

        @JvmStatic
        fun fromDocumentCaptureFailure(captureRequest: CaptureRequest2, captureError: DocumentCaptureError): LabeledValue {
            return LabeledValue(CaptureType.CAPTURE, CaptureFailure(mode = CaptureModeDescriber.describeDocumentCapture(captureRequest.captureMode), captureError = captureError.name, duration = captureRequest.sessionId, attemptGroupUuid = captureRequest.label, attemptNumber = captureRequest.pageCount))
        }

        /**
         * Unlike the capture builders, the caller supplies the status here instead of it being
         * fixed by the method.
         */
        @JvmStatic
        fun fromIdentification(candidates: List<IIdentificationCandidate>, status: CaptureStatus, timestamp: Long, modality: BiometricModality): LabeledValue {
            return LabeledValue(CaptureType.IDENTIFICATION, Identification(candidates, status, timestamp, modality))
        }

        /**
         * Success builders pass CaptureError.NO_INFO only to fit the shared signature. The SUCCESS
         * branches of createFaceResult and createFingerResult never read the error argument.
         */
        @JvmStatic
        fun fromFaceCapture(settings: CaptureSettings2): LabeledValue {
            return LabeledValue(CaptureType.CAPTURE, createFaceResult(CaptureStatus.SUCCESS, CaptureError.NO_INFO, settings))
        }

        @JvmStatic
        fun fromFingerCapture(sessionRequest: SessionRequest): LabeledValue {
            return LabeledValue(CaptureType.CAPTURE, createFingerResult(CaptureStatus.SUCCESS, CaptureError.NO_INFO, sessionRequest))
        }

        /**
         * Returns Any because the two branches build unrelated event types. The when over status
         * is an expression, so it must cover every CaptureStatus value, and a new status needs a
         * branch here. The success event carries retryCount, while the failure event drops it and
         * adds the error and the mode-specific details.
         */
        @JvmStatic
        fun createFaceResult(status: CaptureStatus, error: CaptureError, settings: CaptureSettings2): Any {
            return when (status) {
                CaptureStatus.SUCCESS -> {
                    FaceCaptureSuccess(CaptureModeDescriber.describeBioCapture(settings.captureMode, settings.liveness), CaptureStatus.SUCCESS, settings.timeout, settings.retryCount, settings.maxAttempts, settings.timeoutSeconds, settings.enabled, settings.threshold, settings.label, settings.version)
                }
                CaptureStatus.FAILURE -> {
                    val description = CaptureModeDescriber.describeBioCapture(settings.captureMode, settings.liveness)
                    // The failure details depend on the face tracking mode
                    val captureOptions: Any = when (settings.captureMode) {
                        // The three CR2D levels share one shape built from seven token flags. A
                        // TRACK_FACE_LIVENESS_MEDIUM failure, for example, reads only count and
                        // smallCaps, and any mode not listed gets a bare Any() with no fields.
                        BioCaptureMode.TRACK_FACE_CR2D_HIGH,
                        BioCaptureMode.TRACK_FACE_CR2D_LOW,
                        BioCaptureMode.TRACK_FACE_CR2D_MEDIUM -> {
                            val flags = settings.token
                            Cr2dFailureDetails(flags.count, flags.italic, flags.underline, flags.strikethrough, flags.shadow, flags.outline, flags.smallCaps)
                        }
                        BioCaptureMode.TRACK_FACE_LIVENESS_HIGH,
                        BioCaptureMode.TRACK_FACE_LIVENESS_MEDIUM,
                        BioCaptureMode.TRACK_FACE_LIVENESS_LOW -> {
                            val flags = settings.token
                            LivenessFailureDetails(flags.count, flags.smallCaps)
                        }
                        BioCaptureMode.TRACK_FACE_DEFAULT -> {
                            val flags = settings.token
                            DefaultFailureDetails(flags.count, flags.bold, flags.smallCaps)
                        }
                        else -> Any()
                    }
                    FaceCaptureFailure(description, captureOptions, error, CaptureStatus.FAILURE, settings.timeout, settings.maxAttempts, settings.timeoutSeconds, settings.enabled, settings.threshold, settings.label, settings.version)
                }
            }
        }

        /**
         * The event count is the size of integerParams, which is also passed whole, so three
         * entries give a count of 3. Success and failure differ only in the event class and in
         * whether the error is included.
         */
        @JvmStatic
        fun createFingerResult(status: CaptureStatus, error: CaptureError, sessionRequest: SessionRequest): Any {
            return when (status) {
                CaptureStatus.SUCCESS -> {
                    FingerCapture(sessionRequest.captureMode, sessionRequest.integerParams.size, status, sessionRequest.timestamp, sessionRequest.integerParams, CaptureType.CAPTURE, sessionRequest.objectParams, sessionRequest.sessionId, sessionRequest.flags)
                }
                CaptureStatus.FAILURE -> {
                    FingerCaptureFailure(sessionRequest.captureMode, error, sessionRequest.integerParams.size, status, sessionRequest.timestamp, sessionRequest.integerParams, CaptureType.CAPTURE, sessionRequest.objectParams, sessionRequest.sessionId, sessionRequest.flags)
                }
            }
        }

        /**
         * Passes the three Long values and the method through unchanged under the COMPRESSION tag.
         */
        @JvmStatic
        fun fromCompression(param: Long, offset: Long, entries: Long, method: CompressionMethod): LabeledValue {
            return LabeledValue(CaptureType.COMPRESSION, Compression(param, offset, entries, method))
        }

    }
}
