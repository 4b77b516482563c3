/*
 * Connects an inflated passport form to a PassportEditWidgetViewModel. The constructor resolves
 * ten views by id. setViewModel or setVariable stores the model and calls invalidateAll, which
 * leads the framework to run executeBindings. That pass gives each EditText and a model text flow
 * to FlowBindings with this binding, shows gender from the model's gender state and forwards
 * gender taps to the model. Series and number share one view and one model field.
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
import ru.obvera.document.presentation.viewModel.widget.PassportEditWidgetViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.widget_passport_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_passport_edit_0": each field of the RF passport form both ways with the view model's field.
 */
public class WidgetPassportEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wpeTietSurname;

  @NonNull
  public final EditText wpeTietName;

  @NonNull
  public final EditText wpeTietPatronymic;

  @NonNull
  public final TextView wpeTvGender;

  @NonNull
  public final EditText wpeTietBirthDate;

  @NonNull
  public final EditText wpeTietBirthPlace;

  @NonNull
  public final EditText wpeTietIssueDate;

  @NonNull
  public final EditText wpeTietIssuedBy;

  @NonNull
  public final EditText widgetPassportEditSeries;

  @NonNull
  public final EditText wpeTietIssuedId;

  @Nullable
  protected PassportEditWidgetViewModel mViewModel;

  /**
   * Ids use the wpe_ prefix except the series view, whose id is widget_passport_edit_series; each
   * must exist in the layout since lookups happen only here.
   */
  public WidgetPassportEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wpeTietSurname = root.findViewById(R.id.wpe_tiet_surname);
    this.wpeTietName = root.findViewById(R.id.wpe_tiet_name);
    this.wpeTietPatronymic = root.findViewById(R.id.wpe_tiet_patronymic);
    this.wpeTvGender = root.findViewById(R.id.wpe_tv_gender);
    this.wpeTietBirthDate = root.findViewById(R.id.wpe_tiet_birth_date);
    this.wpeTietBirthPlace = root.findViewById(R.id.wpe_tiet_birth_place);
    this.wpeTietIssueDate = root.findViewById(R.id.wpe_tiet_issue_date);
    this.wpeTietIssuedBy = root.findViewById(R.id.wpe_tiet_issued_by);
    this.widgetPassportEditSeries = root.findViewById(R.id.widget_passport_edit_series);
    this.wpeTietIssuedId = root.findViewById(R.id.wpe_tiet_issued_id);
  }

  @NonNull
  public static WidgetPassportEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_passport_edit, root, attachToRoot);
  }

  public static WidgetPassportEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * The views change only after invalidateAll triggers executeBindings; passing null makes that
   * pass return before binding anything.
   */
  public void setViewModel(@Nullable PassportEditWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Matches only BR.viewModel and returns false otherwise; a value of another type fails the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((PassportEditWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // A final local lets the gender lambdas capture the model; the tap handler keeps this instance
    // until the next pass installs a new listener.
    final PassportEditWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wpeTietSurname, viewModel.getSurnameInput().getTextFlow());
    FlowBindings.bindText(this, wpeTietName, viewModel.getNameInput().getTextFlow());
    FlowBindings.bindText(this, wpeTietPatronymic, viewModel.getIdentityContract().getPatronymic().getValueFlow());
    // Gender.F selects documents_female and any other value, null too, selects documents_male, so
    // the text always shows one of the two strings.
    FlowBindings.observe(this, viewModel.getGenderInput().getState(), gender ->
        wpeTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    // Replacing rather than adding the click listener keeps one handler per view no matter how
    // many passes run.
    wpeTvGender.setOnClickListener(v -> viewModel.getGenderInput().getOnClick().invoke());
    FlowBindings.bindText(this, wpeTietBirthDate, viewModel.getBirthDateInput().getTextFlow());
    FlowBindings.bindText(this, wpeTietBirthPlace, viewModel.getBirthPlaceInput().getTextFlow());
    FlowBindings.bindText(this, wpeTietIssueDate, viewModel.getIssueDateInput().getTextFlow());
    FlowBindings.bindText(this, wpeTietIssuedBy, viewModel.getIssuedByInput().getTextFlow());
    // Series and number come from one combined model field rather than two.
    FlowBindings.bindText(this, widgetPassportEditSeries, viewModel.getSeriesNumberField().getTextFlow());
    FlowBindings.bindText(this, wpeTietIssuedId, viewModel.getIssueIdField().getTextFlow());
  }
}
