/*
 * Binds the child editing form to a ChildEditingViewModel. Once a model is set, executeBindings
 * connects the name, birth date, SNILS, INN and OMS edit texts to their fields' text flows and
 * swaps in the model's birth date watcher. It observes the SNILS message, gender and birth country
 * to set the shown texts, and routes the toolbar, picker and save clicks to the model. The SNILS
 * input and its error text sit in a nested ViewSnilsBinding. The container and the INN hint button
 * are looked up here but not wired.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.family.ChildEditingViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.fragment_child_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_child_editing_0": the child's names, birth date, SNILS, INN and OMS policy both ways with the view
 * model's fields, the gender and birth country it shows, and the pickers and the save that its views call.
 */
public class FragmentChildEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar fceToolbar;

  @NonNull
  public final EditText fceEtSurname;

  @NonNull
  public final EditText fceEtName;

  @NonNull
  public final EditText fceEtPatronymic;

  @NonNull
  public final TextView fceTvGender;

  @NonNull
  public final EditText fceEtBirthDate;

  @NonNull
  public final TextView fceTvBirthCountry;

  @NonNull
  public final FrameLayout fceFlContainer;

  /**
   * Binding of the included SNILS view; executeBindings uses its edit text and its error text
   * through this field.
   */
  @NonNull
  public final ViewSnilsBinding fceIncSnils;

  @NonNull
  public final EditText fceEtInn;

  @NonNull
  public final View innHintButton;

  @NonNull
  public final EditText fceEtOms;

  @NonNull
  public final EditText fceEtOmsExpiryDate;

  @NonNull
  public final Button fceBtnSave;

  /**
   * Null until setViewModel is called; executeBindings returns early while it is null.
   */
  @Nullable
  protected ChildEditingViewModel mViewModel;

  /**
   * The birth date watcher attached on the last run. It is detached before the model's current
   * watcher is added, so rebinds do not stack listeners on the birth date field.
   */
  @Nullable
  private TextWatcher mBirthDateWatcher;

  public FragmentChildEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fceToolbar = root.findViewById(R.id.fce_toolbar);
    this.fceEtSurname = root.findViewById(R.id.fce_et_surname);
    this.fceEtName = root.findViewById(R.id.fce_et_name);
    this.fceEtPatronymic = root.findViewById(R.id.fce_et_patronymic);
    this.fceTvGender = root.findViewById(R.id.fce_tv_gender);
    this.fceEtBirthDate = root.findViewById(R.id.fce_et_birth_date);
    this.fceTvBirthCountry = root.findViewById(R.id.fce_tv_birth_country);
    this.fceFlContainer = root.findViewById(R.id.fce_fl_container);
    // The included view is bound with its own binding class rather than looked up view by view.
    this.fceIncSnils = ViewSnilsBinding.bind(root.findViewById(R.id.fce_inc_snils));
    this.fceEtInn = root.findViewById(R.id.fce_et_inn);
    this.innHintButton = root.findViewById(R.id.inn_hint_button);
    this.fceEtOms = root.findViewById(R.id.fce_et_oms);
    this.fceEtOmsExpiryDate = root.findViewById(R.id.fce_et_oms_expiry_date);
    this.fceBtnSave = root.findViewById(R.id.fce_btn_save);
  }

  /**
   * invalidateAll causes executeBindings to run again, which rebinds every field and replaces
   * every click listener for the new model.
   */
  public void setViewModel(@Nullable ChildEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ChildEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ChildEditingViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, fceEtSurname, viewModel.getSurnameField().getTextFlow());
    FlowBindings.bindText(this, fceEtName, viewModel.getNameField().getTextFlow());
    FlowBindings.bindText(this, fceEtPatronymic, viewModel.getPatronymicField().getTextFlow());
    FlowBindings.bindText(this, fceEtBirthDate, viewModel.getBirthDateField().getTextFlow());
    // Only the birth date field has a watcher here, so only it needs the remove-then-add swap on
    // each run.
    if (mBirthDateWatcher != null) {
      fceEtBirthDate.removeTextChangedListener(mBirthDateWatcher);
    }
    mBirthDateWatcher = viewModel.getBirthDateWatcher();
    fceEtBirthDate.addTextChangedListener(mBirthDateWatcher);
    // The SNILS field is reached through the view model's personal docs helper, not as a direct
    // field of the view model.
    FlowBindings.bindText(this, fceIncSnils.vsTietSnils, viewModel.getPersonalDocsHelper().getSnilsField().getTextFlow());
    // Only the message's text reaches the error view; each emission overwrites whatever the error
    // view showed before.
    FlowBindings.observe(this, viewModel.getPersonalDocsHelper().getSnilsField().getBottomMessage(), message -> fceIncSnils.vsTvError.setText(message.getText()));
    FlowBindings.bindText(this, fceEtInn, viewModel.getInnField().getTextFlow());
    FlowBindings.bindText(this, fceEtOms, viewModel.getOmsField().getTextFlow());
    FlowBindings.bindText(this, fceEtOmsExpiryDate, viewModel.getOmsExpiryDateField().getTextFlow());
    // Any value other than F, null included, shows the male string. For example, F gives
    // R.string.documents_female, while M or null gives R.string.documents_male.
    FlowBindings.observe(this, viewModel.getGenderField(), gender ->
        fceTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    FlowBindings.observe(this, viewModel.getBirthCountryFlow(), fceTvBirthCountry::setText);
    // The toolbar's navigation click goes back through the view model rather than through the
    // fragment.
    fceToolbar.setNavigationOnClickListener(v -> viewModel.navigateBack());
    fceTvGender.setOnClickListener(v -> viewModel.showGenderPicker());
    fceTvBirthCountry.setOnClickListener(v -> viewModel.showBirthCountryPicker());
    // The save button only calls submitChild; this class does no checking of the form before that
    // call.
    fceBtnSave.setOnClickListener(v -> viewModel.submitChild());
  }

  @NonNull
  public static FragmentChildEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_child_editing, root, attachToRoot);
  }

  public static FragmentChildEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
