/*
 * Gives typed access to the fragment_web_payment layout, which binds one GuWebView under a
 * FrameLayout root. inflate creates the tree detached, adds it to the parent when asked, and
 * passes the root to bind. bind throws a NullPointerException naming web_view when that child is
 * absent.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A view binding for R.layout.fragment_web_payment. Provides type safe access to views.
 */
public final class WebPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuWebView webView;

  private WebPaymentBinding(@NonNull FrameLayout rootView, @NonNull GuWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      // LicenseInfoBottomSheetBinding uses the same id, but each lookup searches only its own
      // root, so the two layouts do not clash.
      GuWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; a root of another class fails here with
      // ClassCastException even after the lookup has passed.
      return new WebPaymentBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
