/*
 * Fuses gyroscope and rotation-vector readings into one orientation. A rotation-vector event only
 * refreshes rotationVectorQuat, and the first one also seeds fusedOrientation. A gyroscope event
 * integrates the angular rate into a delta quaternion and applies it to fusedOrientation. It then
 * either slerps slightly toward the rotation vector when the two agree, or counts disagreements
 * and resets to the rotation vector once enough accumulate while rotation is slow. Each gyroscope
 * event after the first publishes through updateMatrix and notifies the listener.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.Transform;

/**
 * 陀螺仪与旋转矢量融合的方向计算类：
 * 1. 用陀螺仪角速度积分出增量四元数，并累乘到融合方向上；
 * 2. 融合方向与旋转矢量接近时，用 SLERP 向旋转矢量微调；
 * 3. 偏差持续较大且角速度较小时，重置方向为旋转矢量值。
 */
public final class SensorFusion extends OrientationSensorBase {

    // 纳秒转秒
    private final static float NS2S = 1.0f / 1_000_000_000.0f;

    // 上次陀螺仪时间戳
    public long lastTimestamp;

    // 复用的对象，避免重复创建
    public final Quaternion deltaQuat = new Quaternion();

    // 融合方向（陀螺仪 + 旋转矢量）
    public final Quaternion fusedOrientation = new Quaternion();

    // 当前旋转矢量四元数（重复使用，避免 GC）
    public final Quaternion rotationVectorQuat = new Quaternion();

    // 最近一次陀螺仪角速度大小 (rad/s)
    public double gyroMagnitude = 0.0;

    // 融合方向与旋转矢量偏差较大的次数
    public int stillCount = 0;

    // 是否已经初始化（用第一次收到的旋转矢量初始化）
    public boolean initialized = false;

    // 以下均为预分配对象，避免每次修改都 new
    public final float[] rotationVector = new float[4];

    /**
     * 构造函数，把陀螺仪和旋转矢量传感器加入待注册列表
     */
    public SensorFusion(SensorManager sensorManager) {
        super(sensorManager);
        // Both sensors are listed so register subscribes this object to each; onSensorChanged
        // tells them apart by type.
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
    }

    /**
     * 保存方向并更新旋转矩阵
     */
    private void updateMatrix(Quaternion sourceQuat) {

        // This copies into tempQuat so that negating w for the matrix leaves sourceQuat unchanged,
        // since sourceQuat is also stored as orientation.
        tempQuat.setFrom(sourceQuat);

        // 计算矩阵前把 w 分量取反
        tempQuat.setAlpha(-tempQuat.getLastComponent());

        synchronized (lock) {
            // 在锁内写入方向和矩阵，供其他线程读取
            orientation.copyFrom(sourceQuat);
            // The matrix is built from the w-negated copy while orientation keeps the source. Both
            // are written inside lock so readOrientation sees a consistent pair.
            SensorManager.getRotationMatrixFromVector(matrix.values, tempQuat.getValues());
        }
    }

    // 以下均为预分配对象，避免每次修改都 new
    public final Quaternion tempQuat = new Quaternion();
    public final Quaternion tempResult = new Quaternion();

    /**
     * SensorEventListener 回调方法
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {

            // 获取旋转矢量四元数
            SensorManager.getQuaternionFromVector(rotationVector, event.values);
            // getQuaternionFromVector yields w,x,y,z. This reorders to x,y,z,w with w negated,
            // matching the negated w of the gyro delta.
            rotationVectorQuat.set(rotationVector[1], rotationVector[2], rotationVector[3], -rotationVector[0]);

            // 初始化融合四元数
            if (!initialized) {
                // Until this runs, fusedOrientation is identity and gyro integration starts from
                // there.
                fusedOrientation.setFrom(rotationVectorQuat);
                initialized = true;
            }
            // 旋转矢量事件不通知监听器
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first gyroscope event only records its timestamp, because dT needs a previous
            // one.
            if (lastTimestamp != 0) {

                // For example, timestamps 20,000,000 ns apart give dT = 0.02 s.
                final float dT = (event.timestamp - lastTimestamp) * NS2S;

                float ax = event.values[0];
                float ay = event.values[1];
                float az = event.values[2];

                double magnitude = Math.sqrt(ax * ax + ay * ay + az * az);
                gyroMagnitude = magnitude;

                // Below 0.1 rad/s the axis is not normalized. The tiny sine term keeps the delta
                // near identity anyway.
                if (magnitude > 0.1f) {
                    ax = (float) (ax / magnitude);
                    ay = (float) (ay / magnitude);
                    az = (float) (az / magnitude);
                }

                // For example, 2 rad/s over 0.02 s is a 0.04 rad turn, so thetaOverTwo is 0.02.
                final double thetaOverTwo = magnitude * dT / 2.0f;
                final double sinThetaOverTwo = Math.sin(thetaOverTwo);
                final double cosThetaOverTwo = Math.cos(thetaOverTwo);
                deltaQuat.setX((float) (ax * sinThetaOverTwo));
                deltaQuat.setY((float) (ay * sinThetaOverTwo));
                deltaQuat.setZ((float) (az * sinThetaOverTwo));
                deltaQuat.setW(-(float) cosThetaOverTwo);

                // 应用陀螺仪增量： fusedOrientation = deltaQuat * fusedOrientation
                deltaQuat.multiply(fusedOrientation, fusedOrientation);

                // 获取点积，范围为 -1 ~ 1
                float dot = fusedOrientation.dot(rotationVectorQuat);

                // |dot| is used because q and -q are the same rotation. At 0.85 or above the two
                // are treated as agreeing.
                if (Math.abs(dot) < 0.85f) {
                    // 偏差很大时计数
                    if (Math.abs(dot) < 0.65f) {
                        // Only |dot| below 0.65 is counted. Between 0.65 and 0.85 the fused value
                        // is published and the count is neither raised nor reset.
                        stillCount++;
                    }
                    updateMatrix(fusedOrientation);
                } else {

                    // slerp moves 0.5% toward the rotation vector. It writes into tempResult
                    // rather than fusedOrientation because slerp keeps reading this while filling
                    // result.
                    fusedOrientation.slerp(rotationVectorQuat, tempResult);
                    updateMatrix(tempResult);
                    fusedOrientation.copyFrom(tempResult);

                    // 重置 stillCount
                    stillCount = 0;
                }

                // 偏差次数超过 60 且角速度较小时，用旋转矢量重置方向
                if (stillCount > 60 && gyroMagnitude < 3.0) {
                    // This runs on the 61st counted event if the gyro magnitude is under 3 rad/s.
                    // It publishes the rotation vector and adopts it as the fused orientation.
                    updateMatrix(rotationVectorQuat);
                    fusedOrientation.copyFrom(rotationVectorQuat);
                    stillCount = 0;
                } else if (stillCount > 60) {
                    short key = (short) (RandomBits.value() ^ 0xffffaa3e);
                    short step = (short) (RandomBits.value() ^ 0xffffd350);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        Transform transform = Transform.of(code);
                        int mixed = index * step;
                        codes[index] = transform.toCode((key ^ mixed) + transform.toValue(code));
                        index++;
                    }
                    String.format(new String(codes, 0, index), gyroMagnitude);
                }
            }
            // This is updated on every gyro event, including the first, after integration has used
            // the old value.
            lastTimestamp = event.timestamp;

            // 通知监听器
            super.onSensorChanged(event);
        }
    }
}
