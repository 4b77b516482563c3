/*
 * Gives typed access to the license_info_bottom_sheet layout: a close icon, a scroll container and
 * a GuWebView. inflate creates the tree detached, adds it to the parent only on request, and
 * passes the root to bind. bind checks the three ids in turn and returns a binding over a
 * LinearLayout root, or throws a NullPointerException naming the first id it could not find.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A view binding for R.layout.license_info_bottom_sheet. Provides type safe access to views.
 */
public final class LicenseInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as GuWebView, so the view found under web_view must be that class or a subclass, or the
   * implicit cast in bind fails.
   */
  @NonNull
  public final GuWebView webView;

  private LicenseInfoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull NestedScrollView scrollView, @NonNull GuWebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_button is looked up first, so when several ids are absent only this one is reported.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.web_view;
      GuWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LicenseInfoBottomSheetBinding((LinearLayout) rootView, closeButton, scrollView, webView);
    }
    // A lookup failure ends in an exception rather than a null field, so callers never receive a
    // half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
