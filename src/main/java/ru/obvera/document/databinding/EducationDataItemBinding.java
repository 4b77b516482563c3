/*
 * Wraps education_data_item, a LinearLayout holding a progress bar, a title, a description and two
 * link text views. The child views are resolved in the constructor with findViewById rather than
 * checked in bind, so bind only casts the root and constructs the object.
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
 * A view binding for R.layout.education_data_item. Provides type safe access to views.
 */
public final class EducationDataItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ProgressBar vedProgress;

  @NonNull
  public final android.widget.TextView vedTvTitle;

  @NonNull
  public final android.widget.TextView vedTvDescription;

  @NonNull
  public final android.widget.TextView vedTvFirstLink;

  @NonNull
  public final android.widget.TextView vedTvSecondLink;

  /**
   * findViewById returns null for an id it does not find, and that result is stored as is; no
   * exception is raised for an absent child.
   */
  private EducationDataItemBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.vedProgress = rootView.findViewById(R.id.ved_progress);
    this.vedTvTitle = rootView.findViewById(R.id.ved_tv_title);
    this.vedTvDescription = rootView.findViewById(R.id.ved_tv_description);
    this.vedTvFirstLink = rootView.findViewById(R.id.ved_tv_first_link);
    this.vedTvSecondLink = rootView.findViewById(R.id.ved_tv_second_link);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false; the view is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.education_data_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDataItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new EducationDataItemBinding((android.widget.LinearLayout) rootView);
  }
}
