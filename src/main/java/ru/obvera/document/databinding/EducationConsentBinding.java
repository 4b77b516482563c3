/*
 * Wraps the education_consent layout, whose root is itself a TextView with no children to look up,
 * so bind only casts the given view.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.education_consent. Provides type safe access to views.
 */
public final class EducationConsentBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  private EducationConsentBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_consent, parent, false);
    if (attachToParent) {
      // parent must not be null when attaching, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationConsentBinding bind(@NonNull View rootView) {
    // No id lookup is done; a root that is not a TextView throws ClassCastException.
    return new EducationConsentBinding((android.widget.TextView) rootView);
  }
}
