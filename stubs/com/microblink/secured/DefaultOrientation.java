// Stand-in for the document-scanning SDK's DefaultOrientation (com.microblink.secured.DefaultOrientation): the orientation source a capture session gets by default (written from CaptureHardwareFactory).
package com.microblink.secured;

public final class DefaultOrientation implements OrientationSource {
}
