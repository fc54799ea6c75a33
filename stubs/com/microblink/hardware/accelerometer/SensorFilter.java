// Stand-in for the document-scanning SDK's SensorFilter (com.microblink.hardware.accelerometer.SensorFilter): a filter of accelerometer samples (written from LowPassFilter and ShakeDetector).
package com.microblink.hardware.accelerometer;

public interface SensorFilter {

    void setTimeConstant(float timeConstant);

    float getX();

    float getY();

    float getZ();

    void addSample(float x, float y, float z);
}
