/*
 * Connects an inflated refugee certificate form to a RefugeEditWidgetViewModel. Ten views are
 * resolved by id in the constructor. Storing a model through setViewModel or setVariable calls
 * invalidateAll, and the resulting executeBindings pass gives each EditText and a model text flow
 * to FlowBindings with this binding. Gender is displayed from the model's state, and taps on it
 * are sent back to the model. With no model set, the pass stops before binding.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.widget.RefugeEditWidgetViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.widget_refuge_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_refuge_edit_0": each field of the refugee certificate form both ways with the view model's field.
 */
public class WidgetRefugeEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wrfeTietSurname;

  @NonNull
  public final EditText wrfeTietName;

  @NonNull
  public final EditText wrfeTietPatronymic;

  @NonNull
  public final TextView wrfeTvGender;

  @NonNull
  public final EditText wrfeTietBirthDate;

  @NonNull
  public final EditText wrfeTietBirthPlace;

  @NonNull
  public final EditText wrfeTietIssueDate;

  @NonNull
  public final EditText wrfeTietIssuedBy;

  @NonNull
  public final EditText wrfeTietNumber;

  @NonNull
  public final EditText wrfeTietExpiryDate;

  @Nullable
  protected RefugeEditWidgetViewModel mViewModel;

  public WidgetRefugeEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wrfeTietSurname = root.findViewById(R.id.wrfe_tiet_surname);
    this.wrfeTietName = root.findViewById(R.id.wrfe_tiet_name);
    this.wrfeTietPatronymic = root.findViewById(R.id.wrfe_tiet_patronymic);
    this.wrfeTvGender = root.findViewById(R.id.wrfe_tv_gender);
    this.wrfeTietBirthDate = root.findViewById(R.id.wrfe_tiet_birth_date);
    this.wrfeTietBirthPlace = root.findViewById(R.id.wrfe_tiet_birth_place);
    this.wrfeTietIssueDate = root.findViewById(R.id.wrfe_tiet_issue_date);
    this.wrfeTietIssuedBy = root.findViewById(R.id.wrfe_tiet_issued_by);
    this.wrfeTietNumber = root.findViewById(R.id.wrfe_tiet_number);
    this.wrfeTietExpiryDate = root.findViewById(R.id.wrfe_tiet_expiry_date);
  }

  @NonNull
  public static WidgetRefugeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_refuge_edit, root, attachToRoot);
  }

  public static WidgetRefugeEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll is what makes the framework rerun executeBindings, so the new model reaches the
   * views only on that pass.
   */
  public void setViewModel(@Nullable RefugeEditWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  /**
   * Returns true only for BR.viewModel; the unchecked cast throws ClassCastException if a
   * different type arrives.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((RefugeEditWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Held in a final local because the gender observer and click listener capture it.
    final RefugeEditWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wrfeTietSurname, viewModel.getSurnameInput().getTextFlow());
    FlowBindings.bindText(this, wrfeTietName, viewModel.getNameInput().getTextFlow());
    // Patronymic is bound to the identity contract's value flow, while surname and name use their
    // own inputs.
    FlowBindings.bindText(this, wrfeTietPatronymic, viewModel.getIdentityContract().getPatronymic().getValueFlow());
    // Example: state F sets documents_female; any other state, including null, sets
    // documents_male.
    FlowBindings.observe(this, viewModel.getGenderInput().getState(), gender ->
        wrfeTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    // The listener is replaced on each pass, so only the most recent model receives taps.
    wrfeTvGender.setOnClickListener(v -> viewModel.getGenderInput().getOnClick().invoke());
    FlowBindings.bindText(this, wrfeTietBirthDate, viewModel.getBirthDateInput().getTextFlow());
    FlowBindings.bindText(this, wrfeTietBirthPlace, viewModel.getBirthPlaceInput().getTextFlow());
    FlowBindings.bindText(this, wrfeTietIssueDate, viewModel.getIssueDateInput().getTextFlow());
    FlowBindings.bindText(this, wrfeTietIssuedBy, viewModel.getIssuedByInput().getTextFlow());
    // The number view takes its text flow from the model's getDulNumberField.
    FlowBindings.bindText(this, wrfeTietNumber, viewModel.getDulNumberField().getTextFlow());
    FlowBindings.bindText(this, wrfeTietExpiryDate, viewModel.getExpiryDateInput().getTextFlow());
  }
}
