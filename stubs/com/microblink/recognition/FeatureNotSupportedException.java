// Stand-in for the document-scanning SDK's FeatureNotSupportedException (com.microblink.recognition.FeatureNotSupportedException): why scanning can't be done here (written from ErrorDialogFactory, which shows its reason).
package com.microblink.recognition;

import com.microblink.view.NotSupportedReason;

public class FeatureNotSupportedException extends RuntimeException {

    private final NotSupportedReason reason;

    public FeatureNotSupportedException(NotSupportedReason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public NotSupportedReason getReason() {
        return reason;
    }
}
