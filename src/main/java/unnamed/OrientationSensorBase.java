/*
 * Base class for orientation sources. Subclasses fill sensors, then write orientation and matrix
 * under lock. register and unregister attach this listener to every listed sensor at game rate.
 * onSensorChanged only notifies the listener. readOrientation copies under the same lock, so a
 * reader on another thread never sees a half-written quaternion.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器方向计算的基类：用 {@link #register()} 和 {@link #unregister()} 注册和反注册传感器，
 * 用 {@link #setListener(UpdateListener)} 设置更新监听器。
 * <p>
 * 可以使用 {@link #readOrientation(Quaternion)} 获取方向。
 */
public abstract class OrientationSensorBase implements SensorEventListener {

    public final SensorManager sensorManager;

    /**
     * Subclass constructors fill this before register is called. Both register and unregister
     * iterate it as it stands.
     */
    public final List<Sensor> sensors = new ArrayList<>();

    public UpdateListener listener;

    /**
     * Guards orientation and matrix between the sensor thread and readOrientation callers.
     */
    public final Object lock = new Object();

    public final Matrix4 matrix;

    public final Quaternion orientation;

    public OrientationSensorBase(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
        this.matrix = new Matrix4();
        this.orientation = new Quaternion();
    }

    /**
     * 注册列表中的所有传感器
     */
    public final void register() {
        for (Sensor s : sensors) {
            sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * 设置更新监听器
     */
    public final void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 在锁内把当前方向复制到给定的四元数
     */
    public final void readOrientation(Quaternion quaternion) {
        synchronized (lock) {
            quaternion.setFrom(orientation);
        }
    }

    /**
     * 反注册列表中的所有传感器
     */
    public final void unregister() {
        for (Sensor s : sensors) {
            sensorManager.unregisterListener(this, s);
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The field is read once into a local, so a concurrent setListener(null) cannot null it
        // between the check and the call.
        UpdateListener listener = this.listener;
        if (listener != null) {
            listener.onUpdate();
        }
    }
}
