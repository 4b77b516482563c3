/*
 * Gives typed access to the views of the education_main_details layout, whose root is a
 * LinearLayout: a toolbar, a footer button, an EducationDataItemView and eleven text views, eight
 * of them as four label and value pairs. As in the other view bindings, inflate builds the tree
 * and passes its root to bind, which casts it and lets the private constructor look up every view
 * once and store it in a public final field.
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
 * A view binding for R.layout.education_main_details. Provides type safe access to views.
 */
public final class EducationMainDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Found by the shared id R.id.toolbar; the search starts at this layout's root, so a toolbar
   * with the same id in another view tree is not picked up.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.Button footerButton;

  @NonNull
  public final ru.obvera.document.presentation.view.education.custom.EducationDataItemView dataItemView;

  @NonNull
  public final android.widget.TextView femdTvName;

  @NonNull
  public final android.widget.TextView numberTextView;

  @NonNull
  public final android.widget.TextView issueDateTextView;

  @NonNull
  public final android.widget.TextView femdTvRegNumberLabel;

  @NonNull
  public final android.widget.TextView femdTvRegNumber;

  @NonNull
  public final android.widget.TextView femdTvEducationDurationLabel;

  @NonNull
  public final android.widget.TextView femdTvEducationDuration;

  @NonNull
  public final android.widget.TextView femdTvEducationNameLabel;

  @NonNull
  public final android.widget.TextView femdTvEducationName;

  @NonNull
  public final android.widget.TextView femdTvSpecialtyLabel;

  @NonNull
  public final android.widget.TextView femdTvSpecialty;

  /**
   * findViewById returns the first match in the tree under rootView, or null when no view has the
   * id; each result is stored as it comes.
   */
  private EducationMainDetailsBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.footerButton = rootView.findViewById(R.id.footer_button);
    this.dataItemView = rootView.findViewById(R.id.data_item_view);
    this.femdTvName = rootView.findViewById(R.id.femd_tv_name);
    this.numberTextView = rootView.findViewById(R.id.number_text_view);
    this.issueDateTextView = rootView.findViewById(R.id.issue_date_text_view);
    this.femdTvRegNumberLabel = rootView.findViewById(R.id.femd_tv_reg_number_label);
    this.femdTvRegNumber = rootView.findViewById(R.id.femd_tv_reg_number);
    this.femdTvEducationDurationLabel = rootView.findViewById(R.id.femd_tv_education_duration_label);
    this.femdTvEducationDuration = rootView.findViewById(R.id.femd_tv_education_duration);
    this.femdTvEducationNameLabel = rootView.findViewById(R.id.femd_tv_education_name_label);
    this.femdTvEducationName = rootView.findViewById(R.id.femd_tv_education_name);
    this.femdTvSpecialtyLabel = rootView.findViewById(R.id.femd_tv_specialty_label);
    this.femdTvSpecialty = rootView.findViewById(R.id.femd_tv_specialty);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationMainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.education_main_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationMainDetailsBinding bind(@NonNull View rootView) {
    // A root of another class makes the cast throw ClassCastException.
    return new EducationMainDetailsBinding((android.widget.LinearLayout) rootView);
  }
}
