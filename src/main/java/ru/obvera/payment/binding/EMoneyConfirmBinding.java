/*
 * Binds the e-money confirmation screen, a LinearLayout holding a toolbar and a GuWebView. Both
 * inflate methods call bind, and bind finds each child or throws an error naming the missing one.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A view binding for R.layout.e_money_confirm. Provides type safe access to views.
 */
public final class EMoneyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GuWebView webView;

  private EMoneyConfirmBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull GuWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return the parent instead of this root, so the root is added
    // afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.e_money_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EMoneyConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up before the web view, so if both are absent the error names the
    // toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      GuWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new EMoneyConfirmBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
