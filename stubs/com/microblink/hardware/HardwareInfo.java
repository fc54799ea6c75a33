// Stand-in for the document-scanning SDK's HardwareInfo (com.microblink.hardware.HardwareInfo): what this device has (written from CaptureHardwareFactory): whether it is low-end (little memory) and whether it has a rotation sensor.
package com.microblink.hardware;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class HardwareInfo {

    private final Context context;

    private HardwareInfo(Context context) {
        this.context = context;
    }

    public static HardwareInfo get(Context context) {
        return new HardwareInfo(context.getApplicationContext());
    }

    public boolean isLowHardware() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isLowRamDevice();
    }

    public boolean hasRotationSensor() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }
}
