/*
 * Stand-in for the camera device (CameraX), which no registry here serves. There is no sensor: a
 * capture hands on the image file that the run names in the system property "camera.image".
 */
package androidx.camera.core;

/** A camera bound by ProcessCameraProvider. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
