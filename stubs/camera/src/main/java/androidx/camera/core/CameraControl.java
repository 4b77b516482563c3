/*
 * Stand-in for the camera device (CameraX), which no registry here serves. There is no sensor: a
 * capture hands on the image file that the run names in the system property "camera.image".
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls of a bound camera. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
