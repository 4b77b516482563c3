/*
 * Gives typed access to the views of the education_ege layout, whose root is a FrameLayout. Either
 * inflate overload builds the view tree and hands its root to bind, which casts it and passes it
 * to the private constructor. The constructor looks up each child once by id and keeps it in a
 * public final field, so callers read views from fields instead of searching the tree again.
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
 * A view binding for R.layout.education_ege. Provides type safe access to views.
 */
public final class EducationEgeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout fweeLlShimmer;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout fweeSflPopularQuestionsShimmer;

  @NonNull
  public final androidx.core.widget.NestedScrollView fweeNsvContentWrapper;

  @NonNull
  public final ru.obvera.document.presentation.view.education.custom.EducationConsentView fweeEcvEducationConsent;

  @NonNull
  public final ru.obvera.document.presentation.view.education.custom.EducationDataItemView fweeEcvEducationData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fweeRvEgeResult;

  @NonNull
  public final android.widget.TextView fweeTvPopularQuestions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fweeRvPopularQuestions;

  /**
   * A lookup that finds no view with the given id stores the null that findViewById returns, as it
   * is.
   */
  private EducationEgeBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.fweeLlShimmer = rootView.findViewById(R.id.fwee_ll_shimmer);
    this.fweeSflPopularQuestionsShimmer = rootView.findViewById(R.id.fwee_sfl_popular_questions_shimmer);
    this.fweeNsvContentWrapper = rootView.findViewById(R.id.fwee_nsv_content_wrapper);
    this.fweeEcvEducationConsent = rootView.findViewById(R.id.fwee_ecv_education_consent);
    this.fweeEcvEducationData = rootView.findViewById(R.id.fwee_ecv_education_data);
    this.fweeRvEgeResult = rootView.findViewById(R.id.fwee_rv_ege_result);
    this.fweeTvPopularQuestions = rootView.findViewById(R.id.fwee_tv_popular_questions);
    this.fweeRvPopularQuestions = rootView.findViewById(R.id.fwee_rv_popular_questions);
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationEgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationEgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout parameters that fit
    // it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.education_ege, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationEgeBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given view is not a FrameLayout, for example the
    // root of another layout.
    return new EducationEgeBinding((android.widget.FrameLayout) rootView);
  }
}
