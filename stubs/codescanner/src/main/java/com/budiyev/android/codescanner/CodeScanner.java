/*
 * Stand-in for the camera code scanner (com.budiyev.android:code-scanner), which no registry
 * serves. There is no camera here: it keeps the settings and the preview state the app sets and
 * hands a decoded result to the callback when one is delivered through decode().
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView view;
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private boolean previewActive = false;
    private DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(AutoFocusMode mode) { this.autoFocusMode = mode; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode mode) { this.scanMode = mode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean enabled) { this.autoFocusEnabled = enabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean enabled) { this.flashEnabled = enabled; }
    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback callback) { this.decodeCallback = callback; }
    public boolean isPreviewActive() { return previewActive; }

    public void startPreview() { previewActive = true; }

    public void stopPreview() { previewActive = false; }

    public void releaseResources() {
        previewActive = false;
        flashEnabled = false;
    }

    /**
     * Delivers a decoded code as the camera would: only while the preview runs and the code's
     * format is one of [formats]; in SINGLE mode the preview stops after one result.
     */
    public void decode(Result result) {
        if (!previewActive || !formats.contains(result.getBarcodeFormat())) return;
        if (scanMode == ScanMode.SINGLE) previewActive = false;
        if (decodeCallback != null) decodeCallback.onDecoded(result);
    }
}
