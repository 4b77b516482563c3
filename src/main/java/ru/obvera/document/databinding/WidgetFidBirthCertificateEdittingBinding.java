/*
 * Binds the widget_fid_birth_certificate_editting layout to a FidBirthCertWidgetViewModel with
 * four text fields: series, number, issuing body and issue date. The constructor finds the four
 * EditTexts by id, and setViewModel stores the model and calls invalidateAll. executeBindings then
 * hands each EditText to FlowBindings.bindText together with the text flow of its matching model
 * field.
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
import ru.obvera.document.presentation.viewModel.widget.FidBirthCertWidgetViewModel;

/**
 * A data binding for R.layout.widget_fid_birth_certificate_editting, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_fid_birth_certificate_editting_0": each field of the foreign form both ways with the view model's field.
 */
public class WidgetFidBirthCertificateEdittingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wfbceEtSeries;

  @NonNull
  public final EditText wfbceEtNumber;

  @NonNull
  public final EditText wfbceEtIssuedBy;

  @NonNull
  public final EditText wfbceEtIssueDate;

  /**
   * Null until setViewModel runs, and executeBindings does nothing while it stays null.
   */
  @Nullable
  protected FidBirthCertWidgetViewModel mViewModel;

  public WidgetFidBirthCertificateEdittingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Each lookup searches root's whole subtree by id; the four ids must exist in the layout for
    // these fields to hold views.
    this.wfbceEtSeries = root.findViewById(R.id.wfbce_et_series);
    this.wfbceEtNumber = root.findViewById(R.id.wfbce_et_number);
    this.wfbceEtIssuedBy = root.findViewById(R.id.wfbce_et_issued_by);
    this.wfbceEtIssueDate = root.findViewById(R.id.wfbce_et_issue_date);
  }

  @NonNull
  public static WidgetFidBirthCertificateEdittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_fid_birth_certificate_editting, root, attachToRoot);
  }

  public static WidgetFidBirthCertificateEdittingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable FidBirthCertWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is handled; others return false and leave the model
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((FidBirthCertWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copied to a final local so the whole pass reads one model.
    final FidBirthCertWidgetViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Each EditText is paired with one field's text flow, in the same order as the constructor's
    // lookups.
    FlowBindings.bindText(this, wfbceEtSeries, viewModel.getSeries().getTextFlow());
    FlowBindings.bindText(this, wfbceEtNumber, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, wfbceEtIssuedBy, viewModel.getIssuedByField().getTextFlow());
    FlowBindings.bindText(this, wfbceEtIssueDate, viewModel.getIssueDateField().getTextFlow());
  }
}
