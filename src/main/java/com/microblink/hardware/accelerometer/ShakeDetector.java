/*
 * Turns accelerometer readings into shaking-started and shaking-stopped callbacks. Readings arrive
 * through onSensorChanged and also from a Timer. The Timer replays the latest reading every sample
 * interval through the Handler, so processValues keeps updating the filter between sensor events.
 * processValues adapts the sample interval to the measured timing and feeds the filter. It then
 * compares the filtered magnitude against two thresholds and flips the shared shaking flag. start
 * registers the listener and schedules the timer, stop undoes both, and setCallback must come
 * first because each state change calls the callback.
 */
package com.microblink.hardware.accelerometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.microblink.secured.SecuredHook;
import com.microblink.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.CharReader;
import reflect.LabelDecoder;
import reflect.LogTextDecoder;
import reflect.MessageDecoder;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import reflect.StringDecoder;
import reflect.TextDecoder;
import app.reflect.Transform;

public final class ShakeDetector implements SensorEventListener {
    public Handler handler;
    public SensorManager sensorManager;
    public Sensor sensor;
    public ShakeCallback callback = null;
    // Sample period in microseconds
    public int sampleIntervalUs;
    public SensorFilter filter;
    /**
     * Starts as true, so isShaking reports shaking until the first quiet sample has been
     * processed.
     */
    public AtomicBoolean shaking = new AtomicBoolean(true);
    public long lastTimeMillis = -1;

    public Timer timer = null;
    // Latest accelerometer reading, fed to the filter on each timer tick
    public float[] values = new float[] { 0, 0, 0 };
    /**
     * Timer ticks run on the timer's own thread; posting to handler moves processValues onto the
     * thread whose Looper the Handler was created with.
     */
    public final class SampleTask extends TimerTask {
        @Override
        public final void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    processValues(values);
                }
            });
        }
    }

    public ShakeDetector(Context context, SensorFilter filter) {
        int firstSeed = SeedVault.intSeed();
        int secondSeed = SeedVault.intSeed();
        this.sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("",
                (short) (firstSeed ^ 0x63a4), (short) (secondSeed ^ 0x35bb)));
        this.filter = filter;
        sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Delay in microseconds
        sampleIntervalUs = Math.round(1.0f / sampleFrequencyHz * 1000.0f) * 1000;

        // The no-argument Handler binds to the constructing thread's Looper, so the detector must
        // be created on a thread that has one.
        handler = new Handler();
    }

    private void processValues(float[] values) {
        // lastTimeMillis is -1 until the first sample, so the first call only feeds the filter and
        // records the time.
        if (lastTimeMillis >= 0) {
            long now = System.currentTimeMillis();
            long delta = now - lastTimeMillis;
            // Only update the interval if time has passed since the last sample
            if (delta > 0) {
                // Keep 66% of the last interval and 34% of the new one
                sampleIntervalUs = (int) ((0.66f * (float) sampleIntervalUs) + ((1.0f - 0.66f) * (delta * 1000L)));
                // Converts microseconds to seconds for the filter, e.g. 88780 us becomes 0.08878
                // s.
                filter.setTimeConstant(sampleIntervalUs / 1000.0f / 1000.0f);
            }
        }

        filter.addSample(values[0], values[1], values[2]);

        // The two thresholds form a hysteresis band: shaking starts above 0.47 and stops only
        // below 0.20, so magnitudes between them keep the current state.
        if (shouldStartShaking()) {
            updateShaking(true);
        } else if (shouldStopShaking()) {
            updateShaking(false);
        }

        lastTimeMillis = System.currentTimeMillis();
    }

    private float getMagnitude() {
        float x = filter.getX();
        float y = filter.getY();
        float z = filter.getZ();
        // Euclidean length of the filter's linear acceleration, with gravity already removed.
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    private static final float sampleFrequencyHz = 12.0f;
    private static final float minAccelerationAlertValue = 0.47f;
    private static final float minAccelerationAlertToIgnoreValue = 0.20f;

    private boolean shouldStopShaking() {
        return shaking.get() && getMagnitude() < minAccelerationAlertToIgnoreValue;
    }

    private boolean shouldStartShaking() {
        return !shaking.get() && getMagnitude() > minAccelerationAlertValue;
    }

    private void updateShaking(boolean isShaking) {
        shaking.set(isShaking);
        if (isShaking) {
            // callback is null until setCallback is called, and start calls this immediately, so
            // setCallback must precede start.
            callback.onShakingStarted();
        } else {
            callback.onShakingStopped();
        }
        SecuredHook.trigger();
    }

    /**
     * Stops the shake detector from sending callbacks about shake.
     * This method is idempotent, so it can be called multiple times.
     */
    public final void stop() {
        Object[] values = new Object[] { this };
        short key = (short) (RandomBits.intSeed() ^ 0xfffffc24);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            Transform transform = Transform.select(nextChar);
            chars[length] = transform.decode(transform.measure(nextChar) - (key ^ length));
            length++;
        }
        Log.v(this, new String(chars, 0, length), values);

        // Cancelling and clearing the timer lets stop run again without effect.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        sensorManager.unregisterListener(this);
    }

    public final void setCallback(final ShakeCallback callback) {
        this.callback = callback;
    }

    public final void start() {
        Object[] values = new Object[] { this };
        short key = (short) (RandomBits.intSeed() ^ 0xffffe7e9);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            Transform transform = Transform.select(nextChar);
            chars[length] = transform.decode(transform.measure(nextChar) - (key + length));
            length++;
        }
        Log.v(this, new String(chars, 0, length), values);
        // sampleIntervalUs may already differ from the initial 83000 if an earlier run adapted it.
        boolean ok = sensorManager.registerListener(this, sensor, sampleIntervalUs);
        // Reports shaking as soon as listening begins, before any sample has been measured.
        updateShaking(true);
        if (!ok) {
            values = new Object[] { sampleIntervalUs };
            int seed = RandomSeeds.intSeed();
            Log.e(this, TextDecoder.decode("", (short) (seed ^ ~0x2177), (short) (RandomSeeds.intSeed() ^ 0xffffd19b)), values);
            // Fall back to the normal sensor delay
            ok = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            if (!ok) {
                values = new Object[0];
                Log.w(this, MessageDecoder.decode("", (short) (RandomSeeds.intSeed() ^ 0xfffff38a)), values);
                // If neither registration succeeded, listeners are told shaking stopped and no
                // timer is created.
                updateShaking(false);
            }
        }
        if (ok) {
            timer = new Timer(LabelDecoder.decode("", (short) (RandomSource.intSeed() ^ 0x6866), (short) (RandomSource.intSeed() ^ 0x686d)));
            // The timer period is in milliseconds, e.g. 83000 us gives a tick every 83 ms,
            // starting immediately.
            timer.schedule(new SampleTask(), 0, sampleIntervalUs / 1000);
        }
    }

    public final boolean isShaking() {
        return shaking.get();
    }

    /**
     * Called when the sensor's accuracy changes
     * 
     * @param sensor
     *            the sensor that changed
     * @param accuracy
     *            new accuracy
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        Object[] values = new Object[0];
        // Accuracy changes are only logged; detection state is untouched.
        Log.i(this, LogTextDecoder.decode("", (short) (StateMixer.intSeed() ^ 0x65de)), values);
    }

    /**
     * Called by Android effectively at a rate specified by sensorManager
     * 
     * @param event
     *            sensor event
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The event is processed before its array is stored, so timer ticks replay this reading
        // until the next event.
        processValues(event.values);
        SecuredHook.trigger();
        values = event.values;
    }
}
