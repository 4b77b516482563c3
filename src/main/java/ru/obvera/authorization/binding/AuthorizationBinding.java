/*
 * View binding for the authorization screen. bind finds the toolbar, app logo and web view under
 * the given root and fails at once if any is absent. The inflate overloads inflate the layout and
 * delegate to bind. The root is cast to LinearLayout, so the layout's root must be one.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;
import ru.obvera.uicomponents.view.GuWebView;

/**
 * A view binding for R.layout.fragment_authorization. Provides type safe access to views.
 */
public final class AuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView faIvAppLogo;

  @NonNull
  public final GuWebView faWv;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private AuthorizationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView faIvAppLogo, @NonNull GuWebView faWv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.faIvAppLogo = faIvAppLogo;
    this.faWv = faWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id naming the first view
    // not found, checked in the order toolbar, logo, web view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fa_iv_app_logo;
      ImageView faIvAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (faIvAppLogo == null) {
        break missingId;
      }

      id = R.id.fa_wv;
      GuWebView faWv = ViewBindings.findChildViewById(rootView, id);
      if (faWv == null) {
        break missingId;
      }

      return new AuthorizationBinding((LinearLayout) rootView, toolbar, faIvAppLogo, faWv);
    }
    // Builds the message from the resource name of the missing id, in the form package:id/entry,
    // and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
