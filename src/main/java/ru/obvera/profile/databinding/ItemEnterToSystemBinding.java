/*
 * Binds item_enter_to_system, a LinearLayout with nine required children: two text views, a
 * SwitchCompat, a CheckBox, a nested LinearLayout, two GuEditText fields, a GuPasswordEditText and
 * a Button. inflate creates the tree, attaches it on request, and calls bind. bind checks the
 * children in declaration order and stops at the first one absent. Every field is final and set
 * once in the private constructor, so a binding always points at the views of the root it was
 * built from.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import ru.obvera.uicomponents.view.edit_text.GuEditText;
import ru.obvera.uicomponents.view.edit_text.GuPasswordEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_enter_to_system. Provides type safe access to views.
 */
public final class ItemEnterToSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ietsTvTitle;

  @NonNull
  public final SwitchCompat ietsSwSetting;

  @NonNull
  public final TextView ietsTvValue;

  @NonNull
  public final CheckBox ietsCbCertificate;

  /**
   * A nested container found by ID. findChildViewById searches the root's descendants, so the edit
   * fields below are found whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayout ietsLlEdit;

  @NonNull
  public final GuEditText ietsEtQuestion;

  @NonNull
  public final GuEditText ietsEtAnswer;

  /**
   * The lookup result is cast to GuPasswordEditText, so a view of another class under this ID
   * throws ClassCastException at bind time.
   */
  @NonNull
  public final GuPasswordEditText ietsEtPassword;

  @NonNull
  public final Button ietsBtnSave;

  private ItemEnterToSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView ietsTvTitle, @NonNull SwitchCompat ietsSwSetting, @NonNull TextView ietsTvValue, @NonNull CheckBox ietsCbCertificate, @NonNull LinearLayout ietsLlEdit, @NonNull GuEditText ietsEtQuestion, @NonNull GuEditText ietsEtAnswer, @NonNull GuPasswordEditText ietsEtPassword, @NonNull Button ietsBtnSave) {
    this.rootView = rootView;
    this.ietsTvTitle = ietsTvTitle;
    this.ietsSwSetting = ietsSwSetting;
    this.ietsTvValue = ietsTvValue;
    this.ietsCbCertificate = ietsCbCertificate;
    this.ietsLlEdit = ietsLlEdit;
    this.ietsEtQuestion = ietsEtQuestion;
    this.ietsEtAnswer = ietsEtAnswer;
    this.ietsEtPassword = ietsEtPassword;
    this.ietsBtnSave = ietsBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterToSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterToSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters here; attachment is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_enter_to_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterToSystemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from top to bottom and break at the first null. If iets_et_answer and
    // iets_btn_save are both missing, the message names iets_et_answer.
    missingId: {
      id = R.id.iets_tv_title;
      TextView ietsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ietsTvTitle == null) {
        break missingId;
      }
      id = R.id.iets_sw_setting;
      SwitchCompat ietsSwSetting = ViewBindings.findChildViewById(rootView, id);
      if (ietsSwSetting == null) {
        break missingId;
      }
      id = R.id.iets_tv_value;
      TextView ietsTvValue = ViewBindings.findChildViewById(rootView, id);
      if (ietsTvValue == null) {
        break missingId;
      }
      id = R.id.iets_cb_certificate;
      CheckBox ietsCbCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ietsCbCertificate == null) {
        break missingId;
      }
      id = R.id.iets_ll_edit;
      LinearLayout ietsLlEdit = ViewBindings.findChildViewById(rootView, id);
      if (ietsLlEdit == null) {
        break missingId;
      }
      id = R.id.iets_et_question;
      GuEditText ietsEtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ietsEtQuestion == null) {
        break missingId;
      }
      id = R.id.iets_et_answer;
      GuEditText ietsEtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ietsEtAnswer == null) {
        break missingId;
      }
      id = R.id.iets_et_password;
      GuPasswordEditText ietsEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (ietsEtPassword == null) {
        break missingId;
      }
      id = R.id.iets_btn_save;
      Button ietsBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (ietsBtnSave == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter order. The two TextViews and the
      // two GuEditTexts share types, so swapping either pair still compiles but wires the fields
      // to the wrong views.
      return new ItemEnterToSystemBinding((LinearLayout) rootView, ietsTvTitle, ietsSwSetting, ietsTvValue, ietsCbCertificate, ietsLlEdit, ietsEtQuestion, ietsEtAnswer, ietsEtPassword, ietsBtnSave);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
