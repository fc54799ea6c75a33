// Stand-in for the document-scanning SDK's ShakeCallback (com.microblink.hardware.accelerometer.ShakeCallback): is told when the device starts and stops shaking (written from ShakeDetector and CameraConfig, whose default does nothing).
package com.microblink.hardware.accelerometer;

public interface ShakeCallback {

    ShakeCallback EMPTY = new ShakeCallback() {
        @Override
        public void onShakingStarted() {
        }

        @Override
        public void onShakingStopped() {
        }
    };

    void onShakingStarted();

    void onShakingStopped();
}
