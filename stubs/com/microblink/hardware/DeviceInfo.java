// Stand-in for the document-scanning SDK's DeviceInfo (com.microblink.hardware.DeviceInfo): the preview sizes the SDK's device list prefers for this device's cameras; there is no device list here, so it knows no preferred size and the caller picks one itself (written from PreviewSizeSelector).
package com.microblink.hardware;

import android.content.Context;

import com.microblink.secured.PreviewSizeSelector;

public final class DeviceInfo {

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context.getApplicationContext());
    }

    public PreviewSizeSelector.Dimensions getFrontFacingPreviewSize() {
        return null;
    }

    public PreviewSizeSelector.Dimensions getBackFacingPreviewSize() {
        return null;
    }
}
