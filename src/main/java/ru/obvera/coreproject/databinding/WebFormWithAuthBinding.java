/*
 * Binds the web_form_with_auth layout: a LinearLayout root holding a GuWebView for content and an
 * included header. bind resolves the web view first, then finds the include's root and hands it to
 * LayoutWebFormHeaderBinding.bind. The header's retry button and title are therefore reached
 * through that nested binding rather than through fields here.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.uicomponents.view.GuWebView;
import ru.rostel.R;

/**
 * A view binding for R.layout.web_form_with_auth. Provides type safe access to views.
 */
public final class WebFormWithAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuWebView fwfwaWvContent;

  /**
   * Reach the header views through header.retryButton and header.titleText.
   */
  @NonNull
  public final LayoutWebFormHeaderBinding header;

  private WebFormWithAuthBinding(@NonNull LinearLayout rootView, @NonNull GuWebView fwfwaWvContent, @NonNull LayoutWebFormHeaderBinding header) {
    this.rootView = rootView;
    this.fwfwaWvContent = fwfwaWvContent;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFormWithAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFormWithAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_form_with_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFormWithAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fwfwa_wv_content;
      GuWebView fwfwaWvContent = ViewBindings.findChildViewById(rootView, id);
      if (fwfwaWvContent == null) {
        break missingId;
      }

      id = R.id.header;
      // If the include's root is absent, the error names R.id.header. If the root exists but lacks
      // retry_button or title_text, the nested bind throws with that inner id instead.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      LayoutWebFormHeaderBinding header = LayoutWebFormHeaderBinding.bind(headerView);

      return new WebFormWithAuthBinding((LinearLayout) rootView, fwfwaWvContent, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
