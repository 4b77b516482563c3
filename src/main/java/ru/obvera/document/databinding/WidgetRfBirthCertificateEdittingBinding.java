/*
 * Connects an inflated birth certificate editor to an RfBirthCertWidgetViewModel. The constructor
 * resolves seven EditText views by id. setViewModel or setVariable stores the model and calls
 * invalidateAll so the framework reruns executeBindings. Each pass first detaches the date
 * watchers it added last time, then gives every EditText and its field's text flow to FlowBindings
 * with this binding, and finally attaches watchers from the model to the issue and act date
 * fields. The two watcher fields carry state between passes.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.TextWatcher;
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
import ru.obvera.document.presentation.viewModel.widget.RfBirthCertWidgetViewModel;

/**
 * A data binding for R.layout.widget_rf_birth_certificate_editting, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_rf_birth_certificate_editting_0": each field of the RF form both ways with the view model's field (the two dates also
 * through its date watcher, which checks them against each other).
 */
public class WidgetRfBirthCertificateEdittingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wrbceEtSeriesFirst;

  @NonNull
  public final EditText wrbceEtSeriesSecond;

  @NonNull
  public final EditText wrbceEtNumber;

  @NonNull
  public final EditText wrbceEtIssuedBy;

  @NonNull
  public final EditText wrbceEtIssueDate;

  @NonNull
  public final EditText wrbceEtActNo;

  @NonNull
  public final EditText wrbceEtActDate;

  @Nullable
  protected RfBirthCertWidgetViewModel mViewModel;

  /**
   * Watcher currently attached to the issue date view, remembered so the next pass can remove
   * exactly that instance.
   */
  @Nullable
  private TextWatcher mIssueDateWatcher;

  /**
   * Same role for the act date view.
   */
  @Nullable
  private TextWatcher mActDateWatcher;

  /**
   * Series is split across two views; all seven ids must be in the layout since lookups happen
   * only here.
   */
  public WidgetRfBirthCertificateEdittingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wrbceEtSeriesFirst = root.findViewById(R.id.wrbce_et_series_first);
    this.wrbceEtSeriesSecond = root.findViewById(R.id.wrbce_et_series_second);
    this.wrbceEtNumber = root.findViewById(R.id.wrbce_et_number);
    this.wrbceEtIssuedBy = root.findViewById(R.id.wrbce_et_issued_by);
    this.wrbceEtIssueDate = root.findViewById(R.id.wrbce_et_issue_date);
    this.wrbceEtActNo = root.findViewById(R.id.wrbce_et_act_no);
    this.wrbceEtActDate = root.findViewById(R.id.wrbce_et_act_date);
  }

  @NonNull
  public static WidgetRfBirthCertificateEdittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_rf_birth_certificate_editting, root, attachToRoot);
  }

  public static WidgetRfBirthCertificateEdittingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll makes the watcher swap and flow binding happen on the next pass.
   */
  public void setViewModel(@Nullable RfBirthCertWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  /**
   * Only BR.viewModel is handled; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((RfBirthCertWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final RfBirthCertWidgetViewModel viewModel = mViewModel;
    // Detaching comes before the null check, so clearing the model also removes the watchers, and
    // repeated passes never leave an earlier watcher running next to a new one.
    if (mIssueDateWatcher != null) {
      wrbceEtIssueDate.removeTextChangedListener(mIssueDateWatcher);
      mIssueDateWatcher = null;
    }
    if (mActDateWatcher != null) {
      wrbceEtActDate.removeTextChangedListener(mActDateWatcher);
      mActDateWatcher = null;
    }
    if (viewModel == null) {
      return;
    }
    FlowBindings.bindText(this, wrbceEtSeriesFirst, viewModel.getSeriesFirstField().getTextFlow());
    FlowBindings.bindText(this, wrbceEtSeriesSecond, viewModel.getSeriesSecondField().getTextFlow());
    FlowBindings.bindText(this, wrbceEtNumber, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, wrbceEtIssuedBy, viewModel.getIssuedByField().getTextFlow());
    FlowBindings.bindText(this, wrbceEtIssueDate, viewModel.getIssueDateField().getTextFlow());
    FlowBindings.bindText(this, wrbceEtActNo, viewModel.getActNoField().getTextFlow());
    FlowBindings.bindText(this, wrbceEtActDate, viewModel.getActDateField().getTextFlow());
    // Each watcher is stored before being added, so the removal at the start of the next pass
    // targets the instance added here.
    mIssueDateWatcher = viewModel.getDateWatcher();
    mActDateWatcher = viewModel.getDateWatcher();
    wrbceEtIssueDate.addTextChangedListener(mIssueDateWatcher);
    wrbceEtActDate.addTextChangedListener(mActDateWatcher);
  }
}
