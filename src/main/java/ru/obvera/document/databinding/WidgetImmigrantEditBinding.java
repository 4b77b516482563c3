/*
 * Connects an inflated immigrant certificate form to an ImmigrantEditWidgetViewModel. The
 * constructor resolves the ten views by id once. setViewModel, or setVariable when the framework
 * passes BR.viewModel, stores the model and calls invalidateAll, and the data binding framework
 * then runs executeBindings. That pass hands each EditText and a model text flow to FlowBindings
 * together with this binding, renders gender from the model's state and sends gender taps back to
 * the model. Nothing is bound until a view model is set.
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
import ru.obvera.document.presentation.viewModel.widget.ImmigrantEditWidgetViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.widget_immigrant_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_immigrant_edit_0": each field of the immigrant certificate form both ways with the view model's field.
 */
public class WidgetImmigrantEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wieTietSurname;

  @NonNull
  public final EditText wieTietName;

  @NonNull
  public final EditText wieTietPatronymic;

  @NonNull
  public final TextView wieTvGender;

  @NonNull
  public final EditText wieTietBirthDate;

  @NonNull
  public final EditText wieTietBirthPlace;

  @NonNull
  public final EditText wieTietIssueDate;

  @NonNull
  public final EditText wieTietIssuedBy;

  @NonNull
  public final EditText wieTietNumber;

  @NonNull
  public final EditText wieTietExpiryDate;

  @Nullable
  protected ImmigrantEditWidgetViewModel mViewModel;

  public WidgetImmigrantEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wieTietSurname = root.findViewById(R.id.wie_tiet_surname);
    this.wieTietName = root.findViewById(R.id.wie_tiet_name);
    this.wieTietPatronymic = root.findViewById(R.id.wie_tiet_patronymic);
    this.wieTvGender = root.findViewById(R.id.wie_tv_gender);
    this.wieTietBirthDate = root.findViewById(R.id.wie_tiet_birth_date);
    this.wieTietBirthPlace = root.findViewById(R.id.wie_tiet_birth_place);
    this.wieTietIssueDate = root.findViewById(R.id.wie_tiet_issue_date);
    this.wieTietIssuedBy = root.findViewById(R.id.wie_tiet_issued_by);
    this.wieTietNumber = root.findViewById(R.id.wie_tiet_number);
    this.wieTietExpiryDate = root.findViewById(R.id.wie_tiet_expiry_date);
  }

  @NonNull
  public static WidgetImmigrantEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_immigrant_edit, root, attachToRoot);
  }

  public static WidgetImmigrantEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Storing the model does not touch the views by itself; invalidateAll marks all bindings dirty
   * so executeBindings runs again with this model, and with null that pass returns early.
   */
  public void setViewModel(@Nullable ImmigrantEditWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  /**
   * Only BR.viewModel is accepted; any other id returns false, and an object that is not an
   * ImmigrantEditWidgetViewModel fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ImmigrantEditWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copied to a final local so the lambdas below can capture it; the click listener keeps
    // calling this model until a later pass replaces the listener.
    final ImmigrantEditWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wieTietSurname, viewModel.getSurnameInput().getTextFlow());
    FlowBindings.bindText(this, wieTietName, viewModel.getNameInput().getTextFlow());
    // Patronymic is read from the identity contract's value flow, not from a dedicated input like
    // surname and name.
    FlowBindings.bindText(this, wieTietPatronymic, viewModel.getIdentityContract().getPatronymic().getValueFlow());
    // Only Gender.F shows documents_female; every other value, null included, shows
    // documents_male.
    FlowBindings.observe(this, viewModel.getGenderInput().getState(), gender ->
        wieTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    // setOnClickListener replaces the previous listener, so repeated passes do not stack handlers;
    // each tap invokes the model's no-argument Kotlin function.
    wieTvGender.setOnClickListener(v -> viewModel.getGenderInput().getOnClick().invoke());
    FlowBindings.bindText(this, wieTietBirthDate, viewModel.getBirthDateInput().getTextFlow());
    FlowBindings.bindText(this, wieTietBirthPlace, viewModel.getBirthPlaceInput().getTextFlow());
    FlowBindings.bindText(this, wieTietIssueDate, viewModel.getIssueDateInput().getTextFlow());
    FlowBindings.bindText(this, wieTietIssuedBy, viewModel.getIssuedByInput().getTextFlow());
    FlowBindings.bindText(this, wieTietNumber, viewModel.getShowBirthDateError().getTextFlow());
    FlowBindings.bindText(this, wieTietExpiryDate, viewModel.getExpiryDateInput().getTextFlow());
  }
}
