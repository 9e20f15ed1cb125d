/*
 * Turns rotation-vector sensor events into a view matrix and a roll angle and passes them to its
 * scalers. Each event builds a rotation matrix, remaps it for the display rotation, reads
 * orientation angles, and tilts the matrix 90 degrees about X. The first event also captures a
 * reference in cameraMatrix, and every later matrix is multiplied by it. rotationMatrix and
 * orientationMatrix are reused scratch arrays, so the array handed to scalers is overwritten by
 * the next event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationVectorListener implements SensorEventListener {
    public final ArrayScaler[] listeners;
    public final Display display;
    public final float[] rotationMatrix;
    public final float[] orientationMatrix;
    public final float[] cameraMatrix;
    public final float[] orientationAngles;
    public boolean initialized;

    public RotationVectorListener(Display display, ArrayScaler... arrayScalers) {
        float[] rotation = new float[16];
        this.rotationMatrix = rotation;
        float[] orientation = new float[16];
        this.orientationMatrix = orientation;
        float[] camera = new float[16];
        this.cameraMatrix = camera;
        float[] angles = new float[3];
        this.orientationAngles = angles;
        this.display = display;
        this.listeners = arrayScalers;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int axisX;
        int axisY;
        float[] values = sensorEvent.values;
        float[] rotation = this.rotationMatrix;
        float[] orientation = this.orientationMatrix;
        SensorManager.getRotationMatrixFromVector(rotation, values);
        // Display rotations 0 to 3 stand for 0, 90, 180 and 270 degrees. For example, 1 remaps
        // with AXIS_Y (2) and AXIS_MINUS_X (129); rotation 0 needs no remap.
        int displayRotation = this.display.getRotation();
        if (displayRotation != 0) {
            if (displayRotation == 1) {
                axisX = 2;
                axisY = 129;
            } else if (displayRotation == 2) {
                axisX = 129;
                axisY = 130;
            } else if (displayRotation != 3) {
                // Any rotation value outside 0 to 3 stops here without notifying scalers.
                Checks.unreachable();
                return;
            } else {
                axisX = 130;
                axisY = 1;
            }
            // remapCoordinateSystem needs distinct input and output arrays, so the matrix is
            // copied into orientation and remapped back into rotation.
            System.arraycopy(rotation, 0, orientation, 0, orientation.length);
            SensorManager.remapCoordinateSystem(orientation, axisX, axisY, rotation);
        }
        // Maps X to X and Y to AXIS_MINUS_Z (131) into orientation, which getOrientation then
        // reads.
        SensorManager.remapCoordinateSystem(rotation, 1, 131, orientation);
        float[] angles = this.orientationAngles;
        SensorManager.getOrientation(orientation, angles);
        // getOrientation stores roll, in radians, at index 2.
        float roll = angles[2];
        Matrix.rotateM(rotation, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.initialized) {
            // Only the first event seeds cameraMatrix from the tilted rotation; initialized stops
            // later events from replacing it.
            RotationMatrices.initReference(this.cameraMatrix, rotation);
            this.initialized = true;
        }
        // Matrix.multiplyMM gives undefined results when the output overlaps an input, so rotation
        // is copied first.
        System.arraycopy(rotation, 0, orientation, 0, orientation.length);
        Matrix.multiplyMM(rotation, 0, orientation, 0, this.cameraMatrix, 0);
        // Only the first two scalers are called, so the constructor must receive at least two.
        for (int i = 0; i < 2; i++) {
            this.listeners[i].scale(rotation, roll);
        }
    }
}
