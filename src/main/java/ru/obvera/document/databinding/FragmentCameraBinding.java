/*
 * Binds fragment_camera with no variables: the constructor finds the PreviewView and the capture,
 * switch-camera and flash buttons once, and inflate and bind go through DataBindingUtil, whose
 * mapper picks this class by the root's layout tag.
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
 * A data binding for R.layout.fragment_camera, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_camera_0": the camera's preview and its buttons.
 */
public class FragmentCameraBinding extends NoExpressionDataBinding {
  @NonNull
  public final PreviewView fcPv;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final Button btnFlash;

  /**
   * Public because the library's mapper calls it rather than this class; views are looked up under
   * root, and a missing id leaves its field null.
   */
  public FragmentCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcPv = root.findViewById(R.id.fc_pv);
    this.btnCapture = root.findViewById(R.id.btn_capture);
    this.btnSwitchCamera = root.findViewById(R.id.btn_switch_camera);
    this.btnFlash = root.findViewById(R.id.btn_flash);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding for the inflated layout whatever attachToRoot is.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camera, root, attachToRoot);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
