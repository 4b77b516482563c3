/*
 * Binds the widget_fid_edit form to a FidEditWidgetViewModel. The constructor finds ten views by
 * id, and setViewModel or setVariable stores the model and calls invalidateAll. executeBindings
 * then pairs each EditText with a text flow from the model, mirrors the gender state into the
 * gender label and forwards label clicks to the gender input's handler. Nothing is bound while no
 * model is set.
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
import ru.obvera.document.presentation.viewModel.widget.FidEditWidgetViewModel;
import ru.obvera.prefs.model.UserGender;

/**
 * A data binding for R.layout.widget_fid_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_fid_edit_0": each field of the foreign citizen's passport form both ways with the view model's field.
 */
public class WidgetFidEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wfieTietSurname;

  @NonNull
  public final EditText wfieTietName;

  @NonNull
  public final EditText wfieTietPatronymic;

  /**
   * A TextView, not an EditText: gender is chosen through the click handler set in
   * executeBindings, not typed.
   */
  @NonNull
  public final TextView wfieTvGender;

  @NonNull
  public final EditText wfieTietBirthDate;

  @NonNull
  public final EditText wfieTietBirthPlace;

  @NonNull
  public final EditText wfieTietIssueDate;

  @NonNull
  public final EditText wfieTietIssuedBy;

  @NonNull
  public final EditText wfieTietSeries;

  @NonNull
  public final EditText wfieTietNumber;

  @Nullable
  protected FidEditWidgetViewModel mViewModel;

  public WidgetFidEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // All ten ids must be present in the layout for these fields to hold views.
    this.wfieTietSurname = root.findViewById(R.id.wfie_tiet_surname);
    this.wfieTietName = root.findViewById(R.id.wfie_tiet_name);
    this.wfieTietPatronymic = root.findViewById(R.id.wfie_tiet_patronymic);
    this.wfieTvGender = root.findViewById(R.id.wfie_tv_gender);
    this.wfieTietBirthDate = root.findViewById(R.id.wfie_tiet_birth_date);
    this.wfieTietBirthPlace = root.findViewById(R.id.wfie_tiet_birth_place);
    this.wfieTietIssueDate = root.findViewById(R.id.wfie_tiet_issue_date);
    this.wfieTietIssuedBy = root.findViewById(R.id.wfie_tiet_issued_by);
    this.wfieTietSeries = root.findViewById(R.id.wfie_tiet_series);
    this.wfieTietNumber = root.findViewById(R.id.wfie_tiet_number);
  }

  @NonNull
  public static WidgetFidEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_fid_edit, root, attachToRoot);
  }

  public static WidgetFidEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable FidEditWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, and a value of another type fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((FidEditWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Held in a final local so the click lambda calls into the model bound in this pass.
    final FidEditWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wfieTietSurname, viewModel.getSurnameInput().getTextFlow());
    FlowBindings.bindText(this, wfieTietName, viewModel.getNameInput().getTextFlow());
    // Patronymic comes from the identity contract's value flow rather than from an input on this
    // model.
    FlowBindings.bindText(this, wfieTietPatronymic, viewModel.getIdentityContract().getPatronymic().getValueFlow());
    // Only Gender.F selects the female label; every other value, null included, shows the male
    // one, so a form with no gender set yet reads as male.
    FlowBindings.observe(this, viewModel.getGenderInput().getState(), gender ->
        wfieTvGender.setText(gender == UserGender.Gender.F ? R.string.documents_female : R.string.documents_male));
    // The click only invokes the gender input's handler and does not set the label; the label text
    // changes only through the observed state above.
    wfieTvGender.setOnClickListener(v -> viewModel.getGenderInput().getOnClick().invoke());
    FlowBindings.bindText(this, wfieTietBirthDate, viewModel.getBirthDateInput().getTextFlow());
    FlowBindings.bindText(this, wfieTietBirthPlace, viewModel.getBirthPlaceInput().getTextFlow());
    FlowBindings.bindText(this, wfieTietIssueDate, viewModel.getIssueDateInput().getTextFlow());
    FlowBindings.bindText(this, wfieTietIssuedBy, viewModel.getIssuedByInput().getTextFlow());
    // The series box takes the first and the number box the second of the model's series inputs.
    FlowBindings.bindText(this, wfieTietSeries, viewModel.getSeriesFirst().getTextFlow());
    FlowBindings.bindText(this, wfieTietNumber, viewModel.getSeriesSecond().getTextFlow());
  }
}
