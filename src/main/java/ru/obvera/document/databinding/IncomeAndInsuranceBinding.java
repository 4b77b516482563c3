/*
 * Gives typed access to an income and insurance screen with a LinearLayout root. The root holds a
 * toolbar, an IncomeAndTaxesStatusView, two LinearLayout sections, download, signed-download,
 * remove and help buttons, and an error panel. inflate ends in bind, which casts the root to
 * LinearLayout and passes it to the private constructor. There each view is found by id, and the
 * error include gets its own ViewErrorUiKitBinding.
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
 * A view binding for R.layout.income_and_insurance. Provides type safe access to views.
 */
public final class IncomeAndInsuranceBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusView fiaiStatusView;

  @NonNull
  public final android.widget.LinearLayout fiaiLlDetails;

  @NonNull
  public final android.widget.Button fiaiBtnDownload;

  @NonNull
  public final android.widget.Button fiaiBtnDownloadSigned;

  @NonNull
  public final android.widget.Button fiaiBtnRemove;

  @NonNull
  public final android.widget.LinearLayout fiaiLlQuestions;

  @NonNull
  public final android.widget.Button fiaiBtnHelp;

  @NonNull
  public final ru.obvera.uicomponents.binding.ViewErrorUiKitBinding fiaiIncError;

  /**
   * Lookups run only under this root, so the root must come from income_and_insurance for every
   * field to be filled.
   */
  private IncomeAndInsuranceBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.fiaiStatusView = rootView.findViewById(R.id.fiai_status_view);
    this.fiaiLlDetails = rootView.findViewById(R.id.fiai_ll_details);
    this.fiaiBtnDownload = rootView.findViewById(R.id.fiai_btn_download);
    this.fiaiBtnDownloadSigned = rootView.findViewById(R.id.fiai_btn_download_signed);
    this.fiaiBtnRemove = rootView.findViewById(R.id.fiai_btn_remove);
    this.fiaiLlQuestions = rootView.findViewById(R.id.fiai_ll_questions);
    this.fiaiBtnHelp = rootView.findViewById(R.id.fiai_btn_help);
    this.fiaiIncError = ru.obvera.uicomponents.binding.ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.fiai_inc_error));
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeAndInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeAndInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.income_and_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeAndInsuranceBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes the cast throw ClassCastException.
    return new IncomeAndInsuranceBinding((android.widget.LinearLayout) rootView);
  }
}
