// Stand-in for the document-scanning SDK's ReflectiveInvoker (com.microblink.secured.ReflectiveInvoker): makes a camera2 key of a given name and type when no key factory method was found; the arguments are {name, type, 0 for a characteristics key or 1 for a capture request key} (written from CameraKeyFactory).
package com.microblink.secured;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

public final class ReflectiveInvoker {

    private ReflectiveInvoker() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object invoke(Object[] args) {
        String name = (String) args[0];
        Class type = (Class) args[1];
        if ((Integer) args[2] == 0) {
            return new CameraCharacteristics.Key(name, type);
        }
        return new CaptureRequest.Key(name, type);
    }
}
