/*
 * Connects an inflated residence permit form to a ResidenceEditWidgetViewModel. The constructor
 * resolves eleven views by id, with series and number as separate inputs. Setting the model
 * through setViewModel or setVariable calls invalidateAll, after which the framework runs
 * executeBindings. Each EditText is then handed with a model text flow to FlowBindings along with
 * this binding. Gender is rendered from the model's state, and taps on it call back into the
 * model.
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
import ru.obvera.document.presentation.viewModel.widget.ResidenceEditWidgetViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.widget_residence_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_residence_edit_0": each field of the residence permit form both ways with the view model's field.
 */
public class WidgetResidenceEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wreTietSurname;

  @NonNull
  public final EditText wreTietName;

  @NonNull
  public final EditText wreTietPatronymic;

  @NonNull
  public final TextView wreTvGender;

  @NonNull
  public final EditText wreTietBirthDate;

  @NonNull
  public final EditText wreTietBirthPlace;

  @NonNull
  public final EditText wreTietIssueDate;

  @NonNull
  public final EditText wreTietIssuedBy;

  @NonNull
  public final EditText wreTietSeries;

  @NonNull
  public final EditText wreTietNumber;

  @NonNull
  public final EditText wreTietExpiryDate;

  @Nullable
  protected ResidenceEditWidgetViewModel mViewModel;

  public WidgetResidenceEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wreTietSurname = root.findViewById(R.id.wre_tiet_surname);
    this.wreTietName = root.findViewById(R.id.wre_tiet_name);
    this.wreTietPatronymic = root.findViewById(R.id.wre_tiet_patronymic);
    this.wreTvGender = root.findViewById(R.id.wre_tv_gender);
    this.wreTietBirthDate = root.findViewById(R.id.wre_tiet_birth_date);
    this.wreTietBirthPlace = root.findViewById(R.id.wre_tiet_birth_place);
    this.wreTietIssueDate = root.findViewById(R.id.wre_tiet_issue_date);
    this.wreTietIssuedBy = root.findViewById(R.id.wre_tiet_issued_by);
    this.wreTietSeries = root.findViewById(R.id.wre_tiet_series);
    this.wreTietNumber = root.findViewById(R.id.wre_tiet_number);
    this.wreTietExpiryDate = root.findViewById(R.id.wre_tiet_expiry_date);
  }

  @NonNull
  public static WidgetResidenceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_residence_edit, root, attachToRoot);
  }

  public static WidgetResidenceEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Nothing on screen changes until invalidateAll leads to executeBindings; a null model makes
   * that pass return early.
   */
  public void setViewModel(@Nullable ResidenceEditWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  /**
   * Accepts BR.viewModel only and reports false for other ids; a wrong object type throws on the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ResidenceEditWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Captured once in a final local so the gender lambdas and all bindings in this pass use one
    // model.
    final ResidenceEditWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wreTietSurname, viewModel.getSurnameInput().getTextFlow());
    FlowBindings.bindText(this, wreTietName, viewModel.getNameInput().getTextFlow());
    // Patronymic is taken from the identity contract's value flow instead of an input of its own.
    FlowBindings.bindText(this, wreTietPatronymic, viewModel.getIdentityContract().getPatronymic().getValueFlow());
    // Gender.F yields documents_female; every other state, null included, yields documents_male.
    FlowBindings.observe(this, viewModel.getGenderInput().getState(), gender ->
        wreTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    // setOnClickListener overwrites the old listener, so after a new model is set, taps reach only
    // that model.
    wreTvGender.setOnClickListener(v -> viewModel.getGenderInput().getOnClick().invoke());
    FlowBindings.bindText(this, wreTietBirthDate, viewModel.getBirthDateInput().getTextFlow());
    FlowBindings.bindText(this, wreTietBirthPlace, viewModel.getBirthPlaceInput().getTextFlow());
    FlowBindings.bindText(this, wreTietIssueDate, viewModel.getIssueDateInput().getTextFlow());
    FlowBindings.bindText(this, wreTietIssuedBy, viewModel.getIssuedByInput().getTextFlow());
    // Series and number are separate views bound to separate model fields.
    FlowBindings.bindText(this, wreTietSeries, viewModel.getSeriesField().getTextFlow());
    FlowBindings.bindText(this, wreTietNumber, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, wreTietExpiryDate, viewModel.getExpiryDateInput().getTextFlow());
  }
}
