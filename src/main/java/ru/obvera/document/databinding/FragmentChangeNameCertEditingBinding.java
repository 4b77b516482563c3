/*
 * Binds the change-of-name certificate editing form to a CertificateEditingViewModel. Once a model
 * is set, executeBindings points the toolbar's navigation at dismiss and hands each edit text,
 * with the matching field's text flow, to FlowBindings.bindText. It then attaches a single date
 * watcher to both date fields, replacing the one attached on the previous run.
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
import android.widget.EditText;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.personalDocs.CertificateEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_change_name_cert_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_change_name_cert_editing_0": each field of the form both ways with the view model's field (the two dates also
 * through its date watcher, which checks them against each other); the last one is the record date.
 */
public class FragmentChangeNameCertEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar fcnceToolbar;

  @NonNull
  public final EditText seriesFirstEditText;

  @NonNull
  public final EditText seriesSecondEditText;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final EditText actNoEditText;

  @NonNull
  public final EditText issuedByEditText;

  @NonNull
  public final EditText issueDateEditText;

  @NonNull
  public final EditText lastEditText;

  /**
   * Captured into a local in executeBindings; a null value there skips all wiring.
   */
  @Nullable
  protected CertificateEditingViewModel mViewModel;

  /**
   * The one watcher shared by the issue date and the last field. It is remembered so it can be
   * detached from both fields before a rebind attaches the view model's current one.
   */
  @Nullable
  private TextWatcher mDateTextWatcher;

  public FragmentChangeNameCertEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcnceToolbar = root.findViewById(R.id.fcnce_toolbar);
    this.seriesFirstEditText = root.findViewById(R.id.series_first_edit_text);
    this.seriesSecondEditText = root.findViewById(R.id.series_second_edit_text);
    this.numberEditText = root.findViewById(R.id.number_edit_text);
    this.actNoEditText = root.findViewById(R.id.act_no_edit_text);
    this.issuedByEditText = root.findViewById(R.id.issued_by_edit_text);
    this.issueDateEditText = root.findViewById(R.id.issue_date_edit_text);
    this.lastEditText = root.findViewById(R.id.last_edit_text);
  }

  /**
   * invalidateAll makes executeBindings run again, and that run performs the date watcher swap.
   */
  public void setViewModel(@Nullable CertificateEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is handled; other ids return false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CertificateEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final CertificateEditingViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // The toolbar's navigation click goes to the view model's dismiss; this class does no
    // navigation itself.
    fcnceToolbar.setNavigationOnClickListener(v -> viewModel.dismiss());
    FlowBindings.bindText(this, seriesFirstEditText, viewModel.getSeriesFirstField().getTextFlow());
    FlowBindings.bindText(this, seriesSecondEditText, viewModel.getSeriesSecondField().getTextFlow());
    FlowBindings.bindText(this, numberEditText, viewModel.getNumberField().getTextFlow());
    FlowBindings.bindText(this, actNoEditText, viewModel.getActNoField().getTextFlow());
    FlowBindings.bindText(this, issuedByEditText, viewModel.getIssuedByField().getTextFlow());
    FlowBindings.bindText(this, issueDateEditText, viewModel.getIssueDateField().getTextFlow());
    FlowBindings.bindText(this, lastEditText, viewModel.getActDateField().getTextFlow());
    // Detaching from both fields keeps exactly one date watcher per field across rebinds. After
    // three runs, for example, each date field still holds one watcher, not three.
    if (mDateTextWatcher != null) {
      issueDateEditText.removeTextChangedListener(mDateTextWatcher);
      lastEditText.removeTextChangedListener(mDateTextWatcher);
    }
    // The same instance is added to both fields, so an edit in either date reaches one shared
    // watcher.
    mDateTextWatcher = viewModel.getDateTextWatcher();
    issueDateEditText.addTextChangedListener(mDateTextWatcher);
    lastEditText.addTextChangedListener(mDateTextWatcher);
  }
}
