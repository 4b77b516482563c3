/*
 * Binds the autofines details layout, whose only required view is the consultant link TextView.
 * inflate inflates the layout into an optional parent, and bind builds the binding once that view
 * is found.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.autofines_details. Provides type safe access to views.
 */
public final class AutofinesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultantLinkView;

  private AutofinesDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView consultantLinkView) {
    this.rootView = rootView;
    this.consultantLinkView = consultantLinkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutofinesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutofinesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params without attaching. The explicit
    // add needs a non-null parent.
    View root = inflater.inflate(R.layout.autofines_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutofinesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports the consultant link view as missing,
    // through a NullPointerException carrying its resource name.
    missingId: {
      id = R.id.consultant_link_view;
      TextView consultantLinkView = ViewBindings.findChildViewById(rootView, id);
      if (consultantLinkView == null) {
        break missingId;
      }

      return new AutofinesDetailsBinding((LinearLayout) rootView, consultantLinkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
