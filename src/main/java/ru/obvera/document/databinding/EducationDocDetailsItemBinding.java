/*
 * Wraps the education_doc_details_item layout by keeping only its LinearLayout root; no child
 * views are exposed, so bind just casts the view it is given.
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
 * A view binding for R.layout.education_doc_details_item. Provides type safe access to views.
 */
public final class EducationDocDetailsItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private EducationDocDetailsItemBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDocDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDocDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params and the addView below
    // decides whether the view is attached.
    View root = inflater.inflate(R.layout.education_doc_details_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDocDetailsItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new EducationDocDetailsItemBinding((android.widget.LinearLayout) rootView);
  }
}
