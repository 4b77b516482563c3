/*
 * Resolves every field once in the constructor with findViewById, and bind only forwards to it, so
 * both inflate and bind end in the same lookups. No lookup result is checked, so no exception is
 * raised here when an id is absent. Callers get the views and the root, and all camera behaviour
 * is left to them.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_profile_camera. Provides type safe access to views: the preview, the torch, the capture and lens switch buttons.
 */
public final class ProfileCameraBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PreviewView fpcPv;

  @NonNull
  public final ImageView fpcIvFlashlightBtn;

  @NonNull
  public final Button captureBtn;

  @NonNull
  public final Button switchCameraBtn;

  private ProfileCameraBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById also matches the root itself and returns the first match in the hierarchy, so
    // ids must be distinct across the layout for each field to get the intended view.
    this.fpcPv = rootView.findViewById(R.id.fpc_pv);
    this.fpcIvFlashlightBtn = rootView.findViewById(R.id.fpc_iv_flashlight_btn);
    this.captureBtn = rootView.findViewById(R.id.capture_btn);
    this.switchCameraBtn = rootView.findViewById(R.id.switch_camera_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, so bind receives the layout's root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCameraBinding bind(@NonNull View view) {
    return new ProfileCameraBinding(view);
  }
}
