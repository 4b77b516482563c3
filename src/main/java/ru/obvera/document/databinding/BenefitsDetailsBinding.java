/*
 * Binds benefits_details, whose root must be a LinearLayout. bind casts the view, and the
 * constructor fills every field with an unchecked findViewById from that root, so a missing id
 * leaves a null field rather than throwing. The included error block is bound through
 * ViewErrorUiKitBinding.bind on the fbd_inc_error view, so its own fields come from that binding.
 * inflate hands the inflated root to bind, adding it to the parent itself when asked.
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
 * A view binding for R.layout.benefits_details. Provides type safe access to views.
 */
public final class BenefitsDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View fbdContent;

  @NonNull
  public final android.widget.TextView fbdTvStatus;

  @NonNull
  public final android.widget.TextView fbdTvDate;

  @NonNull
  public final android.widget.Button fbdBtnCancelUpdate;

  @NonNull
  public final android.widget.TextView fbdTvPeriod;

  @NonNull
  public final android.widget.LinearLayout fbdLlDetails;

  @NonNull
  public final android.widget.Button fbdBtnDownload;

  @NonNull
  public final android.widget.Button fbdBtnDelete;

  @NonNull
  public final android.widget.LinearLayout fbdLlQuestions;

  @NonNull
  public final android.widget.Button fbdBtnOptions;

  @NonNull
  public final android.widget.Button fbdBtnHome;

  @NonNull
  public final ru.obvera.uicomponents.binding.ViewErrorUiKitBinding fbdIncError;

  private BenefitsDetailsBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // Each assignment casts the generic findViewById result, so a view of another class than the
    // field's, such as a non-Button at fbd_btn_delete, throws ClassCastException.
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.fbdContent = rootView.findViewById(R.id.fbd_content);
    this.fbdTvStatus = rootView.findViewById(R.id.fbd_tv_status);
    this.fbdTvDate = rootView.findViewById(R.id.fbd_tv_date);
    this.fbdBtnCancelUpdate = rootView.findViewById(R.id.fbd_btn_cancel_update);
    this.fbdTvPeriod = rootView.findViewById(R.id.fbd_tv_period);
    this.fbdLlDetails = rootView.findViewById(R.id.fbd_ll_details);
    this.fbdBtnDownload = rootView.findViewById(R.id.fbd_btn_download);
    this.fbdBtnDelete = rootView.findViewById(R.id.fbd_btn_delete);
    this.fbdLlQuestions = rootView.findViewById(R.id.fbd_ll_questions);
    this.fbdBtnOptions = rootView.findViewById(R.id.fbd_btn_options);
    this.fbdBtnHome = rootView.findViewById(R.id.fbd_btn_home);
    // Runs after the plain lookups and receives whatever findViewById returns for fbd_inc_error.
    this.fbdIncError = ru.obvera.uicomponents.binding.ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.fbd_inc_error));
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.benefits_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsDetailsBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
    return new BenefitsDetailsBinding((android.widget.LinearLayout) rootView);
  }
}
