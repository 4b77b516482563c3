/*
 * Binds fragment_camera_scan with no variables: the constructor finds the PreviewView and the
 * capture and flash buttons, and the static methods go through DataBindingUtil, whose mapper
 * creates this class for the layout's tag.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.camera.view.PreviewView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_camera_scan, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_camera_scan_0": the scanner's preview and its buttons.
 */
public class FragmentCameraScanBinding extends NoExpressionDataBinding {
  @NonNull
  public final PreviewView fcsPv;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnFlash;

  public FragmentCameraScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcsPv = root.findViewById(R.id.fcs_pv);
    // btn_capture and btn_flash are also ids in fragment_camera; each binding searches only its
    // own root, so the two do not mix.
    this.btnCapture = root.findViewById(R.id.btn_capture);
    this.btnFlash = root.findViewById(R.id.btn_flash);
  }

  @NonNull
  public static FragmentCameraScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camera_scan, root, attachToRoot);
  }

  public static FragmentCameraScanBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, with its layout tag in place.
    return DataBindingUtil.bind(view);
  }
}
