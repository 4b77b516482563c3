/*
 * Drives the marriage certificate editing form. Seven inputs are each bound to the text flow of
 * one of the view model's fields. The series is split over two inputs, and the remaining inputs
 * hold the number, issuing body, act number, issue date and act date. Both date inputs share one
 * TextWatcher from the view model, which is detached and reattached on every executeBindings run
 * so it is never doubled. The toolbar's navigation dismisses the screen, and the button saves.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateEditingViewModel;
import android.widget.EditText;
import android.widget.Button;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_marriage_certificate_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_marriage_certificate_editing_0": the certificate's fields are bound both ways to the view model's fields,
 * the dates re-check each other, the button saves.
 */
public class FragmentMarriageCertificateEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar fmceToolbar;

  @NonNull
  public final EditText fmceEtSeriesFirst;

  @NonNull
  public final EditText fmceEtSeriesSecond;

  @NonNull
  public final EditText fmceEtNumber;

  @NonNull
  public final EditText fmceEtIssuedBy;

  @NonNull
  public final EditText fmceEtActNo;

  @NonNull
  public final EditText fmceEtIssueDate;

  @NonNull
  public final EditText fmceEtActDate;

  @NonNull
  public final Button fmceBtnSave;

  @Nullable
  protected MarriageCertificateEditingViewModel mViewModel;

  /**
   * Keeps the watcher last attached to both date inputs. The next executeBindings run removes this
   * exact instance before adding the current one.
   */
  @Nullable
  private TextWatcher mDateTextWatcher;

  /**
   * All views are found by id. There is no included layout here, so the toolbar, seven inputs and
   * the button must all exist in the layout.
   */
  public FragmentMarriageCertificateEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fmceToolbar = root.findViewById(R.id.fmce_toolbar);
    this.fmceEtSeriesFirst = root.findViewById(R.id.fmce_et_series_first);
    this.fmceEtSeriesSecond = root.findViewById(R.id.fmce_et_series_second);
    this.fmceEtNumber = root.findViewById(R.id.fmce_et_number);
    this.fmceEtIssuedBy = root.findViewById(R.id.fmce_et_issued_by);
    this.fmceEtActNo = root.findViewById(R.id.fmce_et_act_no);
    this.fmceEtIssueDate = root.findViewById(R.id.fmce_et_issue_date);
    this.fmceEtActDate = root.findViewById(R.id.fmce_et_act_date);
    this.fmceBtnSave = root.findViewById(R.id.fmce_btn_save);
  }

  @NonNull
  public static FragmentMarriageCertificateEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_marriage_certificate_editing, root, attachToRoot);
  }

  public static FragmentMarriageCertificateEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll leads to executeBindings, which rebinds the fields and swaps the date watcher to
   * this model's watcher.
   */
  public void setViewModel(@Nullable MarriageCertificateEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted. Any other id returns false without changing the stored
    // model.
    if (BR.viewModel == variableId) {
      setViewModel((MarriageCertificateEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final MarriageCertificateEditingViewModel viewModel = mViewModel;
    // With a null model nothing is bound. The old date watcher also stays attached, because the
    // swap below is skipped.
    if (viewModel == null) {
      return;
    }
    // The toolbar's navigation tap dismisses the screen through the model.
    fmceToolbar.setNavigationOnClickListener(v -> viewModel.dismiss());
    // The series has two inputs, each bound to its own field's text flow.
    FlowBindings.bindText(this, fmceEtSeriesFirst, viewModel.getSeriesFirstField().getTextFlow());
    FlowBindings.bindText(this, fmceEtSeriesSecond, viewModel.getSeriesSecondField().getTextFlow());
    FlowBindings.bindText(this, fmceEtNumber, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, fmceEtIssuedBy, viewModel.getIssuedByField().getTextFlow());
    FlowBindings.bindText(this, fmceEtActNo, viewModel.getActNoField().getTextFlow());
    FlowBindings.bindText(this, fmceEtIssueDate, viewModel.getIssueDateField().getTextFlow());
    FlowBindings.bindText(this, fmceEtActDate, viewModel.getActDateField().getTextFlow());
    // executeBindings can run several times, since each setViewModel calls invalidateAll. Without
    // this removal each run would add another watcher, and one date edit would trigger every
    // stacked copy.
    if (mDateTextWatcher != null) {
      fmceEtIssueDate.removeTextChangedListener(mDateTextWatcher);
      fmceEtActDate.removeTextChangedListener(mDateTextWatcher);
    }
    // The same watcher instance goes on both date inputs, so an edit to either date reaches one
    // object. That lets the two dates be checked against each other.
    mDateTextWatcher = viewModel.getDateTextWatcher();
    fmceEtIssueDate.addTextChangedListener(mDateTextWatcher);
    fmceEtActDate.addTextChangedListener(mDateTextWatcher);
    // Saving goes through the model's saveDocument. This binding does not read the inputs itself.
    fmceBtnSave.setOnClickListener(v -> viewModel.saveDocument());
  }
}
