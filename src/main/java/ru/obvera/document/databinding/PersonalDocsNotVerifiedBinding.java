/*
 * Gives typed access to a personal-data form: an included not-found banner held as its own
 * binding, name, birth and SNILS fields, gender and document-type radio buttons, a SNILS
 * confirmation checkbox, a citizenship text and two buttons. Both inflate overloads inflate
 * detached and call bind. bind looks up sixteen children in order and throws with the resource
 * name of the first one missing. One looked-up view is stored under two field names, so the class
 * has one field more than it has lookups.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.personal_docs_not_verified. Provides type safe access to views.
 * [snilsEditText] is the SNILS field under the name the banner and button helpers use.
 */
public final class PersonalDocsNotVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDocumentBannerBinding fpdnvIncBannerNotFound;

  @NonNull
  public final GuEditText fpdnvGuetSurname;

  @NonNull
  public final GuEditText fpdnvGuetName;

  @NonNull
  public final GuEditText fpdnvGuetPatronymic;

  @NonNull
  public final RadioButton fpdnvRbMale;

  @NonNull
  public final RadioButton fpdnvRbFemale;

  @NonNull
  public final GuEditText fpdnvGuetBirthDate;

  @NonNull
  public final GuEditText fpdnvGuetBirthPlace;

  /**
   * This field and snilsEditText reference the same GuEditText, so text or listeners set through
   * either name apply to one view.
   */
  @NonNull
  public final GuEditText fpdnvGuetSnils;

  /**
   * Not a separate view: the constructor assigns it from the fpdnvGuetSnils parameter, and bind
   * has no lookup of its own for it.
   */
  @NonNull
  public final GuEditText snilsEditText;

  @NonNull
  public final CheckBox fpdnvCbSnilsCorrect;

  @NonNull
  public final TextView fpdnvTvCitizenship;

  @NonNull
  public final RadioButton fpdnvRbPassport;

  @NonNull
  public final RadioButton fpdnvRbInternationalPassport;

  @NonNull
  public final RadioButton fpdnvRbForeignDoc;

  @NonNull
  public final Button fpdnvBtnStepTwo;

  /**
   * Found by its own id, submit_button, separate from fpdnvBtnStepTwo; bind requires both buttons.
   */
  @NonNull
  public final Button submitButton;

  private PersonalDocsNotVerifiedBinding(@NonNull LinearLayout rootView, @NonNull ViewDocumentBannerBinding fpdnvIncBannerNotFound, @NonNull GuEditText fpdnvGuetSurname, @NonNull GuEditText fpdnvGuetName, @NonNull GuEditText fpdnvGuetPatronymic, @NonNull RadioButton fpdnvRbMale, @NonNull RadioButton fpdnvRbFemale, @NonNull GuEditText fpdnvGuetBirthDate, @NonNull GuEditText fpdnvGuetBirthPlace, @NonNull GuEditText fpdnvGuetSnils, @NonNull CheckBox fpdnvCbSnilsCorrect, @NonNull TextView fpdnvTvCitizenship, @NonNull RadioButton fpdnvRbPassport, @NonNull RadioButton fpdnvRbInternationalPassport, @NonNull RadioButton fpdnvRbForeignDoc, @NonNull Button fpdnvBtnStepTwo, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.fpdnvIncBannerNotFound = fpdnvIncBannerNotFound;
    this.fpdnvGuetSurname = fpdnvGuetSurname;
    this.fpdnvGuetName = fpdnvGuetName;
    this.fpdnvGuetPatronymic = fpdnvGuetPatronymic;
    this.fpdnvRbMale = fpdnvRbMale;
    this.fpdnvRbFemale = fpdnvRbFemale;
    this.fpdnvGuetBirthDate = fpdnvGuetBirthDate;
    this.fpdnvGuetBirthPlace = fpdnvGuetBirthPlace;
    this.fpdnvGuetSnils = fpdnvGuetSnils;
    // Copies the SNILS parameter instead of taking its own, which is why the constructor has
    // sixteen view parameters for seventeen view fields.
    this.snilsEditText = fpdnvGuetSnils;
    this.fpdnvCbSnilsCorrect = fpdnvCbSnilsCorrect;
    this.fpdnvTvCitizenship = fpdnvTvCitizenship;
    this.fpdnvRbPassport = fpdnvRbPassport;
    this.fpdnvRbInternationalPassport = fpdnvRbInternationalPassport;
    this.fpdnvRbForeignDoc = fpdnvRbForeignDoc;
    this.fpdnvBtnStepTwo = fpdnvBtnStepTwo;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDocsNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDocsNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_docs_not_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDocsNotVerifiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is left by a break on the first missing view, and id then names that
    // view. For example, a layout with no fpdnv_cb_snils_correct throws after the nine earlier
    // lookups succeed, and nothing after it is searched.
    missingId: {
      id = R.id.fpdnv_inc_banner_not_found;
      // The included banner is checked as a plain View before being wrapped, so its absence is
      // reported by id like any other missing view.
      View fpdnvIncBannerNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvIncBannerNotFoundView == null) {
        break missingId;
      }
      ViewDocumentBannerBinding fpdnvIncBannerNotFound = ViewDocumentBannerBinding.bind(fpdnvIncBannerNotFoundView);

      id = R.id.fpdnv_guet_surname;
      GuEditText fpdnvGuetSurname = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvGuetSurname == null) {
        break missingId;
      }

      id = R.id.fpdnv_guet_name;
      GuEditText fpdnvGuetName = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvGuetName == null) {
        break missingId;
      }

      id = R.id.fpdnv_guet_patronymic;
      GuEditText fpdnvGuetPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvGuetPatronymic == null) {
        break missingId;
      }

      id = R.id.fpdnv_rb_male;
      RadioButton fpdnvRbMale = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvRbMale == null) {
        break missingId;
      }

      id = R.id.fpdnv_rb_female;
      RadioButton fpdnvRbFemale = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvRbFemale == null) {
        break missingId;
      }

      id = R.id.fpdnv_guet_birth_date;
      GuEditText fpdnvGuetBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvGuetBirthDate == null) {
        break missingId;
      }

      id = R.id.fpdnv_guet_birth_place;
      GuEditText fpdnvGuetBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvGuetBirthPlace == null) {
        break missingId;
      }

      id = R.id.fpdnv_guet_snils;
      // The single lookup that fills both fpdnvGuetSnils and snilsEditText.
      GuEditText fpdnvGuetSnils = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvGuetSnils == null) {
        break missingId;
      }

      id = R.id.fpdnv_cb_snils_correct;
      CheckBox fpdnvCbSnilsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvCbSnilsCorrect == null) {
        break missingId;
      }

      id = R.id.fpdnv_tv_citizenship;
      TextView fpdnvTvCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvTvCitizenship == null) {
        break missingId;
      }

      id = R.id.fpdnv_rb_passport;
      RadioButton fpdnvRbPassport = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvRbPassport == null) {
        break missingId;
      }

      id = R.id.fpdnv_rb_international_passport;
      RadioButton fpdnvRbInternationalPassport = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvRbInternationalPassport == null) {
        break missingId;
      }

      id = R.id.fpdnv_rb_foreign_doc;
      RadioButton fpdnvRbForeignDoc = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvRbForeignDoc == null) {
        break missingId;
      }

      id = R.id.fpdnv_btn_step_two;
      Button fpdnvBtnStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (fpdnvBtnStepTwo == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. The SNILS field is passed once here
      // and copied into both SNILS fields by the constructor.
      return new PersonalDocsNotVerifiedBinding((LinearLayout) rootView, fpdnvIncBannerNotFound, fpdnvGuetSurname, fpdnvGuetName, fpdnvGuetPatronymic, fpdnvRbMale, fpdnvRbFemale, fpdnvGuetBirthDate, fpdnvGuetBirthPlace, fpdnvGuetSnils, fpdnvCbSnilsCorrect, fpdnvTvCitizenship, fpdnvRbPassport, fpdnvRbInternationalPassport, fpdnvRbForeignDoc, fpdnvBtnStepTwo, submitButton);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
