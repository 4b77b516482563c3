/*
 * Edits a foreign passport. Six EditTexts are tied to the text flows of FrgnEditingViewModel's
 * fields, and the save button calls submitForm. The constructor only looks up the views.
 * setViewModel or setVariable stores the model and invalidates, and executeBindings does the
 * wiring only when a model is present. With a null model, the fields stay unbound and the button
 * keeps whatever listener it already had.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.FrgnEditingViewModel;

/**
 * A data binding for R.layout.fragment_frgn_edit, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_frgn_edit_0": the passport's fields both ways with the view model's fields, the button submits.
 */
public class FragmentFrgnEditBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText ffeTietSeries;

  @NonNull
  public final EditText ffeTietSurname;

  @NonNull
  public final EditText ffeTietName;

  @NonNull
  public final EditText ffeTietIssuedBy;

  @NonNull
  public final EditText ffeTietIssueDate;

  @NonNull
  public final EditText ffeTietExpiryDate;

  @NonNull
  public final Button ffeBtnSave;

  /**
   * Null until a model is set; read once into a local so every binding in a pass uses the same
   * model.
   */
  @Nullable
  protected FrgnEditingViewModel mViewModel;

  /**
   * Views are only located here; the text bindings and the listener need the model, so they wait
   * for executeBindings.
   */
  public FragmentFrgnEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ffeTietSeries = root.findViewById(R.id.ffe_tiet_series);
    this.ffeTietSurname = root.findViewById(R.id.ffe_tiet_surname);
    this.ffeTietName = root.findViewById(R.id.ffe_tiet_name);
    this.ffeTietIssuedBy = root.findViewById(R.id.ffe_tiet_issued_by);
    this.ffeTietIssueDate = root.findViewById(R.id.ffe_tiet_issue_date);
    this.ffeTietExpiryDate = root.findViewById(R.id.ffe_tiet_expiry_date);
    this.ffeBtnSave = root.findViewById(R.id.ffe_btn_save);
  }

  public void setViewModel(@Nullable FrgnEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is applied; anything else returns false. A value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((FrgnEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final FrgnEditingViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Series and number share one EditText, bound to the seriesNumber field's text flow.
      FlowBindings.bindText(this, ffeTietSeries, viewModel.getSeriesNumberField().getTextFlow());
      FlowBindings.bindText(this, ffeTietSurname, viewModel.getSurnameField().getTextFlow());
      FlowBindings.bindText(this, ffeTietName, viewModel.getNameField().getTextFlow());
      // Issued-by and issue date use the model's Dul-prefixed fields, not fields named after the
      // passport.
      FlowBindings.bindText(this, ffeTietIssuedBy, viewModel.getDulIssuedByField().getTextFlow());
      FlowBindings.bindText(this, ffeTietIssueDate, viewModel.getDulIssueDateField().getTextFlow());
      FlowBindings.bindText(this, ffeTietExpiryDate, viewModel.getExpiryDateField().getTextFlow());
      // The listener is replaced on every pass, so a click always submits the most recently bound
      // model.
      ffeBtnSave.setOnClickListener(v -> viewModel.submitForm());
    }
  }

  @NonNull
  public static FragmentFrgnEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_frgn_edit, root, attachToRoot);
  }

  public static FragmentFrgnEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
