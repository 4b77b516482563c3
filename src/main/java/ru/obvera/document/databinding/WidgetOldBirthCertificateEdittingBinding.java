/*
 * Connects an inflated old-form birth certificate editor to an OldBirthCertWidgetViewModel. The
 * constructor resolves five EditText views by id. setViewModel or setVariable stores the model and
 * invalidates the binding, and the following executeBindings pass gives each EditText and its
 * field's text flow to FlowBindings along with this binding. There is no gender view and no
 * listener to manage here.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.EditText;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.widget.OldBirthCertWidgetViewModel;

/**
 * A data binding for R.layout.widget_old_birth_certificate_editting, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_old_birth_certificate_editting_0": each field of the old-form form both ways with the view model's field.
 */
public class WidgetOldBirthCertificateEdittingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wobceEtSeries;

  @NonNull
  public final EditText wobceEtNumber;

  @NonNull
  public final EditText wobceEtIssuedBy;

  @NonNull
  public final EditText wobceEtIssueDate;

  @NonNull
  public final EditText wobceEtActNo;

  @Nullable
  protected OldBirthCertWidgetViewModel mViewModel;

  public WidgetOldBirthCertificateEdittingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wobceEtSeries = root.findViewById(R.id.wobce_et_series);
    this.wobceEtNumber = root.findViewById(R.id.wobce_et_number);
    this.wobceEtIssuedBy = root.findViewById(R.id.wobce_et_issued_by);
    this.wobceEtIssueDate = root.findViewById(R.id.wobce_et_issue_date);
    this.wobceEtActNo = root.findViewById(R.id.wobce_et_act_no);
  }

  @NonNull
  public static WidgetOldBirthCertificateEdittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_old_birth_certificate_editting, root, attachToRoot);
  }

  public static WidgetOldBirthCertificateEdittingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll schedules executeBindings, which is where the new model's flows actually get
   * attached; null makes that pass bind nothing.
   */
  public void setViewModel(@Nullable OldBirthCertWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BR.viewModel returns false; a wrongly typed object throws
    // ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((OldBirthCertWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Read once so every field below is bound against the same model instance.
    final OldBirthCertWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wobceEtSeries, viewModel.getSeriesField().getTextFlow());
    FlowBindings.bindText(this, wobceEtNumber, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, wobceEtIssuedBy, viewModel.getIssuedByField().getTextFlow());
    FlowBindings.bindText(this, wobceEtIssueDate, viewModel.getIssueDateField().getTextFlow());
    FlowBindings.bindText(this, wobceEtActNo, viewModel.getActNoField().getTextFlow());
  }
}
