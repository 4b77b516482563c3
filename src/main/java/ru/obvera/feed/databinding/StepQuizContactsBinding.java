/*
 * Gives typed access to the phone and email fields, the consent checkbox and the back button of
 * the step_quiz_contacts layout, whose root is a LinearLayout. Both inflate overloads end in bind,
 * so every instance is built the same way, with each child looked up once.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.step_quiz_contacts. Provides type safe access to views.
 */
public final class StepQuizContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuEditText fqcEtPhone;

  @NonNull
  public final GuEditText fqcEtEmail;

  @NonNull
  public final CheckBox fqcCbConsent;

  @NonNull
  public final Button fqcBtnBack;

  /**
   * Looks up each child by id once and keeps it in a final field, so a view swapped into the
   * hierarchy later is not picked up.
   */
  private StepQuizContactsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fqcEtPhone = rootView.findViewById(R.id.fqc_et_phone);
    this.fqcEtEmail = rootView.findViewById(R.id.fqc_et_email);
    this.fqcCbConsent = rootView.findViewById(R.id.fqc_cb_consent);
    this.fqcBtnBack = rootView.findViewById(R.id.fqc_btn_back);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepQuizContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepQuizContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here still gives the layout its params from parent but returns the layout root
    // itself instead of parent. Attaching is then done by hand, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.step_quiz_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepQuizContactsBinding bind(@NonNull View rootView) {
    return new StepQuizContactsBinding((LinearLayout) rootView);
  }
}
