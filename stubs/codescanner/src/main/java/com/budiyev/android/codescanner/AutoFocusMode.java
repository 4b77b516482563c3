/*
 * Stand-in for the camera code scanner (com.budiyev.android:code-scanner), which no registry
 * serves. There is no camera here: it keeps the settings and the preview state the app sets and
 * hands a decoded result to the callback when one is delivered through decode().
 */
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
