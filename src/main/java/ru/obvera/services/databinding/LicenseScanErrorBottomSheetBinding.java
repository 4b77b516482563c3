/*
 * Gives typed access to the license_scan_error_bottom_sheet layout, which holds a close icon and a
 * scan-again button. inflate builds the tree detached, attaches it only on request, and calls
 * bind. bind finds close_button and then scan_again_button, and throws naming whichever is missing
 * first. The root view is cast to LinearLayout.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;

/**
 * A view binding for R.layout.license_scan_error_bottom_sheet. Provides type safe access to views.
 */
public final class LicenseScanErrorBottomSheetBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns the LinearLayout type rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button scanAgainButton;

  private LicenseScanErrorBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull Button scanAgainButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.scanAgainButton = scanAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseScanErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseScanErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs. Passing
    // parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.license_scan_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseScanErrorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scan_again_button;
      // Typed as Button, so a scan_again_button of any other view class fails the implicit cast.
      Button scanAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (scanAgainButton == null) {
        break missingId;
      }

      return new LicenseScanErrorBottomSheetBinding((LinearLayout) rootView, closeButton, scanAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
