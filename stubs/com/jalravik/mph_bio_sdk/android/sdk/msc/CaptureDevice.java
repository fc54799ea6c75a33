// Stand-in for the native capture engine and camera that the capture handlers drive (the MSC engine with its
// camera preview): neither is present here, so opening the device fails with the engine's "libraries not found"
// error (MscErrorNeg1001, reported as BioCaptureHandlerError.LIBS_NOT_FOUND), the path the handlers already have.
package com.jalravik.mph_bio_sdk.android.sdk.msc;

import android.content.Context;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;
import unnamed.MscErrorNeg1001;

public final class CaptureDevice {

    private CaptureDevice() {
    }

    public static CaptureDevice open(Context context, ICaptureOptions options) throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void startPreview() throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void startCapture() throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void stopCapture() throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void forceCapture() throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void stopPreview() throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void close() throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void setTorch(Torch torch) throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void setOverlay(Overlay overlay) throws MSCException {
        throw new MscErrorNeg1001();
    }

    public void switchCamera(Camera camera) throws MSCException {
        throw new MscErrorNeg1001();
    }
}
