/*
 * Gives typed access to the login screen's views: the version text, the submit, register, recover,
 * help and network buttons, and the debug group. bind looks up each of the seven children by id in
 * a fixed order. It either builds the binding from all of them or throws, naming the first one
 * missing. Both inflate overloads end in bind. The root must be a LinearLayout because bind casts
 * it, and the binding only holds references.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;

/**
 * A view binding for R.layout.fragment_login. Provides type safe access to views.
 */
public final class LoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept separately because the public fields cover only the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button recoverButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final LinearLayout flGroupDebug;

  @NonNull
  public final Button networkButton;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText, @NonNull Button submitButton, @NonNull Button registerButton, @NonNull Button recoverButton, @NonNull Button helpButton, @NonNull LinearLayout flGroupDebug, @NonNull Button networkButton) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.submitButton = submitButton;
    this.registerButton = registerButton;
    this.recoverButton = recoverButton;
    this.helpButton = helpButton;
    this.flGroupDebug = flGroupDebug;
    this.networkButton = networkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here, and the attach is done by hand. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. The return inside is
    // reached only when all seven views were found.
    missingId: {
      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.recover_button;
      Button recoverButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.fl_group_debug;
      LinearLayout flGroupDebug = ViewBindings.findChildViewById(rootView, id);
      if (flGroupDebug == null) {
        break missingId;
      }

      id = R.id.network_button;
      Button networkButton = ViewBindings.findChildViewById(rootView, id);
      if (networkButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new LoginBinding((LinearLayout) rootView, versionText, submitButton, registerButton, recoverButton, helpButton, flGroupDebug, networkButton);
    }
    // For example, if help_button is absent, the first four lookups succeed, id stays
    // R.id.help_button, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
