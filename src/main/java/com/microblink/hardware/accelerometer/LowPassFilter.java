/*
 * Splits each accelerometer sample into a slowly tracked gravity part and a remaining linear part.
 * addSample updates both parts, and the getters return only the linear part. setTimeConstant
 * recomputes the smoothing weight alpha that addSample uses for the gravity average.
 */
package com.microblink.hardware.accelerometer;

public final class LowPassFilter implements SensorFilter {
    // Constant time constant in seconds
    public float timeConstant = (float)1.0 / 12;
    public float rcScale = 1.0f;
    public float gravityX = 0.0f;
    public float gravityY = 0.0f;
    public float gravityZ = 0.0f;
    public float linearX = 0.0f;
    public float linearY = 0.0f;
    public float linearZ = 0.0f;
    public float alpha = 0.5f;

    @Override
    public final void setTimeConstant(float timeConstant) {
        this.timeConstant = timeConstant;
        // With rcScale at 1.0 the ratio is 0.5 for any nonzero time constant, e.g. (1/12) / (1/12
        // + 1/12) = 0.5.
        this.alpha = timeConstant / (timeConstant + (rcScale * timeConstant));
    }

    @Override
    public final float getX() {
        return linearX;
    }

    @Override
    public final float getY() {
        return linearY;
    }

    @Override
    public final float getZ() {
        return linearZ;
    }

    @Override
    public final void addSample(float x, float y, float z) {
        // Isolate the force of gravity with the low-pass filter.
        gravityX = alpha * x + (1 - alpha) * gravityX;
        // Exponential moving average: with alpha 0.5, gravityX 0 and a sample x = 2, gravityX
        // becomes 1.
        gravityY = alpha * y + (1 - alpha) * gravityY;
        gravityZ = alpha * z + (1 - alpha) * gravityZ;

        // Remove the gravity contribution with the high-pass filter.
        linearX = x - gravityX;
        // Whatever the average has not absorbed counts as linear acceleration; in the same example
        // linearX = 2 - 1 = 1.
        linearY = y - gravityY;
        linearZ = z - gravityZ;
    }
}
