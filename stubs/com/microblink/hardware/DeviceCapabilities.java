// Stand-in for the document-scanning SDK's DeviceCapabilities (com.microblink.hardware.DeviceCapabilities): what the camera of this device can do (written from AutofocusController).
package com.microblink.hardware;

public interface DeviceCapabilities {

    boolean hasAutofocus();

    boolean ignoresFocusResult();
}
