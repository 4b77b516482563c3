/*
 * Binds the snils_editing_v2 layout: a LinearLayout root with a toolbar, name and birth-date edit
 * fields, a radio group with two radio buttons, a date container, a number field and three
 * buttons. bind does no lookups itself; it casts the root and passes it to the private
 * constructor. The constructor resolves each child once with findViewById and stores whatever that
 * call returns.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;
import ru.obvera.document.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.snils_editing_v2. Provides type safe access to views.
 */
public final class SnilsEditingV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GuEditText fsev2GuetLastName;

  @NonNull
  public final GuEditText fsev2GuetFirstName;

  @NonNull
  public final GuEditText fsev2GuetMiddleName;

  /**
   * Looked up by its own id; the two radio buttons below are looked up separately, so each is
   * reachable directly from the binding.
   */
  @NonNull
  public final RadioGroup rgSnilsEditingV2Gender;

  @NonNull
  public final RadioButton rbSnilsEditingV2Male;

  @NonNull
  public final RadioButton rbSnilsEditingV2Female;

  @NonNull
  public final FrameLayout fsev2FlDate;

  @NonNull
  public final GuEditText fsev2GuetBirthDate;

  @NonNull
  public final GuEditText fsev2GuetSnilsNumber;

  @NonNull
  public final Button buttonSnilsEditingV2Confirm;

  @NonNull
  public final Button fsev2BtnFindOffice;

  @NonNull
  public final Button fsev2BtnCfm;

  /**
   * All thirteen fields are filled here from rootView.findViewById, once per binding, in
   * declaration order.
   */
  private SnilsEditingV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.fsev2GuetLastName = rootView.findViewById(R.id.fsev2_guet_last_name);
    this.fsev2GuetFirstName = rootView.findViewById(R.id.fsev2_guet_first_name);
    this.fsev2GuetMiddleName = rootView.findViewById(R.id.fsev2_guet_middle_name);
    this.rgSnilsEditingV2Gender = rootView.findViewById(R.id.rg_snils_editing_v2_gender);
    this.rbSnilsEditingV2Male = rootView.findViewById(R.id.rb_snils_editing_v2_male);
    this.rbSnilsEditingV2Female = rootView.findViewById(R.id.rb_snils_editing_v2_female);
    this.fsev2FlDate = rootView.findViewById(R.id.fsev2_fl_date);
    this.fsev2GuetBirthDate = rootView.findViewById(R.id.fsev2_guet_birth_date);
    this.fsev2GuetSnilsNumber = rootView.findViewById(R.id.fsev2_guet_snils_number);
    this.buttonSnilsEditingV2Confirm = rootView.findViewById(R.id.button_snils_editing_v2_confirm);
    this.fsev2BtnFindOffice = rootView.findViewById(R.id.fsev2_btn_find_office);
    this.fsev2BtnCfm = rootView.findViewById(R.id.fsev2_btn_cfm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnilsEditingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnilsEditingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snils_editing_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnilsEditingV2Binding bind(@NonNull View rootView) {
    // The cast is the only check made here: the root must be a LinearLayout, or a
    // ClassCastException is thrown.
    return new SnilsEditingV2Binding((LinearLayout) rootView);
  }
}
