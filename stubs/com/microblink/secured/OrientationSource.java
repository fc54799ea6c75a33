// Stand-in for the document-scanning SDK's OrientationSource (com.microblink.secured.OrientationSource): tells a capture session how the device is held (written from CaptureHardwareFactory).
package com.microblink.secured;

public interface OrientationSource {
}
