/*
 * Binds the information dialog: a LinearLayout root with a title, a description and a close
 * button. Both inflate overloads end in bind, which resolves the three children in that order. It
 * stops at the first one absent and reports its id in a NullPointerException, so a returned
 * binding has all three.
 */
package ru.obvera.sideauthorization.databinding;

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
import ru.obvera.sideauthorization.R;

/**
 * A view binding for R.layout.info_dialog. Provides type safe access to views.
 */
public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button closeButton;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private InfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just searched. For example, if the title is found but
    // the description is not, the message names description.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new InfoDialogBinding((LinearLayout) rootView, title, description, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
