/*
 * Gives typed access to a status block: a LinearLayout root with title and description text, a
 * progress bar and two action controls. inflate leads to bind, which casts the root and lets the
 * private constructor find each child by id.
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
 * A view binding for R.layout.income_and_taxes_status. Provides type safe access to views.
 */
public final class IncomeAndTaxesStatusBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView viatsTvTitle;

  @NonNull
  public final android.widget.TextView viatsTvDescription;

  @NonNull
  public final android.widget.ProgressBar viatsPbProgress;

  @NonNull
  public final android.widget.TextView viatsTvActionFirstBtn;

  @NonNull
  public final android.widget.Button viatsTvActionSecondBtn;

  private IncomeAndTaxesStatusBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.viatsTvTitle = rootView.findViewById(R.id.viats_tv_title);
    this.viatsTvDescription = rootView.findViewById(R.id.viats_tv_description);
    this.viatsPbProgress = rootView.findViewById(R.id.viats_pb_progress);
    // viatsTvActionFirstBtn is a TextView while viatsTvActionSecondBtn is a Button, so code
    // handling both actions cannot treat them as the same widget type.
    this.viatsTvActionFirstBtn = rootView.findViewById(R.id.viats_tv_action_first_btn);
    this.viatsTvActionSecondBtn = rootView.findViewById(R.id.viats_tv_action_second_btn);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeAndTaxesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeAndTaxesStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.income_and_taxes_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeAndTaxesStatusBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for the cast to succeed.
    return new IncomeAndTaxesStatusBinding((android.widget.LinearLayout) rootView);
  }
}
