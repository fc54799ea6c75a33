// Stand-in for the document-scanning SDK's NotSupportedReason (com.microblink.view.NotSupportedReason): the reasons scanning can't be done (written from ErrorDialogFactory).
package com.microblink.view;

public enum NotSupportedReason {
    UNSUPPORTED_ANDROID_VERSION,
    BLACKLISTED_DEVICE,
    NO_CAMERA,
    UNSUPPORTED_PROCESSOR_ARCHITECTURE,
    CUSTOM_UI_FORBIDDEN,
    INVALID_OR_MISSING_LICENSE
}
