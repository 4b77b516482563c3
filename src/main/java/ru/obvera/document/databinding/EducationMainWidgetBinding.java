/*
 * Gives typed access to the views of the education_main_widget layout, whose root is a
 * NestedScrollView: a consent view and a data view, two lists, two shimmer holders and a title
 * text. Inflate builds the tree, bind casts the root, and the private constructor finds each child
 * once by id and keeps it in a public final field.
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
 * A view binding for R.layout.education_main_widget. Provides type safe access to views.
 */
public final class EducationMainWidgetBinding implements ViewBinding {
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final android.widget.FrameLayout fwemFlShimmerContainer;

  @NonNull
  public final ru.obvera.document.presentation.view.education.custom.EducationConsentView fwemEcvEducationConsent;

  @NonNull
  public final ru.obvera.document.presentation.view.education.custom.EducationDataItemView fwemEcvEducationData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fwemRvDocuments;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout fwemSflPopularQuestionsShimmer;

  @NonNull
  public final android.widget.TextView fwemTvPopularQuestions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fwemRvPopularQuestions;

  /**
   * Every field is read from the tree under the scroll view; the lookups depend only on ids, so
   * their order does not matter.
   */
  private EducationMainWidgetBinding(@NonNull androidx.core.widget.NestedScrollView rootView) {
    this.rootView = rootView;
    this.fwemFlShimmerContainer = rootView.findViewById(R.id.fwem_fl_shimmer_container);
    this.fwemEcvEducationConsent = rootView.findViewById(R.id.fwem_ecv_education_consent);
    this.fwemEcvEducationData = rootView.findViewById(R.id.fwem_ecv_education_data);
    this.fwemRvDocuments = rootView.findViewById(R.id.fwem_rv_documents);
    this.fwemSflPopularQuestionsShimmer = rootView.findViewById(R.id.fwem_sfl_popular_questions_shimmer);
    this.fwemTvPopularQuestions = rootView.findViewById(R.id.fwem_tv_popular_questions);
    this.fwemRvPopularQuestions = rootView.findViewById(R.id.fwem_rv_popular_questions);
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationMainWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationMainWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below instead of by the inflater, so this call always returns
    // the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.education_main_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationMainWidgetBinding bind(@NonNull View rootView) {
    // Only a NestedScrollView root is accepted; any other view fails the cast.
    return new EducationMainWidgetBinding((androidx.core.widget.NestedScrollView) rootView);
  }
}
