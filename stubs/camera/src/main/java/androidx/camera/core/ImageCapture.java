/*
 * Stand-in for the camera device (CameraX), which no registry here serves. There is no sensor: a
 * capture hands on the image file that the run names in the system property "camera.image".
 */
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/** The still-capture use case: writes the device's image to the requested file. */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    /** The system property naming the image file the device "sees". */
    public static final String IMAGE_PROPERTY = "camera.image";

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            // Unlike CameraX, which captures from the sensor, this stub copies the file named by
            // this property onto the requested output file, replacing any file already there.
            String image = System.getProperty(IMAGE_PROPERTY);
            if (!bound) {
                callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null));
            } else if (image == null || !new File(image).isFile()) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera gave no image", null));
            } else {
                try {
                    Files.copy(new File(image).toPath(), outputFileOptions.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    callback.onImageSaved(new OutputFileResults(Uri.fromFile(outputFileOptions.file)));
                } catch (IOException e) {
                    callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e));
                }
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /**
         * This stub ignores the ratio, unlike CameraX, which uses it to choose the captured
         * image's size.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        /**
         * This stub ignores the rotation, unlike CameraX, which uses it to set the saved image's
         * orientation.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
