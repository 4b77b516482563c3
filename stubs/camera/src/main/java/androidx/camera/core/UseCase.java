/*
 * Stand-in for the camera device (CameraX), which no registry here serves. There is no sensor: a
 * capture hands on the image file that the run names in the system property "camera.image".
 */
package androidx.camera.core;

/** A use case works only while it is bound to a camera. */
public abstract class UseCase {
    boolean bound;

    /** Called by ProcessCameraProvider when it binds or unbinds this use case. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
