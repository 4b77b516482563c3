/*
 * Binds the scan camera layout, whose views include a CameraFrame from the scanner package. It
 * uses the same construct-then-look-up pattern as the plain camera binding: each field is resolved
 * once in the constructor, and both inflate and bind lead there. The generic findViewById casts at
 * assignment, so a view of another class under one of these ids raises ClassCastException during
 * construction.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import ru.obvera.scanner.CameraFrame;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_profile_camera_scan. Provides type safe access to views: the preview in the scan type's frame, the torch,
 * the capture and close buttons.
 */
public final class ProfileCameraScanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraFrame scanTypeSelector;

  @NonNull
  public final PreviewView fpcsPv;

  @NonNull
  public final ImageView torchBtn;

  @NonNull
  public final Button captureBtn;

  @NonNull
  public final Button scanBtn;

  private ProfileCameraScanBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.scanTypeSelector = rootView.findViewById(R.id.scan_type_selector);
    this.fpcsPv = rootView.findViewById(R.id.fpcs_pv);
    this.torchBtn = rootView.findViewById(R.id.torch_btn);
    // capture_btn is also used by the plain camera layout, but each lookup runs on its own root,
    // so the two layouts do not interfere.
    this.captureBtn = rootView.findViewById(R.id.capture_btn);
    this.scanBtn = rootView.findViewById(R.id.scan_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCameraScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; a null parent is only valid
    // with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_profile_camera_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCameraScanBinding bind(@NonNull View view) {
    return new ProfileCameraScanBinding(view);
  }
}
