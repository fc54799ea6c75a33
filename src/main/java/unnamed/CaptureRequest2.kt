package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureMode

/** A document capture as reported to analytics. */
class CaptureRequest2(
    @JvmField val captureMode: DocumentCaptureMode,
    @JvmField val sessionId: Long,
    @JvmField val label: String,
    @JvmField val pageCount: Int
)
