/*
 * Binds the widget_frgn_edit form to a FrgnEditWidgetViewModel. The constructor finds twelve views
 * by id, including Latin surname and name fields and an expiry date. setViewModel or setVariable
 * stores the model and calls invalidateAll. executeBindings then pairs each EditText with a text
 * flow from the model, reflects the gender state in the gender label and routes label clicks to
 * the gender input's handler. Nothing is bound while no model is set.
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
import ru.obvera.document.presentation.viewModel.widget.FrgnEditWidgetViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.widget_frgn_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_frgn_edit_0": each field of the foreign passport form both ways with the view model's field.
 */
public class WidgetFrgnEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wfeTietSurname;

  @NonNull
  public final EditText wfeTietName;

  @NonNull
  public final EditText wfeTietPatronymic;

  /**
   * Gender is shown as a label and changed by a click, so it is a TextView rather than an
   * EditText.
   */
  @NonNull
  public final TextView wfeTvGender;

  @NonNull
  public final EditText wfeTietBirthDate;

  @NonNull
  public final EditText wfeTietBirthPlace;

  @NonNull
  public final EditText wfeTietIssueDate;

  @NonNull
  public final EditText wfeTietIssuedBy;

  @NonNull
  public final EditText wfeTietLatinSurname;

  @NonNull
  public final EditText wfeTietLatinName;

  @NonNull
  public final EditText wfeTietSeries;

  @NonNull
  public final EditText wfeTietExpiryDate;

  /**
   * Null until setViewModel runs; executeBindings returns early while it is null.
   */
  @Nullable
  protected FrgnEditWidgetViewModel mViewModel;

  public WidgetFrgnEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // All twelve ids must exist in the layout for these fields to hold views, and each lookup
    // searches root's whole subtree.
    this.wfeTietSurname = root.findViewById(R.id.wfe_tiet_surname);
    this.wfeTietName = root.findViewById(R.id.wfe_tiet_name);
    this.wfeTietPatronymic = root.findViewById(R.id.wfe_tiet_patronymic);
    this.wfeTvGender = root.findViewById(R.id.wfe_tv_gender);
    this.wfeTietBirthDate = root.findViewById(R.id.wfe_tiet_birth_date);
    this.wfeTietBirthPlace = root.findViewById(R.id.wfe_tiet_birth_place);
    this.wfeTietIssueDate = root.findViewById(R.id.wfe_tiet_issue_date);
    this.wfeTietIssuedBy = root.findViewById(R.id.wfe_tiet_issued_by);
    this.wfeTietLatinSurname = root.findViewById(R.id.wfe_tiet_latin_surname);
    this.wfeTietLatinName = root.findViewById(R.id.wfe_tiet_latin_name);
    this.wfeTietSeries = root.findViewById(R.id.wfe_tiet_series);
    this.wfeTietExpiryDate = root.findViewById(R.id.wfe_tiet_expiry_date);
  }

  @NonNull
  public static WidgetFrgnEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_frgn_edit, root, attachToRoot);
  }

  public static WidgetFrgnEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable FrgnEditWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is handled; other ids return false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((FrgnEditWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Captured in a final local so the click lambda keeps the model of this pass.
    final FrgnEditWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wfeTietSurname, viewModel.getSurnameInput().getTextFlow());
    FlowBindings.bindText(this, wfeTietName, viewModel.getNameInput().getTextFlow());
    // Patronymic is fed from the identity contract's value flow, not from an input of this model.
    FlowBindings.bindText(this, wfeTietPatronymic, viewModel.getIdentityContract().getPatronymic().getValueFlow());
    // Gender.F maps to the female string; any other value, null included, maps to the male string.
    FlowBindings.observe(this, viewModel.getGenderInput().getState(), gender ->
        wfeTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    // The click only invokes the gender input's handler; the label text changes through the
    // observed state above.
    wfeTvGender.setOnClickListener(v -> viewModel.getGenderInput().getOnClick().invoke());
    FlowBindings.bindText(this, wfeTietBirthDate, viewModel.getBirthDateInput().getTextFlow());
    FlowBindings.bindText(this, wfeTietBirthPlace, viewModel.getBirthPlaceInput().getTextFlow());
    FlowBindings.bindText(this, wfeTietIssueDate, viewModel.getIssueDateInput().getTextFlow());
    FlowBindings.bindText(this, wfeTietIssuedBy, viewModel.getIssuedByInput().getTextFlow());
    FlowBindings.bindText(this, wfeTietLatinSurname, viewModel.getShowGenderDialog().getTextFlow());
    FlowBindings.bindText(this, wfeTietLatinName, viewModel.getShowBirthDateError().getTextFlow());
    // Series and number share one box here, fed by the series-number widget's text flow, and this
    // form has no separate number field.
    FlowBindings.bindText(this, wfeTietSeries, viewModel.getSeriesNumberWidget().getTextFlow());
    FlowBindings.bindText(this, wfeTietExpiryDate, viewModel.getExpiryDateInput().getTextFlow());
  }
}
