/*
 * Stand-in for the camera code scanner (com.budiyev.android:code-scanner), which no registry
 * serves. There is no camera here: it keeps the settings and the preview state the app sets and
 * hands a decoded result to the callback when one is delivered through decode().
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The preview area with its square frame. */
public class CodeScannerView extends FrameLayout {
    private float frameSize = 0.75f;
    private int frameColor = Color.WHITE;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame side as a part of the view width. */
    public float getFrameSize() {
        return frameSize;
    }

    public void setFrameSize(float frameSize) {
        this.frameSize = frameSize;
        invalidate();
    }

    public int getFrameColor() {
        return frameColor;
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        invalidate();
    }
}
