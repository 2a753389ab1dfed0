package app.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and detects a shake event.
 * The detection criteria are as follows:
 *  - Measure raw acceleration
 *      vector magnitude A = sqrt(x^2+y^2+z^2)
 *
 *  - Among the samples younger than WINDOW_MS, the share with A >= ACCEL_THRESHOLD
 *    must be above SHAKE_RATIO_PERCENT to consider a shake.
 *
 *  - Only 1 shake can be detected within 100ms of a previous shake.
 */
public class ShakeDetector implements SensorEventListener {
    public interface ShakeListener {
        void onShake();
    }

    private final ShakeListener listener;
    /**
     * Static, so the 100 ms gap applies across all detectors.
     */
    private static long lastShakeTime = 0;
    private SensorManager sensorManager;

    // Minimum timestamp difference between two processed samples
    private static final int MIN_INTERVAL = 20;

    // Required percentage of accelerometer samples where A >= ACCEL_THRESHOLD,
    // for the data to be considered a shake
    private static final int SHAKE_RATIO_PERCENT = 66;

    private static final int SAMPLE_COUNT = 25;
    /**
     * Magnitude includes gravity, so a still device reads about 9.8, below this.
     */
    private static final int ACCEL_THRESHOLD = 25;

    // Ring buffers of recent magnitudes and their timestamps
    private double[] accelHistory;
    private long[] timeHistory;

    private long lastTimestamp;
    private int writeIndex; // This is the index of the oldest data

    // Samples older than this (in milliseconds) are not counted
    private static final int WINDOW_MS = 500;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Counts samples inside the window and how many reach the threshold. For example, 17 of 25
     * gives 0.68, which exceeds 0.66 and fires; 16 of 25 gives 0.64 and does not.
     */
    private void detectShake(long timestamp) {
        int idx, counted = 0, cancelled = 0;
        for (int i = 0; i < SAMPLE_COUNT; i++) {
            // Walks backward from the sample just written at writeIndex.
            idx = ((writeIndex-i) + SAMPLE_COUNT) % SAMPLE_COUNT; // Wrap around.
            // Unfilled slots hold 0 and fall outside the window once timestamps reach 500 ms.
            // Sensor timestamps are in nanoseconds, so the age is converted to milliseconds.
            if ((timestamp - timeHistory[idx]) / 1000000L >= WINDOW_MS) {
                // Entry is too old, discard it
            } else {
                counted++;
                if (accelHistory[idx] >= ACCEL_THRESHOLD) {
                    cancelled++;
                }
            }
        }

        // An exception from the listener is caught here, and lastShakeTime is then left unchanged.
        try {
            if ((double) cancelled / (double) counted > (double) SHAKE_RATIO_PERCENT / 100) {
                // At most one onShake per 100 ms of wall-clock time.
                if (System.currentTimeMillis() - lastShakeTime > 100) {
                    listener.onShake();
                    lastShakeTime = System.currentTimeMillis();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(SensorManager sensorManager) {
        int sensorDelay = SensorManager.SENSOR_DELAY_UI;

        // Check if we can initialize the accelerometer
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing registers, sensorManager stays null, and stop does
        // nothing.
        if (accelerometer == null) return;

        this.sensorManager = sensorManager;
        // -1 lets the first event pass the MIN_INTERVAL check.
        lastTimestamp = -1;
        writeIndex = 0;

        // Buffers are allocated only here, so events must not arrive before start.
        accelHistory = new double[SAMPLE_COUNT];
        timeHistory = new long[SAMPLE_COUNT];

        sensorManager.registerListener(this, accelerometer, sensorDelay);
    }

    public void stop() {
        if(sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.timestamp - lastTimestamp >= MIN_INTERVAL) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            lastTimestamp = event.timestamp;

            timeHistory[writeIndex] = event.timestamp;
            accelHistory[writeIndex] = Math.sqrt(x * x + y * y + z * z);

            detectShake(event.timestamp);
            // Advanced after detection, so detectShake sees writeIndex as the newest sample;
            // afterwards it points at the oldest.
            writeIndex = (writeIndex + 1) % SAMPLE_COUNT;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

}
