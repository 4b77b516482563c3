/*
 * Gives typed access to the title and description texts of the education_list_item layout, whose
 * root is a LinearLayout; inflate builds the tree, bind casts its root, and the constructor finds
 * both texts once by id.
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
 * A view binding for R.layout.education_list_item. Provides type safe access to views.
 */
public final class EducationListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView eliTvTitle;

  @NonNull
  public final android.widget.TextView eliTvDescription;

  private EducationListItemBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.eliTvTitle = rootView.findViewById(R.id.eli_tv_title);
    this.eliTvDescription = rootView.findViewById(R.id.eli_tv_description);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout parameters for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_list_item, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationListItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new EducationListItemBinding((android.widget.LinearLayout) rootView);
  }
}
