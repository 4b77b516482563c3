/*
 * Stand-in for the camera device (CameraX), which no registry here serves. There is no sensor: a
 * capture hands on the image file that the run names in the system property "camera.image".
 */
package androidx.camera.core;

/** Aspect ratios a use case may ask for. */
public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
